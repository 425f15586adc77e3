/*
 * Generic findViewById helpers that cast the result, unchecked, to the caller's expected View
 * type, so a wrong type fails with ClassCastException at the assignment.
 */
package me.zentalio.nutrition.utils;

import android.app.Activity;
import android.view.View;

public final class Views {

    public static <T extends View> T find(final View aParent, final int aId){
        return (T)aParent.findViewById(aId);
    }

    public static <T extends View> T find(final Activity aParent, final int aId){
        return (T)aParent.findViewById(aId);
    }

    private Views() {
    }

}
