/*
 * Value object holding an AES-GCM key size in bytes and an output variant. Equality compares only
 * those two fields; the hash also mixes in the class and the constant IV and tag lengths, which
 * stays consistent with equals because those never vary.
 */
package unnamed;

import java.util.Objects;

/** Parameters for AES-GCM with a 12-byte IV and a 16-byte tag. */
public final class AesGcmParameters extends KeyParameters {
  public final int keySize;
  public final AesGcmVariant variant;

  public AesGcmParameters(int keySizeBytes, AesGcmVariant variant) {
    this.keySize = keySizeBytes;
    this.variant = variant;
  }

  @Override
  public boolean hasIdRequirement() {
    // An id is required for every variant except NO_PREFIX.
    return variant != AesGcmVariant.NO_PREFIX;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AesGcmParameters)) {
      return false;
    }
    AesGcmParameters that = (AesGcmParameters) o;
    return that.keySize == keySize && that.variant == variant;
  }

  @Override
  public int hashCode() {
    return Objects.hash(AesGcmParameters.class, keySize, 12, 16, variant);
  }

  @Override
  public String toString() {
    return "AesGcm Parameters (variant: "
        + variant
        + ", 12-byte IV, 16-byte tag, and "
        + keySize
        + "-byte key)";
  }
}
