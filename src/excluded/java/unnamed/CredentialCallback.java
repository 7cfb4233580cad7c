/*
 * Kotlin function object that captures a cancellation signal, an executor and a result callback.
 * On invoke it passes them, with its argument, to a static helper of
 * CredentialProviderPlayServicesImpl and returns that helper's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialResultCallback callback;

    public CredentialCallback(CancellationSignal cancellationSignal, Executor executor, CredentialResultCallback credentialResultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialResultCallback;
    }

    @Override
    public final Object invoke(Object value) {
        CredentialResultCallback callback = this.callback;
        // The argument is cast to Void, so only null gets through; any other object throws
        // ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, this.executor, callback, (Void) value);
    }
}
