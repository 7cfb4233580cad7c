/*
 * Computes the type of a reflected parameter each time it is invoked. The owner supplies the
 * descriptor, the callable and the index. Kind 0 resolves the descriptor through
 * ReflectionSupport, and every other kind returns a Java type.
 */
package unnamed

import java.lang.reflect.Type

class ReceiverTypeLookup(
    @JvmField val owner: ReflectedParameter,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            ReflectionSupport.resolve(owner.descriptor())
        }

        else -> {
            val klass = owner.descriptor()
            val javaBinaryName = owner.callable
            // An instance receiver that is inherited, or whose descriptor kind is 2, takes the
            // Java class of its ClassContainer. Every other parameter uses the caller's parameter
            // type at owner.index.
            var expression: Type? = if (klass is ReceiverParameter &&
                ReflectionSupport.instanceReceiver(javaBinaryName) == klass &&
                (
                    javaBinaryName.info.isInherited() ||
                        javaBinaryName.descriptor().kind() == 2
                    )
            ) {
                val javaComponent = javaBinaryName.container()
                if (javaComponent is ClassContainer) {
                    PreviewTheme.javaClassOf(javaComponent)
                } else {
                    // When the container is not a ClassContainer, fail is called with klass and
                    // the expression is null.
                    null.also {
                        ReflectionErrors.fail(klass, "Cannot determine receiver Java type of inherited declaration: ")
                    }
                }
            } else {
                javaBinaryName.caller().parameterTypes().get(owner.index) as Type?
            }
            expression
        }
    }
}
