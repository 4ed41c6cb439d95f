/*
 * Hosts three tab fragments in flHomeContent, each tied by the base class to its tab text view.
 * Two more views open the collection and history screens.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.MyCollActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;
import flc.ast.fragment.WallpaperFragment;

import mtsq.gysh.abcd.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The start: the home, wallpaper and icon tabs, and the entries to the collection and the history.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flHomeContent;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // The order of this list is the tab order, and the first entry is the tab shown at launch,
        // as HomeActivityTest checks.
        return Arrays.asList(new FragmentViewBinder(R.id.tvHomeTabHome, HomeFragment.class),
                new FragmentViewBinder(R.id.tvHomeTabWallpaper, WallpaperFragment.class),
                new FragmentViewBinder(R.id.tvHomeTabIcon, IconFragment.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tvHomeColl).setOnClickListener(this);
        findViewById(R.id.tvHomeRecord).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two entry views use this listener, so any id other than tvHomeColl is treated
        // as tvHomeRecord.
        startActivity(new Intent(this, v.getId() == R.id.tvHomeColl ? MyCollActivity.class : MyRecordActivity.class));
    }
}
