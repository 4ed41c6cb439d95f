// Stand-in for stark's BaseNoModelFragment: the fragment twin of flc.ast.BaseAc. Its content is the
// layout that onCreate() names, reached through mDataBinding; it is the click and item-click
// listener of its views.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelFragment<V extends ViewDataBinding> extends Fragment implements View.OnClickListener, OnItemClickListener {

    protected V mDataBinding;
    protected Context mContext;
    protected Activity mActivity;
    private ProgressDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * The layout of this page.
     */
    public abstract int onCreate();

    /**
     * The page's number for statistics.
     */
    public abstract int getPageType();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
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
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
