package unnamed;

/** The app's log as the web view classes name it (NestedScrollWebView logs its scroll hand-offs there). */
public final class Loggers {
    private Loggers() {
    }

    public static final AppLog DEFAULT = AppLog.instance;
}
