// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not served here): loadAd gives a
// placeholder ad at once; show uses it up and reports it closed at once. No ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	// The request of the placeholder ad that is loaded, or null when none is.
	private AdRequest loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded != null;
	}

	public void loadAd(AdRequest request) {
		loaded = request;
	}

	public void show() {
		loaded = null;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
