/*
 * Float property that reads and writes one entry, chosen by index, of a CornerShapeDrawable's
 * cornerRadii array. A write that changes the value also recomputes an inset from the radii and
 * pushes it to the linked InsetView. It then invalidates the drawable.
 */
package unnamed;

import android.graphics.RectF;

public final class RectIndexProperty extends Logger4 {
    public final int index;

    public RectIndexProperty(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final float readFloatProperty(CornerShapeDrawable object) {
        float[] rect = object.cornerRadii;
        // A drawable without a radii array reads as 0, and writes to it are ignored.
        if (rect == null) {
            return 0.0f;
        }
        return rect[this.index];
    }

    @Override
    public final void writeFloatProperty(CornerShapeDrawable object, float value) {
        float height;
        float[] rect = object.cornerRadii;
        if (rect != null) {
            int i = this.index;
            // Writing an equal value returns early, so no inset update or invalidation happens.
            if (rect[i] != value) {
                rect[i] = value;
                ViewLink link = object.viewLink;
                if (link != null) {
                    CornerHelper helper = object.cornerHelper;
                    if (rect == null) {
                        RectF bounds = object.getBoundsF();
                        CornerModel model = object.state.shape.getModel();
                        helper.getClass();
                        float f = model.bottomLeft.getSize(bounds);
                        height = (object.state.shape.getModel().bottomRight.getSize(bounds) + f
                                - object.state.shape.getModel().topRight.getSize(bounds)
                                - object.state.shape.getModel().topLeft.getSize(bounds)) / 2.0f;
                    } else {
                        // Half of (entry 3 + entry 2 − entry 1 − entry 0). For example, radii {4,
                        // 4, 20, 20} give (20 + 20 − 4 − 4) / 2 = 16, and 16 × 0.11 = 1.76, which
                        // truncates to an inset of 1 px.
                        height = (rect[3] + rect[2] - rect[1] - rect[0]) / 2.0f;
                    }
                    InsetView insetView = (InsetView) link.view;
                    int i2 = (int) (height * 0.11f);
                    if (insetView.insetPx != i2) {
                        insetView.insetPx = i2;
                        insetView.refreshInsets();
                        insetView.invalidate();
                    }
                }
                object.invalidateSelf();
            }
        }
    }
}
