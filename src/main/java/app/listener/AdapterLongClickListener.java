/*
 * Routes a long click on a RecyclerView item view to one of two handling paths, picked by the kind
 * value each constructor fixes. Kind 0 holds a BaseBinderAdapter and an ItemProvider, and works
 * out the data item from the holder's position minus the header count. On every kind 0 path the
 * result is false, so that kind never reports the long click as consumed. Kind 1 holds a
 * BaseProviderMultiAdapter and a MultiItemProvider, and returns whatever that adapter's static
 * onChildLongClick decides.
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

public final class AdapterLongClickListener implements View.OnLongClickListener {
    // Selects which long-click handling runs
    public final int kind;
    public final BaseViewHolder viewHolder;
    /**
     * Typed Object because it holds either adapter type, and the cast in onLongClick relies on
     * kind matching the constructor used.
     */
    public final Object adapter;
    /**
     * An ItemProvider for kind 0 or a MultiItemProvider for kind 1.
     */
    public final Object provider;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = (BaseBinderAdapter) this.adapter;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                ItemProvider itemLongClickProvider = (ItemProvider) this.provider;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemLongClickProvider, "$provider");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder has no binding position. The long click is then not
                // consumed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Header rows are counted in the binding position, so subtracting the header
                    // count maps it into the data list; for example, binding position 2 with two
                    // headers maps to index 0.
                    int position = bindingAdapterPosition - baseQuickAdapter.getHeaderLayoutCount();
                    // An index outside the list, such as a negative one for a header, gives null
                    // here rather than an exception.
                    Object item = CollectionsKt.getOrNull(baseQuickAdapter.getData(), position);
                    if (item != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                        return false;
                    }
                    return false;
                }
                return false;
            default:
                // Only kind 1 reaches this branch, and its boolean decides whether the long click
                // is consumed.
                return BaseProviderMultiAdapter.onChildLongClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (MultiItemProvider) this.provider, view);
        }
    }

    public AdapterLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, ItemProvider itemProvider) {
        this.kind = 0;
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = itemProvider;
    }

    public AdapterLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, MultiItemProvider multiItemProvider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = multiItemProvider;
    }
}
