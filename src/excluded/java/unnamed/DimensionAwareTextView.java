/*
 * Sets a view's line height from the text appearance style applied to it. setTextAppearance lets
 * the base class apply the style first. It then checks a boolean theme attribute, which defaults
 * to true, and only if that is true reads the style's attributes. resolveDimensionPixelSize then
 * picks the first usable pixel size from two attribute indices, and that size becomes the line
 * height.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class DimensionAwareTextView extends AppCompatTextViewBase {

    /**
     * Tries each index in the given order and stops at the first one that gives a non-negative
     * pixel size. It returns -1 if the list is empty or no attribute is set.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attributesInPreferenceOfOrder) {
        int dimensionPixelSize = -1;
        for (int i = 0; i < attributesInPreferenceOfOrder.length && dimensionPixelSize < 0; i++) {
            int attribute = attributesInPreferenceOfOrder[i];
            TypedValue typedValue = new TypedValue();
            // Theme attribute references are resolved against the current theme
            if (typedArray.getValue(attribute, typedValue) && typedValue.type == 2) {
                // The referenced attribute id is in typedValue.data, so it is looked up in the
                // theme, and the temporary array is recycled straight after the read.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attribute, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (ThemeAttributes.resolveBoolean(context, 2130970044, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, StyleableAttrs.LINE_HEIGHT_ATTRS);
            // Index 2 of LINE_HEIGHT_ATTRS wins over index 4, and the array is recycled before it
            // can be used again.
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute was present, so the current line height is
            // kept.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }

    public DimensionAwareTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
