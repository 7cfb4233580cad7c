package uk.co.quarator.android.sport.network;

import android.content.Context;

/**
 * The request factory the older widget service hands to the feed feature. In this version the
 * feature's settings come from the widget service, so the factory makes no requests of its own.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static RequestFactory create(Context context) {
        return new RequestFactory();
    }
}
