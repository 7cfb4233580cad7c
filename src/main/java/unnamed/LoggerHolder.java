package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }

    /** Writes the message to the platform log at the info level. */
    public void log(String message) {
        Logger.getLogger(LoggerHolder.class.getName()).info(message);
    }
}
