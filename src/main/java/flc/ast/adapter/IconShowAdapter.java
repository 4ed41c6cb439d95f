/*
 * Displays StkResBean icons in a list. A single-span provider is added first and then the item
 * provider, whose bind step loads each icon's URL into the row's image view.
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

public class IconShowAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(50));
        addItemProvider(new IconShowItemProvider());
    }

    public class IconShowItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // Type 1 routes rows to this provider and its item_icon_show layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean item = (StkResBean) o;
            // Glide loads in the background and drops any earlier request on the reused view, so
            // the row is not left waiting on the old icon.
            Glide.with(getContext()).load(item.getUrl()).into(baseViewHolder.getView(R.id.ivIconShowItemImg));
        }
    }
}
