/*
 * Lists launchable apps in two four-column grids, one for system packages and one for all others,
 * and two tabs switch between them. The static isLook flag decides what a tap on an app does: when
 * set, it fills an edit dialog with the app's icon and name and records its package; otherwise it
 * returns the package name to the caller and finishes. In edit mode the user may replace the
 * second icon through an image or icon picker, confirm in a second dialog, and then createIcon
 * hands the name to CreateIconTask, which reads dialogIcon2 and selPackageName. The three dialogs
 * are built once in initView and reused.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.databinding.ActivitySelAppBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mtsq.gysh.abcd.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

public class SelAppActivity extends BaseAc<ActivitySelAppBinding> {

    private Dialog myUpdateIconDialog;
    private Dialog myRightDialog;
    private Dialog mySelIconDialog;

    private ImageView dialogIcon1;
    /**
     * Package-visible because CreateIconCallback reads its drawable as the shortcut image, so
     * whatever it shows when the task runs becomes the icon.
     */
    ImageView dialogIcon2;
    private EditText dialogIconName;
    private SelAppAdapter systemAdapter;
    private SelAppAdapter downloadAdapter;
    /**
     * Package of the last app tapped in edit mode, read by CreateIconCallback as the shortcut
     * target; it stays empty until an app is tapped.
     */
    String selPackageName = "";

    /**
     * Static, so a caller sets it before starting this activity; it picks the title text and what
     * an item tap does, and it keeps its value across instances.
     */
    static public boolean isLook;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_app;
    }

    @Override
    public void initData() {
        mDataBinding.tvSelAppTitle.setText(getString(isLook ? R.string.sel_app_title : R.string.sel_app_title2));
        // Only the system-app load shows a loading dialog; getDownData shows none of its own, so
        // the dialog closes when the system list arrives whatever the state of the other list.
        getSysData();
        getDownData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivSelAppBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener here and for the dialog views; all these clicks are
        // handled by view id in onClickCallback.
        mDataBinding.tvSelAppSystem.setOnClickListener(this);
        mDataBinding.tvSelAppDownload.setOnClickListener(this);

        // Both grids share one item click handler, which receives the tapped adapter so each list
        // resolves its own PackageInfo.
        mDataBinding.rvSelAppList1.setLayoutManager(new GridLayoutManager(mContext, 4));
        systemAdapter = new SelAppAdapter();
        mDataBinding.rvSelAppList1.setAdapter(systemAdapter);
        systemAdapter.setOnItemClickListener(this);

        mDataBinding.rvSelAppList2.setLayoutManager(new GridLayoutManager(mContext, 4));
        downloadAdapter = new SelAppAdapter();
        mDataBinding.rvSelAppList2.setAdapter(downloadAdapter);
        downloadAdapter.setOnItemClickListener(this);

        // The dialogs must exist before any tap, because onClickCallback and onItemClickCallback
        // show and dismiss these fields directly.
        updateIconDialog();
        selIconDialog();
        rightDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 (image picker) or 1002 (icon picker) and a
        // non-empty ICON_PATH extra replaces the second dialog image; any other result leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case 1001:
                    path = data.getStringExtra("ICON_PATH");
                    if (TextUtils.isEmpty(path)) return;
                    break;
                case 1002:
                    path = data.getStringExtra("ICON_PATH");
                    if (TextUtils.isEmpty(path)) return;
                    break;
                default:
                    return;
            }
            // Glide loads the path asynchronously, so the new picture appears in dialogIcon2
            // shortly after this returns.
            Glide.with(this).load(path).into(dialogIcon2);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The two tab cases mirror each other: the active tab gets 20sp white text and its
            // grid shown, the other gets 15sp translucent white text and its grid hidden.
            case R.id.tvSelAppDownload:
                mDataBinding.tvSelAppSystem.setTextSize(15);
                mDataBinding.tvSelAppDownload.setTextSize(20);
                mDataBinding.tvSelAppSystem.setTextColor(Color.parseColor("#60FFFFFF"));
                mDataBinding.tvSelAppDownload.setTextColor(Color.WHITE);
                mDataBinding.rvSelAppList1.setVisibility(View.GONE);
                mDataBinding.rvSelAppList2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSelAppSystem:
                mDataBinding.tvSelAppSystem.setTextSize(20);
                mDataBinding.tvSelAppDownload.setTextSize(15);
                mDataBinding.tvSelAppSystem.setTextColor(Color.WHITE);
                mDataBinding.tvSelAppDownload.setTextColor(Color.parseColor("#60FFFFFF"));
                mDataBinding.rvSelAppList1.setVisibility(View.VISIBLE);
                mDataBinding.rvSelAppList2.setVisibility(View.GONE);
                break;
            case R.id.tvDialogUpdateIconCancel:
                myUpdateIconDialog.dismiss();
                break;
            // Tapping the second icon in the edit dialog opens the bottom sheet for choosing where
            // the replacement image comes from.
            case R.id.ivDialogUpdateIconImg2:
                mySelIconDialog.show();
                break;
            // Confirming the edit dialog only moves on to the second dialog; the shortcut is
            // created from there.
            case R.id.tvDialogUpdateIconRight:
                myUpdateIconDialog.dismiss();
                myRightDialog.show();
                break;
            case R.id.tvDialogRightCancel:
                myRightDialog.dismiss();
                break;
            case R.id.tvDialogRightText:
                myRightDialog.dismiss();
                // After dismissing the confirmation, this opens the app's details settings instead
                // of creating the icon.
                AppUtils.launchAppDetailsSettings();
                break;
            case R.id.tvDialogRightCreate:
                myRightDialog.dismiss();
                createIcon();
                break;
            case R.id.tvDialogSelIconCancel:
                mySelIconDialog.dismiss();
                break;
            case R.id.tvDialogSelIconAlbum:
                mySelIconDialog.dismiss();
                startActivityForResult(new Intent(this, SelImgActivity.class), 1001);
                break;
            case R.id.tvDialogSelIconIcon:
                mySelIconDialog.dismiss();
                // These static fields configure SelIconActivity before it starts; its result
                // returns to onActivityResult under code 1002.
                SelIconActivity.isLook = false;
                SelIconActivity.kind = 0;
                startActivityForResult(new Intent(this, SelIconActivity.class), 1002);
                break;
        }
    }

    /**
     * Checks the name typed in the edit dialog, shows the progress dialog and defers the shortcut
     * job by 500 ms; CreateIconCallback later dismisses that progress dialog. An empty name shows
     * a toast and creates nothing.
     */
    private void createIcon() {
        String iconName = dialogIconName.getText().toString();
        if (TextUtils.isEmpty(iconName)) {
            ToastUtils.showShort(R.string.please_input_icon_name);
            return;
        }
        showDialog(getString(R.string.create_ing));
        // new Handler() binds to the calling thread's looper, the main thread for a click, so
        // CreateIconTask.run starts the job from the UI thread after the delay.
        new Handler().postDelayed(new CreateIconTask(this, iconName), 500);
    }

    /**
     * Loads system packages that have a launch intent in doBackground and passes the list to
     * systemAdapter in accept, where the loading dialog is also dismissed.
     */
    private void getSysData() {
        showDialog(getString(R.string.loading));

        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> list) {
                dismissDialog();
                systemAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                emitter.onNext(AppUtil.getSystemPackagesWithLaunchIntent());
            }
        });
    }

    /**
     * Loads non-system packages that have a launch intent and fills downloadAdapter; no progress
     * dialog is shown for this list.
     */
    private void getDownData() {
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> list) {
                downloadAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                emitter.onNext(AppUtil.getNoSystemPackagesWithLaunchIntent());
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items from either grid are PackageInfo objects, because both adapters are filled from
        // the AppUtil package lists.
        PackageInfo info = (PackageInfo) adapter.getItem(position);
        if (isLook) {
            Glide.with(this).load(AppUtils.getAppIcon(info.packageName)).into(dialogIcon1);
            // Resets the second image to the add placeholder so a picture chosen for an earlier
            // app is not carried over; the name field starts as the app's label and stays
            // editable.
            dialogIcon2.setImageResource(R.drawable.aicon_tianjia);
            dialogIconName.setText(AppUtils.getAppName(info.packageName));
            selPackageName = info.packageName;
            myUpdateIconDialog.show();
        } else {
            // Pick mode: the package name goes back under PACKAGE_NAME with RESULT_OK and the
            // activity closes.
            Intent intent = new Intent();
            intent.putExtra("PACKAGE_NAME", info.packageName);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Centred dialog at 90% of screen width, for example 972 px on a 1080 px wide display; it
     * stores the two image views and the name field in fields for later use.
     */
    private void updateIconDialog() {
        myUpdateIconDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_icon, null);
        myUpdateIconDialog.setContentView(inflate);
        Window window = myUpdateIconDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics m = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (m.widthPixels * 0.9);
        window.setAttributes(p);
        dialogIcon1 = inflate.findViewById(R.id.ivDialogUpdateIconImg1);
        dialogIcon2 = inflate.findViewById(R.id.ivDialogUpdateIconImg2);
        dialogIconName = inflate.findViewById(R.id.etDialogUpdateIconName);
        TextView tvDialogUpdateIconCancel = inflate.findViewById(R.id.tvDialogUpdateIconCancel);
        TextView tvDialogUpdateIconRight = inflate.findViewById(R.id.tvDialogUpdateIconRight);
        tvDialogUpdateIconCancel.setOnClickListener(this);
        tvDialogUpdateIconRight.setOnClickListener(this);
        dialogIcon1.setOnClickListener(this);
        dialogIcon2.setOnClickListener(this);
    }

    /**
     * Bottom-anchored, full-width sheet offering album, built-in icon or cancel, each handled in
     * onClickCallback.
     */
    private void selIconDialog() {
        mySelIconDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_icon, null);
        mySelIconDialog.setContentView(inflate);
        Window window = mySelIconDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics m = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = m.widthPixels;
        window.setAttributes(p);
        TextView tvDialogSelIconAlbum = inflate.findViewById(R.id.tvDialogSelIconAlbum);
        TextView tvDialogSelIconIcon = inflate.findViewById(R.id.tvDialogSelIconIcon);
        TextView tvDialogSelIconCancel = inflate.findViewById(R.id.tvDialogSelIconCancel);
        tvDialogSelIconAlbum.setOnClickListener(this);
        tvDialogSelIconIcon.setOnClickListener(this);
        tvDialogSelIconCancel.setOnClickListener(this);
    }

    /**
     * Centred confirmation dialog at 80% of screen width (864 px on a 1080 px display) with text,
     * cancel and create actions, all handled in onClickCallback.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(inflate);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics m = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (m.widthPixels * 0.8);
        window.setAttributes(p);
        TextView tvDialogRightText = inflate.findViewById(R.id.tvDialogRightText);
        TextView tvDialogRightCancel = inflate.findViewById(R.id.tvDialogRightCancel);
        TextView tvDialogRightCreate = inflate.findViewById(R.id.tvDialogRightCreate);
        tvDialogRightText.setOnClickListener(this);
        tvDialogRightCancel.setOnClickListener(this);
        tvDialogRightCreate.setOnClickListener(this);
    }
}
