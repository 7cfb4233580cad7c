/*
 * Cast route button that shows one of three route icons, for disconnected, connecting or
 * connected, each tinted black. It forwards clicks and window events to one optional Listener. The
 * view starts with the disconnected look. Whoever sets the listener switches the look through the
 * show methods and is told about clicks, visibility changes and detachment.
 */
package uk.co.quarator.android.sport.feature.cast.ui.castbutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import uk.co.quarator.android.sport.R;

public class CastButtonView extends ImageButton implements CastButtonDisplay {
    private Listener listener;

    public CastButtonView(Context context, AttributeSet attrs) {
        // Uses the platform button-bar style as the default style for the button.
        this(context, attrs, android.R.attr.buttonBarButtonStyle);
    }

    public CastButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sets the disconnected icon in the constructor, before any listener can exist, so the
        // button has an image from the start.
        showDisconnected();
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setCastButtonListener is called are ignored.
                if (listener != null) {
                    listener.onCastButtonClicked();
                }
            }
        });
    }

    private void applyTint(int drawableResId, int tintResId) {
        Resources resources = getResources();
        if (resources != null) {
            // Each call loads the drawable from resources and replaces the current image with it.
            Drawable currentDrawable = resources.getDrawable(drawableResId);
            if (currentDrawable != null) {
                // SRC_ATOP paints the tint only over the icon's opaque pixels, so the icon keeps
                // its shape.
                currentDrawable.setColorFilter(resources.getColor(tintResId), PorterDuff.Mode.SRC_ATOP);
                setImageDrawable(currentDrawable);
            }
        }
    }

    @Override
    public void showDisconnected() {
        applyTint(R.drawable.mr_ic_media_route_off_holo_light, android.R.color.black);
    }

    @Override
    public void showConnected() {
        applyTint(R.drawable.mr_ic_media_route_on_holo_light, android.R.color.black);
    }

    @Override
    public void showConnecting() {
        applyTint(R.drawable.mr_ic_media_route_connecting_holo_light, android.R.color.black);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (listener != null) {
            // The listener is told before the superclass detaches the view.
            listener.onDetached();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (listener != null) {
            // Any visibility other than VISIBLE, whether invisible or gone, is reported as hidden.
            if (visibility == View.VISIBLE) {
                listener.onVisible();
            } else {
                listener.onHidden();
            }
        }
    }

    @Override
    public void setCastButtonListener(Listener listener) {
        this.listener = listener;
    }
}
