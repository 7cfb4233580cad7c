// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): makes
// the v5 flow's network client.
package uk.co.quarator.iDAuth.v5.network;

import android.content.Context;

public final class NetworkClientFactory {
    private NetworkClientFactory() {
    }

    public static NetworkClient create(Context context) {
        return new NetworkClient();
    }
}
