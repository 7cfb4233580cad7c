package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** The sign-in form's bound reference to SignInViewModel.showOrHidePasswordClicked(password) (the only kind called, 13). */
class SingleArgReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(password: Any?): Any? {
        (receiver as SignInViewModel).showOrHidePasswordClicked(password as String)
        return Unit
    }
}
