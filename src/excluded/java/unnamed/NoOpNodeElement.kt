/*
 * A singleton element: it creates a plain be4 node, and updates do nothing.
 */
package unnamed

internal object NoOpNodeElement : fb7<be4>() {
  override fun e() = be4()

  override fun h(node: be4) {}

  override fun equals(other: Any?): Boolean = other === this

  override fun hashCode(): Int = 1739042953
}
