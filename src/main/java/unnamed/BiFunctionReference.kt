package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The sign-in form's bound two-argument references to SignInViewModel: kind 7 shareSignIn(option,
 * username) (the auto sign-in toggle), kind 8 signIn(username, password).
 */
class BiFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val viewModel = receiver as SignInViewModel
        when (kind.toInt()) {
            7 -> viewModel.shareSignIn(first as AutoSignInOption, second as String)
            else -> viewModel.signIn(first as String, second as String)
        }
        return Unit
    }
}
