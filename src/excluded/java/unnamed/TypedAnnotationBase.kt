/*
 * Base for annotated Java types whose equality, hash and text all derive from javaType().
 */
package unnamed

import java.lang.reflect.Type

abstract class TypedAnnotationBase : AnnotatedTarget {
    abstract fun javaType(): Type

    /**
     * Returns the first annotation whose class's qualified name equals name, or null if none
     * match.
     */
    override fun findAnnotation(name: AnnotationKey): AnnotationValue2? {
        return getAnnotations().firstOrNull {
            JavaTypeHolder.classIdOf(PreviewTheme.javaClassOf(PreviewTheme.kotlinClassOf(it.annotation))).asFqName() == name
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TypedAnnotationBase && javaType() == other.javaType()

    override fun hashCode(): Int = javaType().hashCode()

    override fun toString(): String = StringBuilder().apply {
        append(javaClass.name)
        append(": ")
        append(javaType())
    }.toString()

}
