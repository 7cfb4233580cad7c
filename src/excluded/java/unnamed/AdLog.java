/*
 * Static helpers send messages to android.util.Log under the tag "Ads", each gated by a level
 * check. shouldLog always lets warning and error (levels 5 and 6) through and asks Log.isLoggable
 * for lower levels; verbose output also needs the DebugFlags value to be true. Messages longer
 * than 4000 characters are split by the shared chunker's tokenizer, with the first piece logged
 * under "Ads" and the rest under "Ads-cont". logException adds the caller's line number before
 * logging at warning level.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

/* Utility delegating to android.util.Log for Ad SDK logging */
public abstract class AdLog {
    /**
     * Shared by every splitting method below; its value is cast to Tokenizer, which turns a long
     * message into an iterator of string pieces.
     */
    public static final ObjectWrapper chunker = new ObjectWrapper(new KeyFormatSerializer((byte) 13));

    public static void logVerbose(String message) {
        if (isLoggingEnabled()) {
            // Only messages over 4000 characters are split; null and shorter messages go straight
            // to Log.v.
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator iterator = ((Tokenizer) chunker.value).tokenize(chunker, message);
                Iterator i = iterator;
                while (((TokenIterator) i).hasNext()) {
                    String part = (String) ((TokenIterator) i).next();
                    // Only the first piece keeps the "Ads" tag, so the start of a split message
                    // can be told apart from its "Ads-cont" continuations.
                    if (first) {
                        Log.v("Ads", part);
                    } else {
                        Log.v("Ads-cont", part);
                    }
                    first = false;
                }
            } else {
                Log.v("Ads", message);
            }
        }
    }

    public static void logVerboseThrowable(String message, Throwable t) {
        if (isLoggingEnabled()) {
            Log.v("Ads", message, t);
        }
    }

    public static boolean isLoggingEnabled() {
        // Level 2 is Log.VERBOSE, which shouldLog passes only when isLoggable agrees, so verbose
        // output needs both the system log level for "Ads" and the debug flag.
        return shouldLog(2) && ((Boolean) DebugFlags.INSTANCE.getValue()).booleanValue();
    }

    public static String appendCallerLine(String message) {
        // Takes the line number of the frame at index 3 of the current stack; with fewer than four
        // frames the message is returned unchanged. Example: a frame line of 57 turns "msg" into
        // "msg @57".
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            int lineNumber = stackTrace[3].getLineNumber();
            return new StringBuilder(message).append(" @").append(lineNumber).toString();
        }
        return message;
    }

    public static void logDebug(String message) {
        if (shouldLog(3)) {
            // Split only above 4000 characters, with the same "Ads" / "Ads-cont" tagging as
            // logVerbose.
            if (message.length() <= 4000) {
                Log.d("Ads", message);
            } else {
                boolean first = true;
                Iterator iterator = ((Tokenizer) chunker.value).tokenize(chunker, message);
                Iterator i = iterator;
                while (((TokenIterator) i).hasNext()) {
                    String part = (String) ((TokenIterator) i).next();
                    if (first) {
                        Log.d("Ads", part);
                    } else {
                        Log.d("Ads-cont", part);
                    }
                    first = false;
                }
            }
        }
    }

    /**
     * The Throwable variants never split; message and stack trace go out in one Log call.
     */
    public static void logDebugThrowable(String message, Throwable t) {
        if (shouldLog(3)) {
            Log.d("Ads", message, t);
        }
    }

    public static void logError(String message) {
        // Level 6 is Log.ERROR, which shouldLog accepts without consulting isLoggable.
        if (shouldLog(6)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator iterator = ((Tokenizer) chunker.value).tokenize(chunker, message);
                Iterator i = iterator;
                while (((TokenIterator) i).hasNext()) {
                    String part = (String) ((TokenIterator) i).next();
                    if (first) {
                        Log.e("Ads", part);
                    } else {
                        Log.e("Ads-cont", part);
                    }
                    first = false;
                }
            } else {
                Log.e("Ads", message);
            }
        }
    }

    public static void logErrorThrowable(String message, Throwable t) {
        if (shouldLog(6)) {
            Log.e("Ads", message, t);
        }
    }

    public static void logInfo(String message) {
        if (shouldLog(4)) {
            // Level 4 is Log.INFO; messages of up to 4000 characters are logged whole.
            if (message.length() <= 4000) {
                Log.i("Ads", message);
            } else {
                boolean first = true;
                Iterator iterator = ((Tokenizer) chunker.value).tokenize(chunker, message);
                Iterator i = iterator;
                while (((TokenIterator) i).hasNext()) {
                    String part = (String) ((TokenIterator) i).next();
                    if (first) {
                        Log.i("Ads", part);
                    } else {
                        Log.i("Ads-cont", part);
                    }
                    first = false;
                }
            }
        }
    }

    public static void logWarning(String message) {
        // Level 5 is Log.WARN, always accepted by shouldLog.
        if (shouldLog(5)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator iterator = ((Tokenizer) chunker.value).tokenize(chunker, message);
                Iterator i = iterator;
                while (((TokenIterator) i).hasNext()) {
                    String part = (String) ((TokenIterator) i).next();
                    if (first) {
                        Log.w("Ads", part);
                    } else {
                        Log.w("Ads-cont", part);
                    }
                    first = false;
                }
            } else {
                Log.w("Ads", message);
            }
        }
    }

    public static void logWarningThrowable(String message, Throwable t) {
        if (shouldLog(5)) {
            Log.w("Ads", message, t);
        }
    }

    /**
     * Picks the Throwable overload when an exception is present so its stack trace is logged; both
     * branches first append the caller's line number.
     */
    public static void logException(String message, Exception e) {
        if (shouldLog(5)) {
            if (e != null) {
                logWarningThrowable(appendCallerLine(message), e);
            } else {
                logWarning(appendCallerLine(message));
            }
        }
    }

    public static boolean shouldLog(int level) {
        // Levels follow the android.util.Log constants (2 VERBOSE to 6 ERROR). Example:
        // shouldLog(3) is true only when debug logging is enabled for "Ads", while shouldLog(5) is
        // true regardless.
        return level >= 5 || Log.isLoggable("Ads", level);
    }
}
