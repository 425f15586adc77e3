/*
 * Fill-gap screen variant whose header translation follows the scroll upward and stops at 0.
 */
package me.zentalio.nutrition;

import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

public abstract class FillGap2BaseActivity<S extends Scrollable> extends FillGapBaseActivity<S> {

    @Override
    protected float getHeaderTranslationY(int scrollY) {
        // E.g. image 300, bar 56: scroll 100 gives 144, scroll 300 gives -56, clamped to 0.
        return ScrollUtils.getFloat(-scrollY + mFlexibleSpaceImageHeight - mHeaderBar.getHeight(), 0, Float.MAX_VALUE);
    }

}
