package unnamed;

/** The app's shared logger of ignored and unexpected events (message handlers called with a message they do not handle). */
public final class Log {
    public static final LoggerHolder logger = new LoggerHolder() {
    };

    private Log() {
    }
}
