/*
 * Describes a named value of kind kind that has no elements. e reports zero, and f, g, h, i and d
 * each throw IllegalStateException through throwNoElements. Equality and hashCode use only name
 * and kind.
 */
package unnamed

import java.lang.IllegalStateException

class PrimitiveDescriptor(
    val name: String,
    val kind: ux8
) : vta {

    override fun a(): String = name

    override fun S(): tf9 = kind

    override fun e(): Int = 0

    override fun f(i: Int): String = throwNoElements()

    override fun g(i: Int): List<Annotation> = throwNoElements()

    override fun h(i: Int): vta = throwNoElements()

    override fun i(i: Int): Boolean = throwNoElements()

    fun throwNoElements(): Nothing = throw IllegalStateException("Primitive descriptor $name does not have elements")

    override fun d(elementName: String): Int = throwNoElements()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false

        if (name != other.name) return false
        if (kind != other.kind) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Multiplies kind's hash and adds name's, so two descriptors that are equal by name and
        // kind always get the same hash.
        result = 31 * kind.hashCode() + result
        return result
    }

    override fun toString(): String = "PrimitiveDescriptor($name)"
}
