/*
 * A single class that implements many unrelated callback and serialization interfaces and chooses
 * its behavior from the kind byte fixed at construction. Depending on which interface the caller
 * uses, one instance may dispatch event callbacks in applyTo, convert between key serializations
 * and key objects, parse parameter templates, or create ciphers or extractors. Methods that switch
 * on kind pick a branch by it, and each branch casts its argument, so a caller must pair each kind
 * with a target of the matching type. isValidUtf8 is a static check on a byte prefix that does not
 * depend on kind.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class MultiProtocolAdapter implements ProtocolAdapter, KeyLifecycle, ParamsFactory, KeyParser, Primitive, Deriver, KeyCreator, PrimitiveFactory, KeyDeriver, PrimitiveFactory2, ParameterSerializer, FrameProcessorFactory, ProtoHandler {
    /**
     * Selects the branch in applyTo, createKey and parseParameters; the other methods do not read
     * it.
     */
    public final byte kind;

    public MultiProtocolAdapter(Config frameAdapter) {
        // The config argument is not read; this constructor always produces kind 23, which is the
        // MediaDrmBridge branch of applyTo.
        this.kind = 23;
    }

    public MultiProtocolAdapter(byte kind) {
        this.kind = kind;
    }

    // Checks whether the first limit bytes form well-formed UTF-8.
    public static boolean isValidUtf8(int limit, byte[] bytes) {
        int index = 0;
        // Fast path: skips the leading run of ASCII bytes, which are non-negative as signed bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // A prefix that is all ASCII, including the case limit 0, is valid.
        if (index >= limit) {
            return true;
        }
        // Example: for 0x41 0xC3 0xA9 with limit 3, the fast path skips 0x41. Lead -61 then passes
        // the two-byte check and second byte -87 is a continuation byte, so index reaches 3 and
        // the result is true.
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // A two-byte lead in the last position is truncated.
                    if (next >= limit) {
                        return false;
                    }
                    // Leads below -32 include stray continuation bytes and two-byte leads. Only
                    // -62 and above (0xC2 to 0xDF) are accepted, which rejects the overlong forms
                    // 0xC0 and 0xC1.
                    if (lead >= -62) {
                        index += 2;
                        // Continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to
                        // -65.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (lead < -16) {
                    // Fewer than three bytes remain for this three-byte lead (0xE0 to 0xEF). The
                    // partial tail is judged by Utf8Partial.tailState, and only a result of 0 is
                    // accepted.
                    if (next >= limit - 1) {
                        return Utf8Partial.tailState(next, bytes, limit) == 0;
                    }
                    int third = index + 2;
                    byte second = bytes[next];
                    // After 0xE0 (-32) the second byte must be at least 0xA0 (-96), which excludes
                    // overlong forms; after 0xED (-19) it must be below 0xA0, which excludes the
                    // surrogate range.
                    if (second <= -65 && ((lead != -32 || second >= -96) && (lead != -19 || second < -96))) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (next >= limit - 2) {
                    return Utf8Partial.tailState(next, bytes, limit) == 0;
                } else {
                    int third = index + 2;
                    byte second = bytes[next];
                    // Folds the lead and second byte into one value whose top bits are zero only
                    // for code points in planes 1 to 16. This rejects leads above 0xF4, overlong
                    // 0xF0 forms and 0xF4 values beyond U+10FFFF.
                    if (second <= -65 && (((second + 112) + (lead << 28)) >> 30) == 0) {
                        int fourth = index + 3;
                        if (bytes[third] <= -65) {
                            index += 4;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                    return false;
                }
            }
            // A single ASCII byte within the mixed section.
            index = next;
        }
        return true;
    }

    @Override
    public Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to the default provider search of Cipher.getInstance.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }

    @Override
    public void applyTo(Object target) {
        byte kind = this.kind;
        VideoEventSink videoListener = null;
        switch (kind) {
            case 0:
                {
                    // Ends a script session: each registered handler is removed from the bridge
                    // under its event name, and then the set is emptied.
                    ScriptSessionHandle sessionHandle = (ScriptSessionHandle) target;
                    AdLog.debug("Ending javascript session.");
                    ScriptSession scriptSession = (ScriptSession) sessionHandle;
                    HashSet handlers = scriptSession.eventHandlers;
                    for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                        AdLog.debug("Unregistering eventhandler: ".concat(String.valueOf(((KeyValueConsumer) entry.getValue()).toString())));
                        scriptSession.bridge.removeEventHandler((String) entry.getKey(), (KeyValueConsumer) entry.getValue());
                    }
                    handlers.clear();
                    return;
                }
            case 4:
                ((ErrorReceiver) target).onError(ProtoSerializer.errorOf(11, null, null));
                return;
            case 5:
                ((CloseReceiver) target).onClose();
                return;
            case 6:
                ((ResetReceiver) target).onReset();
                return;
            case 7:
                ((OpenReceiver) target).onOpen();
                return;
            case 8:
                ((StartReceiver) target).onStart();
                return;
            case 9:
                {
                    // A missing controller, a missing listener, or a RemoteException while
                    // fetching the listener all mean onVideoEnd is not called.
                    VideoHandle videoController = ((AdViewHolder) target).adView.getVideoController();
                    if (videoController != null) {
                        try {
                            videoListener = videoController.getVideoListener();
                        } catch (RemoteException e) {
                            // Treated as having no listener
                        }
                    }
                    if (videoListener != null) {
                        try {
                            videoListener.onVideoEnd();
                        } catch (RemoteException e) {
                            // A failure inside the listener is logged, not rethrown.
                            AdLog.error("Unable to call onVideoEnd()", e);
                        }
                    }
                    return;
                }
            case 23:
                {
                    MediaDrmBridge drmBridge = (MediaDrmBridge) target;
                    // Dispatches event 13 for the bridge's current session.
                    drmBridge.dispatch(drmBridge.getSessionId(), 13, new MapMerger((byte) 26));
                    return;
                }
            case 25:
                {
                    PlaybackEventTarget eventTarget = (PlaybackEventTarget) target;
                    return;
                }
            case 26:
                {
                    PlaybackEventTarget eventTarget = (PlaybackEventTarget) target;
                    return;
                }
            case 27:
                {
                    PlaybackEventTarget eventTarget = (PlaybackEventTarget) target;
                    return;
                }
            case 28:
                {
                    PlaybackEventTarget eventTarget = (PlaybackEventTarget) target;
                    return;
                }
            default:
                {
                    PlaybackEventTarget eventTarget = (PlaybackEventTarget) target;
                    return;
                }
        }
    }

    @Override
    public VideoHandle getAdController() {
        // This adapter has no video controller to offer.
        return null;
    }

    @Override
    public KeyInfo createKey(SerializableKey descriptor) throws GeneralSecurityException {
        switch (this.kind) {
            case 17:
                {
                    // Serializes an AES-GCM key. The secret bytes are copied into a key-value
                    // message, which is stored under the AesGcmKey type URL together with the
                    // output prefix derived from the key's variant and its id requirement.
                    KeyHolder keyData = (KeyHolder) descriptor;
                    AbstractBuilder createKeyValue = ProtoMessage3.newBuilder();
                    byte[] data = ((SecretData) keyData.keyBytes.data).toByteArray();
                    ArrayByteString keyValueBytes = ByteSequence.copyFrom(0, data, data.length);
                    createKeyValue.copyOnWrite();
                    ProtoMessage3.setKeyValue((ProtoMessage3) createKeyValue.instance, keyValueBytes);
                    ProtoMessage3 keyValue = (ProtoMessage3) createKeyValue.build();
                    return KeyInfo.create("type.googleapis.com/google.crypto.tink.AesGcmKey", keyValue.toByteString(), 2,
                            KeyFormat.toOutputPrefix(keyData.parameters.variant), keyData.idRequirement);
                }
            default:
                {
                    // Other kinds expect a wrapper that already holds its serialization, and that
                    // serialization is returned as is.
                    KeyInfo descVal = ((KeyWrapper) descriptor).serialization;
                    int i = Arrays2.MATERIAL_TYPES[BitUtil.ordinalOf(descVal.materialType)];
                    return descVal;
                }
        }
    }

    @Override
    public SerializableKey parseKey(KeyInfo keyInfo) throws GeneralSecurityException {
        // Only AES-CTR-HMAC AEAD serializations are accepted here.
        if (!((String) keyInfo.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            Preconditions2.reject("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
            return null;
        }
        try {
            ByteSequence byteString = (ByteSequence) keyInfo.value;
            ProtoExtensions empty = ProtoExtensions.EMPTY;
            ProtoSchemas schemas = ProtoSchemas.INSTANCE;
            AesCtrHmacKey protoKey = AesCtrHmacKey.parseFrom(byteString, ProtoExtensions.GENERATED);
            // The outer key and both inner keys must be version 0, and they are checked in that
            // order.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else if (protoKey.getAesCtrKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
            } else if (protoKey.getHmacKey().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
            } else {
                ArticleState aesCtrHmacBuilder = new ArticleState((byte) 20);
                // Key sizes come from the lengths of the stored key bytes, so a 32-byte AES value
                // yields an AES key size of 32.
                aesCtrHmacBuilder.setAesKeySizeBytes(protoKey.getAesCtrKey().getKeyValue().size());
                aesCtrHmacBuilder.setHmacKeySizeBytes(protoKey.getHmacKey().getKeyValue().size());
                aesCtrHmacBuilder.setIvSizeBytes(protoKey.getAesCtrKey().getParams().getIvSize());
                aesCtrHmacBuilder.setTagSizeBytes(protoKey.getHmacKey().getParams().getTagSize());
                aesCtrHmacBuilder.hashType = AesCtrHmacTypes.toHashType(protoKey.getHmacKey().getParams().getHash());
                aesCtrHmacBuilder.variant = AesCtrHmacTypes.toVariant((PrefixType) keyInfo.outputPrefix);
                AesCtrHmacParameters parameters = aesCtrHmacBuilder.build();
                // The key is assembled from the parameters, the AES and HMAC secret bytes and the
                // id requirement. The parameters were derived from these same bytes, so their
                // sizes agree.
                ResponseHolder key = new ResponseHolder((byte) 25);
                key.primary = parameters;
                key.secondary = SecretKeyBytes.copyOf(protoKey.getAesCtrKey().getKeyValue().toByteArray());
                key.quaternary = SecretKeyBytes.copyOf(protoKey.getHmacKey().getKeyValue().toByteArray());
                key.instance = (Integer) keyInfo.idRequirement;
                return key.build();
            }
        } catch (ProtoParseException e) {
            // A malformed value is reported, and null is returned instead of an exception.
            ExceptionLogger.report("Parsing AesCtrHmacAeadKey failed");
            return null;
        }
    }

    @Override
    public void notify(Object target, Callback callback) {
        MediaDrmBridge drmBridge = (MediaDrmBridge) target;
    }

    @Override
    public Object awaitTask(Task task) {
        return task.l();
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        // Returns a new pair of extractors on every call; the uri and the map are not used.
        AtomicInteger counter = ExtractorIds.NEXT_ID;
        return new StreamExtractor[]{new DefaultStreamExtractor(), new FallbackStreamExtractor()};
    }

    @Override
    public Object parseKeyMaterial(SerializableKey key) {
        KeyMaterialHolder holder = (KeyMaterialHolder) key;
        PrimitiveRegistry registry = KeyMap.REGISTRY;
        ByteSupport.validate(holder.source.bytes);
        throw null;
    }

    @Override
    public KeyParameters parseParameters(ParametersSerialization entry) throws GeneralSecurityException {
        KeyParameters parameters = null;
        switch (this.kind) {
            case 15:
                {
                    // KMS envelope templates are parsed into a key format, which is turned into
                    // parameters together with the output prefix type.
                    TemplateProto template = entry.template;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        KmsEnvelopeKey format;
                        try {
                            ByteSequence value = template.getValue();
                            ProtoExtensions empty = ProtoExtensions.EMPTY;
                            ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                            format = KmsEnvelopeKey.parseFrom(value, ProtoExtensions.GENERATED);
                        } catch (ProtoParseException e) {
                            // Parse failures become a GeneralSecurityException with the original
                            // exception as the cause.
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                        }
                        parameters = KmsParameters.fromFormat(format, template.getOutputPrefixType());
                    } else {
                        Preconditions2.reject("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + template.getTypeUrl());
                    }
                    return parameters;
                }
            case 18:
                {
                    // For ChaCha20-Poly1305 the payload is parsed only to validate it; the
                    // parameters depend on the output prefix alone.
                    TemplateProto template = entry.template;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                        try {
                            ByteSequence value = template.getValue();
                            ProtoExtensions empty = ProtoExtensions.EMPTY;
                            ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                            ChaChaKey.parseFrom(value, ProtoExtensions.GENERATED);
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
                        }
                        ChaChaVariant variant = VariantFactory.fromOutputPrefix(template.getOutputPrefixType());
                        parameters = new ChaChaParameters(variant);
                    } else {
                        Preconditions2.reject("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + template.getTypeUrl());
                    }
                    return parameters;
                }
            default:
                {
                    // All other kinds handle AES-CMAC templates, taking the key size and tag size
                    // from the parsed format.
                    TemplateProto template = entry.template;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                        AesCmacFormat cmacData;
                        try {
                            ByteSequence value = template.getValue();
                            ProtoExtensions empty = ProtoExtensions.EMPTY;
                            ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                            cmacData = AesCmacFormat.parseFrom(value, ProtoExtensions.GENERATED);
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                        }
                        TaggedBuilder builder = new TaggedBuilder((byte) 18);
                        builder.setKeySizeBytes(cmacData.getKeySize());
                        builder.setTagSizeBytes(cmacData.getParams().getTagSize());
                        builder.variant = Variant2.fromOutputPrefix(template.getOutputPrefixType());
                        parameters = builder.build();
                    } else {
                        // A type URL that does not match is passed to reject; parameters is still
                        // null at that point.
                        Preconditions2.reject("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + template.getTypeUrl());
                    }
                    return parameters;
                }
        }
    }
}
