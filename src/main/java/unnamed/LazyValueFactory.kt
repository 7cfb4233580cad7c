package unnamed

import java.util.Calendar

/** Makes a lazily built value; kind 11 is the calendar DelegatingAdapter.getYear reads. */
class LazyValueFactory(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = Calendar.getInstance()
}
