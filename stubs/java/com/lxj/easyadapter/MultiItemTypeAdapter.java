// Stand-in for easyadapter's MultiItemTypeAdapter (com.lxj.easyadapter): only the item click and
// long click handlers that app.listener calls; this app builds no such adapter.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Item click, forwarded to the listener if one is set. */
    public static void b(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, holder, holder.getAdapterPosition());
        }
    }

    /** Item long click; not consumed without a listener. */
    public static boolean a(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.onItemClickListener != null
                && adapter.onItemClickListener.onItemLongClick(view, holder, holder.getAdapterPosition());
    }
}
