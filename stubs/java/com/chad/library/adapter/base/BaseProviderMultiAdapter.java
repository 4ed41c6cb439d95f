// Stand-in for BRVAH's BaseProviderMultiAdapter: one MultiItemProvider per view type creates and
// binds the item views; the static methods are the click handlers app.listener calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.listener.ClickDispatcher;
import app.listener.LongClickDispatcher;
import provider.MultiItemProvider;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<MultiItemProvider> providers = new SparseArray<>();

    public void addItemProvider(@NonNull MultiItemProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unregistered viewType makes providers.get return null and this throws
        // NullPointerException, whereas BRVAH throws IllegalStateException naming the view type
        // that has no provider.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(providers.get(viewType).getLayoutId(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new ClickDispatcher(holder, this));
        view.setOnLongClickListener(new LongClickDispatcher(holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).convert(holder, getItem(position));
    }

    /** Item click: hands the data position to the adapter's OnItemClickListener. */
    public static void onItemClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        OnItemClickListener listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(adapter, view, position - adapter.getHeaderLayoutCount());
        }
    }

    /** Item long click: this app sets no long-click listener, so it is never consumed. */
    public static boolean onItemLongClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, View view) {
        return false;
    }

    /** Child view click, forwarded to the provider. */
    public static void onChildClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, MultiItemProvider provider, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        position -= adapter.getHeaderLayoutCount();
        provider.onChildClick(holder, view, adapter.getItem(position), position);
    }

    /** Child view long click, forwarded to the provider. */
    public static boolean onChildLongClick(BaseViewHolder holder, BaseProviderMultiAdapter<?> adapter, MultiItemProvider provider, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return false;
        position -= adapter.getHeaderLayoutCount();
        return provider.onChildLongClick(holder, view, adapter.getItem(position), position);
    }
}
