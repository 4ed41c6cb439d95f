/*
 * Shows StkResBean wallpapers as images with a selection frame, plus a label on the first row. The
 * constructor registers a single-span provider and the item provider. On each bind the provider
 * loads the URL, shows or hides the label by position, and picks the frame by the selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class WallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {

    public WallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(135));
        addItemProvider(new WallpaperItemProvider());
    }

    public class WallpaperItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // Rows of view type 1 use this provider and the item_wallpaper layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean item = (StkResBean) o;
            Glide.with(getContext()).load(item.getUrl()).into(baseViewHolder.getView(R.id.ivWallpaperItemImg));
            // Only the row at adapter position 0 shows the label. The else branch hides it again
            // when a view that once sat at position 0 is recycled.
            if (baseViewHolder.getAdapterPosition() == 0) {
                baseViewHolder.getView(R.id.tvWallPaperItemView).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvWallPaperItemView).setVisibility(View.GONE);
            }
            // Selected items get the on shape and all others the off shape, both set on
            // rlWallpaperItemSel. A change to isSelected therefore shows only after the row is
            // rebound.
            if (item.isSelected()) {
                baseViewHolder.setBackgroundResource(R.id.rlWallpaperItemSel, R.drawable.shape_wallpaper_item_on);
            } else {
                baseViewHolder.setBackgroundResource(R.id.rlWallpaperItemSel, R.drawable.shape_wallpaper_item_off);
            }
        }
    }
}
