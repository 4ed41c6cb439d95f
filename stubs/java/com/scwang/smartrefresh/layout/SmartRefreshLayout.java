// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical layout of
// [header, content, footer]; pulling the content down past its top refreshes, pulling it up past
// its end loads more (once a listener is set).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;

    private View header;
    private View footer;
    private final int touchSlop;
    private final float triggerDistance;
    private float downX;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    /** The listener both for a refresh and for loading more. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Sets the refresh header (hidden until a refresh). */
    public void setRefreshHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the load-more footer (hidden until loading more). */
    public void setRefreshFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Finishes loading more: hides the footer after delayMs. */
    public void finishLoadMore(int delayMs) {
        hideLater(footer, delayMs);
    }

    /** Finishes refreshing: hides the header after delayMs. */
    public void finishRefresh(int delayMs) {
        hideLater(header, delayMs);
    }

    private void hideLater(View view, int delayMs) {
        if (view != null) postDelayed(() -> view.setVisibility(GONE), delayMs);
    }

    /** The content takes the room that header and footer leave. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != header && child != footer) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return listener != null && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                return dy > 0 ? canPullDown() : canPullUp();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                release(event.getY() - downY);
                break;
        }
        return true;
    }

    private void release(float dy) {
        if (dy > triggerDistance && canPullDown()) {
            if (header != null) header.setVisibility(VISIBLE);
            if (listener != null) listener.onRefresh(this);
        } else if (dy < -triggerDistance && canPullUp()) {
            if (footer != null) footer.setVisibility(VISIBLE);
            if (listener != null) listener.onLoadMore(this);
        }
    }
}
