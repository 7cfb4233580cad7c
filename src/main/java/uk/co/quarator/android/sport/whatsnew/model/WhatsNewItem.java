/*
 * Holds one What's New message as fixed values for the presenter. Every value is set once in the
 * constructor and read back through its getter. WhatsNewStore builds an item from stored JSON, and
 * the presenter applies each nonzero id to the view.
 */
package uk.co.quarator.android.sport.whatsnew.model;

import java.io.Serializable;

/**
 * One What's New message: the app version it announces and the resource ids of its texts, images
 * and colours. A resource id of 0 means the item has none of that kind.
 */
public final class WhatsNewItem implements Serializable {
    /**
     * Fixed, so a serialized item still reads back after compatible changes to the class; changing
     * it makes items serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * WhatsNewStore treats this as the one required field, so a stored item without it loads as
     * null.
     */
    private final int versionCode;
    private final int detailText;
    private final int confirmationText;
    private final int heroImage;
    private final int backgroundImage;
    private final int bottomImage;
    private final int background;
    private final int textColor;
    /**
     * Unlike the ids, this has no "none" value: the presenter applies it on every item it shows,
     * so false hides the separator.
     */
    private final boolean separatorVisible;

    public WhatsNewItem(int versionCode, int detailText, int confirmationText, int heroImage, int backgroundImage,
            int bottomImage, int background, int textColor, boolean separatorVisible) {
        this.versionCode = versionCode;
        this.detailText = detailText;
        this.confirmationText = confirmationText;
        this.heroImage = heroImage;
        this.backgroundImage = backgroundImage;
        this.bottomImage = bottomImage;
        this.background = background;
        this.textColor = textColor;
        this.separatorVisible = separatorVisible;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getDetailText() {
        return detailText;
    }

    public int getConfirmationText() {
        return confirmationText;
    }

    public int getHeroImage() {
        return heroImage;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public int getBottomImage() {
        return bottomImage;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }
}
