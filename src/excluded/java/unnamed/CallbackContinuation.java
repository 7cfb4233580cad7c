/*
 * Adapts callback interfaces to a coroutine. Each callback method resumes the stored
 * CancellableContinuation once, either with a success value or with a failure wrapped in kx9
 * inside mx9.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import kotlinx.coroutines.CancellableContinuation;

public final class CallbackContinuation implements ResponseCallback, oa1, EventListener2 {
    public final CancellableContinuation continuation;

    public CallbackContinuation(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void onEvent(AuthSuccess response) {
        jx9 companion = mx9.e;
        // A null response fails requireNonNull before the continuation is touched.
        SuccessResult result = new SuccessResult(Objects.requireNonNull(response));
        // The SuccessResult is passed as is, while the other callbacks wrap their value in mx9.
        this.continuation.resumeWith(result);
    }

    @Override
    public void onFailure(y91 call, IOException e) {
        jx9 companion = mx9.e;
        kx9 failure = new kx9(e);
        this.continuation.resumeWith(new mx9(failure));
    }

    @Override
    public void onResponse(y91 call, cw9 response) {
        this.continuation.resumeWith(new mx9(response));
    }

    @Override
    public void onServerError(AuthFailure response) {
        jx9 companion = mx9.e;
        // Every server failure becomes the same SignInException with SERVER_ERROR; the AuthFailure
        // argument is not read.
        SignInException exception = new SignInException(new SignInError(ErrorType.SERVER_ERROR, null, 118));
        this.continuation.resumeWith(new mx9(new kx9(exception)));
    }
}
