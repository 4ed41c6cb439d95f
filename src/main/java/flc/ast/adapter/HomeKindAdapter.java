/*
 * Shows a list of StkResBean entries as images. The constructor registers a single-span provider
 * and then one item provider. Each row bind loads the entry's URL with Glide into the row's image
 * view.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeKindAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeKindAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(285));
        addItemProvider(new HomeKindItemProvider());
    }

    public class HomeKindItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // View type 1 is the key that ties rows to this provider and to the item_home_kind
            // layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean item = (StkResBean) o;
            // The cast holds because the adapter is typed to StkResBean. Glide cancels any earlier
            // request on a recycled image view before starting this one.
            Glide.with(getContext()).load(item.getUrl()).into(baseViewHolder.getView(R.id.ivHomeKindItemImg));
        }
    }
}
