// Library-copy roles of unnamed.ModelSelector, set aside from it; not built.
// Library: Jetpack Compose animation-core (the VectorConverters of Color and Offset) and Compose ui/foundation default values.

package unnamed;

// kind 12: copy of androidx.compose.animation.ColorVectorConverter (Color to AnimationVector4D in the conversion colour space)
            case 12:
                // The colour is converted to conversionSpace first, and the rectangle receives its
                // components in alpha, red, green, blue order.
                long converted = ColorValue.convert(((ColorValue) argument).value, ColorSpaceList.conversionSpace);
                return new FloatRect(ColorValue.alpha(converted), ColorValue.red(converted), ColorValue.green(converted), ColorValue.blue(converted));
// kinds 15 and 16: copy of androidx.compose.animation.core.VectorConvertersKt (Offset to and from AnimationVector2D);
// kinds 17 to 20: Compose ui/foundation lambdas returning fixed default values (default spec, zero density, identity, default shape)
            case 15:
                // The high 32 bits hold the first float, the low 32 bits the second.
                long packed = ((PackedFloatPoint) argument).packedValue;
                // The mask keeps the low 32 bits, and the int cast drops the sign bits left by the
                // shift. Example: 0x3F80000040000000L gives (1.0f, 2.0f).
                return new FloatPoint(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            case 16:
                FloatPoint floatPoint = (FloatPoint) argument;
                // Kind 15 reads x from the high 32 bits, so a round trip holds only if pack uses
                // that layout.
                return new PackedFloatPoint(FloatPacking.pack(floatPoint.x, floatPoint.y));
            case 17:
                Constraints2 constraints2 = (Constraints2) argument;
                return SharedUtils3.createDefaultSpec$default(0.0f, 0.0f, null, 7);
            case 18:
                long densityValue = ((PackedDensity) argument).packedValue;
                return new PackedDensityZero(0L);
            case 19:
                PackedDensity packedDensity = (PackedDensity) argument;
                long identityValue = packedDensity.packedValue;
                return packedDensity;
            case 20:
                Constraints2 constraints22 = (Constraints2) argument;
                return ShapeUtils.DEFAULT;

// kind 11 (TIMED_VALUE_COPY): copy of the Welredor SDK model merge's state-node copy (StateNode and the merge are out of the cluster per cluster-out-h3); no user in the cluster
            case 11:
                StateNode stateNode = (StateNode) argument;
                // The commands reference is shared with the original; only the payload goes
                // through copy().
                return new StateNode(stateNode.commands, stateNode.payload.copy());
