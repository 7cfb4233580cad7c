/*
 * Wraps the inflated activity_image_viewer root for the activity to use as its content. The
 * layout's root must be a FrameLayout, or the cast in inflate fails.
 */
package uk.co.quarator.sport.imageviewer.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import uk.co.quarator.android.sport.R;

/** View binding of activity_image_viewer: the container the image fragment goes in. */
public final class ActivityImageViewerBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityImageViewerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from its layout attributes and is not
        // attached; the caller adds it.
        return new ActivityImageViewerBinding((FrameLayout) inflater.inflate(R.layout.activity_image_viewer, null, false));
    }
}
