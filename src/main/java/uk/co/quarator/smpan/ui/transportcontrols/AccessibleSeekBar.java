/*
 * A SeekBar that gives out its thumb drawable's bounds and holds the provider set for describing
 * its position.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import unnamed.SeekBarContentDescriptionProviding;

/** The controls' seek bar: it knows its thumb's bounds and who describes its position. */
public final class AccessibleSeekBar extends SeekBar {
    private SeekBarContentDescriptionProviding contentDescriptionProvider;

    public AccessibleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drawable.getBounds may return the drawable's own Rect, so a caller should copy it before
     * changing it.
     */
    public Rect getThumbBounds() {
        return getThumb().getBounds();
    }

    public void setContentDescriptionProvider(SeekBarContentDescriptionProviding provider) {
        this.contentDescriptionProvider = provider;
    }
}
