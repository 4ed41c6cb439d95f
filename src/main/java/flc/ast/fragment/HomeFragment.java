/*
 * Fetches the wallpaper tags into a horizontal strip, and through selectTag a page of the chosen
 * tag's images into a 2-column grid. Both adapters send clicks to this fragment, which tells them
 * apart by identity. A tag click runs selectTag again; an image click passes the tag name and
 * image URL to HomeDetailsActivity through its static fields. selTag is the state they share: it
 * marks the highlighted tag and filters out answers that arrive for tags chosen earlier.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.adapter.HomeKindAdapter;
import flc.ast.adapter.HomeTitleAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import mtsq.gysh.abcd.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * A strip of the resource API's tags over a 2-column grid of the chosen tag's images. The first tag
 * is chosen once the tags arrive.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private HomeTitleAdapter titleAdapter;
    private HomeKindAdapter kindAdapter;
    /**
     * The tag most recently passed to selectTag; its selected flag is the only one left set.
     */
    private StkTagResBean selTag;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvHomeTitleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new HomeTitleAdapter();
        mDataBinding.rvHomeTitleList.setAdapter(titleAdapter);
        // This fragment is the listener for both adapters; onItemClickCallback compares adapter
        // references to route the click.
        titleAdapter.setOnItemClickListener(this);

        mDataBinding.rvHomeKindList.setLayoutManager(new GridLayoutManager(mContext, 2));
        kindAdapter = new HomeKindAdapter();
        mDataBinding.rvHomeKindList.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // On failure or an empty answer the strip stays as it is.
        StkResApi.getTagList(null, "http://resource-api.example/api/tag/getTagList/wallpaper", new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable Object data) {
                // Unchecked cast. A null data is caught by the check below, and a wrong element
                // type would only fail when an item is read.
                List<StkTagResBean> tags = (List<StkTagResBean>) data;
                if (isSucceed && tags != null && tags.size() != 0) {
                    titleAdapter.setList(tags);
                    // Choosing position 0 requests the first tag's images at once, so the grid
                    // fills without a tap.
                    selectTag(0);
                }
            }
        });
    }

    /**
     * Highlights the tag at position and loads its first 20 images into the grid.
     */
    private void selectTag(int position) {
        // Clears the old highlight first, so exactly one tag shows as selected. Choosing the same
        // tag again clears its flag and sets it again.
        if (selTag != null) {
            selTag.setSelected(false);
        }
        StkTagResBean tag = titleAdapter.getItem(position);
        selTag = tag;
        tag.setSelected(true);
        // Redraws the whole strip, since both the old and the new row changed.
        titleAdapter.notifyDataSetChanged();
        // Each call sends a new request. Tapping tags quickly sends several, and only the answer
        // for the last chosen tag reaches the grid.
        StkResApi.getTagResourceList(null, "http://resource-api.example/api/tag/getTagResourceList/" + tag.getId(),
                StkResApi.createParamMap(0, 20), new ResultCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String msg, @Nullable Object data) {
                        List<StkResBean> list = (List<StkResBean>) data;
                        // An answer for a tag that is no longer chosen is dropped.
                        if (isSucceed && list != null && tag == selTag) {
                            // A failed or null answer leaves the previous images in the grid.
                            kindAdapter.setList(list);
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Identity check: clicks from titleAdapter select a tag, and clicks from any other adapter
        // are grid taps.
        if (adapter == titleAdapter) {
            selectTag(position);
            return;
        }
        // The static fields are set before startActivity, so they hold this item when the details
        // screen opens.
        HomeDetailsActivity.title = selTag.getName();
        HomeDetailsActivity.imgPath = kindAdapter.getItem(position).getUrl();
        startActivity(HomeDetailsActivity.class);
    }
}
