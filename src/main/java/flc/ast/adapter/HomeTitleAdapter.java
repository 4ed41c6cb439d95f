/*
 * Renders StkTagResBean tags as text labels whose look follows each tag's selected flag. The
 * constructor registers a single-span provider and one item provider. Every bind sets both the tag
 * name and either the selected or the unselected style.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class HomeTitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public HomeTitleAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkTagResBean>(32));
        addItemProvider(new HomeTitleItemProvider());
    }

    public class HomeTitleItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // Rows with view type 1 are drawn by this provider using the item_home_title layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkTagResBean item = (StkTagResBean) o;
            baseViewHolder.setText(R.id.tvHomeTitleItemText, item.getName());
            // Both branches set the text color and the background, because a recycled view would
            // otherwise keep the previous tag's white text or selected background.
            if (item.isSelected()) {
                baseViewHolder.setTextColor(R.id.tvHomeTitleItemText, Color.WHITE);
                baseViewHolder.setBackgroundResource(R.id.tvHomeTitleItemText, R.drawable.shape_home_title_item_sel);
            } else {
                baseViewHolder.setTextColor(R.id.tvHomeTitleItemText, Color.parseColor("#666666"));
                // Clearing the background removes the selected shape; there is no separate
                // drawable for the unselected state.
                baseViewHolder.getView(R.id.tvHomeTitleItemText).setBackground(null);
            }
        }
    }
}
