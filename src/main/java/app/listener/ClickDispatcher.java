/*
 * Dispatches a click to one of five handlers chosen by the kind value that each constructor sets,
 * so a single listener type can serve several screens and adapters. Kinds 1 to 4 forward the view
 * together with the two stored objects to a static method: item clicks of a
 * BaseProviderMultiAdapter or a MultiItemTypeAdapter, tab selection on a
 * BaseTabFragmentHomeActivity, or confirmation of a permission rationale. Kind 0 works out the
 * clicked data index of a BaseBinderAdapter itself. Which object sits in target and which in extra
 * differs by kind, so the casts in onClick are valid only for the pairing the constructor stored.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handling runs
    public final int kind;
    /**
     * View holder for kinds 0 and 1, adapter for kind 2, and activity for kinds 3 and 4.
     */
    public final Object target;
    /**
     * Adapter for kinds 0 and 1, view holder for kind 2, fragment view binder for kind 3, and
     * rationale request for kind 4.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseViewHolder baseVH = (BaseViewHolder) this.target;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.extra;
                Intrinsics.checkNotNullParameter(baseVH, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = baseVH.getBindingAdapterPosition();
                // A holder that is no longer bound has no position, so the click is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Header rows come before the data in the binding position; for example, binding
                // position 5 with one header gives data index 4.
                int position = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                baseBinderAdapter.getItemBinder(baseVH.getItemViewType());
                // This guard keeps the later get(position) in range, since an index outside the
                // list would make it throw; a null element stops here too.
                if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) == null) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                baseBinderAdapter.getData().get(position);
                return;
            case 1:
                BaseProviderMultiAdapter.onItemClick((BaseViewHolder) this.target, (BaseProviderMultiAdapter) this.extra, view);
                return;
            case 2:
                MultiItemTypeAdapter.onItemClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.extra, view);
                return;
            case 3:
                // Kind 3 lets a tab view's click select the tab described by the stored binder.
                BaseTabFragmentHomeActivity.selectTab((BaseTabFragmentHomeActivity) this.target, (BaseTabFragmentHomeActivity.FragmentViewBinder) this.extra, view);
                return;
            // Only the constructor taking an Activity and a ShouldRequest produces kind 4, the one
            // value that falls through to here.
            default:
                StkPermissionHelper.onDescOkClick((Activity) this.target, (PermissionUtils.OnRationaleListener.ShouldRequest) this.extra, view);
                return;
        }
    }

    public ClickDispatcher(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        this.kind = 4;
        this.target = activity;
        this.extra = shouldRequest;
    }

    public ClickDispatcher(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.kind = 0;
        this.target = baseViewHolder;
        this.extra = baseBinderAdapter;
    }

    public ClickDispatcher(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.target = baseViewHolder;
        this.extra = baseProviderMultiAdapter;
    }

    public ClickDispatcher(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.target = multiItemTypeAdapter;
        this.extra = viewHolder;
    }

    public ClickDispatcher(BaseTabFragmentHomeActivity baseTabFragmentHomeActivity, BaseTabFragmentHomeActivity.FragmentViewBinder fragmentViewBinder) {
        this.kind = 3;
        this.target = baseTabFragmentHomeActivity;
        this.extra = fragmentViewBinder;
    }
}
