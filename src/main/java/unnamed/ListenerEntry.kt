package unnamed

import java.util.function.BiConsumer

/**
 * A listener registered under a key (ActionDispatcher4 kind 6 hands each value to every entry's
 * callback together with the entry's key).
 */
class ListenerEntry(@JvmField val key: Any?, @JvmField val callback: BiConsumer<Any?, Any?>)
