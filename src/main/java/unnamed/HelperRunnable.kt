package unnamed

/**
 * The helper's work run on its task queue (DispatchRunnable3's default tag posts it there with
 * kind 19). The original body is not shown: it runs the helper's action, which in this role is the
 * piece of work queued.
 */
class HelperRunnable(@JvmField val helper: NotificationBuilderHelper, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        (helper.action as Runnable).run()
    }
}
