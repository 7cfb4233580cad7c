/*
 * A Runnable that carries one outcome of a call with its callback and, when run, hands both to one
 * of two static methods of the call's class, chosen by the type byte.
 */
package retrofit2;

public final class a implements Runnable {
    public final Object t;
    public final byte d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 e;
    public final Callback i;

    public a(final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, final Callback callback, final Object payload, final byte type) {
        this.d = type;
        this.e = call;
        this.i = callback;
        this.t = payload;
    }

    @Override
    public final void run() {
        // 0 delivers a response, anything else delivers a failure
        switch (this.d) {
            // Type 0 casts the payload to Response and any other type casts it to Throwable, so a
            // payload of the wrong kind throws ClassCastException here.
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.e, this.i, (Response)this.t);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.e, this.i, (Throwable)this.t);
        }
    }
}
