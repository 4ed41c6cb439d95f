package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtil;
import util.StorageUtil;

import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperMoreActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.List;

import mtsq.gysh.abcd.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * Shows three horizontal rows of wallpaper resources, each backed by its own WallpaperAdapter that
 * initView creates and initData fills from a tag resource request. The row index 0, 1 or 2 is the
 * kind value used throughout: it picks the adapter, is passed to the more screen, and goes to the
 * details screen together with a start position and the row's current list. Navigation hands data
 * over by writing static fields on the target activity class and then starting it, so those fields
 * hold whatever the last call wrote.
 */
public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {
    private WallpaperAdapter wall1Adapter;
    private WallpaperAdapter wall2Adapter;
    private WallpaperAdapter wall3Adapter;

    @Override
    public void initData() {
        // Each callback replaces its row's list through the adapter assigned in initView, so that
        // adapter must exist by the time a result arrives.
        getData1();
        getData2();
        getData3();
        // Clean up the temp folder
        FileUtil.deleteFile(FileUtil.getFileByPath(StorageUtil.getDefaultPath() + "/temp"));
    }

    private void getData1() {
        // Asks for one tag's resource list with a parameter map built from 0 and 20; the result
        // object is cast to a list of StkResBean and replaces the first row's data.
        StkResApi.getTagResourceList(null, "http://resource-api.example/api/tag/getTagResourceList/kLfILgRu6q3", StkResApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                wall1Adapter.setList(list);
            }
        });
    }

    private void getData2() {
        // Same request for the second row, differing only in the tag path.
        StkResApi.getTagResourceList(null, "http://resource-api.example/api/tag/getTagResourceList/cXZ8Yr4WpoP", StkResApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                wall2Adapter.setList(list);
            }
        });
    }

    private void getData3() {
        // Fills the third row the same way from its own tag path.
        StkResApi.getTagResourceList(null, "http://resource-api.example/api/tag/getTagResourceList/sVUOtFaTIUP", StkResApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                wall3Adapter.setList(list);
            }
        });
    }

    private void gotoDetails(int kind, int defPos, List<StkResBean> listWall) {
        // Nothing opens for a null or empty row, for example when a kind icon is tapped before
        // that row's request has filled it.
        if (listWall == null || listWall.size() == 0) return;
        // The details activity reads these static fields, so all three are written before
        // startActivity.
        WallpaperDetailsActivity.kind = kind;
        WallpaperDetailsActivity.defPos = defPos;
        WallpaperDetailsActivity.listWall = listWall;
        startActivity(WallpaperDetailsActivity.class);
    }

    private void gotoMore(int kind) {
        // The more screen receives only the row index, through a static field set before it
        // starts.
        WallpaperMoreActivity.kind = kind;
        startActivity(WallpaperMoreActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // The fragment is the listener for the three kind icons and the three more links, and
        // onClickCallback tells them apart by view id.
        mDataBinding.ivWallKind1.setOnClickListener(this);
        mDataBinding.ivWallKind2.setOnClickListener(this);
        mDataBinding.ivWallKind3.setOnClickListener(this);
        mDataBinding.llWallMore1.setOnClickListener(this);
        mDataBinding.llWallMore2.setOnClickListener(this);
        mDataBinding.llWallMore3.setOnClickListener(this);

        // Each row scrolls horizontally in normal order and sends item taps to this fragment,
        // where onItemClickCallback handles them.
        mDataBinding.rvWallList1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wall1Adapter = new WallpaperAdapter();
        mDataBinding.rvWallList1.setAdapter(wall1Adapter);
        wall1Adapter.setOnItemClickListener(this);

        mDataBinding.rvWallList2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wall2Adapter = new WallpaperAdapter();
        mDataBinding.rvWallList2.setAdapter(wall2Adapter);
        wall2Adapter.setOnItemClickListener(this);

        mDataBinding.rvWallList3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wall3Adapter = new WallpaperAdapter();
        mDataBinding.rvWallList3.setAdapter(wall3Adapter);
        wall3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The "more" links open the more screen, while the kind icons open details starting at the
        // first item (position 0) of the row that is already loaded.
        switch (view.getId()) {
            case R.id.llWallMore1:
                gotoMore(0);
                break;
            case R.id.llWallMore2:
                gotoMore(1);
                break;
            case R.id.llWallMore3:
                gotoMore(2);
                break;
            case R.id.ivWallKind1:
                gotoDetails(0, 0, wall1Adapter.getData());
                break;
            case R.id.ivWallKind2:
                gotoDetails(1, 0, wall2Adapter.getData());
                break;
            case R.id.ivWallKind3:
                gotoDetails(2, 0, wall3Adapter.getData());
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
        // The adapter is matched by identity to find the tapped row; for example, the fourth item
        // of the second row gives kind 1 and position 3. A tap from any other adapter is ignored.
        int kind;
        WallpaperAdapter wallAdapter;
        if (adapter == wall1Adapter) {
            kind = 0;
            wallAdapter = wall1Adapter;
        } else if (adapter == wall2Adapter) {
            kind = 1;
            wallAdapter = wall2Adapter;
        } else if (adapter == wall3Adapter) {
            kind = 2;
            wallAdapter = wall3Adapter;
        } else {
            return;
        }
        gotoDetails(kind, position, wallAdapter.getData());
    }
}
