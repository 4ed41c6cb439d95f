/*
 * Lists the images stored under MY_COLLECTION in a two-column grid and opens HomeDetailsActivity
 * for a tapped entry. The list is reloaded in each onResume, so a collect or uncollect made on the
 * details screen shows on return. Entries appear in stored order, and collImg appends new ones at
 * the end.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyCollAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityMyCollBinding;

import java.util.ArrayList;
import java.util.List;

import mtsq.gysh.abcd.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import tools.GsonUtil;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    /**
     * Cleared and refilled by each getData call, then handed to the adapter.
     */
    private List<MyCollBean> listShow = new ArrayList<>();
    private MyCollAdapter collAdapter;

    /**
     * Starts from the empty state, with rvMyCollList hidden and tvMyCollNoData shown. They swap only
     * when the stored collection has at least one entry.
     */
    private void getData() {
        listShow.clear();
        mDataBinding.rvMyCollList.setVisibility(View.GONE);
        mDataBinding.tvMyCollNoData.setVisibility(View.VISIBLE);
        // The same key is written by HomeDetailsActivity when an image is collected or removed.
        String sp = SPUtil.getString(this.mContext, "MY_COLLECTION", "");
        if (TextUtils.isEmpty(sp)) {
            return;
        }
        List<MyCollBean> list = GsonUtil.fromJson(sp, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            collAdapter.setList(listShow);
            mDataBinding.rvMyCollList.setVisibility(View.VISIBLE);
            mDataBinding.tvMyCollNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMyCollBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvMyCollList.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        collAdapter = new MyCollAdapter();
        mDataBinding.rvMyCollList.setAdapter(collAdapter);
        collAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here instead of in initData keeps the grid in step with changes made on the
        // details screen.
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both static fields must be set before the activity starts, because HomeDetailsActivity
        // reads them in initData.
        HomeDetailsActivity.title = getString(R.string.my_coll_title);
        HomeDetailsActivity.imgPath = collAdapter.getItem(position).getImgPath();
        startActivity(HomeDetailsActivity.class);
    }
}
