package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.KSerializer
import unnamed.ModelFactory

/**
 * A stateless singleton presentation. Every instance compares equal, so hashCode is a fixed
 * constant, consistent with equals.
 */
// Kotlin, not Java: a Java class cannot implement HeroPromo's sealed Presentation (javac holds it to
// the interface's PermittedSubclasses); a Kotlin object in the same package and module can.
object UnrecognisedPresentation : HeroPromo.Presentation {
    /**
     * Created on first use. With PUBLICATION mode, concurrent first calls may each run the
     * initializer, but only one result is kept.
     */
    @JvmField
    val serializerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelFactory(11.toByte()))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is UnrecognisedPresentation)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -222238354
    }

    override fun toString(): String {
        return "UnrecognisedPresentation"
    }

    fun serializer(): KSerializer<*> {
        return serializerLazy.value as KSerializer<*>
    }
}
