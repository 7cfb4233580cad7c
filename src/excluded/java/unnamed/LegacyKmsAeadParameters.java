/*
 * Immutable parameter value that pairs a key URI with an OutputPrefix variant. Two instances are
 * equal when both the URI text and the variant match. The hash mixes in the class itself along
 * with those two fields, which keeps it consistent with equals.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends BaseParameters {
    public final String keyUri;
    public final OutputPrefix variant;

    public LegacyKmsAeadParameters(String keyUri, OutputPrefix variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    /**
     * Reports true for every variant except OutputPrefix.DEFAULT.
     */
    @Override
    public final boolean a() {
        return this.variant != OutputPrefix.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyKmsAeadParameters legacyKmsAeadParameters)) {
            return false;
        }
        return legacyKmsAeadParameters.keyUri.equals(this.keyUri) && legacyKmsAeadParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        // The variant is shown by its label field, not by its enum name.
        String label = this.variant.label;
        return ArgUtil.concat(new StringBuilder("LegacyKmsAead Parameters (keyUri: "), this.keyUri, ", variant: ", label, ")");
    }
}
