/*
 * Turns network callbacks into a result for a suspended coroutine by resuming the stored
 * continuation. onEvent extracts the JSON "code" string, onFailure resumes with the IOException
 * wrapped in kx9, and onResponse passes the response to continuation.y.
 */
package unnamed;

import java.io.IOException;

import kotlin.text.Charsets;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

public final class JsonCodeCallback implements EventListener2, oa1 {
    public final CancellableContinuation continuation;

    public JsonCodeCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onEvent(ao0 response) {
        CancellableContinuation continuation = this.continuation;
        byte[] body = response.a;
        // A null body throws NullPointerException here, outside the try, so it does not become a
        // server error.
        body.getClass();
        String s = new String(body, Charsets.UTF_8);
        try {
            String code = new JSONObject(s).getString("code");
            continuation.resumeWith(new mx9(code));
        }
        catch(Exception unused_ex) {
            // Any parse problem, such as a body of {} with no code key, resumes with a
            // SERVER_ERROR failure instead of throwing.
            jx9 companion = mx9.e;
            k3b errorWrapper = new k3b(new j3b(l3b.SERVER_ERROR, null, 118));
            kx9 failure = new kx9(errorWrapper);
            continuation.resumeWith(new mx9(failure));
        }
    }

    @Override
    public void onFailure(y91 call, IOException exception) {
        jx9 companion = mx9.e;
        kx9 failure = new kx9(exception);
        this.continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(y91 call, cw9 response) {
        this.continuation.y(response, rb1.e);
    }
}
