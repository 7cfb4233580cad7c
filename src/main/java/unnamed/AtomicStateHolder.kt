package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * A value written by compare-and-set, and the listeners told once it changed (SwitchLambda kind 8
 * stores each new value and then calls [notifyChanged]). SwitchLambda reaches it under the name
 * StateHolder (import alias), whose first-commit Java shape keeps the player's progress.
 */
class AtomicStateHolder {
    @JvmField
    val state: AtomicState = AtomicState()

    @JvmField
    val listeners: MutableList<() -> Unit> = CopyOnWriteArrayList()

    fun notifyChanged() {
        for (listener in listeners) {
            listener()
        }
    }
}

/** The holder's current value. */
class AtomicState : AtomicReference<Any?>() {
    fun getValue(): Any? = get()
}
