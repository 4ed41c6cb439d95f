// Stand-in for easyadapter's MultiItemTypeAdapter (com.lxj.easyadapter): only the item click and
// long click handlers that app.listener calls; this app builds no such adapter and sets no listener.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {

    /** Item click: there is no listener to hand it to. */
    public static void onItemClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
    }

    /** Item long click: not consumed. */
    public static boolean onItemLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return false;
    }
}
