package unnamed

import kotlin.reflect.KClass

/** The class lookups of the content root's set-up (ScreenSetupAction) under this name: [ClassReflector]. */
typealias ClassReflection = ClassReflector

/** The name a message class is reported by: its qualified name, or the Java name of a local class. */
fun KClass<*>.displayName(): String = qualifiedName ?: java.name

/** The same, under the name MessageHandlingFragment calls. */
fun KClass<*>.getDisplayName(): String = displayName()
