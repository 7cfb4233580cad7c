// Library-copy roles of unnamed.ComposeUtils2, set aside from it; not built.
// Library: Play services ads (offline signal statistics database), Compose ui-text (StaticLayoutFactory), Guava (Preconditions), androidx.tracing (Trace), kotlinx-coroutines-rx2
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;

// copy of Play services ads offline signal database helper: read a statistic (offline_signal_statistics)
public static int getStatisticValue(SQLiteDatabase db, int errorOptIn) {
    // Code 2 returns 0 straight away and never opens a cursor, even though queryStatistic maps 2
    // to the "last_successful_request_time" row.
    if (errorOptIn == 2) {
        return 0;
    }
    // queryStatistic turns the code into a statistic_name. For example, 1 selects the
    // "total_requests" row and fetches only its "value" column.
    Cursor cursor = queryStatistic(db, errorOptIn);
    int value = 0;
    // An empty cursor (no row stored under that name yet) leaves the result at 0. If several rows
    // match, only the first is read.
    if (cursor.getCount() > 0) {
        cursor.moveToNext();
        value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
    }
    cursor.close();
    return value;
}

// copy of Play services ads offline signal database helper: insert a statistic row
public static void insertStatistic(SQLiteDatabase db, String errorType) {
    // Each inserted row starts its value at 0. The method does not look for an existing row with
    // the same statistic_name first, so any duplicate is left to the table's own constraints.
    ContentValues values = new ContentValues();
    values.put("statistic_name", errorType);
    values.put("value", 0);
    db.insert("offline_signal_statistics", null, values);
}

// copy of Play services ads offline signal database helper: reset a statistic
public static void resetStatistic(SQLiteDatabase db, String errorType) {
    // Sets value back to 0 on every row whose statistic_name matches. A name with no row changes
    // nothing and adds no row.
    ContentValues values = new ContentValues();
    values.put("value", 0);
    db.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{errorType});
}

// copy of Play services ads offline signal database helper: upsert offline_signal_contents
public static void upsertSignalContents(SQLiteDatabase db, long globalExternalId, byte[] lokamSignalProtoBytes) {
    ContentValues values = new ContentValues();
    values.put("timestamp", globalExternalId);
    values.put("serialized_proto_data", lokamSignalProtoBytes);
    // The update is tried first. The id is passed as decimal text in the where argument, so 42 is
    // matched as "42".
    int rowsUpdated = db.update("offline_signal_contents", values, "timestamp = ?", new String[]{String.valueOf(globalExternalId)});
    // A row is inserted only when no row had this timestamp. Repeated calls with the same id
    // therefore overwrite the stored proto bytes rather than adding rows.
    if (rowsUpdated == 0) {
        db.insert("offline_signal_contents", null, values);
    }
}

// copy of Play services ads offline signal database helper: query a statistic by code
public static Cursor queryStatistic(SQLiteDatabase db, int errorOptIn) {
    String[] projection = {"value"};
    String[] selectionArgs = new String[1];
    // Mapping of codes to names: 0 gives failed_requests, 1 gives total_requests, 2 gives
    // last_successful_request_time, and any other value, negatives included, gives
    // completed_requests.
    if (errorOptIn != 0) {
        if (errorOptIn != 1) {
            if (errorOptIn != 2) {
                selectionArgs[0] = "completed_requests";
            } else {
                selectionArgs[0] = "last_successful_request_time";
            }
        } else {
            selectionArgs[0] = "total_requests";
        }
    } else {
        selectionArgs[0] = "failed_requests";
    }
    // The caller owns the returned cursor and has to close it, as getStatisticValue does after
    // reading.
    return db.query("offline_signal_statistics", projection, "statistic_name = ?", selectionArgs, null, null, null);
}

