/*
 * Lays out its children in a box whose height is 56% of its width: it measures once as usual, then
 * measures again with both sizes fixed.
 */
package uk.co.quarator.android.sport.feature.notification.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class VideoContainer extends RelativeLayout {

    // Bit 2 of defaultsMask means attributeSet falls back to its default (null).
    public VideoContainer(Context context, AttributeSet attributeSet, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public VideoContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public VideoContainer(Context context) {
        // The mask 6 has bit 2 set, so the attribute set is null; the two-argument constructor
        // passes 4, which keeps it.
        this(context, null, 6);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 1000 px gives (int) 560.0 = 560 px; any fraction is cut
        // off.
        int adjustedHeight = (int) (getMeasuredWidth() * 0.56F);
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(adjustedHeight, View.MeasureSpec.EXACTLY));
    }
}
