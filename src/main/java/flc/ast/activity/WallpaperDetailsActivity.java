/*
 * Shows one wallpaper from a list handed in through static fields, and lets the user download,
 * favourite, share, preview or apply it. Callers set listWall, defPos and kind before starting it.
 * initData marks the chosen row, loads its image and checks favourites, and a row click repeats
 * that for another entry while selPath tracks the current URL. Favourites are kept as a JSON list
 * of MyCollBean under the MY_COLLECTION preference key. Download and apply both go through
 * downloadImg and the shared mCallback, where isDownload decides whether completion only reports
 * success or goes on to set a GIF (as a video) or a still wallpaper.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import tools.BitmapUtil;
import tools.FileUtil2;
import tools.GsonUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mtsq.gysh.abcd.R;

import source.UriSource;

import transcode.TranscodeCallback;
import transcode.Transcoder;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;
import stark.common.bean.StkResBean;

import wallpaper.VideoWallpaperHelper;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> {

    //记录选中列表的值
    private int oldPosition = 0;
    //当前选中的壁纸路径
    private String selPath = "";
    //是否被收藏
    private boolean isColl = false;
    //当前是否是下载
    private boolean isDownload = false;
    //默认打开的位置
    public static int defPos;
    //显示的列表
    public static List<StkResBean> listWall = new ArrayList<>();
    //壁纸分类
    public static int kind;
    //适配器
    private WallpaperAdapter wallAdapter;

    /**
     * 应用动图壁纸
     */
    private void applyGifWall(Uri uri) {
        showDialog(getString(R.string.set_wall_ing));
        // The GIF at uri is transcoded into a new .mp4 file under /temp, and only a successful
        // transcode leads on to the video wallpaper step; start and progress events are ignored.
        String outputPath =
                FileUtil.generateFilePath("/temp", ".mp4");
        Transcoder.Builder builder = new Transcoder.Builder(outputPath);
        builder.dataSources.add(new UriSource(mContext, uri));
        builder.listener = new TranscodeCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                // The output path is turned into a video Uri and handed to VideoWallpaperHelper
                // with request code 100.
                VideoWallpaperHelper.start(UriUtil.getVideoUri(mContext, outputPath),
                        WallpaperDetailsActivity.this, 100);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissDialog();
                ToastUtils.showShort(R.string.set_wall_def);
            }
        };
        builder.start();
    }

    /**
     * 应用图片壁纸
     */
    private void applyImgWall() {
        // The work runs 500 ms after the dialog is shown, posted on a Handler for the current
        // thread's looper. The capture and setBitmap are then handed to RxUtil.create, whose
        // accept receives the Boolean from the emitter.
        showDialog(getString(R.string.set_wall_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        try {
                            // The wallpaper is taken from whatever ivWallDetailsImg currently
                            // renders, at the view's size. The downloaded file is not read.
                            Bitmap bitmap =
                                    BitmapUtil.getViewBitmap(mDataBinding.ivWallDetailsImg);
                            WallpaperManager
                                    .getInstance(mContext)
                                    .setBitmap(bitmap);
                            // true or false goes to accept, which picks the success or failure
                            // toast; an IOException from setBitmap gives false.
                            emitter.onNext(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onNext(false);
                        }
                    }

                    @Override
                    public void accept(Boolean result) {
                        dismissDialog();
                        ToastUtils.showShort(result ? R.string.set_wall_suc : R.string.set_wall_def);
                    }
                });
            }
        }, 500);
    }

    /**
     * 取消收藏
     */
    private void cancelColl() {
        showDialog(getString(R.string.cancel_coll_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every stored entry whose imgPath equals selPath is removed. remove(i--) steps
                // the index back so the element that shifts into slot i is also checked. For
                // example, with entries [A, B, B, C] and selPath B, the first B is removed at i=1
                // and i drops to 0, then returns to 1, where the second B is removed, leaving [A,
                // C].
                String myCollString = SPUtil.getString(mContext, "MY_COLLECTION", "");
                if (!TextUtils.isEmpty(myCollString)) {
                    List<MyCollBean> myCollBeans =
                            GsonUtil.fromJson(myCollString, new TypeToken<List<MyCollBean>>() {
                            }.getType());
                    if (null != myCollBeans && myCollBeans.size() > 0) {
                        for (int i = 0; i < myCollBeans.size(); i++) {
                            if (myCollBeans.get(i).getImgPath().equals(selPath)) {
                                myCollBeans.remove(i--);
                            }
                        }
                        // The list is written back even when nothing matched, so the stored JSON
                        // is re-serialised on every cancel.
                        String json = GsonUtil.toJson(myCollBeans);
                        SPUtil.putString(mContext, "MY_COLLECTION", json);
                    }
                }

                // The flag and icon switch to not-collected even when the preference was empty or
                // held no match.
                isColl = false;
                dismissDialog();
                mDataBinding.ivWallDetailsColl.setImageResource(R.drawable.aicon_sc);
            }
        }, 500);
    }

    /**
     * 收藏壁纸
     */
    private void collImg() {
        showDialog(getString(R.string.coll_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String json;

                // The new entry is appended after any existing ones. A missing, empty or
                // unparsable stored list falls back to a list holding only this entry.
                List<MyCollBean> myCollBeanList = new ArrayList<>();
                myCollBeanList.add(new MyCollBean(selPath));

                String myCollString = SPUtil.getString(mContext, "MY_COLLECTION", "");
                if (!TextUtils.isEmpty(myCollString)) {
                    List<MyCollBean> myCollBeans =
                            GsonUtil.fromJson(myCollString, new TypeToken<List<MyCollBean>>() {
                            }.getType());
                    if (null != myCollBeans && myCollBeans.size() > 0) {
                        myCollBeans.addAll(myCollBeanList);
                        json = GsonUtil.toJson(myCollBeans);
                    } else {
                        json = GsonUtil.toJson(myCollBeanList);
                    }
                } else {
                    json = GsonUtil.toJson(myCollBeanList);
                }

                SPUtil.putString(mContext, "MY_COLLECTION", json);

                isColl = true;

                dismissDialog();
                mDataBinding.ivWallDetailsColl.setImageResource(R.drawable.aicon_sc3);
            }
        }, 500);
    }

    /**
     * 下载图片、gif
     */
    private void downloadImg(String url, String type) {
        // Only onGranted is implemented, so if storage access is refused no dialog is shown and no
        // download starts.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.download_ing));
                        // The saved name is the millisecond timestamp followed by the given
                        // extension, for example <millis>.gif.
                        String fileName = System.currentTimeMillis() + type;
                        // The file is saved to public storage, and start or failure is reported
                        // through mCallback, which is shared by the download and apply paths.
                        Downloader.newTask(mContext)
                                .url(url)// 网络路径
                                .saveToPublic(true)
                                .fileName(fileName)// 文件名
                                .start(mCallback);
                    }
                }).request();
    }

    /**
     * 权限申请
     */
    private void getPermission() {
        // Apply first asks for SET_WALLPAPER, then downloads the current image with isDownload
        // cleared, so mCallback goes on to set the wallpaper instead of only reporting the
        // download.
        StkPermissionHelper.permission(Manifest.permission.SET_WALLPAPER).reqPermissionDesc(getString(R.string.get_wall_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                isDownload = false;
                // Any extension other than gif is saved as .png; for example, a .jpg URL is stored
                // as <millis>.png.
                if (FileUtil2.getFileExtension(selPath).equals("gif")) {
                    downloadImg(selPath, ".gif");
                } else {
                    downloadImg(selPath, ".png");
                }
            }
        }).request();
    }

    /**
     * 是否收藏该壁纸
     */
    private void isColl() {
        // State is reset to not-collected first, then set if any stored entry's imgPath equals
        // selPath. The loop keeps going after a match, which only repeats the same assignment.
        isColl = false;
        mDataBinding.ivWallDetailsColl.setImageResource(R.drawable.aicon_sc);
        String myCollString = SPUtil.getString(mContext, "MY_COLLECTION", "");
        if (!TextUtils.isEmpty(myCollString)) {
            List<MyCollBean> myCollBeans =
                    GsonUtil.fromJson(myCollString, new TypeToken<List<MyCollBean>>() {
                    }.getType());
            if (null != myCollBeans && myCollBeans.size() > 0) {
                for (MyCollBean myCollBean : myCollBeans) {
                    if (myCollBean.getImgPath().equals(selPath)) {
                        isColl = true;
                        mDataBinding.ivWallDetailsColl.setImageResource(R.drawable.aicon_sc3);
                    }
                }
            }
        }
    }

    /**
     * 分享壁纸
     */
    private void shareImg() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Only the URL is shared, as plain text; the image itself is not attached.
        intent.putExtra(Intent.EXTRA_TEXT, selPath);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int i) {

        }

        @Override
        public void onProgress(long l, long l1, int i) {

        }

        @Override
        public void onComplete(@NonNull Uri saveUri) {
            // isDownload is read when the download finishes, so it reflects whichever of Download
            // or Apply was pressed last.
            if (isDownload) {
                dismissDialog();
                ToastUtils.showShort(R.string.download_suc);
            } else {
                // For a GIF, the saved file's Uri is transcoded. For any other image, the
                // wallpaper comes from the displayed view instead.
                if (FileUtil2.getFileExtension(selPath).equals("gif")) {
                    applyGifWall(saveUri);
                } else {
                    applyImgWall();
                }
            }
        }

        @Override
        public void onFail(FailCause failCause) {
            // A failure ends both the download and the apply path here, with the same
            // download-failed toast.
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivWallDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clicks on these views are matched by id in onClickCallback.
        mDataBinding.ivWallDetailsDownload.setOnClickListener(this);
        mDataBinding.ivWallDetailsColl.setOnClickListener(this);
        mDataBinding.ivWallDetailsShare.setOnClickListener(this);
        mDataBinding.tvWallDetailsPreview.setOnClickListener(this);
        mDataBinding.tvWallDetailsApply.setOnClickListener(this);

        mDataBinding.rvWallDetailsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        wallAdapter = new WallpaperAdapter();
        mDataBinding.rvWallDetailsList.setAdapter(wallAdapter);
        wallAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // kind picks fixed header texts for categories 0 to 2; any other value leaves these views
        // as laid out.
        switch (kind) {
            case 0:
                mDataBinding.tvWallDetailsDate.setText("23");
                mDataBinding.tvWallDetailsTitle.setText(R.string.wall_text1);
                mDataBinding.tvWallDetailsLike.setText("1889");
                break;
            case 1:
                mDataBinding.tvWallDetailsDate.setText("22");
                mDataBinding.tvWallDetailsTitle.setText(R.string.wall_text2);
                mDataBinding.tvWallDetailsLike.setText("3802");
                break;
            case 2:
                mDataBinding.tvWallDetailsDate.setText("21");
                mDataBinding.tvWallDetailsTitle.setText(R.string.wall_text3);
                mDataBinding.tvWallDetailsLike.setText("4453");
                break;
        }
        // The count line is built as prefix string, then listWall.size(), then suffix string.
        mDataBinding.tvWallDetailsNum.setText(getString(R.string.wall_details_text3) + listWall.size() + getString(R.string.wall_details_text4));

        // The beans are shared with the wallpaper rows, so a flag left by an earlier visit is
        // cleared before the chosen one is marked.
        for (StkResBean bean : listWall) {
            bean.setSelected(false);
        }
        // defPos must be a valid index into listWall; an empty list or an out-of-range position
        // throws here.
        listWall.get(defPos).setSelected(true);
        wallAdapter.setList(listWall);

        mDataBinding.rvWallDetailsList.smoothScrollToPosition(defPos);
        // oldPosition lets onItemClickCallback clear the flag on this row when another one is
        // tapped.
        oldPosition = defPos;
        selPath = listWall.get(defPos).getUrl();
        Glide.with(this).load(selPath).into(mDataBinding.ivWallDetailsImg);
        isColl();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvWallDetailsApply:
                // Apply goes through the wallpaper permission first; the download and the
                // wallpaper step follow from there.
                getPermission();
                break;
            case R.id.ivWallDetailsShare:
                shareImg();
                break;
            case R.id.ivWallDetailsColl:
                if (isColl) {
                    cancelColl();
                } else {
                    collImg();
                }
                break;
            case R.id.ivWallDetailsDownload:
                // The flag is set before downloadImg so that onComplete only reports success.
                isDownload = true;
                if (FileUtil2.getFileExtension(selPath).equals("gif")) {
                    downloadImg(selPath, ".gif");
                } else {
                    downloadImg(selPath, ".png");
                }
                break;
            case R.id.tvWallDetailsPreview:
                // The path travels through a static field, so it must be set before the activity
                // starts.
                PreviewActivity.imgPath = selPath;
                startActivity(PreviewActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous row is unflagged and redrawn before the new one is flagged, so only one row
        // shows as selected. Tapping the already selected row clears and then re-sets the same
        // item.
        wallAdapter.getItem(oldPosition).setSelected(false);
        wallAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        wallAdapter.getItem(position).setSelected(true);
        wallAdapter.notifyItemChanged(position);
        // selPath must be updated before isColl runs, since that method compares stored entries
        // against it.
        selPath = wallAdapter.getItem(position).getUrl();
        Glide.with(this)
                .load(wallAdapter.getItem(position).getUrl())
                .into(mDataBinding.ivWallDetailsImg);
        isColl();
    }
}
