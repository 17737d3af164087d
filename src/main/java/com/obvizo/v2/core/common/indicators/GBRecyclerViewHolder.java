/*
 * Wraps one cell view so indicators receive it typed as V.
 */
package com.obvizo.v2.core.common.indicators;

import android.view.View;

public class GBRecyclerViewHolder<V extends View> {

	private final V mView;

	public GBRecyclerViewHolder(V view) {
		mView = view;
	}

	public V getView() {
		return mView;
	}
}
