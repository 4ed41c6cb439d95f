package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches a long click to one of three handlers chosen by the kind value set in the
 * constructor. Kinds 1 and 2 forward to the static item long-click method of a
 * BaseProviderMultiAdapter or a MultiItemTypeAdapter and return its result. Kind 0 derives the
 * data index of a BaseBinderAdapter item and returns false on every path, so it never consumes the
 * event. For kind 2 the adapter is stored in target and the holder in extra, the reverse of kinds
 * 0 and 1.
 */
public final class LongClickDispatcher implements View.OnLongClickListener {
    // Selects which long-click handling runs
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                BaseViewHolder baseVH = (BaseViewHolder) this.target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.extra;
                Intrinsics.checkNotNullParameter(baseVH, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = baseVH.getBindingAdapterPosition();
                // An unbound holder has no position, so the long click is left unconsumed.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Subtracting the header count maps the binding position onto the data list; for
                // example, position 1 with one header gives index 0.
                int position = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                baseBinderAdapter.getItemBinder(baseVH.getItemViewType());
                // getOrNull avoids an exception for an index outside the list and returns null in
                // that case.
                if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) == null) {
                    return false;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                return false;
            case 1:
                return BaseProviderMultiAdapter.onItemLongClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.extra, view);
            default:
                // Reached only by kind 2, since the constructors produce no other value.
                return MultiItemTypeAdapter.onItemLongClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, view);
        }
    }

    public LongClickDispatcher(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.kind = 0;
        this.target = baseViewHolder;
        this.extra = baseBinderAdapter;
    }

    public LongClickDispatcher(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.target = baseViewHolder;
        this.extra = baseProviderMultiAdapter;
    }

    public LongClickDispatcher(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.target = multiItemTypeAdapter;
        this.extra = viewHolder;
    }
}
