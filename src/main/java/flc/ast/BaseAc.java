/*
 * Each screen starts up in a fixed order. onCreate(Bundle) sets mContext, inflates the layout id
 * returned by the abstract onCreate() into mDataBinding, then calls initView() and then
 * initData(), so the binding is ready in both. Clicks and list-item clicks go to callbacks that
 * subclasses override and that do nothing by default. One progress dialog is built on first use
 * and reused by later showDialog calls.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen here: its content is the layout that onCreate() names, reached through
 * mDataBinding. It is the click listener of its views and the item-click listener of its lists.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends Activity implements View.OnClickListener, OnItemClickListener {

    /**
     * Null until onCreate(Bundle) runs; subclasses read views from it in initView and initData.
     */
    protected V mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before initView(), which reaches views through mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * The layout of this screen.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        // Each view that has this activity as its listener lands here; subclasses tell views apart
        // by id.
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String msg) {
        // Built once, then reused; later calls only change the message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            // Back does not close it; only dismissDialog() does.
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Before the first showDialog this does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
