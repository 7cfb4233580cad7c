package unnamed

import kotlin.reflect.KClass

/**
 * Kotlin class lookup for a Java class (kotlin.jvm.internal.Reflection's factory: forClass is
 * getOrCreateKotlinClass), named with displayName (ClassReflection.kt) in the FABL converter's
 * error message.
 */
class ClassLookup private constructor() {
    fun forClass(type: Class<*>): KClass<*> = type.kotlin

    companion object {
        @JvmField
        val instance = ClassLookup()
    }
}

/** A Java class's name in a message, as its Kotlin class is named (displayName). */
fun Class<*>.displayName(): String = kotlin.displayName()
