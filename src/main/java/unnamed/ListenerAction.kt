package unnamed

/** Notifies one callback (ListUtils2.dispatch); kind 17 is the helper-closed notice, a no-argument callback. */
class ListenerAction(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(listener: Any?) {
        (listener as Function0<*>).invoke()
    }
}
