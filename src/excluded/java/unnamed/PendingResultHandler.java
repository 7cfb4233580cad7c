/*
 * Dispatches messages on message.what. Code 1 carries a Pair of a ResultListener and a
 * ResultPayload and passes the result to that listener. Code 2 carries a BasePendingResult and
 * calls d on it with Status.I. Any other code is reported through Log.wtf with a new Exception for
 * a stack trace and is otherwise ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends BaseHandler {
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                Pair pair = (Pair) message.obj;
                ResultListener listener = (ResultListener) pair.first;
                ResultPayload result = (ResultPayload) pair.second;
                try {
                    listener.onResult(result);
                    return;
                } catch (RuntimeException e) {
                    BasePendingResult.i(result);
                    throw e;
                }
            case 2:
                ((BasePendingResult) message.obj).d(Status.I);
                return;
            default:
                int what = message.what;
                // The capacity is the number of digits in what plus 34, which is the length of the
                // fixed message prefix.
                StringBuilder sb = new StringBuilder(String.valueOf(what).length() + 34);
                Log.wtf("BasePendingResult",
                        StringBuilderUtils.appendToString(sb, "Don't know how to handle message: ", what),
                        new Exception());
                return;
        }
    }

    public PendingResultHandler(Looper looper, byte flags) {
        super(looper, flags);
    }
}
