/*
 * Wraps another ujd and passes through only the sides that the sides bit mask allows, returning 0
 * for the rest. For d and b, the bit that is checked depends on layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Density as gz2

internal class SidedInsets(
  private val delegate: ujd,
  private val sides: Int,
) : ujd {
  // Bit 8 allows this side in left-to-right layouts, bit 2 in right-to-left ones
  override fun d(density: gz2, layoutDirection: k46): Int {
    // The and applies before != 0, so this tests whether the direction's bit is set in sides.
    return if (sides and
      (if (layoutDirection == k46.Ltr) 8 else 2) != 0
    ) {
      delegate.d(density, layoutDirection)
    } else {
      0
    }
  }

  /**
   * Bit 0x10, printed as Top, gates a, and bit 0x20, printed as Bottom, gates c, whatever the
   * direction. For example, sides 0x18 in a left-to-right layout passes d and a through, while b
   * and c return 0.
   */
  override fun a(density: gz2): Int {
    return if (sides and 0x10 != 0) {
      delegate.a(density)
    } else {
      0
    }
  }

  // Bit 4 allows this side in left-to-right layouts, bit 1 in right-to-left ones
  override fun b(density: gz2, layoutDirection: k46): Int {
    return if (sides and
      (if (layoutDirection == k46.Ltr) 4 else 1) != 0
    ) {
      delegate.b(density, layoutDirection)
    } else {
      0
    }
  }

  override fun c(density: gz2): Int {
    return if (sides and 0x20 != 0) {
      delegate.c(density)
    } else {
      0
    }
  }

  /**
   * Two instances are equal only if they have the same delegate and the same mask, and hashCode
   * uses the same two values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SidedInsets) return false
    if (delegate != other.delegate) return false
    return sides == other.sides
  }

  override fun hashCode(): Int {
    var result = delegate.hashCode()
    result = 31 * result + sides.hashCode()
    return result
  }

  /**
   * Prints the delegate followed by only WindowInsetsSides(...), naming through in9.k each side
   * whose bits are all set in the mask.
   */
  override fun toString(): String {
    return buildString {
      append('(')
      append(delegate)
      append(" only ")
      append(
        buildString {
            append(
              "WindowInsetsSides(${
                buildString {
                    if (sides and in9.e == in9.e) {
                      in9.k("Start", this)
                    }
                    if (sides and in9.g == in9.g) {
                      in9.k("Left", this)
                    }
                    if (sides and 0x10 == 16) {
                      in9.k("Top", this)
                    }
                    if (sides and in9.f == in9.f) {
                      in9.k("End", this)
                    }
                    if (sides and in9.h == in9.h) {
                      in9.k("Right", this)
                    }
                    if (sides and 0x20 == 32) {
                      in9.k("Bottom", this)
                    }
                  }
              })",
            )
          }
          .toString()
      )
      append(')')
    }
  }
}
