// Stand-in for BRVAH's item provider (BaseItemProvider): gives the layout of one view type and
// binds an item into it.
package provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class MultiItemProvider {
    private BaseProviderMultiAdapter<?> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder holder, Object item);

    /** Set by BaseProviderMultiAdapter.addItemProvider. */
    public void setAdapter(BaseProviderMultiAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @NonNull
    public Context getContext() {
        return adapter.getContext();
    }

    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, Object data, int position) {
    }

    public boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull View view, Object data, int position) {
        return false;
    }
}
