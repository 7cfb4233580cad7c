// Library-copy roles of unnamed.ConfigMapper, set aside from it; not built.
// Library: Compose animation (androidx.compose.animation EnterExitTransition size lambdas on packed IntSize).

package unnamed;

// imports

// mode 6: copy of androidx.compose.animation expandVertically default size lambda { IntSize(it.width, 0) } (packed IntSize); no creator
            case 6: {
                // Keeps the upper 32 bits and clears the lower half.
                long packed = (long) (int) (((PackedDensity) obj).value >> 32) << 32 | 0 & 0xffffffffL;
                return new PackedDensity(packed);

// mode 7: copy of androidx.compose.animation shrinkVertically default size lambda { IntSize(it.width, 0) } (packed IntSize); no creator
            }
            case 7: {
                long packed = (long) (int) (((PackedDensity) obj).value >> 32) << 32 | 0 & 0xffffffffL;
                return new PackedDensity(packed);
            }
