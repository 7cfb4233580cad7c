/*
 * Runs one of two FirebaseMessaging jobs, chosen by the byte passed at construction. Kind 0 calls
 * g(0L) only when e.k() and h(d()) both return true and field i is false, and it reads i under the
 * instance's lock. Any other kind first works on Android 10 (API 29) and later: it sends the
 * current f() value as proxy_retention to Play services when the stored preference is missing or
 * differs. It then calls e() if f() returns true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final byte switching_field;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, byte b) {
        this.switching_field = b;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        byte b = this.switching_field;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (b) {
            case 0:
                if (firebaseMessaging.e.k() && firebaseMessaging.h(firebaseMessaging.d())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.i) {
                            firebaseMessaging.g(0L);
                            break;
                        }
                    }
                }
                break;
            default:
                Context context = firebaseMessaging.b;
                Guards.checkNotNull(context);
                DependencyContainer dependencyContainer = firebaseMessaging.c;
                boolean proxyRetention = firebaseMessaging.f();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = ComposeNodeOps.getPreferences(context);
                    // A request is sent only when nothing is stored or the stored flag differs.
                    // With false stored and f() true, a request goes out; with true stored and f()
                    // true, nothing is sent.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
                        RpcClient rpcClient = (RpcClient) dependencyContainer.cipherState;
                        PendingTask task;
                        // Versions below 241100000 get a task that has already failed with
                        // SERVICE_NOT_AVAILABLE, so the listener is still attached and runs on
                        // both paths.
                        if (rpcClient.metadata.getGmsVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", proxyRetention);
                            AndroidPaintWrapper client = AndroidPaintWrapper.getInstance(rpcClient.context);
                            int requestId;
                            // Request ids come from a counter shared on the client, and the lock
                            // stops two callers from taking the same id.
                            synchronized (client) {
                                requestId = client.nextRequestId++;
                            }
                            task = client.send(new BundleRequest(requestId, 4, bundle, (byte) 0));
                        } else {
                            task = StateTwentyTwoLayoutHelper.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addOnCompleteListener(new InlineExecutor((byte) 1), new ProxyRetentionSetter(context, proxyRetention));
                    }
                }
                if (firebaseMessaging.f()) {
                    firebaseMessaging.e();
                    break;
                }
                break;
        }
    }
}
