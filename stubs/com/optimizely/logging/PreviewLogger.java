package com.optimizely.logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Optimizely SDK's preview log (the SDK is not served): the errors and the goal
 * events met while previewing, each with its time.
 */
public class PreviewLogger {

    public enum LogType {
        GOAL, ERROR
    }

    /** One logged error or event. */
    public static class LogEntry {
        private final LogType type;
        private final String message;
        private final long timestamp;

        LogEntry(LogType type, String message, long timestamp) {
            this.type = type;
            this.message = message;
            this.timestamp = timestamp;
        }

        public LogType getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    private final List<LogEntry> errors = new ArrayList<LogEntry>();
    private final List<LogEntry> events = new ArrayList<LogEntry>();

    public synchronized void add(LogType type, String message) {
        LogEntry entry = new LogEntry(type, message, System.currentTimeMillis());
        if (type == LogType.ERROR) {
            errors.add(entry);
        } else {
            events.add(entry);
        }
    }

    public synchronized List<LogEntry> getErrorLogs() {
        return new ArrayList<LogEntry>(errors);
    }

    public synchronized List<LogEntry> getEventLogs() {
        return new ArrayList<LogEntry>(events);
    }
}
