package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound method reference handed on as a () -> Unit action (the back-press dialog's discard:
 * kind 24, EditTopicsView.navigateBack). The reference's name and signature are kept for its
 * equality and toString, as compiled Kotlin references keep them.
 */
class MethodReferenceAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (boundReceiver as EditTopicsView).navigateBack()
        return Unit
    }
}
