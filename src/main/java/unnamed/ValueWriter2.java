package unnamed;

/**
 * A client's connection state as ConnectivityReceiver2 keeps it: whether it is online, and the
 * callback waiting for the connection to come back.
 */
public class ValueWriter2 {
    public Object pending;
    public boolean online;
    /** Its other role (ProviderFactory kind 8): whether the single toggle it lists is on. */
    public boolean enabled;
}
