package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's no-argument function, in the compiled form the
 * composables build it (ComposableLambda3: createProfileViewModel::sendCreateProfileViewEvent
 * kind 17 and ::clearErrorState kind 18; NotificationPreferencesFragment's link handlers): invoking
 * it calls the function the reference names on the receiver it is bound to.
 */
class NoArgFunctionReference(
    arity: Int, receiver: Any?, private val ownerClass: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        try {
            ownerClass.getMethod(name).invoke(boundReceiver)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        return Unit
    }
}
