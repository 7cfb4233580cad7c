package io.boxcar.push.api;

import android.content.Context;

import io.boxcar.push.model.TrackingEvent;

import java.util.ArrayList;

/**
 * Stand-in for the Boxcar push SDK's client of the push server (the SDK is not served, and the
 * push server can't be reached): requests are answered here, as a server that knows the app and
 * nothing more would answer. A tracking event is taken; a badge reset succeeds; the app
 * has no tags; a link test fails, as no server is there to link to. Once stopped, no request is
 * taken.
 */
public class PushClient implements PushApi {

    private final String scheme;
    private final String host;
    private final int port;
    private ApiCallback callback;
    private boolean stopped;

    public PushClient(String scheme, String host, int port, String clientKey, String clientSecret,
                      Context context) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resetBadge(Context context) throws PushException {
        checkRunning();
        callback.onBadgeResetSuccess();
    }

    @Override
    public void getTags(Context context) throws PushException {
        checkRunning();
        callback.onGetTagsSuccess(new ArrayList<String>());
    }

    @Override
    public void trackNotification(Context context, TrackingEvent event) throws PushException {
        checkRunning();
        callback.onTrackSuccess(event);
    }

    @Override
    public void testLink(Context context, LinkCallback linkCallback) throws PushException {
        checkRunning();
        linkCallback.onFailure(new PushException("No push server at " + scheme + "://" + host + ":" + port));
    }

    @Override
    public void stop() {
        stopped = true;
    }

    private void checkRunning() throws PushException {
        if (stopped) {
            throw new PushException("Push client stopped");
        }
    }
}
