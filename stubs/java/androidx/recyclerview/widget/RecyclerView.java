// Stand-in for androidx.recyclerview.widget.RecyclerView: no recycling; a scroll view holding a
// LinearLayout with a real item view for every item (grids in rows of spanCount cells).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private FrameLayout scroller;
    private LinearLayout list;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createScroller();
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        createScroller();
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws here, whereas RecyclerView accepts null and simply clears its
        // items.
        adapter.recyclerView = this;
        adapter.onAttachedToRecyclerView(this);
        rebuild();
    }

    /** Scrolls (without animation) to the view of the item at position, once laid out. */
    public void smoothScrollToPosition(int position) {
        post(() -> {
            if (position < 0 || position >= holders.size()) return;
            View item = holders.get(position).itemView;
            View cell = item.getParent() == list ? item : (View) item.getParent();
            scroller.scrollTo(isHorizontal() ? item.getLeft() : 0, isHorizontal() ? 0 : cell.getTop());
        });
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scroller.canScrollVertically(direction);
    }

    private boolean isHorizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL;
    }

    private void createScroller() {
        removeAllViews();
        boolean horizontal = isHorizontal();
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(list, horizontal
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Drops every holder and makes a fresh item view for every item. */
    void rebuild() {
        // Unlike RecyclerView, which rebinds recycled holders after notifyDataSetChanged, every
        // holder is dropped and onCreateViewHolder runs again for each item, so a holder kept from
        // before reports NO_POSITION.
        for (ViewHolder holder : holders) holder.position = NO_POSITION;
        holders.clear();
        list.removeAllViews();
        if (adapter == null) return;
        int spans = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 0;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (spans > 0 && i % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup parent = spans > 0 ? row : list;
            ViewHolder holder = adapter.createAndBind(parent, i);
            if (spans > 0) {
                ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
                LinearLayout.LayoutParams lp = p instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) p
                        : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                lp.width = 0;
                lp.weight = 1;
                holder.itemView.setLayoutParams(lp);
            }
            parent.addView(holder.itemView);
            holders.add(holder);
        }
    }

    void rebind(int position) {
        if (adapter != null && position >= 0 && position < holders.size()) {
            // The rebind runs at once on the same holder, whereas RecyclerView defers it to its
            // next layout pass.
            adapter.bind(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) recyclerView.rebind(position);
        }

        ViewHolder createAndBind(ViewGroup parent, int position) {
            int type = getItemViewType(position);
            VH holder = onCreateViewHolder(parent, type);
            holder.viewType = type;
            bind(holder, position);
            return holder;
        }

        @SuppressWarnings("unchecked")
        void bind(ViewHolder holder, int position) {
            holder.position = position;
            onBindViewHolder((VH) holder, position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder was last bound to, NO_POSITION once a rebuild dropped it. */
        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class LayoutManager {
    }
}
