/*
 * Serves one of two streaming key types, selected by variant: 0 for CTR-HMAC and any other value
 * for GCM-HKDF. parseFrom decodes a key format from bytes, and validate checks its key size and
 * params. wrap then creates a new key holding fresh random bytes of that size. getSections lists
 * four named formats for the chosen type.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** This class gives access to several predefined {@code KeyTemplates}. */
public final class KeyTemplateFactory extends UtilityHelpers {
  /**
   * 0 selects CTR-HMAC in every method; any other byte selects GCM-HKDF, so all four methods must
   * agree on the same variant.
   */
  public final byte variant;

    public KeyTemplateFactory(KeyManagerContext context, byte variant) {
      this.variant = variant;
    }

  @Override
  public ProtoMessage parseFrom(ByteSource byteString) throws ProtoParseException {
    // Both branches parse with the default registry; the bytes are read as a format, not as a full
    // key.
    switch (variant) {
      case 0:
        return CtrHmacStreamingKeyFormat.parseFrom(byteString, ParseRegistry.getDefault());
      default:
        return GcmHkdfStreamingKeyFormat.parseFrom(byteString, ParseRegistry.getDefault());
    }
  }

  @Override
  public void validate(ProtoMessage message) throws GeneralSecurityException {
    switch (variant) {
      case 0:
        CtrHmacStreamingKeyFormat ctrFormat = (CtrHmacStreamingKeyFormat) message;
        // A format with key size 16 goes on to the params check, while 15 goes to
        // ExceptionLogger.fail and its params are never checked.
        if (ctrFormat.getKeySize() >= 16) {
          StreamingKeyUtil.validateCtrHmacParams(ctrFormat.getParams());
          return;
        }
        ExceptionLogger.fail("key_size must be at least 16 bytes");
        return;
      default:
        GcmHkdfStreamingKeyFormat gcmFormat = (GcmHkdfStreamingKeyFormat) message;
        if (gcmFormat.getKeySize() >= 16) {
          StreamingKeyUtil.validateGcmHkdfParams(gcmFormat.getParams());
          return;
        }
        ExceptionLogger.fail("key_size must be at least 16 bytes");
        return;
    }
  }

  @Override
  public ProtoMessage wrap(ProtoMessage message) {
    switch (variant) {
      case 0:
        CtrHmacStreamingKeyFormat formatVersion = (CtrHmacStreamingKeyFormat) message;
        MessageBuilder newBuilder = CtrHmacStreamingKey.newBuilder();
        // The key bytes come from RandomBytes sized by the format, so a size-32 format yields a
        // 32-byte key.
        byte[] bArr = RandomBytes.generate(formatVersion.getKeySize());
        LiteralByteSource rawBytes = ByteSource.copyFrom(0, bArr, bArr.length);
        // copyOnWrite runs before every setter on the builder's instance, so each change goes to
        // the builder's own copy.
        newBuilder.copyOnWrite();
        ((CtrHmacStreamingKey) newBuilder.instance).setKeyValue(rawBytes);
        // The new key reuses the format's params unchanged; only the key material is new.
        CtrHmacStreamingParams formatParams = formatVersion.getParams();
        newBuilder.copyOnWrite();
        ((CtrHmacStreamingKey) newBuilder.instance).setParams(formatParams);
        newBuilder.copyOnWrite();
        ((CtrHmacStreamingKey) newBuilder.instance).resetVersion();
        return (CtrHmacStreamingKey) newBuilder.build();
      default:
        GcmHkdfStreamingKeyFormat keyValueFormat = (GcmHkdfStreamingKeyFormat) message;
        MessageBuilder newBuilder2 = GcmHkdfStreamingKey.newBuilder();
        byte[] bArr2 = RandomBytes.generate(keyValueFormat.getKeySize());
        LiteralByteSource rawBytes2 = ByteSource.copyFrom(0, bArr2, bArr2.length);
        newBuilder2.copyOnWrite();
        ((GcmHkdfStreamingKey) newBuilder2.instance).setKeyValue(rawBytes2);
        GcmHkdfStreamingParams formatParams2 = keyValueFormat.getParams();
        newBuilder2.copyOnWrite();
        ((GcmHkdfStreamingKey) newBuilder2.instance).setParams(formatParams2);
        newBuilder2.copyOnWrite();
        ((GcmHkdfStreamingKey) newBuilder2.instance).resetVersion();
        return (GcmHkdfStreamingKey) newBuilder2.build();
    }
  }

  @Override
  public Map getSections() {
    switch (variant) {
      case 0:
        HashMap hashMap = new HashMap<>();
        // The first two arguments are 16 for AES128 names and 32 for AES256 names. The third is
        // 4096 for 4KB names and 1048576 (1024 × 1024) for 1MB names.
        hashMap.put("AES128_CTR_HMAC_SHA256_4KB", new KeyFormatTemplate(StreamingKeyUtil.ctrHmacKeyFormat(16, 16, 4096)));
        hashMap.put("AES128_CTR_HMAC_SHA256_1MB", new KeyFormatTemplate(StreamingKeyUtil.ctrHmacKeyFormat(16, 16, 1048576)));
        hashMap.put("AES256_CTR_HMAC_SHA256_4KB", new KeyFormatTemplate(StreamingKeyUtil.ctrHmacKeyFormat(32, 32, 4096)));
        hashMap.put("AES256_CTR_HMAC_SHA256_1MB", new KeyFormatTemplate(StreamingKeyUtil.ctrHmacKeyFormat(32, 32, 1048576)));
        // The returned map is unmodifiable, so a put by a caller throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(hashMap);
      default:
        HashMap hashMap2 = new HashMap<>();
        hashMap2.put("AES128_GCM_HKDF_4KB", new KeyFormatTemplate(StreamingKeyUtil.gcmHkdfKeyFormat(16, 16, 4096)));
        hashMap2.put("AES128_GCM_HKDF_1MB", new KeyFormatTemplate(StreamingKeyUtil.gcmHkdfKeyFormat(16, 16, 1048576)));
        hashMap2.put("AES256_GCM_HKDF_4KB", new KeyFormatTemplate(StreamingKeyUtil.gcmHkdfKeyFormat(32, 32, 4096)));
        hashMap2.put("AES256_GCM_HKDF_1MB", new KeyFormatTemplate(StreamingKeyUtil.gcmHkdfKeyFormat(32, 32, 1048576)));
        return Collections.unmodifiableMap(hashMap2);
    }
  }
}
