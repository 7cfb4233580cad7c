package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's three-argument function, in the
 * compiled form ComposableLambda3 builds it (createProfileViewModel::createProfile kind 3,
 * ::sendErrorEvent kind 4): invoking it calls the function the reference names, with the three
 * arguments, on the receiver it is bound to.
 */
class ThreeArgumentFunctionReference(
    arity: Int, receiver: Any?, private val ownerClass: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 3 }
        try {
            method.invoke(boundReceiver, first, second, third)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        return Unit
    }
}
