package unnamed

/**
 * The share receiver's event under the name ShareReceiver gives it: the first commit's
 * DispatchingAction (kind 10: "share"/"notification", the text as MSG) does it. The app hands its
 * use cases only once the bootstrap has built them, and the analytics sender with them: before
 * that there is no receiver and nothing is sent, as with the app's other dispatched work.
 */
class TelemetryTrigger(text: String, kind: Byte) : (Any?) -> Any? {
    private val action = DispatchingAction(text, kind)

    override fun invoke(services: Any?): Any? = if (services == null) Unit else action(services)
}
