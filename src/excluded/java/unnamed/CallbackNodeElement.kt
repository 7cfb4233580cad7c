/*
 * Creates or updates a cd4 node so that its P holds the callback.
 */
package unnamed

internal class CallbackNodeElement(val block: (Any?) -> Unit) :
  fb7<cd4>() {

  override fun e() = cd4().apply { P = block }

  override fun h(node: cd4) {
    node.P = block
  }

  override fun hashCode(): Int = block.hashCode()

  /**
   * Equality uses the callback's identity.
   */
  override fun equals(other: Any?) = other is CallbackNodeElement && other.block === block
}
