/*
 * Binds a native ad to the same grid cell used for articles, filling the title, a fixed
 * "Sponsored" subtitle, the ad image and a call-to-action button drawn in the title font colour.
 * Unlike the article binding, refreshCell always shows the subtitle, icon and call-to-action, and
 * passes the whole cell view to the ad's click registration.
 */
package com.obvizo.v2.core.articles.list.indicators.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.obvizo.v2.core.articles.list.views.ArticleListGridUneCell3;
import com.obvizo.v2.core.common.adapters.GBBaseRecyclerAdapter;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewHolder;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewIndicator;
import com.obvizo.v2.core.data.content.DataManager;
import com.obvizo.v2.data.ads.GBNativeAd;

public class ArticleListUneGrid3AdsIndicator extends GBRecyclerViewIndicator<ArticleListGridUneCell3, GBNativeAd, ArticleListGridUneCell3.ArticleListGridUne3UIParams> {

    public ArticleListUneGrid3AdsIndicator(GBNativeAd dataObject) {
        super(dataObject);
    }

    @Override
    public ArticleListGridUneCell3 getViewCell(Context context, ViewGroup parent) {
        return new ArticleListGridUneCell3(context);
    }

    @Override
    public void initCell(GBRecyclerViewHolder<ArticleListGridUneCell3> articleListCellUneGridHolder, ArticleListGridUneCell3.ArticleListGridUne3UIParams uiParameters) {
        articleListCellUneGridHolder.getView().initUI(uiParameters);
    }

    @Override
    public void refreshCell(GBRecyclerViewHolder<ArticleListGridUneCell3> articleListCellUneGridHolder, GBBaseRecyclerAdapter adapter, ArticleListGridUneCell3.ArticleListGridUne3UIParams uiParameters, int position, int columnPosition) {

        articleListCellUneGridHolder.getView().getTitle().setText(getObjectData().getTitle());
        // The label is a fixed English string and does not depend on the section.
        articleListCellUneGridHolder.getView().getSubtitle().setText("Sponsored");
        articleListCellUneGridHolder.getView().getSubtitle().setVisibility(View.VISIBLE);
        // The default bitmap is set before the image is requested, so the icon shows the
        // placeholder rather than whatever it held before.
        articleListCellUneGridHolder.getView().getIcon().setImageBitmap(uiParameters.mDefaultBitmap);
        articleListCellUneGridHolder.getView().getIcon().setVisibility(View.VISIBLE);

        /* Call to action */
        articleListCellUneGridHolder.getView().getCta().setVisibility(View.VISIBLE);
        articleListCellUneGridHolder.getView().getCta().setText(getObjectData().getCallToAction());
        // The text and outline both use the title font colour. The next line requires the button
        // background to be a GradientDrawable, or the cast throws ClassCastException; its stroke
        // is 2 pixels wide.
        articleListCellUneGridHolder.getView().getCta().setTextColor(uiParameters.mTitleFont.getColor());
        ((GradientDrawable) articleListCellUneGridHolder.getView().getCta().getBackground()).setStroke(2, uiParameters.mTitleFont.getColor());

        DataManager.instance().loadItemImage(getObjectData().getImageUrl(), articleListCellUneGridHolder.getView().getIcon(), uiParameters.mDefaultBitmap);

        // The whole cell view is registered with the ad, not only the call-to-action button.
        getObjectData().registerViewForClick(articleListCellUneGridHolder.getView());

        // As in the article binding, the top space is always shown.
        articleListCellUneGridHolder.getView().showTopSpace(true);

    }

    @Override
    public ArticleListGridUneCell3.ArticleListGridUne3UIParams getUIParameters(String sectionId) {
        // Builds the same parameter type as the article binding, new on each call for the given
        // section.
        return new ArticleListGridUneCell3.ArticleListGridUne3UIParams().generateParameters(sectionId);
    }
}
