/*
 * Creates a key whose variant decides whether an id requirement may be given. NO_PREFIX needs a
 * null id and gets an empty output prefix; TINK needs a non-null id and gets a prefix built from
 * that id. Any other variant throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyWithIdRequirement extends KeyBase {
    public final Integer idRequirement;
    public final VariantParameters parameters;

    public KeyWithIdRequirement(final VariantParameters parameters, final PrefixBytes outputPrefix, final Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    /**
     * A wrong id for a known variant is passed to ErrorReporter and returns null instead of
     * throwing, so callers must handle both null and the exception.
     */
    public static KeyWithIdRequirement create(final VariantParameters parameters, final Integer idRequirement) throws GeneralSecurityException {
        final KeyVariant variant = parameters.variant;
        PrefixBytes outputPrefix;
        if (variant == KeyVariant.NO_PREFIX) {
            if (idRequirement != null) {
                ErrorReporter.report("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            outputPrefix = OutputPrefixes.EMPTY;
        }
        else {
            if (variant != KeyVariant.TINK) {
                throw new GeneralSecurityException("Unknown Variant: ".concat(String.valueOf(variant)));
            }
            if (idRequirement == null) {
                ErrorReporter.report("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            outputPrefix = OutputPrefixes.forId(idRequirement);
        }
        return new KeyWithIdRequirement(parameters, outputPrefix, idRequirement);
    }
}
