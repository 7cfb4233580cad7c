/*
 * A frame layout that shows cover art with title and duration text, two icons and a holding image,
 * which the HoldingImageHost methods fill, show and hide. A nonzero aspect ratio makes measuring
 * fix the height at the width divided by that ratio. On detach it clears the callbacks object's
 * four collections and unregisters it from the application of the referenced activity. So when the
 * view detaches, callbacks and the activity reference's target must both be non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class CoverArtView extends FrameLayout implements HoldingImageHost {
    public ArrayList items;
    public float aspectRatio;
    public CoverArtCallbacks callbacks;
    public FrameLayout overlay;
    public TextView titleText;
    public TextView durationText;
    public ImageView icon;
    public ImageView secondaryIcon;
    public ImageView holdingImage;
    @Override // unnamed.HoldingImageHost
    public final void showImage() {
        // 0 is View.VISIBLE.
        this.holdingImage.setVisibility(0);
    }

    @Override // unnamed.HoldingImageHost
    public final void hideImage() {
        // 8 is View.GONE, so the hidden image takes no layout space.
        this.holdingImage.setVisibility(8);
    }


    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoverArtCallbacks coverArtCallbacks = this.callbacks;
        // The collections are emptied, then the same callbacks object is removed twice: as an
        // activity lifecycle listener and as a component callback on the application context.
        coverArtCallbacks.observers.clear();
        coverArtCallbacks.requests.clear();
        coverArtCallbacks.listeners.clear();
        coverArtCallbacks.pending.clear();
        Reference containerRef = coverArtCallbacks.activityRef;
        ((Application) ((Activity) containerRef.get()).getApplicationContext()).unregisterActivityLifecycleCallbacks(coverArtCallbacks);
        ((Activity) containerRef.get()).getApplicationContext().unregisterComponentCallbacks(coverArtCallbacks);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Zero means no ratio is enforced, so the first super.onMeasure result stands.
        if (this.aspectRatio != 0.0f) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // This re-measures only when the measured width/height ratio is more than 1% off the
            // target. For example, ratio 1.5 with 300x200 gives 1.5/1.5-1 = 0 and is kept, while
            // height 0 with a positive width makes the quotient infinite, the left term 0, and
            // forces a re-measure.
            if (Math.abs((this.aspectRatio / ((float) width / height)) - 1.0f) > 0.01f) {
                // The height follows the width, cast to int: width 300 with ratio 1.5 gives 200,
                // and ratio 0.7 gives 428.
                int newHeight = (int) (width / this.aspectRatio);
                // 1073741824 is MeasureSpec.EXACTLY, so the second pass fixes both dimensions.
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(newHeight, 1073741824));
            }
        }
    }

    public CoverArtView(Context context) {
        super(context);
    }

    @Override // unnamed.HoldingImageHost
    public void setHoldingImage(Bitmap bitmap) {
        this.holdingImage.setImageBitmap(bitmap);
    }

    public void setDurationAccessibility(String text) {
        this.durationText.setContentDescription(text);
    }

    public void setAspectRatio(float aspectRatio) {
        // An unchanged ratio skips layout and redraw; a new one requests a measure pass so
        // onMeasure applies it.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            invalidate();
        }
    }
}
