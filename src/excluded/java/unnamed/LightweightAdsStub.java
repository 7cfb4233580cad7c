/*
 * Implements the ad service contract as a no-op fallback. Setters and lifecycle hooks do nothing,
 * queries return empty, false or null values, and both ad request paths only log an error and post
 * a DelayedTask carrying the caller's callback. The callback is therefore still handed on even
 * though no ad is produced.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdsStub extends AdServiceBase {
    @Override
    public final void onInitialize(AppEventOptions appEventOptions) {
    }

    @Override
    public final void onConfigure(AdConfig adConfig) {
    }

    @Override
    public final void loadAd(AdRequestData adRequestData, IRemoteCallback iRemoteCallback) {
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is wrapped in a DelayedTask and posted to the shared handler instead of
        // being called inside loadAd.
        HandlerHolder.handler.post(new DelayedTask(iRemoteCallback, (byte) 21));
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final String getVersion() {
        // No version is reported, and callers get an empty string rather than null.
        return "";
    }

    @Override
    public final AdStatus getAdStatus() {
        // Callers must handle a null status here. getMediationAdapter below returns null the same
        // way.
        return null;
    }

    @Override
    public final void onShow(AdConfig adConfig, boolean z) {
    }

    @Override
    public final void requestAd(AdRequestData adRequestData, IRemoteCallback iRemoteCallback) {
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Takes the same path as loadAd, so a request fails in the same way whichever entry point
        // is used.
        HandlerHolder.handler.post(new DelayedTask(iRemoteCallback, (byte) 21));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setRewardListener(RewardListener rewardListener) {
    }

    @Override
    public final void setAdInfoSink(AdInfoSink adInfoSink) {
    }

    @Override
    public final Bundle getRequestExtras() {
        // A new empty Bundle is built on each call instead of returning null.
        return new Bundle();
    }

    @Override
    public final MediationAdapter getMediationAdapter() {
        return null;
    }

    @Override
    public final void setBinderProxy(IpcBinderProxy ipcBinderProxy) {
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
    }
}
