package unnamed;

/**
 * The listener ConnectivityReceiver2 reports to: its delegate is the client's connection state
 * (a ValueWriter2), which the receiver updates on each change.
 */
public final class ConnectivityBridge {
    public Object delegate;
}
