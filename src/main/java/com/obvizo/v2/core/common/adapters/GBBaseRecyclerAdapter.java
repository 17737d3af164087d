/*
 * Adapts a list of indicators to a list view, letting each row's indicator decide how its cell is
 * built and filled. For every row it fetches the section's UI parameters, builds a cell only when
 * no recycled view is given, initializes only such new cells, and refreshes on every call.
 */
package com.obvizo.v2.core.common.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obvizo.v2.core.common.indicators.GBRecyclerViewHolder;
import com.obvizo.v2.core.common.indicators.GBRecyclerViewIndicator;

import java.util.List;

public class GBBaseRecyclerAdapter extends ArrayAdapter<GBRecyclerViewIndicator> {

	private final String mSectionId;

	public GBBaseRecyclerAdapter(Context context, List<GBRecyclerViewIndicator> indicators, String sectionId) {
		super(context, 0, indicators);
		mSectionId = sectionId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GBRecyclerViewIndicator indicator = getItem(position);
		Object uiParameters = indicator.getUIParameters(mSectionId);
		// A recycled view is wrapped without checking which indicator built it, so refreshCell can
		// receive a cell last filled by another indicator type.
		GBRecyclerViewHolder holder = new GBRecyclerViewHolder(convertView == null ? indicator.getViewCell(getContext(), parent) : convertView);
		if (convertView == null) {
			indicator.initCell(holder, uiParameters);
		}
		// The column position is always 0 here.
		indicator.refreshCell(holder, this, uiParameters, position, 0);
		return holder.getView();
	}
}
