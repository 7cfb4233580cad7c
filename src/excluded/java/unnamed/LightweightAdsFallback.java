/*
 * Answers each AdManagerStub call shown here without doing any ad work. Setters and lifecycle
 * calls return at once, and queries give null, false or a new empty Bundle, so callers see no ad,
 * no loading and no initialized state. The only state kept is the mediator passed to setMediator,
 * yet getMediator still answers null. onPlayServicesUnavailable is the one method with effects: it
 * logs why ads cannot run and posts a kind-17 DelayedTask to the ads handler.
 */
package unnamed;

import android.os.Bundle;

// Stand-in used when Google Play services is missing or out of date: every call is a no-op.
public final class LightweightAdsFallback extends AdManagerStub {
    /**
     * Written only by setMediator and read by no method here; getMediator returns null whatever
     * was stored.
     */
    public Mediator mediator;

    @Override
    public final void setFullScreen(boolean fullScreen) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setAdListener(AdEventListener listener) {
    }

    @Override
    public final void setAppEventListener(AppEventSink listener) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void setVideoOptions(VideoOptionsParcel options) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void setInitializationListener(InitializationCallback callback) {
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        // Fixed false, since loadAd does nothing and no load is ever started.
        return false;
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenCallback callback) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setAdCallback(AdCallback callback) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setAdMetadataListener(MetadataListener listener) {
    }

    @Override
    public final boolean isInitialized() {
        // Fixed false, and initialize does nothing, so this never changes.
        return false;
    }

    @Override
    public final Mediator getMediator() {
        return null;
    }

    @Override
    public final VideoControllerHandle getVideoController() {
        return null;
    }

    @Override
    public final void start() {
    }

    @Override
    public final Bundle getExtras() {
        // A fresh Bundle on each call, so whatever one caller puts into it is not seen by the
        // next.
        return new Bundle();
    }

    @Override
    public final AdEventListener getAdEventListener() {
        return null;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final AdResponseData getAdResponse() {
        return null;
    }

    @Override
    public final boolean canShowAd() {
        // Fixed false, which matches showAd doing nothing.
        return false;
    }

    @Override
    public final void setAdOptions(AdOptionsConfig options) {
    }

    @Override
    public final ResponseInfoData getResponseInfo() {
        return null;
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final MetadataListener getAdMetadataListener() {
        return null;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void setUserPrivacyOptions(ProgressListener progressListener) {
    }

    @Override
    public final void setMediator(Mediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setOptions(CorrelationIdProviderProxy correlationIdProviderProxy) {
    }

    @Override
    public final void setRequestConfiguration(RequestConfig config) {
    }

    @Override
    public final void setVideoControllerListener(VideoControllerHandle handle) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void loadAd(AdRequestParcel request, SessionBinder sessionBinder) {
    }

    @Override
    public final boolean onPlayServicesUnavailable(AdRequestParcel request) {
        // Logged on every call, so each request adds one error line.
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The kind-17 task is posted, not run here, so it executes later on the handler's thread,
        // after this method has already returned false.
        AdsMainThread.handler.post(new DelayedTask(this, (byte) 17));
        return false;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
