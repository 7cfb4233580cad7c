package uk.co.quarator.android.sport.whatsnew;

/**
 * The older What's New screen: an item's texts, images and colours (resource ids) and the actions
 * of its confirm and skip buttons.
 */
public interface WhatsNewView {

    /** What a button does when tapped. */
    interface Action {
        void perform();
    }

    void setConfirmAction(Action action);

    void setSkipAction(Action action);

    void clearConfirmAction();

    void clearSkipAction();

    void setDetailText(int id);

    void setBackgroundImage(int id);

    void setBottomImage(int id);

    void setHeroImage(int id);

    void setSeparatorVisible(boolean isVisible);

    void setConfirmationText(int id);

    void setBackground(int id);

    void setTextColor2(int id);
}
