/*
 * Holds four padding values, rejects negative ones at construction, and creates or updates a
 * BoxNode with those values and T set to true. Equality and hashing use only the four floats.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class z88(
  @JvmField val b: Float,
  @JvmField val c: Float,
  @JvmField val d: Float,
  @JvmField val e: Float,
  @JvmField val f: Function1<*, *>,
) : fb7<BaseModifier>() {
  init {
    // NaN passes this check, because each test needs a negative value that is not NaN. For
    // example, -1f in any slot reaches Checks.a.
    if ((b < 0f && !b.isNaN()) ||
      (c < 0f && !c.isNaN()) ||
      (d < 0f && !d.isNaN()) ||
      (e < 0f && !e.isNaN())
    ) {
      Checks.a("Padding must be non-negative")
    }
  }

  override fun e(): BaseModifier {
    return BoxNode().apply {
      P = this@z88.b
      Q = this@z88.c
      R = this@z88.d
      S = this@z88.e
      T = true
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is z88 &&
      p93.e(b, other.b) &&
      p93.e(c, other.c) &&
      p93.e(d, other.d) &&
      p93.e(e, other.e)
  }

  override fun h(node: BaseModifier) {
    val box = node as BoxNode
    box.P = b
    box.Q = c
    box.R = d
    box.S = e
    box.T = true
  }

  override fun hashCode(): Int {
    val combined = gl3.f(gl3.f(gl3.f(b.hashCode() * 31, c, 31), d, 31), e, 31)
    return true.hashCode() + combined
  }
}
