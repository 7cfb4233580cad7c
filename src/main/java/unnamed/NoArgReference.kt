package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The sign-in form's bound reference to SignInViewModel.clearErrorState() (kinds 4 and 5: the
 * username and password fields' clear handlers, SharedUtils.signInForm).
 */
class NoArgReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as SignInViewModel).clearErrorState()
        return Unit
    }
}
