/*
 * Formats messages and throwables and writes them to the Android log under an optional per-thread
 * tag. Each level method copies its arguments and calls logInternal with an android.util.Log
 * priority, from 2 for verbose up to 6 for error. logInternal takes the pending tag, builds the
 * text and passes it to printChunked. A tag placed in localTag before a call applies to that one
 * call only, because taking it removes it.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import kotlin.text.StringsKt;

public abstract class LoggerBase {

    // Tag for the next log call on the current thread; consumed by takeTag()
    public final ThreadLocal localTag = new ThreadLocal<>();

    public void logDebug(String str, Object... objArr) {
        logInternal(3, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * The message is null, so only the stack trace is logged, at error priority.
     */
    public void logException(Exception exc) {
        logInternal(6, exc, null, new Object[0]);
    }

    public void logError(String str, Object... objArr) {
        logInternal(6, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * logInternal joins the formatted message and the stack trace with a newline.
     */
    public void logThrowable(Throwable th, String str, Object... objArr) {
        logInternal(6, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Returns this thread's pending tag and removes it so it is used only once. Returns null when
     * no tag was set.
     */
    public String takeTag() {
        ThreadLocal threadLocal = this.localTag;
        String str = (String) threadLocal.get();
        if (str != null) {
            threadLocal.remove();
        }
        return str;
    }

    public void logInfo(String str, Object... objArr) {
        logInternal(4, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    // Long messages are split at newlines, and at most every 4000 characters
    public void printChunked(int i, String str, String str2) {
        int newlineIndex;
        str2.getClass();
        // A text under 4000 characters is logged whole, newlines included. Priority 7 (assert)
        // goes through Log.wtf instead of Log.println, in both the whole and the chunked paths.
        if (str2.length() < 4000) {
            if (i == 7) {
                Log.wtf(str, str2);
                return;
            } else {
                Log.println(i, str, str2);
                return;
            }
        }
        int length = str2.length();
        int i2 = 0;
        while (i2 < length) {
            // Each pass of the outer loop handles one line, from i2 up to the next newline or the
            // end of the text.
            newlineIndex = StringsKt.indexOf(str2, '\n', i2, false);
            if (newlineIndex == -1) {
                newlineIndex = length;
            }
            do {
                // A line longer than 4000 characters is cut into pieces. For example, a
                // 9000-character text with no newline prints [0,4000), [4000,8000) and
                // [8000,9000).
                int min = Math.min(newlineIndex, i2 + 4000);
                String substring = str2.substring(i2, min);
                if (i == 7) {
                    Log.wtf(str, substring);
                } else {
                    Log.println(i, str, substring);
                }
                // After a mid-line cut, printing resumes at the cut point. At the end of a line
                // the index steps past the newline so the newline is not printed, and a blank line
                // prints an empty piece. After the last line the index passes length, which ends
                // both loops.
                if (min < newlineIndex) {
                    i2 = min;
                } else {
                    i2 = min + 1;
                }
            } while (i2 < newlineIndex);
        }
    }

    public final void logInternal(int i, Throwable th, String str, Object... objArr) {
        // The tag is taken before the early return, so a call that logs nothing still uses it up.
        String takeTag = takeTag();
        // With no message, only the throwable's stack trace is logged; with neither a message nor
        // a throwable, nothing is logged.
        if (str == null || str.length() == 0) {
            if (th == null) {
                return;
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            str = stringWriter.toString();
            str.getClass();
        } else {
            // String.format runs only when arguments are present, so a message containing % and no
            // arguments is printed as it is.
            if (objArr.length != 0) {
                Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                str = String.format(str, Arrays.copyOf(copyOf, copyOf.length));
            }
            // The throwable's stack trace follows the formatted message on a new line.
            if (th != null) {
                String valueOf = String.valueOf(str);
                StringWriter stringWriter2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                th.printStackTrace(printWriter2);
                printWriter2.flush();
                String stringWriter3 = stringWriter2.toString();
                stringWriter3.getClass();
                str = valueOf + '\n' + stringWriter3;
            }
        }
        printChunked(i, takeTag, str);
    }

    /**
     * Logs at verbose priority. The format needs three arguments, and String.format throws if
     * fewer are passed.
     */
    public void logThreadInfo(Object... objArr) {
        logInternal(2, null, "%s - Thread %s - %s", Arrays.copyOf(objArr, objArr.length));
    }

    public void logWarning(String str, Object... objArr) {
        logInternal(5, null, str, Arrays.copyOf(objArr, objArr.length));
    }
}
