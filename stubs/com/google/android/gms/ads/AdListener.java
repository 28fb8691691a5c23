/* Stand-in for the Google ad service (not rebuilt here): only what the game calls; no ad is ever served. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}
}
