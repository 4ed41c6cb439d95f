/*
 * Shows picked media from SelectMediaEntity as thumbnails and, in a selection mode, marks which
 * ones are checked. The public selectMode flag is read by the item provider on each bind. The flag
 * and each entity's checked state together decide which overlay views appear.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelImgAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(120));
        addItemProvider(new SelImgItemProvider());
    }

    /**
     * This flag is read only during binding. After changing it, the caller must rebind the rows,
     * for example with a notify call, before the overlays change.
     */
    public boolean selectMode = false;

    public class SelImgItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // Type 1 sends rows to this provider and its item_sel_img layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_img;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            Glide.with(getContext()).load(item.getPath()).into(baseViewHolder.getView(R.id.ivSelImgItemImg));
            // Every path sets all three overlay views, so a recycled row never keeps the previous
            // item's state. A checked item shows the two selection marks; an unchecked one shows
            // only the view label.
            if (selectMode) {
                if (item.isChecked()) {
                    baseViewHolder.getView(R.id.tvSelImgItemSel).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ivSelImgItemSel).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tvSelImgItemView).setVisibility(View.GONE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.tvSelImgItemSel).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivSelImgItemSel).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tvSelImgItemView).setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Outside selection mode all three overlays are hidden, whatever the checked flag
            // holds.
            baseViewHolder.getView(R.id.tvSelImgItemSel).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ivSelImgItemSel).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tvSelImgItemView).setVisibility(View.GONE);
        }
    }
}
