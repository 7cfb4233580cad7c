/*
 * Forwards every captioning change the system reports (enabled state, font scale or user style) to
 * the same restyle call. Each callback reads the dispatcher from the shared holder when the event
 * arrives, so a dispatcher set or cleared later is used. The dispatcher's primary is cast to the
 * delegate, and its secondary is passed as the caption configuration.
 */
package unnamed;

import android.view.accessibility.CaptioningManager;

public final class CaptionChangeListener extends CaptioningManager.CaptioningChangeListener {
    public final CaptionStateHolder holder;

    public CaptionChangeListener(CaptionStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        // A null dispatcher means nothing is attached yet, so the event is dropped.
        TaggedDispatcher del = (TaggedDispatcher) this.holder.dispatcher;
        if (del != null) {
            ((TaggedDelegate) del.primary).applyCaptionStyle((CaptionConfig) del.secondary);
        }
    }

    @Override
    public final void onFontScaleChanged(float fontScale) {
        super.onFontScaleChanged(fontScale);
        TaggedDispatcher del = (TaggedDispatcher) this.holder.dispatcher;
        if (del != null) {
            ((TaggedDelegate) del.primary).applyCaptionStyle((CaptionConfig) del.secondary);
        }
    }

    @Override
    public final void onUserStyleChanged(CaptioningManager.CaptionStyle captionStyle) {
        super.onUserStyleChanged(captionStyle);
        TaggedDispatcher del = (TaggedDispatcher) this.holder.dispatcher;
        if (del != null) {
            ((TaggedDelegate) del.primary).applyCaptionStyle((CaptionConfig) del.secondary);
        }
    }
}
