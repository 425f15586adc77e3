/*
 * Base for screens whose header bar moves as the content scrolls. onCreate first sets the layout
 * from getLayoutResId, so the later view lookups and the subclass's createScrollable can find
 * their views. It then reads the image space height, finds header_bar, takes the subclass's
 * scrollable and registers itself for that scrollable's callbacks. Each scroll change sets the
 * header's translationY from getHeaderTranslationY. A global-layout pass runs this once at the
 * current scroll, so the header is placed before the first scroll.
 */
package me.zentalio.nutrition;

import android.os.Bundle;
import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

/**
 * An activity with an image in a flexible space above its scrollable content and a header bar
 * that moves with the scroll as getHeaderTranslationY says.
 */
public abstract class FillGapBaseActivity<S extends Scrollable> extends BaseActivity implements ObservableScrollViewCallbacks {

    /**
     * Height in pixels, read in onCreate and 0 before it. It is not used here and is left for
     * subclasses, such as their getHeaderTranslationY.
     */
    protected int mFlexibleSpaceImageHeight;
    protected View mHeaderBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        mFlexibleSpaceImageHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        mHeaderBar = findViewById(R.id.header_bar);
        final S scrollable = createScrollable();
        scrollable.setScrollViewCallbacks(this);
        ScrollUtils.addOnGlobalLayoutListener(mHeaderBar, new Runnable() {
            @Override
            public void run() {
                onScrollChanged(scrollable.getCurrentScrollY(), false, false);
            }
        });
    }

    protected abstract int getLayoutResId();

    protected abstract S createScrollable();

    protected abstract float getHeaderTranslationY(int scrollY);

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The offset replaces the last one rather than adding to it, so calling this again with
        // the same scrollY moves nothing.
        mHeaderBar.setTranslationY(getHeaderTranslationY(scrollY));
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }
}
