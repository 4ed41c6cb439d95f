/*
 * Shows four grids of icon images, each filled from its own remote tag list, and turns a tapped
 * image into a shortcut for a picked app through ShortcutHelper. Tapping an image opens an edit
 * dialog showing it. The user picks an app (returned under request 1004), edits the name and
 * confirms in a second dialog, and createIcon then validates before posting a CreateIconTask. That
 * task's callback reads dialogIcon2 and selPackageName from this fragment, so these fields carry
 * the edit state across the dialogs. The 'more' rows and the custom button open selection screens
 * that are configured through static fields.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import flc.ast.activity.SelAppActivity;
import flc.ast.activity.SelIconActivity;
import flc.ast.adapter.IconShowAdapter;
import flc.ast.databinding.FragmentIconBinding;

import java.util.List;

import mtsq.gysh.abcd.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class IconFragment extends BaseNoModelFragment<FragmentIconBinding> {

  /**
   * Package-private because CreateIconCallback turns this view's current drawable into the
   * shortcut icon, so whatever Glide last loaded here is what gets used.
   */
  ImageView dialogIcon2;
  /**
   * Stays empty until an app is returned through request 1004. Each icon tap empties it again.
   */
  String selPackageName = "";
  /**
   * One adapter per grid; getData1 to getData4 fill them in the same order, and all four send taps
   * to onItemClickCallback.
   */
  private IconShowAdapter show1Adapter;
  private IconShowAdapter show2Adapter;
  private IconShowAdapter show3Adapter;
  private IconShowAdapter show4Adapter;
  /**
   * Both dialogs are built once in initView and reused; later calls only show or dismiss them.
   */
  private Dialog myRightDialog;
  private Dialog myUpdateIconDialog;
  private EditText dialogIconName;
  private ImageView dialogIcon1;

  /**
   * An empty name or no picked app only shows a toast. No progress dialog is opened, so nothing
   * needs dismissing.
   */
  private void createIcon() {
    // The name is checked before the app, so when both are missing only the name toast appears.
    String name = dialogIconName.getText().toString();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showShort(R.string.please_input_icon_name);
      return;
    }
    if (TextUtils.isEmpty(selPackageName)) {
      ToastUtils.showShort(R.string.please_sel_app);
      return;
    }
    showDialog(getString(R.string.create_ing));
    // The progress dialog opens first, and the task runs 500 ms later on this thread's looper;
    // CreateIconCallback dismisses the dialog whatever the outcome.
    new Handler().postDelayed(new CreateIconTask(this, name), 500);
  }

  private void getData1() {
    StkResApi.getTagResourceList(null,
        "http://res.example/api/tag/getTagResourceList/phBKtofDNb4", StkResApi.createParamMap(0, 10),
        new ResultCallback() {
          @Override
          public void onResult(boolean success, String msg, @Nullable Object obj) {
            // Unchecked cast; a null obj is handled because the null test comes before size().
            List<StkResBean> dataList = (List<StkResBean>) obj;
            // Only a successful, non-empty result replaces the list, so a failed or empty response
            // leaves the grid as it was.
            if (success && dataList != null && dataList.size() != 0) {
              show1Adapter.setList(dataList);
            }
          }
        });
  }

  /**
   * Same as getData1, but for the second tag endpoint, filling show2Adapter.
   */
  private void getData2() {
    StkResApi.getTagResourceList(null,
        "http://res.example/api/tag/getTagResourceList/p6STOwYqaap",
        StkResApi.createParamMap(0, 10), new ResultCallback() {
          @Override
          public void onResult(boolean success, String msg, @Nullable Object obj) {
            List<StkResBean> dataList = (List<StkResBean>) obj;
            if (success && dataList != null && dataList.size() != 0) {
              show2Adapter.setList(dataList);
            }
          }
        });
  }

  /**
   * Feed for the third grid, under the same success and non-empty rule.
   */
  private void getData3() {
    StkResApi.getTagResourceList(null,
        "http://res.example/api/tag/getTagResourceList/nBzdMeqm7XE",
        StkResApi.createParamMap(0, 10), new ResultCallback() {
          @Override
          public void onResult(boolean success, String msg, @Nullable Object obj) {
            List<StkResBean> dataList = (List<StkResBean>) obj;
            if (success && dataList != null && dataList.size() != 0) {
              show3Adapter.setList(dataList);
            }
          }
        });
  }

  /**
   * Feed for the fourth grid, into show4Adapter under the same rule.
   */
  private void getData4() {
    StkResApi.getTagResourceList(null,
        "http://res.example/api/tag/getTagResourceList/hW5Vo9VOu6u",
        StkResApi.createParamMap(0, 10), new ResultCallback() {
          @Override
          public void onResult(boolean success, String msg, @Nullable Object obj) {
            List<StkResBean> dataList = (List<StkResBean>) obj;
            if (success && dataList != null && dataList.size() != 0) {
              show4Adapter.setList(dataList);
            }
          }
        });
  }

  /**
   * The statics are written before startActivity, so they are already in place when
   * SelIconActivity starts; kind 0–3 comes from rlIconMore1–4.
   */
  private void gotoSelIcon(int kind) {
    SelIconActivity.isLook = true;
    SelIconActivity.kind = kind;
    startActivity(SelIconActivity.class);
  }

  /**
   * Builds the confirm dialog at 80% of screen width (1080 px gives 864 px); its three buttons
   * route to onClickCallback.
   */
  private void rightDialog() {
    myRightDialog = new Dialog(mContext, R.style.DialogStyle);
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
    myRightDialog.setContentView(inflate);
    Window dialogWindow = myRightDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    DisplayMetrics d = getResources().getDisplayMetrics();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    p.width = (int) (d.widthPixels * 0.8);
    dialogWindow.setAttributes(p);
    TextView tvDialogRightText = inflate.findViewById(R.id.tvDialogRightText);
    TextView tvDialogRightCancel = inflate.findViewById(R.id.tvDialogRightCancel);
    TextView tvDialogRightCreate = inflate.findViewById(R.id.tvDialogRightCreate);
    tvDialogRightText.setOnClickListener(this);
    tvDialogRightCancel.setOnClickListener(this);
    tvDialogRightCreate.setOnClickListener(this);
  }

  /**
   * Builds the edit dialog at 90% width (1080 px gives 972 px) and stores its image and name
   * views. createIcon, onActivityResult and onItemClickCallback use those views, so this must run
   * before any of them.
   */
  private void updateIconDialog() {
    myUpdateIconDialog = new Dialog(mContext, R.style.DialogStyle);
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_icon, null);
    myUpdateIconDialog.setContentView(inflate);
    Window dialogWindow = myUpdateIconDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    DisplayMetrics d = getResources().getDisplayMetrics();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    p.width = (int) (d.widthPixels * 0.9);
    dialogWindow.setAttributes(p);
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

  @Override
  public int getPageType() {
    return 3;
  }

  @Override
  public void initData() {
    getData1();
    getData2();
    getData3();
    getData4();
  }

  @Override
  public void initView() {
    EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
    mDataBinding.ivIconCustom.setOnClickListener(this);
    mDataBinding.rlIconMore1.setOnClickListener(this);
    mDataBinding.rlIconMore2.setOnClickListener(this);
    mDataBinding.rlIconMore3.setOnClickListener(this);
    mDataBinding.rlIconMore4.setOnClickListener(this);

    // Each grid shows five columns.
    mDataBinding.rvIconList1.setLayoutManager(new GridLayoutManager(mContext, 5));
    show1Adapter = new IconShowAdapter();
    mDataBinding.rvIconList1.setAdapter(show1Adapter);
    show1Adapter.setOnItemClickListener(this);

    mDataBinding.rvIconList2.setLayoutManager(new GridLayoutManager(mContext, 5));
    show2Adapter = new IconShowAdapter();
    mDataBinding.rvIconList2.setAdapter(show2Adapter);
    show2Adapter.setOnItemClickListener(this);

    mDataBinding.rvIconList3.setLayoutManager(new GridLayoutManager(mContext, 5));
    show3Adapter = new IconShowAdapter();
    mDataBinding.rvIconList3.setAdapter(show3Adapter);
    show3Adapter.setOnItemClickListener(this);

    mDataBinding.rvIconList4.setLayoutManager(new GridLayoutManager(mContext, 5));
    show4Adapter = new IconShowAdapter();
    mDataBinding.rvIconList4.setAdapter(show4Adapter);
    show4Adapter.setOnItemClickListener(this);

    // The dialogs are created here, after the bindings exist, and reused for every tap.
    updateIconDialog();
    rightDialog();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with request 1004 is handled; other results, or an empty package name, keep
    // the current selection.
    if (resultCode == Activity.RESULT_OK) {
      // 1004: an app was picked in SelAppActivity
      if (requestCode == 1004) {
        String pkgName = data.getStringExtra("PACKAGE_NAME");
        if (TextUtils.isEmpty(pkgName)) {
          return;
        }
        selPackageName = pkgName;
        // Prefills the name with the app's label and shows its icon in image 1; image 2 keeps the
        // chosen icon.
        dialogIconName.setText(AppUtils.getAppName(pkgName));
        Glide.with(this)
            .load(AppUtils.getAppIcon(pkgName))
            .into(dialogIcon1);
      }
    }
  }

  @Override
  public void onClickCallback(View v) {
    switch (v.getId()) {
      case R.id.rlIconMore1:
        gotoSelIcon(0);
        break;
      case R.id.rlIconMore2:
        gotoSelIcon(1);
        break;
      case R.id.rlIconMore3:
        gotoSelIcon(2);
        break;
      case R.id.rlIconMore4:
        gotoSelIcon(3);
        break;
      case R.id.ivIconCustom:
        // isLook is true here and false for image 1; only the image-1 launch asks for a result,
        // under 1004.
        SelAppActivity.isLook = true;
        startActivity(SelAppActivity.class);
        break;
      case R.id.tvDialogUpdateIconCancel:
        myUpdateIconDialog.dismiss();
        break;
      case R.id.tvDialogUpdateIconRight:
        myUpdateIconDialog.dismiss();
        myRightDialog.show();
        break;
      case R.id.tvDialogRightCancel:
        myRightDialog.dismiss();
        break;
      case R.id.tvDialogRightText:
        myRightDialog.dismiss();
        AppUtils.launchAppDetailsSettings();
        break;
      case R.id.tvDialogRightCreate:
        myRightDialog.dismiss();
        createIcon();
        break;
      case R.id.ivDialogUpdateIconImg1:
        SelAppActivity.isLook = false;
        Intent intent = new Intent(mContext, SelAppActivity.class);
        startActivityForResult(intent, 1004);
        break;
    }
  }

  @Override
  public int onCreate() {
    return R.layout.fragment_icon;
  }

  @Override
  public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
      int position) {
    // Taps from any of the four adapters land here, so the item comes from whichever grid was
    // tapped.
    StkResBean item = (StkResBean) adapter.getItem(position);
    // Resets the edit dialog for the tapped icon. Image 1 shows the placeholder, image 2 shows the
    // chosen icon, and the name and the picked app are cleared.
    dialogIcon1.setImageResource(R.drawable.aicon_tianjia);
    selPackageName = "";
    Glide.with(mContext).load(item.getUrl()).into(dialogIcon2);
    dialogIconName.setText("");
    // The dialog is shown only after the reset, so no earlier app or name carries over.
    myUpdateIconDialog.show();
  }
}
