package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference whose [kind] picks the function (a merged class). Kind 0 is the
 * profile picker's updateState (SwitchedFunctionAdapter kind 22 hands it to the tracker callback,
 * per the reference's name and descriptor): the state given is published.
 */
class StateFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        (receiver as ProfileWelcomePickerViewModel).updateState(arg as ProfileWelcomePickerUIState)
        return Unit
    }
}
