/*
 * A single class serves as several callback types, and the kind byte set at construction picks
 * what parse, apply and test do, while accept and create ignore it. The static helpers read one
 * side of an Insets, set a window's display-cutout mode, or build a message and throw. apply turns
 * a throwable into an "Error: " label, turns an Integer into a positive check, or otherwise
 * encodes a session event as UTF-8 bytes. create builds an entry publisher from every registered
 * entry plus a shared registry that is created on first use.
 */
package unnamed;

import android.graphics.Insets;
import android.util.Log;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class MultiRoleHandler implements ParamParser, ResultHandler, io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.BiConsumer, Mapper2 {

    public final byte kind;

    /**
     * Kind is fixed at 28, which takes the default branch of parse, apply and test.
     */
    public MultiRoleHandler(StartupOptions options) {
        this.kind = 28;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static void throwInvalidOperation() {
        throw new InvalidOperationException(0);
    }

    public static void throwIllegalArgument(int value, String prefix) {
        // For example, value 5 with prefix "Index " gives the message "Index 5.".
        String message = new StringBuilder(prefix).append(value).append('.').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwFormatError(Object first, Object second, Object third, String prefix) {
        throw new FormatException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static void throwAborted() {
        throw new AbortedException(0);
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public Object parse(int i, LinkedHashMap map, String s) {
        // Kind 0 returns Unit and ignores the map, and any other kind wraps the map in a
        // ParamsResult.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new ParamsResult(map);
        }
    }

    @Override
    public void accept(Object first, Object second) {
        // The first argument is the map being filled and the second a pair, so a duplicate key
        // overwrites the earlier value.
        Map map = (Map) first;
        Pair pair = (Pair) second;
        map.getClass();
        map.put(pair.getFirst(), pair.getSecond());
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 23:
                {
                    Throwable e = (Throwable) value;
                    e.getClass();
                    Class errorClass = e.getClass();
                    // The label uses the simple name that the reflection factory reports for the
                    // throwable's runtime class.
                    return StringHelpers.concat("Error: ", ReflectionSupport.factory.classOf(errorClass).getSimpleName());
                }
            case 26:
                {
                    Integer integer = (Integer) value;
                    integer.getClass();
                    // Zero and negative values give false.
                    return integer.intValue() > 0;
                }
            default:
                {
                    SessionEvent event = (SessionEvent) value;
                    String s = SessionEventEncoding.encoder.encode(event);
                    s.getClass();
                    // The logged type is the same fixed text whatever the event is.
                    Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
                    byte[] bytes = s.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    return bytes;
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        Set set = container.getAll(QualifiedKey.of(RegisteredEntry.class));
        EntryRegistry registry = EntryRegistry.instance;
        // The first read avoids taking the lock once the registry exists, and the second read
        // inside the lock stops two threads from each creating one.
        if (registry == null) {
            synchronized (EntryRegistry.class) {
                registry = EntryRegistry.instance;
                if (registry == null) {
                    registry = new EntryRegistry((byte) 0);
                    EntryRegistry.instance = registry;
                }
            }
        }
        return new EntryPublisher(set, registry);
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 24:
                {
                    Boolean flag = (Boolean) value;
                    flag.getClass();
                    // Kind 24 passes the boolean straight through.
                    return flag;
                }
            default:
                // Other kinds defer to the shared predicate and cast its result to Boolean.
                return (Boolean) SharedFunctions.PREDICATE.invoke(value);
        }
    }

    public MultiRoleHandler(byte kind) {
        this.kind = kind;
    }
}
