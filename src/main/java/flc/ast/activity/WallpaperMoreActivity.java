/*
 * Lists the wallpapers of one category in a two-column grid and opens HomeDetailsActivity for a
 * tapped item. The caller sets the static kind before starting it. initData maps 0, 1 or 2 to a
 * title, a header image and a tag URL, and getData then fetches that tag's resources into the
 * adapter. The title from initData is kept in a field and passed on, together with the tapped
 * item's URL, through HomeDetailsActivity's static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WallMoreAdapter;
import flc.ast.databinding.ActivityWallpaperMoreBinding;

import java.util.List;

import mtsq.gysh.abcd.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallpaperMoreActivity extends BaseAc<ActivityWallpaperMoreBinding> {


    //壁纸分类
    public static int kind;

    private String title;

    //适配器
    private WallMoreAdapter moreAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivWallMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.rvWallMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new WallMoreAdapter();
        mDataBinding.rvWallMoreList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取参数数据
     */
    private void getData(String otherUrl) {
        // A single request is made with createParamMap(0, 20) and no further pages are asked for.
        // A failed, null or empty result leaves the grid unchanged.
        StkResApi.getTagResourceList(null, otherUrl, StkResApi.createParamMap(0, 20), new
                ResultCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String msg, @Nullable Object data) {
                        // The data is cast without a check, and a non-null result is assumed to be
                        // a list of StkResBean.
                        List<StkResBean> resBeans = (List<StkResBean>) data;
                        if (isSucceed && null != resBeans && resBeans.size() != 0) {
                            moreAdapter.setList(resBeans);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        String otherUrl = "";
        switch (kind) {
            case 0:
                title = getString(R.string.wall_kind1);
                mDataBinding.ivWallMoreImg.setImageResource(R.drawable.aimg_zxbz);
                otherUrl = "http://resource-api.example/api/tag/getTagResourceList/lBTiKuSBPou";
                break;
            case 1:
                title = getString(R.string.wall_kind2);
                mDataBinding.ivWallMoreImg.setImageResource(R.drawable.aimg_zrbz);
                otherUrl = "http://resource-api.example/api/tag/getTagResourceList/wbFp6AJREOh";
                break;
            case 2:
                title = getString(R.string.wall_kind3);
                mDataBinding.ivWallMoreImg.setImageResource(R.drawable.aimg_zxdt);
                otherUrl = "http://resource-api.example/api/tag/getTagResourceList/4dbqbhDsBS2";
                break;
            default:
                // Any other kind returns before the fetch, so the grid stays empty and title stays
                // unset.
                return;
        }
        getData(otherUrl);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both values reach HomeDetailsActivity through static fields, so they are assigned before
        // startActivity.
        HomeDetailsActivity.title = title;
        HomeDetailsActivity.imgPath = moreAdapter.getItem(position).getUrl();
        startActivity(HomeDetailsActivity.class);
    }
}
