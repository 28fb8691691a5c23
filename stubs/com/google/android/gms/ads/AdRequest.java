/* Stand-in for the Google ad service (not rebuilt here): only what the game calls; no ad is ever served. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A request keeps the test devices it was built with. */
public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final List<String> mTestDevices;

	private AdRequest(final Builder builder) {
		mTestDevices = Collections.unmodifiableList(new ArrayList<String>(builder.mTestDevices));
	}

	public List<String> getTestDevices() {
		return mTestDevices;
	}

	public static final class Builder {
		private final List<String> mTestDevices = new ArrayList<String>();

		public Builder addTestDevice(final String deviceId) {
			mTestDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
