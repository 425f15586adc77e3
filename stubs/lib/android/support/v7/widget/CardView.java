package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cardview-v7's CardView, which is not served: a plain FrameLayout.
 */
public class CardView extends FrameLayout {

    /**
     * Unlike cardview-v7's CardView, this stub draws no rounded corners or shadow.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
