/*
 * Lists the device's images and lets the user check exactly one, then sends it through a cropping
 * screen and passes the result back to this activity's caller. Images are queried only after the
 * media permission is granted, in a background call whose result either fills a three-column grid
 * or shows a no-data image. A tap moves the check mark, remembers its path and shows the Next
 * button. Next hands the path to CutImgActivity's static imgPath and starts it for request 1003. A
 * non-empty ICON_PATH from that screen is forwarded as this activity's result 500 ms after a
 * progress dialog appears.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelImgAdapter;
import flc.ast.databinding.ActivitySelImgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.ImageQuery;

import mtsq.gysh.abcd.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelImgActivity extends BaseAc<ActivitySelImgBinding> {

    private SelImgAdapter selImgAdapter;

    /**
     * Index of the checked item. It starts at 0, so the first tap clears item 0's flag, which no
     * tap has set yet.
     */
    private int oldPosition = 0;

    /**
     * Path of the checked image. It stays empty until the first tap, and Next refuses to continue
     * while it is empty.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_sel_img;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelImgNext.setOnClickListener(this);
        mDataBinding.rvSelImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selImgAdapter = new SelImgAdapter();
        mDataBinding.rvSelImgList.setAdapter(selImgAdapter);
        selImgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old item before setting the new one keeps at most one item checked. Tapping
        // the checked item clears it and then sets it again.
        selImgAdapter.getItem(oldPosition).setChecked(false);
        oldPosition = position;
        selImgAdapter.getItem(position).setChecked(true);
        // Set on the first tap and never cleared in this class.
        selImgAdapter.selectMode = true;
        // Redraws the whole grid because two items' checked states changed.
        selImgAdapter.notifyDataSetChanged();
        mDataBinding.tvSelImgNext.setVisibility(View.VISIBLE);
        selPath = selImgAdapter.getItem(position).getPath();
    }

    @Override
    public void initData() {
        // Nothing is queried until the permission is granted; on refusal the grid stays empty.
        getPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the cropping screen's answer is handled, and an empty ICON_PATH is ignored
            // without closing.
            if (requestCode == 1003) {
                String iconPath = data.getStringExtra("ICON_PATH");
                if (TextUtils.isEmpty(iconPath)) {
                    return;
                }
                showDialog(getString(R.string.ready_img_ing));
                // After 500 ms the path is passed on unchanged as RESULT_OK and this screen
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("ICON_PATH", iconPath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelImgNext) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(R.string.please_sel_img);
            } else {
                // CutImgActivity gets the path through this static field, so it must be set before
                // the activity starts.
                CutImgActivity.imgPath = selPath;
                startActivityForResult(new Intent(this, CutImgActivity.class), 1003);
            }
        }
    }

    /**
     * The image query runs in doBackground and accept updates the views. An empty list hides the
     * grid and shows the no-data image instead.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> localMedia) {
                if (localMedia.size() > 0) {
                    selImgAdapter.setList(localMedia);
                    mDataBinding.rvSelImgList.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelImgNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelImgList.setVisibility(View.GONE);
                    mDataBinding.ivSelImgNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(ImageQuery.queryImages(mContext, 1));
            }
        });
    }

    private void getPermission() {
        // Only onGranted is overridden, so a refusal does nothing here beyond what the helper
        // itself shows.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission2)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }
}
