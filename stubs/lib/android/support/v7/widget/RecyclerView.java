/*
 * Unlike the library class, this has no fling, so scrolling stops as soon as the finger lifts.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for recyclerview-v7's RecyclerView, which is not served: a small real list. It creates and binds a
 * holder for every adapter item by its view type, lays the items out one after another along its
 * LinearLayoutManager's orientation, and scrolls on a touch drag by moving its children and then calling
 * onScrollChanged. Views are not recycled.
 */
public class RecyclerView extends ViewGroup {

    private LayoutManager mLayout;
    private int mScroll;
    private int mLength;
    private float mLastTouch;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Ignored here; the library uses this flag to skip re-measuring itself when the adapter's
     * contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Builds and binds a view for every item at once, where the library binds only the items on
     * screen. Changes to the adapter's data after this call are not picked up.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        mScroll = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.mItemViewType = viewType;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        return child == null ? -1 : indexOfChild(child);
    }

    /**
     * Without a LinearLayoutManager this falls back to a vertical layout, where the library skips
     * layout when no layout manager is set.
     */
    private boolean isVertical() {
        return !(mLayout instanceof LinearLayoutManager)
                || ((LinearLayoutManager) mLayout).mOrientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int across = 0;
        mLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, vertical ? widthSpec : free, vertical ? free : heightSpec);
                mLength += vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                across = Math.max(across, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(vertical ? across : mLength, widthSpec),
                resolveSize(vertical ? mLength : across, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int at = -mScroll;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                if (isVertical()) {
                    child.layout(0, at, width, at + height);
                    at += height;
                } else {
                    child.layout(at, 0, at + width, height);
                    at += width;
                }
            }
        }
    }

    private float along(MotionEvent e) {
        return isVertical() ? e.getY() : e.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouch = along(e);
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(e) - mLastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollListBy(Math.round(mLastTouch - along(e)));
        }
        mLastTouch = along(e);
        return true;
    }

    private void scrollListBy(int distance) {
        int old = mScroll;
        int range = mLength - (isVertical() ? getHeight() : getWidth());
        mScroll = Math.max(0, Math.min(mScroll + distance, range));
        for (int i = 0; i < getChildCount(); i++) {
            if (isVertical()) {
                getChildAt(i).offsetTopAndBottom(old - mScroll);
            } else {
                getChildAt(i).offsetLeftAndRight(old - mScroll);
            }
        }
        if (isVertical()) {
            onScrollChanged(0, mScroll, 0, old);
        } else {
            onScrollChanged(mScroll, 0, old, 0);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class LayoutManager {
    }
}