// copy of androidx.compose.ui.text.android.StaticLayoutFactory23.create (StaticLayout.Builder with API-level options)
public static StaticLayout buildStaticLayout(CharSequence source, TextPaint paint, int width, int start, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakConfig, int lineBreakStyle, int hyphenationFrequency) {
    // Argument checks run before a builder is obtained. start must lie in 0..source.length(), and
    // maxLines, width and ellipsizedWidth must each be zero or more.
    if (start < 0) {
        ArgumentChecks.fail("invalid start value");
    }
    int length = source.length();
    if (start < 0 || start > length) {
        ArgumentChecks.fail("invalid end value");
    }
    if (maxLines < 0) {
        ArgumentChecks.fail("invalid maxLines value");
    }
    if (width < 0) {
        ArgumentChecks.fail("invalid width value");
    }
    if (ellipsizedWidth < 0) {
        ArgumentChecks.fail("invalid ellipsizedWidth value");
    }

    // The laid-out range is 0 to start, so start serves as the exclusive end index. For example,
    // start 5 on "hello world" lays out "hello".
    StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(source, 0, start, paint, width);
    builderObtain.setTextDirection(textDir);
    builderObtain.setAlignment(alignment);
    builderObtain.setMaxLines(maxLines);
    builderObtain.setEllipsize(ellipsize);
    builderObtain.setEllipsizedWidth(ellipsizedWidth);
    // Line spacing is fixed at no extra space and a multiplier of 1.0, and indents are cleared, so
    // callers cannot change either.
    builderObtain.setLineSpacing(0.0f, 1.0f);
    builderObtain.setIncludePad(includePad);
    builderObtain.setBreakStrategy(breakStrategy);
    builderObtain.setHyphenationFrequency(hyphenationFrequency);
    builderObtain.setIndents(null, null);
    // Each later option needs its API level. On API 30, for example, justificationMode and the API
    // 28 step are applied, but lineBreakConfig and lineBreakStyle are ignored.
    if (Build.VERSION.SDK_INT >= 26) {
        LayoutApi26.setJustificationMode(builderObtain, justificationMode);
    }
    if (Build.VERSION.SDK_INT >= 28) {
        LayoutApi28.apply(builderObtain);
    }
    if (Build.VERSION.SDK_INT >= 33) {
        PlatformCompat.setLineBreakConfig(builderObtain, lineBreakConfig, lineBreakStyle);
    }
    if (Build.VERSION.SDK_INT >= 35) {
        AndroidCompat.apply(builderObtain);
    }
    return builderObtain.build();
}

// copy of com.google.common.base.Preconditions.checkPositionIndex
public static void checkPositionIndex(int index, int size) {
    // A position index may equal size, because it marks a gap between elements. Index 3 with size
    // 3 passes, while 4 fails.
    if (index >= 0 && index <= size) {
        return;
    }
    // badPositionIndex builds the message. For a non-negative index with a negative size, it
    // reports through Preconditions2 first.
    IndexErrors.throwOutOfBounds(badPositionIndex(index, size, "index"));
}

