/*
 * Binds an article to the grid cell. getViewCell creates the cell, initCell styles it with the
 * parameter type that getUIParameters builds for a section, and refreshCell writes the article's
 * title, subtitle and thumbnail into it. The ads indicator uses the same cell class, shows its
 * call-to-action and registers it for clicks, so refreshCell hides and clears both of those for an
 * article.
 */
package com.obvizo.v2.core.articles.list.indicators;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvizo.v2.core.articles.list.views.ArticleListGridUneCell3;
import com.obvizo.v2.core.common.adapters.GBBaseRecyclerAdapter;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewHolder;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewIndicator;
import com.obvizo.v2.core.data.content.DataManager;
import com.obvizo.v2.core.data.models.content.GBArticle;

public class ArticleListUneGrid3Indicator extends GBRecyclerViewIndicator<ArticleListGridUneCell3, GBArticle, ArticleListGridUneCell3.ArticleListGridUne3UIParams> {

	public ArticleListUneGrid3Indicator(GBArticle dataObject) {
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
        // An ad binding makes the call-to-action visible on this cell class, so it is hidden here
        // for an article.
        articleListCellUneGridHolder.getView().getCta().setVisibility(View.GONE);
        // An ad binding registers this cell for clicks, so the listener is dropped and the cell
        // made non-clickable.
        articleListCellUneGridHolder.getView().setOnClickListener(null);
        articleListCellUneGridHolder.getView().setClickable(false);

		// mShowInfos wins when both flags are set. The summary is used only when infos are off,
		// and with neither flag the subtitle is removed from the layout.
		if(uiParameters.mShowInfos){
            articleListCellUneGridHolder.getView().getSubtitle().setText(getObjectData().formatSubtitle(uiParameters.mSectionId));
            articleListCellUneGridHolder.getView().getSubtitle().setVisibility(View.VISIBLE);

        } else if(uiParameters.mShowSummary){
            // mCesureOffset is handed to the article's own summary method, which builds the text
            // shown here.
            articleListCellUneGridHolder.getView().getSubtitle().setText(getObjectData().getSummaryWithCesure(uiParameters.mCesureOffset));
            articleListCellUneGridHolder.getView().getSubtitle().setVisibility(View.VISIBLE);

		} else {
            articleListCellUneGridHolder.getView().getSubtitle().setVisibility(View.GONE);
		}

        // With thumbnails off the icon is hidden, so a recycled cell never shows its last image.
        articleListCellUneGridHolder.getView().getIcon().setVisibility(uiParameters.mShowThumb ? View.VISIBLE : View.GONE);
        // An image is requested only with thumbnails on; mDefaultBitmap goes to the loader along
        // with the target view.
        if(uiParameters.mShowThumb){
			DataManager.instance().loadItemImage(getObjectData().getThumbnail(), articleListCellUneGridHolder.getView().getIcon(), uiParameters.mDefaultBitmap);
        }

        // Articles and ads both pass true here, so this cell always keeps its top space.
        articleListCellUneGridHolder.getView().showTopSpace(true);

	}

	@Override
	public ArticleListGridUneCell3.ArticleListGridUne3UIParams getUIParameters(String sectionId) {
		// A new parameter object is built on every call for the given section id; nothing is
		// cached here.
		return new ArticleListGridUneCell3.ArticleListGridUne3UIParams().generateParameters(sectionId);
	}
}
