/*
 * Starts tracking one page view within a Session. The constructor builds an event tracker for a
 * fresh page id, makes it the session's active tracker while holding the session's lock, logs the
 * page view, and registers the session and a SessionCallback. Each later call only hands a
 * BridgeCommand and an action bound to this tracker to session.api.trackApiCall.
 */
package unnamed;

import android.net.Uri;

import com.welredor.android.EventProperties;

public final class PageViewTracker implements PageTrackerApi {
    public final WelredorEventTracker pageTracker;
    public final String pageId;
    public final Session session;

    public PageViewTracker(Session session, String str, Uri uri, Uri uri2, EventProperties eventProperties) {
        this.session = session;
        // Each tracker gets a fresh page id from ArgUtil, which is used for both the new event
        // tracker and the page-view log entry.
        this.pageId = ArgUtil.generatePageId();
        MultiModeHolder multiModeHolder = session.holder;
        ContentBridge contentBridge = new ContentBridge(multiModeHolder);
        String str2 = this.pageId;
        EventBus eventBus = session.eventBus;
        PageTrackerDefaults pageTrackerDefaults = PageTrackerDefaults.INSTANCE;
        WelredorEventTracker welredorEventTracker = new WelredorEventTracker(str2, session.playerBridge, session.dispatcher, str, uri, uri2, contentBridge, eventBus, eventProperties);
        // Holding the session's monitor makes closing the old tracker and installing the new one a
        // single step for any other code that also locks the session.
        synchronized (session) {
            // only one tracker is active per session; the previous one is closed
            WelredorEventTracker welredorEventTracker2 = session.activeTracker;
            if (welredorEventTracker2 != null) {
                welredorEventTracker2.close();
            }
            // If the field is still set after close, a debug entry is logged before it is
            // replaced.
            if (session.activeTracker != null) {
                ComposeUtil.logDebugInternal(session.logger, ErrorCallback.INSTANCE);
            }
            session.activeTracker = welredorEventTracker;
        }
        ComposeUtil.logDebug(session.logger, new TrackingAction(this.pageId, "Pageview", eventProperties, (byte) 4));
        SessionLifecycle.register(session);
        this.pageTracker = welredorEventTracker;
        SharedHelpers.getOrCreateWith(session, new SessionCallback(this, session));
    }

    @Override
    public final void track(final EventProperties eventProperties) {
        Session session = this.session;
        session.api.trackApiCall(BridgeCommand.TRACK_EVENT_PAGE_TRACKER, new TrackingAction(session, this, eventProperties, (byte) 5));
    }

    @Override
    public final void resume() {
        Session session = this.session;
        session.api.trackApiCall(BridgeCommand.RESUME_PAGE_TRACKER, new PageAction(session, this, (byte) 2));
    }

    @Override
    public final void close() {
        Session session = this.session;
        // The byte given to PageAction differs per method: 0 for close, 1 for pause and 2 for
        // resume.
        session.api.trackApiCall(BridgeCommand.CLOSE_PAGE_TRACKER, new PageAction(session, this, (byte) 0));
    }

    @Override
    public final void pause() {
        Session session = this.session;
        session.api.trackApiCall(BridgeCommand.PAUSE_PAGE_TRACKER, new PageAction(session, this, (byte) 1));
    }

    @Override
    public final void updateViewedPercentage(final float viewedPercentage) {
        Session session = this.session;
        session.api.trackApiCall(BridgeCommand.UPDATE_VIEWED_PAGE_TRACKER, new LayoutUpdateAction(session, this, viewedPercentage));
    }
}
