/*
 * A LinearLayout subclass that keeps the AttributeSet it was inflated with and returns it from
 * getAttrs.
 */
package uk.co.quarator.android.sportuimodule.signinregister;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.IndicatorAdapter;

public final class ViewPagerIndicator extends LinearLayout {
    /**
     * Final and assigned once in the constructor, so getAttrs returns exactly what the caller
     * passed in, null included.
     */
    public final AttributeSet attrs;
    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        new ArrayList();
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final void setAdapter(IndicatorAdapter adapter) {
        throw null;
    }
}
