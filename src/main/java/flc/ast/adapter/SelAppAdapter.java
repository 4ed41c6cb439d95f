/*
 * Lists installed apps from PackageInfo entries, showing each one's icon and name. The constructor
 * registers a single-span provider and then one item provider. Each bind looks up the icon and
 * label by package name through AppUtils.
 */
package flc.ast.adapter;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mtsq.gysh.abcd.R;

import provider.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelAppAdapter extends StkProviderMultiAdapter<PackageInfo> {
    public SelAppAdapter() {
        addItemProvider(new StkSingleSpanProvider<PackageInfo>(102));
        addItemProvider(new SelAppItemProvider());
    }

    public class SelAppItemProvider extends MultiItemProvider {
        @Override
        public int getItemViewType() {
            // View type 1 maps rows to this provider and the item_sel_app layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_app;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PackageInfo item = (PackageInfo) o;
            // The icon is fetched from the package manager on every bind, on the thread that binds
            // the row. It is then passed to Glide as a ready Drawable, not as a path or URL.
            Drawable appIcon = AppUtils.getAppIcon(item.packageName);
            Glide.with(getContext())
                .load(appIcon)
                .into(baseViewHolder.getView(R.id.ivSelAppItemImg));
            // The name is also resolved from the package name on each bind, so the row shows the
            // app label rather than the package id.
            baseViewHolder.setText(R.id.tvSelAppItemName, AppUtils.getAppName(item.packageName));
        }
    }
}
