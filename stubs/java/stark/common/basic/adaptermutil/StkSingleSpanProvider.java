// Stand-in for stark's StkSingleSpanProvider, the provider of ad cells in lists (the int is the
// cell size in dp). No ad service runs here, so no item is ever of its type: a tiny placeholder.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.MultiItemProvider;

public class StkSingleSpanProvider<T> extends MultiItemProvider {
    public static final int VIEW_TYPE = -1000;

    public StkSingleSpanProvider(int sizeDp) {
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
    }
}
