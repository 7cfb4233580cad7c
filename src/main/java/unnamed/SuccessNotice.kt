package unnamed

/** Reports a pending call's success on its owner's callback scope (AttributeReader.onSuccess). */
class SuccessNotice(
    @JvmField val call: PendingCall,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        (call as? Runnable)?.run()
    }
}
