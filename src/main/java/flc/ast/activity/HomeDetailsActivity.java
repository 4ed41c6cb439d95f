/*
 * Shows one wallpaper image or GIF, taken from the static title and imgPath set before the
 * activity starts, and adds it to the browsing history stored as JSON under BROWSING_HISTORY. The
 * collect icon toggles membership in the JSON list under MY_COLLECTION, with isColl holding the
 * current state and the icon showing it. Both the download button and the apply button go through
 * downloadImg and the shared mCallback, and the isDownload flag set just before decides what
 * happens once the download ends. A plain download stops with a toast. For wallpaper, a GIF is
 * converted to MP4 and set as a video wallpaper, and any other image is set as a static wallpaper.
 */
package flc.ast.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.bean.MyCollBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mtsq.gysh.abcd.R;

import source.UriSource;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import tools.BitmapUtil;
import tools.FileUtil2;
import tools.GsonUtil;

import transcode.TranscodeCallback;
import transcode.Transcoder;

import wallpaper.VideoWallpaperHelper;

public class HomeDetailsActivity extends BaseAc<ActivityHomeDetailsBinding> {

    /**
     * Written by the list screens before they start this activity. It is shown in the header.
     */
    public static String title;
    /**
     * Serves as the Glide source, the download URL, the shared text and the key that matches
     * entries in both stored lists.
     */
    public static String imgPath = "";

    /**
     * True while imgPath is in MY_COLLECTION. Each click on the collect icon reads it to choose
     * between cancelColl and collImg.
     */
    private boolean isColl = false;
    /**
     * Must be set before downloadImg is called, because mCallback reads it only when the download
     * finishes. It is also passed to saveToPublic, so only the plain download goes to public
     * storage.
     */
    private boolean isDownload = false;

    /**
     * Works on the downloaded file, not on imgPath. On success the video URI is handed on with
     * request code 100. On failure the dialog is closed and a toast says so.
     */
    private void applyGifWall(Uri uri) {
        showDialog(getString(R.string.set_wall_ing));
        //将gif转mp4，并设置动态壁纸
        String path = FileUtil.generateFilePath("/temp", ".mp4");
        Transcoder.Builder builder = new Transcoder.Builder(path);
        builder.dataSources.add(new UriSource(this.mContext, uri));
        builder.listener = new TranscodeCallback() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissDialog();
                ToastUtils.showShort(R.string.set_wall_def);
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                VideoWallpaperHelper.start(UriUtil.getVideoUri(mContext, path), HomeDetailsActivity.this, 100);
            }

