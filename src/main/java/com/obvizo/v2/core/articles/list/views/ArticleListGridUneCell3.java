/*
 * Builds, in code, a vertical grid cell holding a top spacer, an icon, a title, a subtitle and a
 * call-to-action button, and exposes each child through a getter so callers can fill or hide it.
 * The nested parameter class reads one section's display settings from the "settings" resource
 * bundle. initUI applies only the title colour from those settings.
 */
package com.obvizo.v2.core.articles.list.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.ResourceBundle;

public class ArticleListGridUneCell3 extends LinearLayout {

	/**
	 * Field initializers run after super(context) returns, so getContext() already holds the
	 * constructor's context here.
	 */
	private final Space mTopSpace = new Space(getContext());
	private final ImageView mIcon = new ImageView(getContext());
	private final TextView mTitle = new TextView(getContext());
	private final TextView mSubtitle = new TextView(getContext());
	private final Button mCta = new Button(getContext());

	public ArticleListGridUneCell3(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// Swaps the button's platform background for an empty GradientDrawable.
		mCta.setBackground(new GradientDrawable());
		// The spacer is a fixed 16 pixels high; showTopSpace(false) makes it GONE, so it takes no
		// room at all.
		addView(mTopSpace, LayoutParams.MATCH_PARENT, 16);
		addView(mIcon);
		addView(mTitle);
		addView(mSubtitle);
		addView(mCta);
	}

	public TextView getTitle() {
		return mTitle;
	}

	public TextView getSubtitle() {
		return mSubtitle;
	}

	public ImageView getIcon() {
		return mIcon;
	}

	public Button getCta() {
		return mCta;
	}

	public void showTopSpace(boolean show) {
		mTopSpace.setVisibility(show ? VISIBLE : GONE);
	}

	public void initUI(ArticleListGridUne3UIParams uiParameters) {
		mTitle.setTextColor(uiParameters.mTitleFont.getColor());
	}

	public static class ArticleListGridUne3UIParams {

		/**
		 * Decoded once, when the class is initialized, and shared by every parameter object
		 * through mDefaultBitmap.
		 */
		private static final Bitmap DEFAULT_BITMAP = BitmapFactory.decodeStream(ArticleListGridUne3UIParams.class.getResourceAsStream("/default_image.png"));

		public String mSectionId;
		public boolean mShowInfos;
		public boolean mShowSummary;
		public boolean mShowThumb;
		public int mCesureOffset;
		public Bitmap mDefaultBitmap = DEFAULT_BITMAP;
		public Paint mTitleFont = new Paint();

		/**
		 * Each key is the section id plus a suffix; for "une" the thumbnail flag comes from
		 * "une.showThumb". A missing key makes getString throw. A bad number or colour makes
		 * parseInt or parseColor throw. Any flag text other than "true", in any case, gives false.
		 * Returns this, so calls can be chained.
		 */
		public ArticleListGridUne3UIParams generateParameters(String sectionId) {
			ResourceBundle settings = ResourceBundle.getBundle("settings");
			mSectionId = sectionId;
			mShowInfos = Boolean.parseBoolean(settings.getString(sectionId + ".showInfos"));
			mShowSummary = Boolean.parseBoolean(settings.getString(sectionId + ".showSummary"));
			mShowThumb = Boolean.parseBoolean(settings.getString(sectionId + ".showThumb"));
			mCesureOffset = Integer.parseInt(settings.getString(sectionId + ".cesureOffset"));
			mTitleFont.setColor(Color.parseColor(settings.getString(sectionId + ".titleColor")));
			return this;
		}
	}
}
