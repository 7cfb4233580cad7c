/*
 * Adapts one ad slot's listener callbacks onto an AdCallbackInterface. Eight of the overridden
 * callbacks forward to the delegate, each wrapping the stored adSlot in a fresh ContextWrapper2 so
 * the delegate learns which slot fired. The rest have empty bodies and drop the event. Both fields
 * are set once in the constructor, and a null delegate turns every callback into a no-op, checked
 * again on each call.
 */
package unnamed;

public final class AdListenerForwarder extends AdListenerBase {
    public final AdSlot adSlot;
    public final AdCallbackInterface delegate;

    public AdListenerForwarder(AdSlot adSlot, AdCallbackInterface adCallbackInterface) {
        this.adSlot = adSlot;
        this.delegate = adCallbackInterface;
    }

    @Override
    public void onMetadata() {
        // The field is read into a local before the null check, and the same pattern repeats in
        // every forwarding callback, so each call sees one consistent delegate value.
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdMetadata(new ContextWrapper2(this.adSlot));
        }
    }

    @Override
    public void onStarted() {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdStarted(new ContextWrapper2(this.adSlot));
        }
    }

    @Override
    public void onError() {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdError(new ContextWrapper2(this.adSlot));
        }
    }

    @Override
    public void onEvent(int i) {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            // The event code is passed through unchanged next to the slot wrapper.
            adCallbackInterface.onAdEvent(new ContextWrapper2(this.adSlot), i);
        }
    }

    @Override
    public void onLoaded() {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdLoaded(new ContextWrapper2(this.adSlot));
        }
    }

    /**
     * The code and message are dropped here, so only the plain onError reaches the delegate, as
     * onAdError.
     */
    @Override
    public void onErrorWithMessage(int i, String str) {
    }

    @Override
    public void onKeyValue(String str, String str2) {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onProgress() {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdProgress(new ContextWrapper2(this.adSlot));
        }
    }

    @Override
    public void onReward(RewardItem rewardItem) {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            // The reward reaches the delegate through onAdData after conversion to a RewardBalance
            // holding the item's type and amount. When a delegate is set, a null rewardItem throws
            // NullPointerException.
            adCallbackInterface.onAdData(new ContextWrapper2(this.adSlot), new RewardBalance(rewardItem.getType(), rewardItem.getAmount()));
        }
    }

    @Override
    public void onImpression() {
    }

    @Override
    public void onResumed() {
        AdCallbackInterface adCallbackInterface = this.delegate;
        if (adCallbackInterface != null) {
            adCallbackInterface.onAdResumed(new ContextWrapper2(this.adSlot));
        }
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onStatus(int i) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onConfigUpdated(AdConfig adConfig) {
    }

    @Override
    public void onCustomEvent(CustomEventSource customEventSource, String str) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onConfigReceived(AdConfig adConfig) {
    }

    /**
     * A ready-made RewardBalance arriving here is not forwarded, so only onReward produces one for
     * the delegate.
     */
    @Override
    public void onRewardBalance(RewardBalance rewardBalance) {
    }
}
