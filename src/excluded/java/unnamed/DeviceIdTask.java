/*
 * Collects one device or app signal per task and writes it into a SignalsProto builder that tasks
 * share, with the kind byte choosing which signal. Each kind gets its value from the reflective
 * static method held in the base task's method field. It then stores the value by calling
 * ensureMutable followed by a SignalsProto setter. Several kinds first write a placeholder such as
 * -1 or 3, so the field is still defined when the reflective call throws. Four values are cached
 * in static fields using double-checked locking. Most builder writes happen inside synchronized
 * (builder), because tasks share the builder.
 */
package unnamed;

import android.provider.Settings;
import android.util.Base64;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeviceIdTask extends BaseTask {
    /**
     * Caches for kinds 0, 1, 2 and 3, shared across the whole process and filled on first use.
     * They are volatile so the first null check, made without a lock, sees a fully published
     * value.
     */
    public static volatile Long cachedFirstLong;
    public static volatile Long cachedSecondLong;
    public static volatile String cachedString;
    public static volatile Long cachedThirdLong;
    /**
     * Each cache has its own lock, so filling one value does not block threads filling the others.
     */
    public static final Object lockFirstLong;
    public static final Object lockSecondLong;
    public static final Object lockString;
    public static final Object lockThirdLong;
    /**
     * Chooses the branch in run and the code given to the base task. Kind 7 also changes how
     * runIfEnabled and call behave.
     */
    public final byte kind;

    // Maps the task kind to the code handed to the base task.
    private static int codeFor(byte kind) {
        // Kinds with no case share code 44. These are 0, 3, 7, 8, 11, anything above 13 and
        // negatives. As an example, kind 9 maps to 12 and kind 8 maps to 44.
        switch (kind) {
            case 1:
                return 22;
            case 2:
                return 1;
            case 4:
                return 89;
            case 5:
                return 49;
            case 6:
                return 5;
            case 9:
                return 12;
            case 10:
                return 3;
            case 12:
                return 51;
            case 13:
                return 48;
            default:
                return 44;
        }
    }

    public DeviceIdTask(TaskState taskState, TaskCallback taskCallback, int i, byte b) {
        // The base-task code is derived from the kind through codeFor, so callers supply only the
        // kind.
        super(taskState, "", "", taskCallback, i, codeFor(b));
        this.kind = b;
    }

    private void applyIdentifiers() throws IllegalAccessException, InvocationTargetException {
        this.builder.ensureMutable();
        // Both fields are set to -1 before the reflective call. If the call throws, the builder
        // holds -1 rather than an older value.
        SignalsProto.setFirstLong((SignalsProto) this.builder.instance, -1L);
        this.builder.ensureMutable();
        SignalsProto.setSecondLong((SignalsProto) this.builder.instance, -1L);
        // The result must hold at least three ints. The first two are always stored. The third is
        // skipped when it equals Integer.MIN_VALUE, leaving that field unset.
        int[] values = (int[]) this.method.invoke(null, this.state.context);
        synchronized (this.builder) {
            this.builder.ensureMutable();
            SignalsProto.setFirstLong((SignalsProto) this.builder.instance, values[0]);
            this.builder.ensureMutable();
            SignalsProto.setSecondLong((SignalsProto) this.builder.instance, values[1]);
            if (values[2] != Integer.MIN_VALUE) {
                this.builder.ensureMutable();
                SignalsProto.setThirdInt((SignalsProto) this.builder.instance, values[2]);
            }
        }
    }

    private void applyDeviceToken() throws IllegalAccessException, InvocationTargetException {
        // When the state is not enabled, the token comes from the reflective method under the
        // builder lock. Otherwise it comes from the advertising-ID source through
        // uploadAdvertisingId.
        if (!this.state.enabled) {
            synchronized (this.builder) {
                String token = (String) this.method.invoke(null, this.state.context);
                this.builder.ensureMutable();
                SignalsProto.setDeviceToken((SignalsProto) this.builder.instance, token);
            }
            return;
        }
        uploadAdvertisingId();
    }

    private void applyCachedLong() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking. The outer check avoids taking the lock once the value is cached.
        // The inner check stops two threads that both saw null from each invoking the method.
        if (cachedSecondLong == null) {
            synchronized (lockSecondLong) {
                if (cachedSecondLong == null) {
                    cachedSecondLong = (Long) this.method.invoke(null, null);
                }
            }
        }
        synchronized (this.builder) {
            long value = cachedSecondLong.longValue();
            this.builder.ensureMutable();
            SignalsProto.setCachedLong((SignalsProto) this.builder.instance, value);
        }
    }

    private void applyCachedString() throws IllegalAccessException, InvocationTargetException {
        this.builder.ensureMutable();
        // A placeholder is written before the call, so the field is set even if the reflective
        // call throws.
        SignalsProto.setStringValue((SignalsProto) this.builder.instance, "");
        if (cachedString == null) {
            synchronized (lockString) {
                if (cachedString == null) {
                    cachedString = (String) this.method.invoke(null, null);
                }
            }
        }
        synchronized (this.builder) {
            String value = cachedString;
            this.builder.ensureMutable();
            SignalsProto.setStringValue((SignalsProto) this.builder.instance, value);
        }
    }

    private void applyPairIds() throws IllegalAccessException, InvocationTargetException {
        long second;
        FlagKey flagKey = FlagKeys.pairIdsFlag;
        // The flag from the shared reader is passed to the method as a second argument. A null
        // flag throws NullPointerException at getClass.
        Boolean flag = (Boolean) Flags.instance.reader.get(flagKey);
        flag.getClass();
        HashMap pair = JsonParser.parseLongPair((String) this.method.invoke(null, this.state.context, flag));
        // Both ids default to -1 when parsing returns null. Otherwise the values stored under keys
        // 0 and 1 supply the first and second id.
        long first = -1;
        if (pair != null) {
            first = ((Long) pair.get(0)).longValue();
            second = ((Long) pair.get(1)).longValue();
        } else {
            second = -1;
        }
        synchronized (this.builder) {
            this.builder.ensureMutable();
            SignalsProto.setLongA((SignalsProto) this.builder.instance, first);
            this.builder.ensureMutable();
            SignalsProto.setLongB((SignalsProto) this.builder.instance, second);
        }
    }

    private void applyTimestamps() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.builder) {
            // Unlike most kinds, this one makes the reflective call and parses the result while
            // holding the builder lock, so other tasks writing to the builder wait for it.
            String json = (String) this.method.invoke(null, null);
            LongPair longPair = new LongPair((byte) 11);
            HashMap map = JsonParser.parseLongPair(json);
            // When parsing returns null, the pair keeps the values its constructor set.
            if (map != null) {
                longPair.first = (Long) map.get(0);
                longPair.second = (Long) map.get(1);
            }
            long first = longPair.first;
            this.builder.ensureMutable();
            SignalsProto.setTimestampA((SignalsProto) this.builder.instance, first);
            long second = longPair.second;
            this.builder.ensureMutable();
            SignalsProto.setTimestampB((SignalsProto) this.builder.instance, second);
        }
    }

    private void applyThirdLong() throws IllegalAccessException, InvocationTargetException {
        if (cachedThirdLong == null) {
            synchronized (lockThirdLong) {
                if (cachedThirdLong == null) {
                    cachedThirdLong = (Long) this.method.invoke(null, null);
                }
            }
        }
        synchronized (this.builder) {
            long value = cachedThirdLong.longValue();
            this.builder.ensureMutable();
            SignalsProto.setThirdLong((SignalsProto) this.builder.instance, value);
        }
    }

    public void uploadAdvertisingId() {
        Future future;
        // The state's adIdSource is used only when hasAdIdSource is set.
        boolean hasSource = this.state.hasAdIdSource;
        AdIdSource adIdSource = null;
        if (hasSource) {
            if (this.state.adIdSource == null && (future = this.state.pendingFuture) != null) {
                try {
                    // This wait runs only while the source is still null and a future is pending,
                    // and it lasts at most 2000 ms. Success clears the future. A timeout cancels
                    // it with interruption. Interruption or failure leaves the future in place.
                    // After the wait the source is read again from state.
                    future.get(2000L, TimeUnit.MILLISECONDS);
                    this.state.pendingFuture = null;
                } catch (InterruptedException | ExecutionException unused) {
                } catch (TimeoutException unused2) {
                    this.state.pendingFuture.cancel(true);
                }
            }
            adIdSource = this.state.adIdSource;
        }
        if (adIdSource != null) {
            try {
                // An IOException from fetch is caught and ends the method without touching the
                // builder.
                AdIdInfo fetch = adIdSource.fetch();
                String str = fetch.id;
                if (str != null && str.matches("")) {
                    // Converts the UUID into its 16 raw bytes, most significant half first, and
                    // Base64-encodes them. This gives a shorter token than the 36-character text
                    // form.
                    UUID uuid = UUID.fromString(str);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    str = Base64.encodeToString(bytes, 11);
                }
                if (str != null) {
                    // The token, the limit-tracking flag and the sent marker are written under one
                    // lock. Another task that holds the lock sees all three or none of them.
                    synchronized (this.builder) {
                        this.builder.ensureMutable();
                        SignalsProto.setDeviceToken((SignalsProto) this.builder.instance, str);
                        boolean limitTracking = fetch.limitTracking;
                        this.builder.ensureMutable();
                        SignalsProto.setLimitTracking((SignalsProto) this.builder.instance, limitTracking);
                        this.builder.ensureMutable();
                        SignalsProto.markSent((SignalsProto) this.builder.instance);
                    }
                }
            } catch (IOException unused3) {
            }
        }
    }

    @Override
    public void run() throws IllegalAccessException, InvocationTargetException {
        // Each case fills one field. Exceptions from the reflective call propagate to the caller,
        // except in kind 5 when a setting is missing and in kind 11 on any
        // InvocationTargetException.
        switch (this.kind) {
            case 0:
                // Uses the same cached pattern as applyCachedLong, with cachedFirstLong and its
                // own lock.
                if (cachedFirstLong == null) {
                    synchronized (lockFirstLong) {
                        if (cachedFirstLong == null) {
                            cachedFirstLong = (Long) this.method.invoke(null, null);
                        }
                    }
                }
                synchronized (this.builder) {
                    long value = cachedFirstLong.longValue();
                    this.builder.ensureMutable();
                    SignalsProto.setCachedFirstLong((SignalsProto) this.builder.instance, value);
                }
                return;
            case 1:
                applyCachedLong();
                return;
            case 2:
                applyCachedString();
                return;
            case 3:
                applyThirdLong();
                return;
            case 4:
                // The reflective call runs outside the builder lock, and only the write is
                // synchronized.
                String str = (String) this.method.invoke(null, null);
                synchronized (this.builder) {
                    this.builder.ensureMutable();
                    SignalsProto.setPackageName((SignalsProto) this.builder.instance, str);
                }
                return;
            case 5:
                // 3 is stored before the call and is then replaced with 2 for true or 1 for false.
                // If the call fails with Settings.SettingNotFoundException, 3 stays and the task
                // ends normally. Any other target exception is rethrown.
                this.builder.ensureMutable();
                SignalsProto.setLimitState((SignalsProto) this.builder.instance, 3);
                try {
                    int limitState = ((Boolean) this.method.invoke(null, this.state.context)).booleanValue() ? 2 : 1;
                    this.builder.ensureMutable();
                    SignalsProto.setLimitState((SignalsProto) this.builder.instance, limitState);
                    return;
                } catch (InvocationTargetException e) {
                    if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                        throw e;
                    }
                    return;
                }
            case 6:
                applyIdentifiers();
                return;
            case 7:
                applyDeviceToken();
                return;
            case 8:
                // Maps true to 2 and false to 1. The value is written without taking the builder
                // lock.
                int optOut = ((Boolean) this.method.invoke(null, this.state.context)).booleanValue() ? 2 : 1;
                this.builder.ensureMutable();
                SignalsProto.setOptOut((SignalsProto) this.builder.instance, optOut);
                return;
            case 9:
                // The -1 placeholder stays in place if the reflective call throws.
                this.builder.ensureMutable();
                SignalsProto.setRateLimit((SignalsProto) this.builder.instance, -1L);
                long rateLimit = ((Long) this.method.invoke(null, this.state.context)).longValue();
                this.builder.ensureMutable();
                SignalsProto.setRateLimit((SignalsProto) this.builder.instance, rateLimit);
                return;
            case 10:
                applyPairIds();
                return;
            case 11:
                // Any InvocationTargetException is caught and recorded as 3 rather than rethrown.
                // Kind 5, by contrast, tolerates only a missing setting.
                try {
                    int trackingState = ((Boolean) this.method.invoke(null, this.state.context)).booleanValue() ? 2 : 1;
                    this.builder.ensureMutable();
                    SignalsProto.setTrackingState((SignalsProto) this.builder.instance, trackingState);
                    return;
                } catch (InvocationTargetException unused) {
                    this.builder.ensureMutable();
                    SignalsProto.setTrackingState((SignalsProto) this.builder.instance, 3);
                    return;
                }
            case 12:
                applyTimestamps();
                return;
            default:
                // Reached by kind 13, by any kind above 13 and by negative kinds. 3 is written
                // first, then replaced with 2 for true or 1 for false under the builder lock.
                this.builder.ensureMutable();
                SignalsProto.setAdState((SignalsProto) this.builder.instance, 3);
                boolean booleanValue = ((Boolean) this.method.invoke(null, this.state.context)).booleanValue();
                synchronized (this.builder) {
                    if (booleanValue) {
                        this.builder.ensureMutable();
                        SignalsProto.setAdState((SignalsProto) this.builder.instance, 2);
                        return;
                    } else {
                        this.builder.ensureMutable();
                        SignalsProto.setAdState((SignalsProto) this.builder.instance, 1);
                        return;
                    }
                }
        }
    }

    @Override
    public void runIfEnabled() {
        // Kinds other than 7 use the base behaviour. Kind 7 defers to the base method when the
        // state is cancelled and does nothing when the state is not enabled. Otherwise it calls
        // uploadAdvertisingId directly.
        if (this.kind != 7) {
            super.runIfEnabled();
        } else if (this.state.cancelled) {
            super.runIfEnabled();
        } else if (!this.state.enabled) {
        } else {
            uploadAdvertisingId();
        }
    }

    @Override
    public Object call() {
        // Kind 7 goes through runIfEnabled and always returns null. Every other kind returns what
        // the base call returns.
        if (this.kind == 7) {
            runIfEnabled();
            return null;
        }
        return super.call();
    }

    /**
     * Takes the two strings and the code directly and passes them to the base task, instead of
     * deriving the code from the kind.
     */
    public DeviceIdTask(TaskState taskState, String first, String second, TaskCallback taskCallback, int i, int code, byte b) {
        super(taskState, first, second, taskCallback, i, code);
        this.kind = b;
    }

    static {
        lockFirstLong = new Object();
        lockSecondLong = new Object();
        lockString = new Object();
        lockThirdLong = new Object();
    }
}
