/*
 * Forwards a JSON or text response to a SignalFuture, completing it with the JSON or failing it
 * with a SignalError built from the text. $r8$classId 0 forwards directly; any other value also
 * swallows an IllegalStateException from the future and fails the future with a thrown
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter2 implements ResponseCallback {
    public final byte $r8$classId;
    public final SignalFuture f$0;

    public CallbackAdapter2(SignalFuture signalFuture, byte b) {
        this.$r8$classId = b;
        this.f$0 = signalFuture;
    }

    @Override
    public final void onJson(JSONObject jSONObject) {
        int i = this.$r8$classId;
        SignalFuture future = this.f$0;
        switch (i) {
            case 0:
                future.complete(jSONObject);
                return;
            default:
                // An IllegalStateException raised by complete is dropped, so this variant never
                // passes it to the caller.
                try {
                    // Keeps the checked JSONException catch below valid.
                    if (false) {
                        throw (JSONException) null;
                    }
                    future.complete(jSONObject);
                } catch (IllegalStateException unused) {
                } catch (JSONException e) {
                    future.fail(e);
                }
                return;
        }
    }

    @Override
    public final void onText(String str) {
        int i = this.$r8$classId;
        SignalFuture future = this.f$0;
        switch (i) {
            case 0:
                future.fail(new SignalError(str));
                return;
            default:
                try {
                    // A null text gives a SignalError made with no message, instead of one that
                    // wraps null.
                    if (str == null) {
                        future.fail(new SignalError());
                    } else {
                        future.fail(new SignalError(str));
                    }
                } catch (IllegalStateException unused) {
                }
                return;
        }
    }
}
