/*
 * Acts as the InvocationHandler behind a proxied annotation instance. toString and hashCode come
 * from lazily computed values, and annotationType returns the stored class. equals checks that the
 * other object is an annotation of the same type, then compares every member in memberValues with
 * the value read from the other annotation through reflection. Any other method whose name is a
 * key of memberValues returns the stored value, and all remaining calls throw.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

private class AnnotationInvocationHandler(
    val annotationType: Class<*>,
    val memberValues: Map<String, Any?>,
    val toStringValue: Lazy<String>,
    val hashCodeValue: Lazy<Int>,
    val memberMethods: List<Method>
) : InvocationHandler {

    /**
     * Answers the annotation's methods; equals compares array members by content.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // The fixed names are tested before the member lookup, so a stored member can never answer
        // toString, hashCode or annotationType.
        return when {
            method.name == "toString" -> toStringValue.value
            method.name == "hashCode" -> hashCodeValue.value
            method.name == "annotationType" -> annotationType
            // equals is handled only with exactly one argument; any other call named equals
            // reaches the member lookup or the throw.
            method.name == "equals" && args != null && args.size == 1 -> {
                val other = args.first()

                (other as? Annotation)?.annotationClass?.java == annotationType &&
                        memberMethods.all { method ->
                            val fromMemberValues = memberValues[method.name]
                            // Each member is read from the other annotation by calling the same
                            // Method on it, so memberMethods must belong to annotationType.
                            val fromOtherValue = method.invoke(other)

                            // Plain == on arrays compares identity, so each primitive array kind
                            // and Object arrays are matched by content.
                            when (fromMemberValues) {
                                is BooleanArray -> fromMemberValues.contentEquals(fromOtherValue as BooleanArray)
                                is ByteArray -> fromMemberValues.contentEquals(fromOtherValue as ByteArray)
                                is CharArray -> fromMemberValues.contentEquals(fromOtherValue as CharArray)
                                is DoubleArray -> fromMemberValues.contentEquals(fromOtherValue as DoubleArray)
                                is FloatArray -> fromMemberValues.contentEquals(fromOtherValue as FloatArray)
                                is IntArray -> fromMemberValues.contentEquals(fromOtherValue as IntArray)
                                is LongArray -> fromMemberValues.contentEquals(fromOtherValue as LongArray)
                                is ShortArray -> fromMemberValues.contentEquals(fromOtherValue as ShortArray)
                                is Array<*> -> fromMemberValues.contentEquals(fromOtherValue as Array<Any?>)
                                else -> fromMemberValues == fromOtherValue
                            }
                        }
            }
            // containsKey is tested rather than the value, so a member stored as null still
            // returns null instead of throwing.
            memberValues.containsKey(method.name) -> {
                memberValues[method.name]
            }
            else -> {
                // When args is null the message lists an empty argument list.
                throw UnsupportedMethodException("Method is not supported: $method (args: ${(args ?: emptyArray<Any?>()).toList()})")
            }
        }
    }
}
