/*
 * Pairs one data object with the steps that build, initialize and refresh its cell, typed by view
 * V, data T and parameters P. The adapter calls getUIParameters first, then getViewCell and
 * initCell only for new views, then refreshCell on every bind.
 */
package com.obvizo.v2.core.common.indicators;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvizo.v2.core.common.adapters.GBBaseRecyclerAdapter;

public abstract class GBRecyclerViewIndicator<V extends View, T, P> {

	private final T mDataObject;

	public GBRecyclerViewIndicator(T dataObject) {
		mDataObject = dataObject;
	}

	public T getObjectData() {
		return mDataObject;
	}

	public abstract V getViewCell(Context context, ViewGroup parent);

	public abstract void initCell(GBRecyclerViewHolder<V> holder, P uiParameters);

	/**
	 * The holder may carry a view that another indicator filled earlier.
	 */
	public abstract void refreshCell(GBRecyclerViewHolder<V> holder, GBBaseRecyclerAdapter adapter, P uiParameters, int position, int columnPosition);

	public abstract P getUIParameters(String sectionId);
}
