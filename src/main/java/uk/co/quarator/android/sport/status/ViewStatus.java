package uk.co.quarator.android.sport.status;

/**
 * What a screen can show: whether its content is available, and the network status behind it.
 */
public class ViewStatus {
    private final NetworkStatus networkStatus;

    public ViewStatus(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
    }

    public boolean isAvailable() {
        return networkStatus != NetworkStatus.NO_NETWORK;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }
}
