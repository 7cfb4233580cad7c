package unnamed

import kotlin.reflect.KClass

/** The Kotlin class of a Java class (what Reflection.getOrCreateKotlinClass gives), under the name the view-model lookups call. */
object KClassFactory {
    @JvmField
    val instance: KClassFactory = this

    fun classOf(type: Class<*>): KClass<*> = type.kotlin
}
