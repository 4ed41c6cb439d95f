/*
 * Shows the browsing history stored under BROWSING_HISTORY in a two-column grid, newest first, and
 * offers a button that clears it. A tap opens HomeDetailsActivity, whose addRecord moves that
 * entry to the end of the stored list. Because the list is reloaded in each onResume and shown
 * reversed, the tapped image appears first on return.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityMyRecordBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mtsq.gysh.abcd.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import tools.GsonUtil;

public class MyRecordActivity extends BaseAc<ActivityMyRecordBinding> {

    private List<MyRecordBean> listShow = new ArrayList<>();
    private MyRecordAdapter recordAdapter;

    /**
     * After 500 ms, stores the serialised empty listShow under the key instead of removing it.
     * getData then reads a list with no entries and shows the empty state.
     */
    private void clearRecord() {
        showDialog(getString(R.string.clear_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listShow.clear();
                String json = GsonUtil.toJson(listShow);
                SPUtil.putString(mContext, "BROWSING_HISTORY", json);
                dismissDialog();
                // Runs after the store is written, so the view reflects the cleared history.
                getData();
            }
        }, 500);
    }

    /**
     * tvMyRecordClear is set INVISIBLE rather than GONE, so it keeps its layout space while there are
     * no entries.
     */
    private void getData() {
        listShow.clear();
        mDataBinding.rvMyRecordList.setVisibility(View.GONE);
        mDataBinding.tvMyRecordNoData.setVisibility(View.VISIBLE);
        mDataBinding.tvMyRecordClear.setVisibility(View.INVISIBLE);
        String sp = SPUtil.getString(this.mContext, "BROWSING_HISTORY", "");
        if (TextUtils.isEmpty(sp)) {
            return;
        }
        List<MyRecordBean> list = GsonUtil.fromJson(sp, new TypeToken<List<MyRecordBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // addRecord appends the latest view at the end, so reversing shows the newest first.
            // For example, stored [a, b, c] is shown as c, b, a.
            Collections.reverse(list);
            listShow.addAll(list);
            recordAdapter.setList(listShow);
            mDataBinding.rvMyRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvMyRecordNoData.setVisibility(View.GONE);
            mDataBinding.tvMyRecordClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMyRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvMyRecordClear.setOnClickListener(this);
        mDataBinding.rvMyRecordList.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        recordAdapter = new MyRecordAdapter();
        mDataBinding.rvMyRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return from the details screen so that the history order there is reflected.
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        // The clear button is the only view registered with this, so other ids are ignored.
        if (v.getId() == R.id.tvMyRecordClear) {
            clearRecord();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The title comes from this screen's own string, so the details header shows it instead of
        // the image's original title.
        HomeDetailsActivity.title = getString(R.string.my_record_title);
        HomeDetailsActivity.imgPath = recordAdapter.getItem(position).getImgPath();
        startActivity(HomeDetailsActivity.class);
    }
}