            @Override
            public void onStart() {

            }
        };
        builder.start();
    }

    /**
     * Removes every stored entry with the same imgPath and then appends the current one. The list
     * therefore has no duplicates, and the entry seen last sits at the end. For example, stored
     * [a, b, c] and viewing b gives [a, c, b]. If nothing is stored, or the stored list parses to
     * null or empty, only the new entry is written.
     */
    private void addRecord() {
        List<MyRecordBean> list = new ArrayList<>();
        list.add(new MyRecordBean(imgPath));
        String sp = SPUtil.getString(this.mContext, "BROWSING_HISTORY", "");
        String json;
        if (!TextUtils.isEmpty(sp)) {
            List<MyRecordBean> beanList = GsonUtil.fromJson(sp, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (beanList != null && beanList.size() > 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getImgPath().equals(imgPath)) {
                        // The i-- makes the loop check index i again, which now holds the element
                        // that moved down after the removal. Without it, two matches in a row
                        // would leave the second one in place.
                        beanList.remove(i--);
                    }
                }
                beanList.addAll(list);
                json = GsonUtil.toJson(beanList);
            } else {
                json = GsonUtil.toJson(list);
            }
        } else {
            json = GsonUtil.toJson(list);
        }
        SPUtil.putString(this.mContext, "BROWSING_HISTORY", json);
    }

    /**
     * Sets the bitmap taken from the on-screen image view ivHomeDetailsImg, not the downloaded
     * file. The 500 ms delay runs on the main thread, and the wallpaper call itself runs off it.
     */
    private void applyImgWall() {
        showDialog(getString(R.string.set_wall_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        try {
                            // The bitmap is whatever the image view currently draws, so it depends
                            // on Glide having loaded the image.
                            Bitmap bitmap = BitmapUtil.getViewBitmap(mDataBinding.ivHomeDetailsImg);
                            WallpaperManager wm = WallpaperManager.getInstance(mContext);
                            wm.setBitmap(bitmap);
                            emitter.onNext(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Only an IOException is reported as a failure here. The toast then
                            // shows the failure text.
                            emitter.onNext(false);
                        }
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(aBoolean ? R.string.set_wall_suc : R.string.set_wall_def);
                    }
                });
            }
        }, 500);
    }

    /**
     * After 500 ms, removes every MY_COLLECTION entry whose path equals imgPath. isColl is cleared
     * and the icon is reset even when nothing was stored.
     */
    private void cancelColl() {
        showDialog(getString(R.string.cancel_coll_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String sp = SPUtil.getString(mContext, "MY_COLLECTION", "");
                if (!TextUtils.isEmpty(sp)) {
                    List<MyCollBean> beanList = GsonUtil.fromJson(sp, new TypeToken<List<MyCollBean>>() {
                    }.getType());
                    if (beanList != null && beanList.size() > 0) {
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).getImgPath().equals(imgPath)) {
                                // Steps back one index so the element that moved into slot i after
                                // the removal is also checked.
                                beanList.remove(i--);
                            }
                        }
                        String json = GsonUtil.toJson(beanList);
                        SPUtil.putString(mContext, "MY_COLLECTION", json);
                    }
                }
                isColl = false;
                dismissDialog();
                mDataBinding.ivHomeDetailsColl.setImageResource(R.drawable.aicon_sc);
            }
        }, 500);
    }

    /**
     * Appends the entry without searching the stored list for it. onClickCallback only calls this
     * while isColl is false, and isColl() set that flag from the stored list when the screen
     * loaded.
     */
    private void collImg() {
        showDialog(getString(R.string.coll_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<MyCollBean> list = new ArrayList<>();
                list.add(new MyCollBean(imgPath));
                String sp = SPUtil.getString(mContext, "MY_COLLECTION", "");
                String json;
                if (!TextUtils.isEmpty(sp)) {
                    List<MyCollBean> beanList = GsonUtil.fromJson(sp, new TypeToken<List<MyCollBean>>() {
                    }.getType());
                    if (beanList != null && beanList.size() > 0) {
                        beanList.addAll(list);
                        json = GsonUtil.toJson(beanList);
                    } else {
                        json = GsonUtil.toJson(list);
                    }
                } else {
                    json = GsonUtil.toJson(list);
                }
                SPUtil.putString(mContext, "MY_COLLECTION", json);
                isColl = true;
                dismissDialog();
                mDataBinding.ivHomeDetailsColl.setImageResource(R.drawable.aicon_sc3);
            }
        }, 500);
    }

    /**
     * Work starts only after the permission is granted. The file is named with the current time in
     * milliseconds plus the format, for example "<millis>.png", which keeps repeated downloads
     * apart.
     */
    private void downloadImg(String format) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
        .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.download_ing));
                    Downloader.newTask(mContext).url(imgPath).saveToPublic(isDownload)
                        .fileName(System.currentTimeMillis() + format)
                        .start(mCallback);
                }
            }).request();

    }

    /**
     * Handles completion for both paths. A plain download closes the dialog and reports success.
     * Otherwise a GIF is converted from the downloaded URI. Any other image goes to applyImgWall,
     * which ignores the downloaded URI and uses the view's bitmap. On the wallpaper path the
     * dialog from downloadImg stays open, and the next step shows its own dialog.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int requestId) {

        }

        @Override
        public void onProgress(long currentOffset, long totalLength, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri downloadedUri) {
            if (isDownload) {
                dismissDialog();
                ToastUtils.showShort(R.string.download_suc);
            } else {
                if (FileUtil2.getFileExtension(imgPath).equals("gif")) {
                    applyGifWall(downloadedUri);
                } else {
                    applyImgWall();
                }
            }
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_def);
        }
    };

    /**
     * After SET_WALLPAPER is granted, downloads the image with isDownload cleared, so mCallback
     * goes on to set the wallpaper.
     */
    private void getPermission() {
        StkPermissionHelper.permission(
                android.Manifest.permission.SET_WALLPAPER
        ).reqPermissionDesc(getString(R.string.get_wall_permission))
        .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    isDownload = false;
                    String format;
                    // The match is exact, so only an extension equal to "gif" is kept as .gif. Any
                    // other extension, such as jpg, is saved with .png.
                    if (FileUtil2.getFileExtension(imgPath).equals("gif")) {
                        format = ".gif";
                    } else {
                        format = ".png";
                    }
                    downloadImg(format);
                }
            }).request();
    }

    /**
     * Resets to the uncollected state first, so an empty or missing store leaves the icon
     * unfilled. Any matching entry switches it to collected.
     */
    private void isColl() {
        isColl = false;
        mDataBinding.ivHomeDetailsColl.setImageResource(R.drawable.aicon_sc);
        String sp = SPUtil.getString(this.mContext, "MY_COLLECTION", "");
        if (TextUtils.isEmpty(sp)) {
            return;
        }
        List<MyCollBean> beanList = GsonUtil.fromJson(sp, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (beanList != null && beanList.size() > 0) {
            for (MyCollBean bean : beanList) {
                if (bean.getImgPath().equals(imgPath)) {
                    isColl = true;
                    mDataBinding.ivHomeDetailsColl.setImageResource(R.drawable.aicon_sc3);
                }
            }
        }
    }

    /**
     * Sends the path string as plain text rather than attaching the image file.
     */
    private void shareImg() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, imgPath);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeDetailsDownload.setOnClickListener(this);
        mDataBinding.ivHomeDetailsColl.setOnClickListener(this);
        mDataBinding.ivHomeDetailsShare.setOnClickListener(this);
        mDataBinding.tvHomeDetailsPreview.setOnClickListener(this);
        mDataBinding.tvHomeDetailsApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvHomeDetailsTitle.setText(title);
        Glide.with(this).load(imgPath).into(mDataBinding.ivHomeDetailsImg);
        isColl();
        addRecord();
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the clicks of the views registered with this in initView, dispatching by view
        // id.
        switch (v.getId()) {
            case R.id.ivHomeDetailsColl:
                if (isColl) {
                    cancelColl();
                } else {
                    collImg();
                }
                break;
            case R.id.tvHomeDetailsApply:
                getPermission();
                break;
            case R.id.ivHomeDetailsShare:
                shareImg();
                break;
            case R.id.tvHomeDetailsPreview:
                // The path is passed to PreviewActivity through its static field, which is set
                // before the activity starts.
                PreviewActivity.imgPath = imgPath;
                startActivity(PreviewActivity.class);
                break;
            case R.id.ivHomeDetailsDownload:
                // Set before downloadImg so that mCallback, which runs later, stops after the
                // download instead of setting a wallpaper.
                isDownload = true;
                String format;
                if (FileUtil2.getFileExtension(imgPath).equals("gif")) {
                    format = ".gif";
                } else {
                    format = ".png";
                }

                downloadImg(format);
                break;
            default:
                break;
        }
    }
}
