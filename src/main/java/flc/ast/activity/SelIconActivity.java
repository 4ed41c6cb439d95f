/*
 * Shows a five-column grid of icons fetched page by page from one of four tag lists. A tapped icon
 * either has its URL returned to the caller or becomes a shortcut for a chosen app. The static
 * kind picks the starting tab and the static isLook picks the outcome of each tap. page and selUrl
 * feed every getData call: tabs reset both, while refresh and load-more change only page. In
 * shortcut mode a tap fills the edit dialog, its first image picks a package through request 1004,
 * the confirm dialog calls createIcon, and IconSaveTask later reads dialogIcon2 and selPackageName
 * from this activity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.SelIconAdapter;
import flc.ast.databinding.ActivitySelIconBinding;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import java.util.List;

import mtsq.gysh.abcd.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class SelIconActivity extends BaseAc<ActivitySelIconBinding> {

    /**
     * Read on every grid tap: true opens the shortcut edit dialog, false returns the tapped icon's
     * URL as ICON_PATH and finishes. Being static, it keeps its value across launches until
     * something assigns it again.
     */
    public static boolean isLook;
    /**
     * Read only in initView's partner initData: 0 to 3 highlight tabs 1 to 4 and set their list.
     * Any other value highlights nothing and leaves selUrl at its initial value for the first
     * getData.
     */
    public static int kind;
    private SelIconAdapter selIconAdapter;
    /**
     * Zero-based page index sent with a page size of 20. At 0 a result replaces the grid; above 0
     * it is appended.
     */
    private int page = 0;
    /**
     * Passed as the delay to finishLoadMore and finishRefresh, so the header and footer close on
     * this timer rather than when getData's callback arrives.
     */
    private int refreshTime = 200;
    /**
     * Endpoint of the highlighted tab. It is read on every getData call and is always set together
     * with a page reset.
     */
    private String selUrl = "";
    /**
     * Confirm dialog built once in initView and reused. Its create button is the only path to
     * createIcon.
     */
    private Dialog myRightDialog;
    /**
     * Edit dialog built once in initView and reused; its views keep their contents between shows
     * until an icon tap resets them.
     */
    private Dialog myUpdateIconDialog;
    /**
     * Package-private so IconSaveCallback can read it. The shortcut image is whatever drawable
     * this view shows when the task runs in the background.
     */
    ImageView dialogIcon2;
    /**
     * Shows the picked app's icon; tapping it opens the app picker.
     */
    private ImageView dialogIcon1;
    /**
     * Shortcut name read by createIcon. Picking an app fills it with that app's name, and the user
     * may edit it afterwards.
     */
    private EditText dialogIconName;
    /**
     * Package picked through SelAppActivity (request 1004). Each icon tap empties it again, so a
     * shortcut only opens an app picked for it.
     */
    String selPackageName = "";

    @Override
    public int onCreate() {
        return R.layout.activity_sel_icon;
    }

    @Override
    public void initView() {
        // Passes the root container to the event helper before any listener is set.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All four tabs share this activity as listener; onClickCallback tells them apart by view
        // id.
        mDataBinding.tvSelIconKind1.setOnClickListener(this);
        mDataBinding.tvSelIconKind2.setOnClickListener(this);
        mDataBinding.tvSelIconKind3.setOnClickListener(this);
        mDataBinding.tvSelIconKind4.setOnClickListener(this);
        mDataBinding.rvSelIconList.setLayoutManager(new GridLayoutManager(mContext, 5));
        selIconAdapter = new SelIconAdapter();
        mDataBinding.rvSelIconList.setAdapter(selIconAdapter);
        // Grid taps are routed to onItemClickCallback, which relies on the dialog views created
        // just below.
        selIconAdapter.setOnItemClickListener(this);
        // Both dialogs must exist before the first tap, because onItemClickCallback and
        // onClickCallback use their views without null checks.
        updateIconDialog();
        rightDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isLook) {
            // Resets the dialog to the placeholder app icon, an empty name and no picked app.
            dialogIcon1.setImageResource(R.drawable.aicon_tianjia);
            selPackageName = "";
            // Glide loads the image asynchronously, so dialogIcon2 may still be filling while the
            // dialog is shown.
            Glide.with(this).load(selIconAdapter.getItem(position).getUrl()).into(dialogIcon2);
            dialogIconName.setText("");
            myUpdateIconDialog.show();
        } else {
            // Picker mode: the icon URL goes back to the caller under ICON_PATH with RESULT_OK,
            // and nothing is created here.
            Intent intent = new Intent();
            intent.putExtra("ICON_PATH", selIconAdapter.getItem(position).getUrl());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {
        // Example: kind 2 clears the tabs, highlights the third one and sets its list, and then
        // getData asks for page 0 of that list.
        if (kind == 0) {
            // clearView empties the grid first. A failed first load therefore leaves the grid
            // empty rather than showing an old list.
            clearView();
            mDataBinding.tvSelIconKind1.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind1.setBackgroundResource(R.drawable.shape_next_btn);
            selUrl = "http://resapi.example/api/tag/getTagResourceList/phBKtofDNb4";
        } else if (kind == 1) {
            clearView();
            mDataBinding.tvSelIconKind2.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind2.setBackgroundResource(R.drawable.shape_next_btn);
            selUrl = "http://resapi.example/api/tag/getTagResourceList/p6STOwYqaap";
        } else if (kind == 2) {
            clearView();
            mDataBinding.tvSelIconKind3.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind3.setBackgroundResource(R.drawable.shape_next_btn);
            selUrl = "http://resapi.example/api/tag/getTagResourceList/nBzdMeqm7XE";
        } else if (kind == 3) {
            clearView();
            mDataBinding.tvSelIconKind4.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind4.setBackgroundResource(R.drawable.shape_next_btn);
            selUrl = "http://resapi.example/api/tag/getTagResourceList/hW5Vo9VOu6u";
        }
        // Runs once whatever kind is, using page 0, since page starts at 0.
        getData();
        mDataBinding.srlSelIconRefresh.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.srlSelIconRefresh.setRefreshFooter(new RefreshFooterView(mContext));
        // onRefresh sets page to 0 so the result replaces the list; onLoadMore raises page so the
        // result is appended.
        mDataBinding.srlSelIconRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Page is raised before the request. If the request fails or returns nothing,
                // getData lowers it again.
                page++;
                getData();
                // Called right after the request starts, so the footer closes after refreshTime
                // even if the data arrives later.
                mDataBinding.srlSelIconRefresh.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 0;
                getData();
                mDataBinding.srlSelIconRefresh.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * Builds the confirm dialog at 80% of the screen width. Its text, cancel and create views all
     * report to onClickCallback.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(view);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Example: a screen 1080 pixels wide gives a dialog width of (int)(1080 * 0.8) = 864.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        TextView tvText = view.findViewById(R.id.tvDialogRightText);
        TextView tvCancel = view.findViewById(R.id.tvDialogRightCancel);
        TextView tvCreate = view.findViewById(R.id.tvDialogRightCreate);
        tvText.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
    }

    /**
     * Builds the edit dialog at 90% of the screen width, for example (int)(1080 * 0.9) = 972
     * pixels. It keeps references to the two images and the name field for later reads.
     */
    private void updateIconDialog() {
        myUpdateIconDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_icon, null);
        myUpdateIconDialog.setContentView(view);
        Window window = myUpdateIconDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);

        dialogIcon1 = view.findViewById(R.id.ivDialogUpdateIconImg1);
        dialogIcon2 = view.findViewById(R.id.ivDialogUpdateIconImg2);
        dialogIconName = view.findViewById(R.id.etDialogUpdateIconName);
        TextView tvCancel = view.findViewById(R.id.tvDialogUpdateIconCancel);
        TextView tvRight = view.findViewById(R.id.tvDialogUpdateIconRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Only the first image has a branch in onClickCallback. Taps on the second image reach it
        // but match no id there.
        dialogIcon1.setOnClickListener(this);
        dialogIcon2.setOnClickListener(this);
    }

    /**
     * Acts only on a RESULT_OK answer to request 1004 whose PACKAGE_NAME is non-empty. Any other
     * answer leaves the edit dialog as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                String packName = data.getStringExtra("PACKAGE_NAME");
                if (!TextUtils.isEmpty(packName)) {
                    selPackageName = packName;
                    // Replaces whatever name was typed with the picked app's name, and the app's
                    // icon replaces the placeholder.
                    dialogIconName.setText(AppUtils.getAppName(packName));
                    Glide.with(this).load(AppUtils.getAppIcon(packName)).into(dialogIcon1);
                }
            }
        }
    }

    /**
     * Dispatches every registered click by view id. Each tab branch runs clearView, highlights its
     * own tab, resets page and reloads, so the new list replaces the old one.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelIconKind1) {
            clearView();
            mDataBinding.tvSelIconKind1.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind1.setBackgroundResource(R.drawable.shape_next_btn);
            // Without this reset a tab switch after some load-more steps would ask for a later
            // page of the new list and append it.
            page = 0;
            selUrl = "http://resapi.example/api/tag/getTagResourceList/phBKtofDNb4";
            getData();
        } else if (v.getId() == R.id.tvSelIconKind2) {
            clearView();
            mDataBinding.tvSelIconKind2.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind2.setBackgroundResource(R.drawable.shape_next_btn);
            page = 0;
            selUrl = "http://resapi.example/api/tag/getTagResourceList/p6STOwYqaap";
            getData();
        } else if (v.getId() == R.id.tvSelIconKind3) {
            clearView();
            mDataBinding.tvSelIconKind3.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind3.setBackgroundResource(R.drawable.shape_next_btn);
            page = 0;
            selUrl = "http://resapi.example/api/tag/getTagResourceList/nBzdMeqm7XE";
            getData();
        } else if (v.getId() == R.id.tvSelIconKind4) {
            clearView();
            mDataBinding.tvSelIconKind4.setTextColor(Color.parseColor("#6A5AE0"));
            mDataBinding.tvSelIconKind4.setBackgroundResource(R.drawable.shape_next_btn);
            page = 0;
            selUrl = "http://resapi.example/api/tag/getTagResourceList/hW5Vo9VOu6u";
            getData();
        } else if (v.getId() == R.id.ivDialogUpdateIconImg1) {
            // Sets SelAppActivity's static isLook to false before starting it for request 1004.
            // The chosen package comes back in onActivityResult.
            SelAppActivity.isLook = false;
            startActivityForResult(new Intent(mContext, SelAppActivity.class), 1004);
        } else if (v.getId() == R.id.tvDialogUpdateIconCancel) {
            myUpdateIconDialog.dismiss();
        } else if (v.getId() == R.id.tvDialogUpdateIconRight) {
            // Only swaps dialogs. The name, the picked package and dialogIcon2 stay as they are
            // for createIcon to read.
            myUpdateIconDialog.dismiss();
            myRightDialog.show();
        } else if (v.getId() == R.id.tvDialogRightCancel) {
            myRightDialog.dismiss();
        } else if (v.getId() == R.id.tvDialogRightCreate) {
            myRightDialog.dismiss();
            // The confirm dialog closes before validation, so a refused name or app leaves only
            // the toast visible.
            createIcon();
        } else if (v.getId() == R.id.tvDialogRightText) {
            myRightDialog.dismiss();
            // Opens this app's details page in system settings; no shortcut is attempted.
            AppUtils.launchAppDetailsSettings();
        }
    }

    /**
     * Resets all four tabs to white text with no background and empties the grid. Callers then
     * highlight exactly one and load its icons.
     */
    private void clearView() {
        // Passing null gives the adapter an empty list.
        selIconAdapter.setNewInstance(null);
        mDataBinding.tvSelIconKind1.setTextColor(Color.WHITE);
        mDataBinding.tvSelIconKind2.setTextColor(Color.WHITE);
        mDataBinding.tvSelIconKind3.setTextColor(Color.WHITE);
        mDataBinding.tvSelIconKind4.setTextColor(Color.WHITE);

        mDataBinding.tvSelIconKind1.setBackground(null);
        mDataBinding.tvSelIconKind2.setBackground(null);
        mDataBinding.tvSelIconKind3.setBackground(null);
        mDataBinding.tvSelIconKind4.setBackground(null);
    }

    /**
     * Refuses an empty name or no picked app with a toast. Otherwise it shows a progress dialog
     * and starts IconSaveTask 500 ms later on this thread's looper. The dialog is dismissed in
     * IconSaveCallback.accept.
     */
    private void createIcon() {
        // The name is checked before the package, so with both missing only the name toast shows.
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
        // The Handler binds to this thread's looper, which is the main thread for a click.
        // IconSaveTask therefore runs on it 500 ms after the progress dialog appears.
        new Handler().postDelayed(new IconSaveTask(this, name), 500);
    }

    /**
     * Requests page `page` of selUrl with 20 items per page; the callback reads page again when it
     * returns. Example: at page 1, a load-more raises page to 2. If page 2 comes back empty, page
     * drops back to 1 and the grid is unchanged, so the next load-more asks for page 2 again.
     */
    private void getData() {
        StkResApi.getTagResourceList(null, selUrl, StkResApi.createParamMap(page, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object result) {
                // Raw cast of the result; it may be null when the request fails.
                List data = (List) result;
                // A page that failed or brought nothing is asked for again by the next load-more.
                if ((!success || data == null || data.size() == 0) && page > 0) page--;
                if (success) {
                    // Failed, null or empty results are ignored, so the grid keeps whatever it
                    // showed before.
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    // Tab switches and pull-to-refresh leave page at 0 and replace the grid;
                    // load-more pages append to it.
                    if (page == 0) {
                        selIconAdapter.setNewInstance(data);
                    } else {
                        selIconAdapter.addData(data);
                    }
                }
            }
        });
    }
}
