// Library-copy roles of unnamed.WrappedFunction, set aside from it; not built.
// Library: Compose animation.

package unnamed;

// invoke's cases 0 and 1: copy of Compose animation's slideInHorizontally / slideOutHorizontally offset lambdas (the full width, the high half of a packed IntSize, mapped to IntOffset(x, 0)); nothing in the app creates kinds 0 and 1
            case 0:
                int intValue = ((Number) function1.invoke(Integer.valueOf((int) (((PackedDensity) obj).packedValue >> 32)))).intValue();
                return new PackedDensityZero(((long) Integer.valueOf(intValue).intValue()) << 32);
            case 1:
                int intValue2 = ((Number) function1.invoke(Integer.valueOf((int) (((PackedDensity) obj).packedValue >> 32)))).intValue();
                return new PackedDensityZero(((long) Integer.valueOf(intValue2).intValue()) << 32);
