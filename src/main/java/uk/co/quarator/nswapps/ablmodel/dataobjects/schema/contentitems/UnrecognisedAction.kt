package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.KSerializer
import unnamed.ModelFactory

// Kotlin, not Java: a Java class cannot implement HeroPromo's sealed Action (javac holds it to the
// interface's PermittedSubclasses); a Kotlin object in the same package and module can.
object UnrecognisedAction : HeroPromo.Action {
    /**
     * The serializer is created on the first serializer() call, not when the class loads.
     */
    @JvmField
    val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelFactory(6.toByte()))

    override fun equals(other: Any?): Boolean {
        // Equality is by type alone, so any UnrecognisedAction equals INSTANCE.
        return this === other || (other is UnrecognisedAction)
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return -1656161042
    }

    fun serializer(): KSerializer<*> {
        return serializerLazy.value as KSerializer<*>
    }

    override fun toString(): String {
        return "UnrecognisedAction"
    }
}
