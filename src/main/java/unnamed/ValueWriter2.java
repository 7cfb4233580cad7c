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

    /**
     * The web page's JS bridge handlers (WebViewController: new ValueWriter2(isRelease()).webView,
     * handed to the page's bridge state): the one toggle this holder lists, on as it was built. The
     * handler's own class is not shown (ProviderFactory kind 8 lists the same toggle as a ToggleItem).
     */
    public final kotlin.Lazy<java.util.ArrayList<Object>> webView = kotlin.LazyKt.lazy(() -> {
        java.util.ArrayList<Object> handlers = new java.util.ArrayList<>();
        handlers.add(this);
        return handlers;
    });

    public ValueWriter2() {
    }

    /** The web page's bridge toggle role: [enabled] as given. */
    public ValueWriter2(boolean enabled) {
        this.enabled = enabled;
    }
}
