/*
 * Checks that a cell recycled between article and ad rows shows only the current row's state. The
 * adapter holds two article rows and one ad row for section "une". The first test lays out the
 * list, then rebinds the ad row's cell to an article. It expects the cut summary, a hidden button
 * and no click handling. The second test first hides the subtitle and icon through an article
 * refresh, then binds the ad into the same cell. It expects both shown again, the ad's texts, and
 * a click that starts a view intent with the ad link.
 */
package com.obvizo.v2.core.articles.list.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obvizo.v2.core.articles.list.indicators.ArticleListUneGrid3Indicator;
import com.obvizo.v2.core.articles.list.indicators.ads.ArticleListUneGrid3AdsIndicator;
import com.obvizo.v2.core.common.adapters.GBBaseRecyclerAdapter;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewHolder;
import com.obvizo.v2.core.data.models.content.GBArticle;
import com.obvizo.v2.data.ads.GBNativeAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GridCellTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ListView list = new ListView(activity);
	/**
	 * The summary is twenty "word " pieces, 100 characters including the trailing space.
	 */
	private final ArticleListUneGrid3Indicator article = new ArticleListUneGrid3Indicator(new GBArticle(new JSONObject(Map.of("title", "T", "summary", "word ".repeat(20)))));
	private final ArticleListUneGrid3AdsIndicator ad = new ArticleListUneGrid3AdsIndicator(new GBNativeAd(new JSONObject(Map.of("callToAction", "Buy", "clickUrl", "http://ad"))));
	private final GBBaseRecyclerAdapter adapter = new GBBaseRecyclerAdapter(activity, Arrays.asList(article, article, ad), "une");

	@Test
	public void listShowsEveryRowAndArticleInAdCellShowsCutSummaryAndOpensNothing() {
		list.setAdapter(adapter);
		activity.setContentView(list);
		// Runs pending main-looper work so the list lays out its rows before they are counted.
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(3, list.getChildCount());
		View adCell = list.getChildAt(2);
		// Supplying the ad row's view as convertView skips initCell, so only refreshCell has to
		// clear the ad state.
		ArticleListGridUneCell3 cell = (ArticleListGridUneCell3) adapter.getView(0, adCell, list);
		assertSame(adCell, cell);
		assertEquals("T", cell.getTitle().getText());
		// Sixteen words joined by spaces are 79 characters, so the cut falls on the space after
		// the sixteenth word.
		assertEquals("word ".repeat(16).trim() + "...", cell.getSubtitle().getText());
		assertEquals(View.GONE, cell.getCta().getVisibility());
		// performClick returns false when no click listener is attached, showing that the ad's
		// listener was removed.
		assertFalse(cell.isClickable());
		assertFalse(cell.performClick());
	}

	@Test
	public void adInArticleCellShowsWhatTheArticleHidAndOpensLink() {
		var params = article.getUIParameters("une");
		// Both flags off make the article refresh hide the subtitle and the icon.
		params.mShowSummary = params.mShowThumb = false;
		var cell = new ArticleListGridUneCell3(activity);
		// Called directly rather than through getView, so initCell never runs on this cell.
		article.refreshCell(new GBRecyclerViewHolder<>(cell), adapter, params, 0, 0);
		assertEquals(View.GONE, cell.getSubtitle().getVisibility());
		assertEquals(View.GONE, cell.getIcon().getVisibility());
		// Rebinds the same cell to the ad at position 2 through the adapter, as recycling would.
		adapter.getView(2, cell, list);
		assertEquals(View.VISIBLE, cell.getIcon().getVisibility());
		assertEquals(View.VISIBLE, cell.getSubtitle().getVisibility());
		assertEquals("Sponsored", cell.getSubtitle().getText());
		assertEquals(View.VISIBLE, cell.getCta().getVisibility());
		assertEquals("Buy", cell.getCta().getText());
		cell.performClick();
		// The shadow records the intent the click handler started, without launching anything.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://ad", intent.getDataString());
	}
}
