/*
 * Adapts a reflected TypeVariable to BaseTypeVariable, reading annotations only when the wrapped
 * object is also an AnnotatedElement. Equality and hashing rest solely on the wrapped
 * TypeVariable, so two wrappers of the same variable are interchangeable as keys.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

/**
 * [BaseTypeVariable] that is backed by a reflected [TypeVariable].
 */
class ReflectTypeVariable(val typeVariable: TypeVariable<*>) :
    BaseTypeVariable(), AnnotatedTarget, CompositeSource {
    override fun getAnnotation(key: AnnotationKey): AnnotationValue2? =
        (typeVariable as? AnnotatedElement)?.declaredAnnotations?.findAnnotation(key)

    /**
     * An empty list stands in whenever the cast or the annotation array yields null.
     */
    override val annotations: Collection<AnnotationValue2>
        get() = (typeVariable as? AnnotatedElement)?.declaredAnnotations?.wrapAnnotations()
            ?: emptyList()

    override fun equals(other: Any?): Boolean =
        other is ReflectTypeVariable && typeVariable == other.typeVariable

    override fun hashCode(): Int =
        typeVariable.hashCode()

    override fun toString(): String = "${ReflectTypeVariable::class.java.name}: $typeVariable"
}
