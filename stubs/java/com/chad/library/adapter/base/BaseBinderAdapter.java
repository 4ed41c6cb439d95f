// Stand-in for BRVAH's BaseBinderAdapter: only the binder lookup that app.listener calls; this app
// registers no binders.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemProvider;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private final SparseArray<ItemProvider> binders = new SparseArray<>();

    /** The binder registered for viewType, or null. */
    public ItemProvider getItemBinder(int viewType) {
        return binders.get(viewType);
    }
}
