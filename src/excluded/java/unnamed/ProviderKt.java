/*
 * Holds a composition local that supplies a ShapeSet, and maps a ShapeSize to a shape. resolveFrom
 * reads the current ShapeSet from the composer, then resolveField switches on the size's ordinal.
 * Some sizes return a shape from the set as it is. Others return a copy of one with some corners
 * set to CornerRadii.ZERO, a full-round shape, or a default arrangement.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ProviderKt {
    public static final ProvidableCompositionLocal2 PROVIDER;

    static {
        DescriptorProvider provider = new DescriptorProvider((byte) 26);
        PROVIDER = new ProvidableCompositionLocal2(provider, (byte) 1);
    }

    public static CornerShape asOptional(CornerShape value) {
        CornerRadius spec;
        // The corner arguments are null, null, ZERO, ZERO. In each CornerShape.copy call here, the
        // final number has one bit set for each null corner position: 3 here, 6 in case 8, 9 in
        // case 10.
        return CornerShape.copy(value, null, null, spec = CornerRadii.ZERO, spec, 3);
    }

    public static final LayoutInfo resolveField(ShapeSet provider, ShapeSize field) {
        CornerRadius spec;
        // The switch uses ordinals, so reordering the ShapeSize constants changes the mapping; any
        // ordinal above 14 goes to Assertions.throwUnsupported.
        switch (field.ordinal()) {
            case 0:
                return provider.extraExtraLarge;
            case 1:
                return provider.extraLarge;
            case 2:
                return provider.extraLargeIncreased;
            case 3:
                return asOptional(provider.extraLarge);
            case 4:
                return provider.extraSmall;
            case 5:
                return asOptional(provider.extraSmall);
            case 6:
                return FullRoundShape.INSTANCE;
            case 7:
                return provider.large;
            case 8:
                return CornerShape.copy(provider.large, spec = CornerRadii.ZERO, null, null, spec, 6);
            case 9:
                return provider.largeIncreased;
            case 10:
                return CornerShape.copy(provider.large, null, spec = CornerRadii.ZERO, spec, null, 9);
            case 11:
                return asOptional(provider.large);
            case 12:
                return provider.medium;
            case 13:
                return NumberOps.defaultArrangement;
            case 14:
                return provider.small;
            default:
                Assertions.throwUnsupported();
                return null;
        }
    }

    public static final LayoutInfo resolveFrom(ShapeSize field, Composer composer) {
        // It reads whatever ShapeSet the nearest provider of PROVIDER supplies at this point in
        // the composition.
        return resolveField((ShapeSet) composer.consume(PROVIDER), field);
    }
}
