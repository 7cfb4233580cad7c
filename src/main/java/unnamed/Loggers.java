package unnamed;

/** The app's log as the web view classes name it (NestedScrollWebView logs its scroll hand-offs there). */
public final class Loggers {
    private Loggers() {
    }

    public static final AppLog DEFAULT = AppLog.instance;

    /** The same, under the name the message bus's typed handlers log through (LambdaDispatcher3). */
    public static final AppLog shared = DEFAULT;
}
