package uk.co.quarator.android.sport.whatsnew.presenter;

import uk.co.quarator.android.sport.tracking.v2.trackers.ExperimentTracker;
import uk.co.quarator.android.sport.whatsnew.WhatsNewView;
import uk.co.quarator.android.sport.whatsnew.model.WhatsNewItem;
import uk.co.quarator.android.sport.whatsnew.router.WhatsNewRouter;

/**
 * Shows a What's New item on the view as soon as it is made: its texts, images and colours (a 0 id
 * is left as the layout has it), and the two buttons' actions. Confirm is tracked and leads to the
 * main screen; skip is tracked only. With no item the view keeps its layout and only the actions
 * are set. destroy clears the actions.
 */
public final class WhatsNewPresenter {
    private final WhatsNewView view;

    public WhatsNewPresenter(WhatsNewView view, final ExperimentTracker tracker, final WhatsNewRouter router, WhatsNewItem item) {
        this.view = view;
        if (item != null) {
            show(item);
        }
        tracker.trackScreenView();
        view.setConfirmAction(new WhatsNewView.Action() {
            @Override
            public void perform() {
                tracker.trackAction("confirm");
                router.openMain();
            }
        });
        view.setSkipAction(new WhatsNewView.Action() {
            @Override
            public void perform() {
                tracker.trackAction("skip");
            }
        });
    }

    private void show(WhatsNewItem item) {
        if (item.getDetailText() != 0) {
            view.setDetailText(item.getDetailText());
        }
        if (item.getConfirmationText() != 0) {
            view.setConfirmationText(item.getConfirmationText());
        }
        if (item.getHeroImage() != 0) {
            view.setHeroImage(item.getHeroImage());
        }
        if (item.getBackgroundImage() != 0) {
            view.setBackgroundImage(item.getBackgroundImage());
        }
        if (item.getBottomImage() != 0) {
            view.setBottomImage(item.getBottomImage());
        }
        if (item.getBackground() != 0) {
            view.setBackground(item.getBackground());
        }
        if (item.getTextColor() != 0) {
            view.setTextColor2(item.getTextColor());
        }
        view.setSeparatorVisible(item.isSeparatorVisible());
    }

    public void destroy() {
        view.clearConfirmAction();
        view.clearSkipAction();
    }
}
