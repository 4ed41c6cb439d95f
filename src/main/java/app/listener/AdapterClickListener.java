/*
 * Routes a click on a RecyclerView item view to one of two handling paths, picked by the kind
 * value that each constructor fixes. Kind 0 pairs a BaseBinderAdapter with an ItemProvider and
 * looks up the clicked data item itself from the holder's position. Kind 1 pairs a
 * BaseProviderMultiAdapter with a MultiItemProvider and passes the click to that adapter's static
 * onChildClick. The adapter and provider fields are typed Object, so each branch casts them back,
 * and a cast holds only while kind matches the constructor that stored them.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binder.ItemProvider;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import provider.MultiItemProvider;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which click handling runs
    public final int kind;
    public final BaseViewHolder viewHolder;
    /**
     * Holds either a BaseBinderAdapter or a BaseProviderMultiAdapter, and onClick casts it
     * according to kind.
     */
    public final Object adapter;
    /**
     * Holds an ItemProvider for kind 0 or a MultiItemProvider for kind 1.
     */
    public final Object provider;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = (BaseBinderAdapter) this.adapter;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                ItemProvider itemClickProvider = (ItemProvider) this.provider;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemClickProvider, "$provider");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder is no longer bound, so the click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The binding position counts header rows, so the header count is subtracted
                    // to get a data index; for example, position 3 with one header gives index 2.
                    int position = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
                    // getOrNull gives null instead of throwing when the index is outside the data,
                    // such as -1 for a header row or an index past the last item.
                    Object item = CollectionsKt.getOrNull(baseQuickAdapter.getData(), position);
                    if (item != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, and the constructors produce only kind 1
                // besides 0.
                BaseProviderMultiAdapter.onChildClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (MultiItemProvider) this.provider, view);
                return;
        }
    }

    public AdapterClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, ItemProvider itemProvider) {
        this.kind = 0;
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = itemProvider;
    }


    public AdapterClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, MultiItemProvider multiItemProvider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = multiItemProvider;
    }
}
