/*
 * Records dismissal of the what's-new message: it marks the message as shown and, when a message
 * exists, sends a dismiss analytics event labeled with the message's stats name.
 */
package unnamed;
import kotlin.collections.MapsKt;

import androidx.lifecycle.ViewModel;
import kotlin.Pair;

import uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewMessage;

public final class WhatsNewTracker extends ViewModel {
    public final ResponseHolder viewModel;
    public final HomepageController analytics;

    public WhatsNewTracker(ResponseHolder viewModel, HomepageController analytics) {
        this.viewModel = viewModel;
        this.analytics = analytics;
    }

    public final void trackDismiss() {
        ResponseHolder viewModel = this.viewModel;
        // The message is marked as shown even when there is none to report.
        viewModel.markWhatsNewShown();
        WhatsNewMessage whatsNewMessage = viewModel.getWhatsNewMessage();
        if (whatsNewMessage == null) {
            return;
        }
        String whatsNewName = whatsNewMessage.getStatsLabel();
        // The analytics sender is taken from the view model's primary holder.
        AnalyticsSender analyticsSender = (AnalyticsSender) ((TaggedHolder) viewModel.primary).target;
        AnalyticsSender.track(analyticsSender, "dismiss", "whats_new_2018", MapsKt.mapOf(new Pair[]{new Pair<>("whats_new_2018_name", whatsNewName)}), 8);
    }
}
