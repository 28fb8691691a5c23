/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/** Plain holder of the options; nothing here renders or locks the screen. */
public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final FillResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();
	private WakeLockOptions mWakeLockOptions;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	/**
	 * In this stub the wake-lock, dithering and multisampling settings are only stored and never
	 * read, whereas in AndEngine they are applied to the screen and GL surface.
	 */
	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
		mWakeLockOptions = pWakeLockOptions;
	}

	public static class RenderOptions {
		private final ConfigChooserOptions mConfigChooserOptions = new ConfigChooserOptions();
		private boolean mDithering;

		public void setDithering(final boolean pDithering) {
			mDithering = pDithering;
		}

		public ConfigChooserOptions getConfigChooserOptions() {
			return mConfigChooserOptions;
		}
	}

	public static class ConfigChooserOptions {
		private boolean mRequestedMultiSampling;

		public void setRequestedMultiSampling(final boolean pRequestedMultiSampling) {
			mRequestedMultiSampling = pRequestedMultiSampling;
		}
	}
}
