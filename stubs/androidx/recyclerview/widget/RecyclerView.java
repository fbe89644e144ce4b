// Stand-in for AndroidX RecyclerView: a ViewGroup that creates and binds one view for every item of
// its adapter (at layout time, after setAdapter or a change notice) and stacks them in its layout
// manager's columns. Touches go first to the listeners in mOnItemTouchListeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Has no scrolling, ItemDecoration or ItemAnimator, unlike AndroidX; it measures to the height of
 * all its rows within the height spec, and every item stays laid out, so a long adapter creates
 * that many views.
 */
public class RecyclerView extends ViewGroup {
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public boolean dataChanged;
    public OnItemTouchListener activeListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter API: getItemCount(), onCreateViewHolder(ViewGroup, int), onBindViewHolder(holder, int),
     * notifyDataSetChanged() and notifyItemRemoved(int).
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The RecyclerViews showing this adapter register here. */
        public final DataSetObservable observers = new DataSetObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** What RecyclerView calls to bind any holder this adapter made. */
        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        /**
         * Only this and notifyItemRemoved exist; AndroidX's range notices such as
         * notifyItemChanged and notifyItemInserted are absent, so any change is reported as a full
         * change.
         */
        public final void notifyDataSetChanged() {
            observers.notifyChanged();
        }

        /** The RecyclerView lays out every row again, so a removal is a data change. */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** The base of every item holder. The RecyclerView showing it sets mOwnerRecyclerView and mPosition. */
    public static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;
        public int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Offered each touch in turn through mOnItemTouchListeners; one that intercepts gets the rest of
     * the gesture.
     */
    public interface OnItemTouchListener {
        /**
         * Takes no RecyclerView argument and has no onRequestDisallowInterceptTouchEvent, unlike
         * AndroidX's OnItemTouchListener.
         */
        boolean onInterceptTouchEvent(MotionEvent event);

        void onTouchEvent(MotionEvent event);
    }

    /** Column count and stacking rule for the items. */
    public static class LayoutManager {
        public final int spanCount;

        public LayoutManager(int spanCount) {
            this.spanCount = Math.max(1, spanCount);
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.unregisterObserver(observer);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observers.registerObserver(observer);
        }
        observer.onChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates the missing item views and binds every item, reusing the views already made. */
    private void bindItems() {
        dataChanged = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeViewInLayout(holder.itemView);
            holder.mOwnerRecyclerView = null;
            holder.mPosition = -1;
        }
        // Every item is bound on each change, not only the visible ones, and existing holders are
        // rebound in place rather than recycled; AndroidX binds only the rows near the screen.
        for (int p = 0; p < count; p++) {
            ViewHolder holder;
            if (p < holders.size()) {
                holder = holders.get(p);
            } else {
                // The view type is always 0 because getItemViewType is never asked, unlike
                // AndroidX, so an adapter with several view types gets one kind of holder.
                holder = adapter.onCreateViewHolder(this, 0);
                holder.mOwnerRecyclerView = this;
                holders.add(holder);
                addViewInLayout(holder.itemView, -1, childParams(holder.itemView), true);
            }
            holder.mPosition = p;
            adapter.bindViewHolder(holder, p);
        }
    }

    private LayoutParams childParams(View child) {
        LayoutParams params = child.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            return params;
        }
        return params == null ? generateDefaultLayoutParams() : new MarginLayoutParams(params);
    }

    private int spans() {
        return layoutManager == null ? 1 : layoutManager.spanCount;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dataChanged) {
            bindItems();
        }
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthSpec);
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans());
        int total = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            child.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                            params.leftMargin + params.rightMargin, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            params.topMargin + params.bottomMargin, params.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (index % spans() == spans() - 1 || index == getChildCount() - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(total, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged) {
            bindItems();
            measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        int columnWidth = (right - left - getPaddingLeft() - getPaddingRight()) / spans();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + (index % spans()) * columnWidth + params.leftMargin;
            child.layout(x, y + params.topMargin, x + child.getMeasuredWidth(),
                    y + params.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (index % spans() == spans() - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Offers the event to the item touch listeners; true once one of them takes the gesture. */
    private boolean dispatchToListeners(MotionEvent event) {
        int action = event.getActionMasked();
        if (activeListener != null) {
            activeListener.onTouchEvent(event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(event) && action != MotionEvent.ACTION_CANCEL) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        return dispatchToListeners(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dispatchToListeners(event);
        // Claims every touch but scrolls and flings nothing, unlike AndroidX.
        return true;
    }

    /** The topmost item view under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The holder of an item view; null when it is not an item of a RecyclerView. */
    public static ViewHolder getChildViewHolderInt(View child) {
        if (child != null && child.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) child.getParent()).holders) {
                if (holder.itemView == child) {
                    return holder;
                }
            }
        }
        return null;
    }

    /** The holder's position in the adapter, or -1 when it is not shown here or a change is pending. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return dataChanged || !holders.contains(holder) ? -1 : holder.mPosition;
    }
}
