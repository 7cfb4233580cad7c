package uk.co.quarator.cast.toolkit;

import android.content.Context;
import android.view.Menu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Drives the expanded cast controls while they show: the app's name as title, and each second the
 * play/stop button from the connected session (hidden without media) and, for a live stream, no
 * seek bar. The button stops what plays and plays what is stopped.
 */
public class ExpandedControlsController {
    private final ExpandedControlsView view;
    private final ControlsScheduler scheduler;
    private final CastManager castManager;
    private final ApplicationNameProvider applicationNameProvider;

    public ExpandedControlsController(ExpandedControlsView view, ControlsScheduler scheduler, CastManager castManager,
                                      ApplicationNameProvider applicationNameProvider) {
        this.view = view;
        this.scheduler = scheduler;
        this.castManager = castManager;
        this.applicationNameProvider = applicationNameProvider;
    }

    public void attach() {
        view.showTitle(applicationNameProvider.getApplicationName());
        view.setButtonClickListener(clicked -> togglePlayback());
        scheduler.start(this::refresh);
    }

    public void detach() {
        scheduler.stop();
    }

    public void setUpMediaRouteButton(Context context, Menu menu, int itemId) {
        CastButtonFactory.setUpMediaRouteButton(context, menu, itemId);
    }

    private void togglePlayback() {
        RemoteMediaClient client = castManager.getRemoteMediaClient();
        if (client != null) {
            if (client.isPlaying()) {
                client.stop();
            } else {
                client.play();
            }
        }
    }

    private void refresh() {
        RemoteMediaClient client = castManager.getRemoteMediaClient();
        MediaInfo media = client != null ? client.getMediaInfo() : null;
        if (media == null) {
            view.hideButton();
            return;
        }
        view.showButton();
        view.updatePlayState(client.isPlaying());
        if (media.getStreamType() == MediaInfo.STREAM_TYPE_LIVE) {
            view.hideSeekBar();
        }
    }
}
