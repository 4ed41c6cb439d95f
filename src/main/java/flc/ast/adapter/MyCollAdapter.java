/*
 * Shows MyCollBean entries as images. The constructor adds a single-span provider followed by the
 * item provider, and each bind loads the entry's image path with Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyCollAdapter extends StkProviderMultiAdapter<MyCollBean> {
    public MyCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCollBean>(320));
        addItemProvider(new MyCollItemProvider());
    }

    public class MyCollItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // The provider answers to view type 1 and inflates item_my_coll.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_coll;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyCollBean item = (MyCollBean) o;
            // The image comes from getImgPath rather than a URL. Glide takes the string as its
            // model and loads it asynchronously, replacing any request still pending on a recycled
            // view.
            Glide.with(getContext()).load(item.getImgPath()).into(baseViewHolder.getView(R.id.ivMyCollItemImg));
        }
    }
}
