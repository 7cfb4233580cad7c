/*
 * Acts as a callback that has null details and description and always reports itself unavailable.
 * Any failed request logs a fixed error message and posts a DelayedTask for this object through
 * blf.b.
 */
package unnamed;

public final class OutdatedPlayServicesCallback extends CallbackBase {
    public final rjf callback;

    public OutdatedPlayServicesCallback(rjf callback) {
        this.callback = callback;
    }

    @Override
    public final String getDetails() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final void onRequestFailed(mdg error) {
        // The variant without a code delegates using code 1.
        this.onRequestFailedWithCode(error, 1);
    }

    @Override
    public final void onRequestFailedWithCode(mdg error, int code) {
        AdLog.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        blf.b.post(new DelayedTask(this, (byte) 15));
    }
}
