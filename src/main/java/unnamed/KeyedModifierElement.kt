package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * A keyed modifier element with enter, exit and update callbacks (JsonUtils.2
 * semanticsWithDefaults): when the modified node joins the layout the enter callback is called with
 * the key, when it leaves the exit callback, and each update of the element calls the update
 * callback; the flags say which of enter and exit were given. The library class behind the shrunk
 * code was not matched; this is the plainest element of that shape.
 */
class KeyedModifierElement(
    @JvmField val key: Any,
    @JvmField val flags: ElementFlags,
    @JvmField val enter: Function1<*, *>?,
    @JvmField val exit: Function1<*, *>?,
    @JvmField val update: Function1<*, *>,
) : ModifierNodeElement<KeyedModifierElement.KeyedNode>() {

    class KeyedNode(var element: KeyedModifierElement) : Modifier.Node() {
        override fun onAttach() {
            val callback = element.enter
            if (element.flags.hasEnter && callback != null) {
                @Suppress("UNCHECKED_CAST")
                (callback as (Any?) -> Any?).invoke(element.key)
            }
        }

        override fun onDetach() {
            val callback = element.exit
            if (element.flags.hasExit && callback != null) {
                @Suppress("UNCHECKED_CAST")
                (callback as (Any?) -> Any?).invoke(element.key)
            }
        }
    }

    override fun create(): KeyedNode = KeyedNode(this)

    override fun update(node: KeyedNode) {
        node.element = this
        @Suppress("UNCHECKED_CAST")
        (update as (Any?) -> Any?).invoke(key)
    }

    override fun equals(other: Any?): Boolean =
        other is KeyedModifierElement && other.key == key && other.flags == flags && other.enter == enter &&
            other.exit == exit && other.update == update

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + (enter?.hashCode() ?: 0)
        result = 31 * result + (exit?.hashCode() ?: 0)
        return 31 * result + update.hashCode()
    }
}
