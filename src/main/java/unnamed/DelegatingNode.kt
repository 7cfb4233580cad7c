package unnamed

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * A node whose entries map is a delegated (lazy) property, in the compiled form SessionManager2
 * type 26 reads it: the delegate [entries] and the class's delegated-property table [PROPERTIES]
 * ([0] is the entries property). Not Compose's androidx.compose.ui.node.DelegatingNode, which has
 * neither. Nothing in the tree builds one.
 */
class DelegatingNode(@JvmField val entries: Lazy<Map<*, *>>) {
    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty1<DelegatingNode, Lazy<Map<*, *>>>> = arrayOf(DelegatingNode::entries)
    }
}

/** Reads a delegated property's value (SessionManager2 type 26): the value its lazy delegate holds. */
object DelegateAccess {
    @JvmStatic
    fun <T> getValue(delegate: Lazy<T>, property: KProperty<*>): T = delegate.value
}
