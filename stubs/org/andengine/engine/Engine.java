/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the frames on the main looper, each one a fixed step: first the Runnables queued by
 * runOnUpdateThread, then the scene's update handlers in their order.
 */
public class Engine {
	private final EngineOptions mEngineOptions;
	private final float mStepSeconds;
	private final float mStepMillis;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ConcurrentLinkedQueue<Runnable> mUpdateThreadRunnables = new ConcurrentLinkedQueue<Runnable>();
	private final FontManager mFontManager = new FontManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;
	private boolean mRunning;
	private long mStartMillis;
	private long mFrames;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			onUpdate();
			if (mRunning)
				mHandler.postAtTime(this, mStartMillis + (long) (++mFrames * mStepMillis));
		}
	};

	protected Engine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		mEngineOptions = pEngineOptions;
		mStepSeconds = 1f / pStepsPerSecond;
		mStepMillis = 1000f / pStepsPerSecond;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mStartMillis = SystemClock.uptimeMillis();
			mFrames = 0;
			mHandler.post(mFrame);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	private void onUpdate() {
		// Only those queued before this frame; what they queue waits for the next one.
		for (int n = mUpdateThreadRunnables.size(); n > 0; n--)
			mUpdateThreadRunnables.poll().run();
		if (mScene != null)
			mScene.onUpdate(mStepSeconds);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	/** Maps a touch on the view to the camera, which fills it with y upward, and hands it to the scene. */
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		final Camera camera = mEngineOptions.getCamera();
		final float x = camera.getXMin() + pEvent.getX() / pView.getWidth() * camera.getWidth();
		final float y = camera.getYMin() + (1 - pEvent.getY() / pView.getHeight()) * camera.getHeight();
		if (mScene != null)
			mScene.onSceneTouchEvent(new TouchEvent(x, y, pEvent.getActionMasked()));
		return true;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
