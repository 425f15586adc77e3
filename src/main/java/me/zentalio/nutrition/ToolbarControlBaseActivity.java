/*
 * Sets the subclass's layout, then registers itself for scroll callbacks on the scrollable that
 * the subclass builds. When a touch ends after an upward scroll, the support action bar hides, and
 * after a downward one it shows again; any other scroll state leaves it as it is. The two other
 * callbacks do nothing.
 */
package me.zentalio.nutrition;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

/**
 * An activity with a toolbar that hides when a drag scrolls its list up and shows again when one scrolls it down.
 */
public abstract class ToolbarControlBaseActivity<S extends Scrollable> extends BaseActivity implements ObservableScrollViewCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // This runs after setContentView, so a subclass can look up its scrollable in the layout
        // that was just set.
        createScrollable().setScrollViewCallbacks(this);
    }

    protected abstract int getLayoutResId();

    protected abstract S createScrollable();

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        ActionBar ab = getSupportActionBar();
        // Only the gesture's end is acted on, so the bar changes once per drag rather than on
        // every scroll step.
        if (scrollState == ScrollState.UP) {
            ab.hide();
        } else if (scrollState == ScrollState.DOWN) {
            ab.show();
        }
    }
}