// copy of com.google.common.base.Preconditions.checkElementIndex
public static void checkIndex(int index, int size) {
    // An element index must be strictly below size, so index 3 with size 3 fails here, unlike in
    // checkPositionIndex.
    if (index >= 0 && index < size) {
        return;
    }
    String message;
    if (index >= 0) {
        if (size < 0) {
            Preconditions2.throwIllegalArgument(SerialDescriptors.prefixed(size, "negative size: "));
            return;
        }
        // For example, index 5 with size 3 gives "index (5) must be less than size (3)".
        message = ComposeNodeOps.format("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
        message = ComposeNodeOps.format("%s (%s) must not be negative", "index", index);
    }
    throw new IndexOutOfBoundsException(message);
}

// copy of com.google.common.base.Preconditions.badPositionIndex
public static String badPositionIndex(int index, int size, String desc) {
    // A negative index is reported before size is examined, so index -1 always produces the "must
    // not be negative" text, whatever the size.
    if (index < 0) return ComposeNodeOps.format("%s (%s) must not be negative", desc, index);
    if (size < 0) {
        Preconditions2.throwIllegalArgument(SerialDescriptors.prefixed(size, "negative size: "));
        return null;
    }
    // This message is reached for an index above a non-negative size. For example, ("end index",
    // 7, 5) gives "end index (7) must not be greater than size (5)".
    return ComposeNodeOps.format("%s (%s) must not be greater than size (%s)", desc, index, size);
}

// copy of com.google.common.base.Preconditions.checkPositionIndexes
public static void checkPositionIndexes(int start, int end, int size) {
    // The indexes are valid when 0 <= start <= end <= size. The message names an out-of-range
    // start first, then an out-of-range end, and otherwise the ordering. For example, start 4, end
    // 2, size 5 gives "end index (2) must not be less than start index (4)".
    if (start < 0 || end < start || end > size) {
        throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex(start, size, "start index") : (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : ComposeNodeOps.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
    }
}

// copy of androidx.tracing.Trace.isEnabled with its reflection fields (isTagEnabled, TRACE_TAG_APP, traceBegin/traceEnd methods)
public static Method isTagEnabledMethod;
/**
 * isTraceTagEnabled fills this together with isTagEnabledMethod on its first reflective lookup.
 * The value is meaningful only once that method field is non-null.
 */
public static long traceTagApp;
public static Method beginSectionMethod;
public static Method endSectionMethod;

public static final boolean isTraceTagEnabled() {
    // From API 29 the check goes through TraceApi29, and the reflective cache below stays
    // untouched.
    if (Build.VERSION.SDK_INT >= 29) {
        return TraceApi29.isEnabled();
    }
    // Older platforms only expose the tag check through reflection.
    try {
        Method method = isTagEnabledMethod;
        // The field and the method are looked up once and kept in the statics, so later calls go
        // straight to the invoke.
        if (method == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            isTagEnabledMethod = method;
        }
        if (method == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Called statically (null receiver) with the cached tag as the long argument, and the
        // Boolean result is unboxed.
        Object result = method.invoke(null, traceTagApp);
        return (Boolean) result;
    } catch (Exception e) {
        // Failures inside isTagEnabled arrive wrapped. A RuntimeException cause is rethrown
        // unwrapped, and any other cause goes to ExceptionLogger and counts as tracing disabled.
        if (e instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException) e).getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            ExceptionLogger.handle(cause);
            return false;
        }
        // Lookup or access failures are logged at verbose level, and tracing is treated as off.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        return false;
    }
}

// copy of kotlinx.coroutines.rx2.RxCompletableKt.rxCompletable (rxCompletableInternal)
public static final io.reactivex.Completable toCompletable(JobHandle job, CoroutineContext context) {
    CompletableBlock block = new CompletableBlock((byte) 10, null, job);
    // The context must not carry a Job, because the Completable's lifetime is meant to be driven
    // by its Disposable.
    if (context.get(JobKey.KEY) == null) {
        TaggedDispatcher dispatcher = new TaggedDispatcher(context, block, (byte) 24);
        return io.reactivex.Completable.create(dispatcher);
    }
    // A context holding a Job goes to failWithContext, with this text as the message prefix.
    ContextErrors.failWithContext(context,
            "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had ");
    return null;
}

// copy of kotlinx.coroutines.rx2.RxConvertKt.asFlow (ObservableSource as Flow)
public static final ColdFlow toFlow(io.reactivex.ObservableSource source) {
    return ClockSource.wrap(new CoroutineStateMachine((byte) 17, null, source));
}

// copy of Guava's AggregateFutureState.SynchronizedAtomicHelper (decrementAndGetRemainingCount, compareAndSetSeenExceptions with a null expected set); SharedCounterState is AggregateFutureState (remaining, seenExceptions)
    public int decrementRemaining(SharedCounterState state) {
        // Both helpers lock on the state object itself, so they serialize with each other and with
        // any other code synchronizing on that instance.
        synchronized (state) {
            // The prefix decrement returns the new count. For example, remaining 1 returns 0.
            return --state.remaining;
        }
    }

    public void setKeysIfAbsent(SharedCounterState state, Set keys) {
        synchronized (state) {
            // The first non-null set stored wins, and later calls leave it unchanged.
            if (state.keys == null) {
                state.keys = keys;
            }
        }
    }
