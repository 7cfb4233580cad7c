package unnamed

/**
 * AttributeReader's task type: the failure of a pending call, posted on the owner's callback scope
 * (onFailure: the call, when it observes results, is told the error), and the text target its
 * setText hands text to (kept as [text]). The first-commit `CallbackTask` is the Function0 that
 * passes a source's value to a callback, another shape under the same name, so AttributeReader
 * reads this type through an import alias. The original bodies are not shown.
 */
class CallFailureTask(
    @JvmField val call: PendingCall?,
    @JvmField val error: Throwable?,
    @JvmField val flag: Boolean,
) : Runnable {
    /** The text last handed to this task. */
    @JvmField
    var text: String? = null

    override fun run() {
        (call as? ResultObserver)?.onFailure(error ?: IllegalStateException("The call failed"))
    }

    fun setText(text: String?) {
        this.text = text
    }
}
