/*
 * One class implements many small interfaces, and the byte passed to the constructor picks which
 * branch runs in createPrimitive, exportParameters, importParameters, handle and fromJson.
 * exportKey, newInstance, selectModule, toJson, the version queries and createHandler ignore that
 * byte. The crypto methods convert Tink keys and parameters (AES-EAX, XChaCha20-Poly1305, HMAC,
 * legacy KMS AEAD, AES-GCM-SIV) between model objects and proto-backed serializations, and build
 * primitives from keys. selectModule compares the local and remote versions that the two
 * DynamiteLoader queries return. The static helpers merge two maps and turn any object into a
 * CharSequence.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.Objects;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class TinkKeyDispatcher implements JsonDecoder, JsonEncoder, CryptoEngineFactory, ItemHandler, HandlerFactory, ModuleVersions, ContextSupplier2, KeyExporter, PrimitiveFactory, PrimitiveFactory2, ParametersExporter, ParametersImporter, FrameProcessorFactory, VersionSelectionPolicy {

    // Selects which behaviour the shared methods perform.
    public final byte variant;

    public TinkKeyDispatcher(byte variant) {
        this.variant = variant;
    }

    /**
     * The token is not read; this constructor always gives variant 24, the value for which handle
     * posts an event to an EventQueue.
     */
    public TinkKeyDispatcher(InitToken token) {
        this.variant = 24;
    }

    /**
     * Serializes an EAX key whatever the variant: the IV size goes into a params message, and the
     * secret bytes become the key value. The result is tagged with the AES-EAX type URL, the
     * constant 2, the output prefix derived from the key's variant and the key's id requirement.
     * Each setter is preceded by copyOnWrite on its builder before the builder's instance is
     * written.
     */
    @Override
    public final KeySerialization exportKey(CryptoKey key) throws GeneralSecurityException {
        EaxKey eaxKey = (EaxKey)key;
        DelegatingBase keyBuilder = EaxKeyProto.newBuilder();
        EaxParameters parameters = eaxKey.parameters;
        DelegatingBase paramsBuilder = EaxParams.newBuilder();
        paramsBuilder.copyOnWrite();
        EaxParams.setIvSize(((EaxParams)paramsBuilder.instance), parameters.ivSize);
        EaxParams params = (EaxParams)paramsBuilder.build();
        keyBuilder.copyOnWrite();
        EaxKeyProto.setParams(((EaxKeyProto)keyBuilder.instance), params);
        byte[] keyBytes = ((KeyTemplate)eaxKey.keyMaterial.secret).getBytes();
        LiteralByteSequence keyValue = ByteSequence.copyOf(0, keyBytes, keyBytes.length);
        keyBuilder.copyOnWrite();
        EaxKeyProto.setKeyValue(((EaxKeyProto)keyBuilder.instance), keyValue);
        return KeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((EaxKeyProto)keyBuilder.build()).toByteString(), 2, EaxVariants.toOutputPrefix(eaxKey.parameters.variant), eaxKey.idRequirement);
    }

    /**
     * Variant 14 builds an EAX cipher, 16 a ChaCha AEAD, and any other variant treats the key as
     * an HMAC key. When a check fails, the EAX and HMAC branches call ExceptionLogger.fail and
     * return null if that call returns.
     */
    @Override
    public final Object createPrimitive(CryptoKey key) {
        switch(this.variant) {
            case 14: {
                EaxKey eaxKey = (EaxKey)key;
                AlgorithmFlag fipsFlag = EaxCipher.fipsCompatibility;
                // The cipher is built from the secret bytes, the IV size and the output prefix
                // only when MiscUtils4.isCompatible(1) is true.
                if(MiscUtils4.isCompatible(1)) {
                    byte[] keyBytes = ((KeyTemplate)eaxKey.keyMaterial.secret).getBytes();
                    return new EaxCipher(keyBytes, eaxKey.parameters.ivSize, eaxKey.outputPrefix.toByteArray());
                }
                ExceptionLogger.fail("Can not use AES-EAX in FIPS-mode.");
                return null;
            }
            case 16: {
                ChaChaKey chaChaKey = (ChaChaKey)key;
                PrimitiveRegistration registration = ChaChaSupport.registration;
                // A non-null cached Cipher selects the byte 1; otherwise the same key and prefix
                // are passed with the byte 4, so both paths construct a ChaChaAead.
                if(((Cipher)CipherCache.cipher.get()) != null) {
                    byte[] keyBytes = ((KeyTemplate)chaChaKey.keyMaterial.secret).getBytes();
                    byte[] prefixBytes = chaChaKey.outputPrefix.getBytes();
                    return new ChaChaAead(keyBytes, prefixBytes, ((byte)1));
                }
                byte[] fallbackKeyBytes = ((KeyTemplate)chaChaKey.keyMaterial.secret).getBytes();
                byte[] fallbackPrefixBytes = chaChaKey.outputPrefix.getBytes();
                return new ChaChaAead(fallbackKeyBytes, fallbackPrefixBytes, ((byte)4));
            }
            default: {
                MacKeySpec macKey = (MacKeySpec)key;
                MacPrimitive mac = new MacPrimitive(macKey);
                // Unlike the EAX branch, the primitive is built before MiscUtils4.isCompatible(2)
                // is checked, and it is dropped when the check fails.
                if(MiscUtils4.isCompatible(2)) {
                    return mac;
                }
                ExceptionLogger.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                return null;
            }
        }
    }

    /**
     * Returns a KeyPairGenerator for algorithm s, using the default provider lookup when provider
     * is null; an unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public final Object newInstance(String s, Provider provider) throws NoSuchAlgorithmException {
        if(provider == null) {
            return KeyPairGenerator.getInstance(s);
        }
        return KeyPairGenerator.getInstance(s, provider);
    }

    @Override
    public final void onError(String s, Throwable throwable) {
    }

    /**
     * Variant 19 writes XChaCha20-Poly1305 parameters, whose value is the serialized default of an
     * empty format, so only the type URL and output prefix carry information; every other variant
     * writes HMAC parameters.
     */
    @Override
    public final ParametersSerialization exportParameters(KeyParameters keyParameters) throws GeneralSecurityException {
        switch(this.variant) {
            case 19: {
                ChaChaParameters parameters = (ChaChaParameters)keyParameters;
                TemplateBuilder builder = SessionRecord.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                builder.setValue(EmptyFormat.getDefaultInstance().toByteString());
                builder.setOutputPrefixType(ChaChaVariants.toOutputPrefix(parameters.variant));
                return ParametersSerialization.create(((SessionRecord)builder.build()));
            }
            default: {
                HmacParameters parameters = (HmacParameters)keyParameters;
                TemplateBuilder builder = SessionRecord.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                // The HMAC format nests a hash spec (tag size and hash type) inside a format that
                // also holds the key size; HmacProtoEnums maps the hash type and the variant to
                // their proto enums.
                DelegatingBase formatBuilder = HmacKeyFormat.newBuilder();
                DelegatingBase specBuilder = HashSpec.newBuilder();
                int tagSize = parameters.tagSize;
                specBuilder.copyOnWrite();
                HashSpec.setTagSize(((HashSpec)specBuilder.instance), tagSize);
                HashType hashType = (HashType)HmacProtoEnums.hashTypes.toProtoEnum(parameters.hashType);
                specBuilder.copyOnWrite();
                HashSpec.setHash(((HashSpec)specBuilder.instance), hashType);
                HashSpec hashSpec = (HashSpec)specBuilder.build();
                formatBuilder.copyOnWrite();
                HmacKeyFormat.setParams(((HmacKeyFormat)formatBuilder.instance), hashSpec);
                int keySize = parameters.keySize;
                formatBuilder.copyOnWrite();
                HmacKeyFormat.setKeySize(((HmacKeyFormat)formatBuilder.instance), keySize);
                builder.setValue(((HmacKeyFormat)formatBuilder.build()).toByteString());
                builder.setOutputPrefixType(((OutputPrefixType)HmacProtoEnums.outputPrefixes.toProtoEnum(parameters.variant)));
                return ParametersSerialization.create(((SessionRecord)builder.build()));
            }
        }
    }

    @Override
    public final void reportException(Throwable throwable, String s, float f) {
    }

    /**
     * Queries the local version first; the flag passed to the remote query is true only when there
     * is no local version (local is 0). Examples: local 0 and remote 0 give selection 0; local 5
     * and remote 5 give -1; local 3 and remote 7 give 1; local 0 and remote 2 give 1.
     */
    @Override
    public final Ac4SyncFrameInfo selectModule(Context context, String s, ModuleVersions versions) {
        int remote;
        Ac4SyncFrameInfo info = new Ac4SyncFrameInfo();
        int local = versions.localVersion(context, s);
        info.localVersion = local;
        if(local == 0) {
            remote = versions.remoteVersion(context, s, true);
            info.remoteVersion = remote;
        }
        else {
            remote = versions.remoteVersion(context, s, false);
            info.remoteVersion = remote;
        }
        int recordedLocal = info.localVersion;
        // Nothing available selects 0; otherwise the local module wins when it is at least as new.
        if(recordedLocal == 0 && remote == 0) {
            info.selection = 0;
        }
        else {
            info.selection = recordedLocal >= remote ? -1 : 1;
        }
        return info;
    }

    /**
     * Variants 5 to 9 cast target to the matching interface and call its one method, so a target
     * of the wrong type throws ClassCastException; variant 10 only null-checks target through
     * getClass.
     */
    @Override
    public final void handle(Object target) {
        int kind = this.variant;
        switch(kind) {
            case 5: {
                ((Resettable)target).reset();
                return;
            }
            case 6: {
                ((Detachable)target).detach();
                return;
            }
            case 7: {
                ((Releasable2)target).release();
                return;
            }
            case 8: {
                ((Startable)target).start();
                return;
            }
            case 9: {
                ((Invalidatable)target).invalidate();
                return;
            }
            case 10: {
                ((PendingTask)target).getClass();
                return;
            }
        }
        if(kind == 24) {
            EventQueue queue = (EventQueue)target;
            int baseCode = EventConstants.baseCode;
            // Variant 24 posts code 14 with a new EmptyEvent under the id that the queue's nextId
            // returns.
            queue.post(queue.nextId(), 14, new EmptyEvent());
            return;
        }
        CallbackTarget callbackTarget = (CallbackTarget)target;
    }

    /**
     * Only casts, so a value that is not a JSONObject throws ClassCastException.
     */
    @Override
    public final JSONObject toJson(Object value) {
        return (JSONObject)value;
    }

    /**
     * Variant 1 hands back the same JSONObject; any other variant wraps it in a new JsonPayload.
     */
    @Override
    public final Object fromJson(JSONObject json) {
        switch(this.variant) {
            case 1: {
                return json;
            }
            default: {
                return new JsonPayload(json);
            }
        }
    }

    /**
     * Both version queries delegate to DynamiteLoader, so this object can be passed to
     * selectModule as its own ModuleVersions.
     */
    @Override
    public final int localVersion(Context context, String s) {
        return DynamiteLoader.queryLocalVersion(context, s);
    }

    /**
     * Variant 15 parses legacy KMS AEAD parameters and every other variant AES-GCM-SIV parameters.
     * Both first check the record's type URL and call Preconditions2.fail on a mismatch, then
     * parse the data with the empty extension lookup and rethrow a parse failure as
     * GeneralSecurityException.
     */
    @Override
    public final KeyParameters importParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        switch(this.variant) {
            case 15: {
                SessionRecord record = serialization.record;
                if(record.getName().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    StringMessage format;
                    try {
                        ByteSequence data = record.getData();
                        ExtensionLookup defaultLookup = ExtensionLookup.defaultLookup;
                        ProtoSchemas schemas = ProtoSchemas.instance;
                        format = StringMessage.parseFrom(data, ExtensionLookup.emptyLookup);
                    }
                    catch(InvalidProtoException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String value = format.getValue();
                    // The record's status field supplies the output prefix type.
                    OutputPrefix outputPrefix = KmsAeadPrimitives.toOutputPrefix(record.getStatus());
                    return new LegacyKmsAeadParameters(value, outputPrefix);
                }
                Preconditions2.fail(("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + record.getName()));
                return null;
            }
            default: {
                SessionRecord record = serialization.record;
                if(record.getName().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    AesGcmSivKeyFormat format;
                    try {
                        ByteSequence data = record.getData();
                        ExtensionLookup defaultLookup = ExtensionLookup.defaultLookup;
                        ProtoSchemas schemas = ProtoSchemas.instance;
                        format = AesGcmSivKeyFormat.parseFrom(data, ExtensionLookup.emptyLookup);
                    }
                    catch(InvalidProtoException e) {
                        throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
                    }
                    // A nonzero format version is rejected before the key size is looked at.
                    if(format.getVersion() != 0) {
                        ExceptionLogger.fail("Only version 0 parameters are accepted");
                        return null;
                    }
                    int keySize = format.getKeySize();
                    // Example: a key size of 24 passes the version check but throws
                    // InvalidAlgorithmParameterException here, while 16 or 32 go on.
                    if(keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
                    }
                    GcmSivVariant gcmSivVariant = GcmSivVariants.fromOutputPrefix(record.getStatus());
                    return new GcmSivParameters(keySize, gcmSivVariant);
                }
                Preconditions2.fail(("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + record.getName()));
                return null;
            }
        }
    }

    @Override
    public final int remoteVersion(Context context, String s, boolean z) {
        return DynamiteLoader.queryRemoteVersion(context, s, z);
    }

    /**
     * Each call starts a new HandlerThread at priority 10. The thread must be started before
     * getLooper, which otherwise returns no looper, and it keeps running after the Handler is
     * returned.
     */
    @Override
    public final Object createHandler() {
        HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    /**
     * Returns target unchanged when source is empty. Otherwise a target that is not mutable is
     * replaced by its copy before putAll, so callers must use the returned map; entries of source
     * replace those with equal keys.
     */
    public static final ToggleableMap mergeFrom(Object target, Object source) {
        ToggleableMap merged = (ToggleableMap)target;
        AbstractMap additions = (ToggleableMap)source;
        if(!additions.isEmpty()) {
            if(!merged.mutable) {
                merged = merged.copy();
            }
            merged.checkMutable();
            if(!additions.isEmpty()) {
                merged.putAll(additions);
            }
        }
        return merged;
    }

    /**
     * Null throws NullPointerException; a CharSequence is returned as it is and any other object
     * goes through toString, so Integer 42 becomes "42".
     */
    public static final CharSequence asCharSequence(Object value) {
        Objects.requireNonNull(value);
        if(value instanceof CharSequence) {
            return (CharSequence)value;
        }
        return value.toString();
    }
}
