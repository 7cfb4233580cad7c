package unnamed

import androidx.lifecycle.Observer

/** Hands each observed value to [action] (kind 3 is the sign-in screen's event observer). */
class ObserverAdapter(private val action: (Any?) -> Unit, @JvmField val kind: Byte) : Observer<Any?> {
    override fun onChanged(value: Any?) = action(value)
}
