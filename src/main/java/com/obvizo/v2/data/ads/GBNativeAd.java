/*
 * Wraps one ad's JSON fields and opens its click link in a view activity when a registered view is
 * clicked.
 */
package com.obvizo.v2.data.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

public class GBNativeAd {

	private final JSONObject mAd;

	public GBNativeAd(JSONObject ad) {
		mAd = ad;
	}

	public String getTitle() {
		return mAd.optString("title");
	}

	public String getCallToAction() {
		return mAd.optString("callToAction");
	}

	public String getImageUrl() {
		return mAd.optString("imageUrl");
	}

	public void registerViewForClick(View view) {
		// Replaces any earlier click listener and makes the view clickable; a missing clickUrl
		// parses to an empty Uri.
		view.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAd.optString("clickUrl")))));
	}
}
