/*
 * Implements the JsonClassDiscriminator annotation interface as an ordinary object that carries
 * one discriminator string, so a discriminator can be supplied at runtime. Equality, hash and
 * string form follow the java.lang.annotation.Annotation rules.
 */
package uk.co.quarator.sport.telemetry.data

import kotlinx.serialization.json.JsonClassDiscriminator

class ClassDiscriminatorAnnotation(private val value: String): JsonClassDiscriminator {
    override fun annotationType(): Class<out Annotation> {
        return JsonClassDiscriminator::class.java
    }

    override fun discriminator(): String {
        return value
    }

    /**
     * Any JsonClassDiscriminator with the same discriminator string counts as equal, including
     * real annotation instances, as the Annotation contract requires.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JsonClassDiscriminator) return false
        if (discriminator() != other.discriminator()) return false
        return true
    }

    // Annotation hash contract: (127 * member name hash) xor member value hash
    override fun hashCode(): Int {
        return (127 * "discriminator".hashCode()) xor value.hashCode()
    }

    override fun toString(): String {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=$value)"
    }
}
