/*
 * Packs several unrelated roles into one object: a byte kind tag plus three untyped slots
 * (primary, secondary, state), filled by whichever constructor is used and cast back by each
 * accessor. In the encrypted-store role, primary is a SecureFile, secondary a ConfigHolder8 cipher
 * and state a MultiTypeHolder3 error reporter. readMap decrypts and parses that file as a JSON
 * map, and writeMap serializes, encrypts and overwrites it. In the chained role, isReady compares
 * primary's current value with the one captured in state and may defer to a secondary holder.
 * Callers must pair a constructor with the accessors it fills, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.google.gson.Gson;
import com.urbanairship.push.PushMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Charsets;

import uk.co.quarator.smpan.SMPFacade;

public final class MultiModeHolder implements DecoderSource, ImageHeaderSource, TimelineSource {
    public final byte kind;
    public Object state;
    public Object primary;
    public Object secondary;

    /**
     * Every kind falls to the default branch, so this constructor always leaves state holding a
     * new LockToken((byte) 16) and the other slots null.
     */
    public MultiModeHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                state = new LockToken((byte) 16);
                return;
        }
    }

    @Override
    public DataSourceHandle getSource() {
        return (DataSourceHandle) primary;
    }

    @Override
    public void reset() {
    }


    /**
     * Returns true as soon as primary's value is no longer the identical object captured in state.
     * While it is unchanged, the result is true only if a non-null secondary holder is itself
     * ready, checked recursively down the chain.
     */
    public boolean isReady() {
        if (((ValueSource) primary).getValue() == state) {
            MultiModeHolder multiModeHolder = (MultiModeHolder) secondary;
            if (multiModeHolder == null || !multiModeHolder.isReady()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ViewLifecycleHolder getFragOwner() {
        return (ViewLifecycleHolder) state;
    }

    @Override
    public Encoder getEncoder() {
        return (Encoder) secondary;
    }

    /**
     * A missing file is first created holding an encrypted empty map, so readBytes always has
     * content to decrypt. Each caught failure is reported, the file is deleted, and an empty map
     * is rewritten only if the delete took effect. A failure in that rewrite propagates out of the
     * catch.
     */
    public Map readMap() {
        SecureFile secureFile = (SecureFile) primary;
        MultiTypeHolder3 multiTypeHolder3 = (MultiTypeHolder3) state;
        try {
            if (!secureFile.file.exists()) {
                writeMap(new HashMap<>());
            }
            byte[] stored = secureFile.readBytes();
            byte[] decrypted = ((ConfigHolder8) secondary).decrypt(stored);
            // Null check: a null decrypt result throws NullPointerException here instead of inside
            // the String constructor.
            decrypted.getClass();
            String json = new String(decrypted, Charsets.UTF_8);
            Type type = new StringMapType().getType();
            Object map = new Gson().fromJson(json, TypeToken.get(type));
            map.getClass();
            return (Map) map;
        } catch (CryptoException e) {
            multiTypeHolder3.reportError(FailureType.DECRYPTION_FAILURE, e.getLocalizedMessage());
            File file = secureFile.file;
            file.delete();
            if (!file.exists()) {
                writeMap(new HashMap<>());
            }
        } catch (SignedOutException e) {
            multiTypeHolder3.reportError(FailureType.SIGNED_OUT_DATA_MIGRATION_FAILURE, e.getLocalizedMessage());
            File file = secureFile.file;
            file.delete();
            if (!file.exists()) {
                writeMap(new HashMap<>());
            }
        } catch (IOException e) {
            multiTypeHolder3.reportError(FailureType.IO_EXCEPTION_FAILURE, e.getLocalizedMessage());
            File file = secureFile.file;
            file.delete();
            if (!file.exists()) {
                writeMap(new HashMap<>());
            }
        }
        // Reached only after one of the three caught failures, so callers get FallbackMap(true)
        // rather than the stored data.
        return new FallbackMap(true);
    }


    /**
     * Runs the read path in reverse: JSON, then UTF-8 bytes, then encryption, then overwrite.
     * Crypto and I/O failures are reported before being wrapped in WrappedException3, and the
     * outer catch rethrows anything without declaring it.
     */
    public void writeMap(HashMap hashMap) {
        try {
            MultiTypeHolder3 multiTypeHolder3 = (MultiTypeHolder3) state;
            try {
                byte[] bytes = new Gson().toJson(hashMap).getBytes(Charsets.UTF_8);
                bytes.getClass();
                byte[] encrypted = ((ConfigHolder8) secondary).encrypt(bytes);
                SecureFile secureFile = (SecureFile) primary;
                encrypted.getClass();
                FileOutputStream fileOutputStream = new FileOutputStream(secureFile.file);
                try {
                    fileOutputStream.write(encrypted);
                } finally {
                    // Closing in finally releases the file handle even when the write throws.
                    fileOutputStream.close();
                }
                return;
            } catch (CryptoException e) {
                multiTypeHolder3.reportError(FailureType.ENCRYPTION_FAILURE, e.getLocalizedMessage());
                throw new WrappedException3(e);
            } catch (IOException e) {
                multiTypeHolder3.reportError(FailureType.IO_EXCEPTION_FAILURE, e.getLocalizedMessage());
                throw new WrappedException3(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
        }
    }

    /**
     * The argument order differs from the field order: obj goes to primary, obj2 to secondary and
     * obj3 to state.
     */
    public MultiModeHolder(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
        this.state = obj3;
    }

    /**
     * The boolean is ignored, and all three slots stay null.
     */
    public MultiModeHolder(boolean z, byte b) {
        this.kind = b;
    }

    public MultiModeHolder(SMPFacade sMPFacade, PlaybackConfig playbackConfig, PlaybackCallback playbackCallback) {
        this.kind = 9;
        playbackConfig.getClass();
        playbackCallback.getClass();
        this.primary = sMPFacade;
        this.secondary = playbackConfig;
        this.state = playbackCallback;
    }

    /**
     * Keeps the application context rather than the passed one, and state stays null.
     */
    public MultiModeHolder(Context context, PushMessage pushMessage) {
        this.kind = 12;
        context.getClass();
        pushMessage.getClass();
        this.primary = pushMessage;
        this.secondary = context.getApplicationContext();
    }

    public MultiModeHolder(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    /**
     * Captures the cell's current value as the baseline that isReady compares against.
     */
    public MultiModeHolder(ValueCell valueCell, MultiModeHolder multiModeHolder) {
        this.kind = 13;
        this.primary = valueCell;
        this.secondary = multiModeHolder;
        this.state = valueCell.getValue();
    }

    public MultiModeHolder(TrackingHost trackingHost) {
        this.kind = 11;
        this.primary = trackingHost.eventBus;
        this.secondary = trackingHost.listenerRegistry;
        this.state = trackingHost.getTracker();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the generic T lets a checked exception escape undeclared. The method never
        // returns normally, so callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
