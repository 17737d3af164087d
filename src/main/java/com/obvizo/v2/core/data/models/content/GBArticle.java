/*
 * Reads article fields from a JSON object; optString yields an empty string for any missing key.
 */
package com.obvizo.v2.core.data.models.content;

import org.json.JSONObject;

public class GBArticle {

	private final JSONObject mItem;

	public GBArticle(JSONObject item) {
		mItem = item;
	}

	public String getTitle() {
		return mItem.optString("title");
	}

	public String getThumbnail() {
		return mItem.optString("thumbnail");
	}

	public String formatSubtitle(String sectionId) {
		return mItem.optString("author") + " - " + mItem.optString("date");
	}

	public String getSummaryWithCesure(int cesureOffset) {
		String summary = mItem.optString("summary");
		if (summary.length() <= cesureOffset) {
			return summary;
		}
		// Cuts at the last space at or before the offset. For "aaa bbb ccc" and offset 6, the
		// space is at 3, giving "aaa...". With no such space the text is cut hard at the offset. A
		// negative offset makes substring throw.
		int cut = summary.lastIndexOf(' ', cesureOffset);
		return summary.substring(0, cut < 0 ? cesureOffset : cut) + "...";
	}
}
