/* Stand-in for the Google ad service (not rebuilt here): only what the game calls; no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner of its ad size; every request is answered at once with no fill. */
public class AdView extends View {
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdSize mAdSize;
	private String mAdUnitId;
	private AdListener mAdListener;

	public AdView(final Context context) {
		super(context);
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(final AdSize adSize) {
		mAdSize = adSize;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdUnitId(final String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(final AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(final AdRequest adRequest) {
		if (mAdListener != null)
			mAdListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(mAdSize.getWidth() * density), Math.round(mAdSize.getHeight() * density));
	}
}
