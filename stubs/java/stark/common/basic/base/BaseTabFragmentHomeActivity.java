// Stand-in for stark's BaseTabFragmentHomeActivity: a home screen whose tab views switch the
// fragment shown in one container.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.listener.ClickDispatcher;

public abstract class BaseTabFragmentHomeActivity extends Activity {

    private FragmentViewBinder current;

    /**
     * A tab: the view that chooses it and the fragment it shows, made on first use.
     */
    public static class FragmentViewBinder {
        public final int viewId;
        public final Class<? extends Fragment> fragmentClass;
        private Fragment fragment;

        public FragmentViewBinder(int viewId, Class<? extends Fragment> fragmentClass) {
            this.viewId = viewId;
            this.fragmentClass = fragmentClass;
        }
    }

    protected abstract int getLayoutId();

    protected abstract int getFragmentContainerId();

    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        List<FragmentViewBinder> binders = getFragmentViewBinders();
        for (FragmentViewBinder binder : binders) {
            findViewById(binder.viewId).setOnClickListener(new ClickDispatcher(this, binder));
        }
        selectTab(this, binders.get(0), null);
    }

    /**
     * A tab view's click: hides the shown fragment, shows the tab's one and marks its view selected.
     */
    public static void selectTab(BaseTabFragmentHomeActivity activity, FragmentViewBinder binder, View view) {
        if (binder == activity.current) {
            return;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        if (activity.current != null) {
            transaction.hide(activity.current.fragment);
            activity.findViewById(activity.current.viewId).setSelected(false);
        }
        if (binder.fragment == null) {
            binder.fragment = Fragment.instantiate(activity, binder.fragmentClass.getName());
            transaction.add(activity.getFragmentContainerId(), binder.fragment);
        } else {
            transaction.show(binder.fragment);
        }
        transaction.commitNow();
        activity.findViewById(binder.viewId).setSelected(true);
        activity.current = binder;
    }
}
