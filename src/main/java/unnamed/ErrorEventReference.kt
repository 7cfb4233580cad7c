package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The sign-in form's bound reference to SignInViewModel.onErrorEvent(field, type, message) (kinds 0
 * and 2: the error summary's and the username field's handlers).
 */
class ErrorEventReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(field: Any?, type: Any?, message: Any?): Any? {
        (receiver as SignInViewModel).onErrorEvent(field as String, type as SignInErrorType, message as String)
        return Unit
    }
}
