/*
 * Shows MyRecordBean entries as images. The constructor adds a single-span provider and then the
 * item provider, and every bind hands the entry's image path to Glide for the row's image view.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordBean;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyRecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {
    public MyRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyRecordBean>(320));
        addItemProvider(new MyRecordItemProvider());
    }

    public class MyRecordItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // Rows of view type 1 are built from item_my_record by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyRecordBean item = (MyRecordBean) o;
            // The cast relies on the adapter being typed to MyRecordBean. Glide starts a fresh
            // load here each time a recycled row is bound to another record.
            Glide.with(getContext()).load(item.getImgPath()).into(baseViewHolder.getView(R.id.ivMyRecordItemImg));
        }
    }
}
