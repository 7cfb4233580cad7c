package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A one-argument function reference (the compiled form of `viewModel::updateState`). The tree makes
 * it with kinds 23 and 28 (ActionRef) and 0 (SwitchedFunctionAdapter kind 22, under the name
 * StateFunctionReference), all on the profile picker view model's updateState: the
 * argument is the picker state to publish; a bare picker state (ActionRef hands PickerFinishedState)
 * is published wrapped in the UI state updateState takes.
 */
class CallbackRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as? ProfileWelcomePickerUIState ?: ProfileWelcomePickerUIState(p1 as ProfilePickerState)
        (receiver as ProfileWelcomePickerViewModel).updateState(state)
        return Unit
    }
}
