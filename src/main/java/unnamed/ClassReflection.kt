package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The class lookups of the content root's set-up (ScreenSetupAction): the Kotlin class of a Java
 * class (Kotlin's own reflection factory), so message classes key the message bus as its
 * dispatcher looks them up (message::class).
 */
object ClassReflection {
    /** The same lookup under the name ProfileFragment asks for it by. */
    fun <T : Any> classFor(type: Class<T>): KClass<T> = classOf(type)

    @JvmStatic
    val factory: ClassReflection
        get() = this

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> classOf(type: Class<T>): KClass<T> = Reflection.getOrCreateKotlinClass(type) as KClass<T>
}

/** The name a message class is reported by: its qualified name, or the Java name of a local class. */
fun KClass<*>.displayName(): String = qualifiedName ?: java.name

/** The same, under the name MessageHandlingFragment calls. */
fun KClass<*>.getDisplayName(): String = displayName()
