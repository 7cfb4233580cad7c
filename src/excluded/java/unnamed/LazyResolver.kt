/*
 * Computes on demand one of three values for an annotation descriptor: the qualified name of the
 * annotation instance's class, the resolved annotation type, or a map from argument names to
 * resolved values. The type branch tries a Java-to-Kotlin built-in mapping first, then the class
 * resolver, then a found-or-created class. It produces an error type when the descriptor has no
 * qualified name.
 */
package unnamed

// Lazily computed values of an annotation descriptor, selected by [kind].
class LazyResolver(@JvmField val descriptor: AnnotationDescriptor, @JvmField val kind: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> ClassIdFactory.of(PreviewTheme.classOf(PreviewTheme.typeOf(descriptor.javaAnnotation.instance))).toQualifiedName()
            1 -> {
                val name = descriptor.qualifiedName()
                val annotation = descriptor.javaAnnotation
                val context = descriptor.context
                val type: TypeInfo
                if (name == null) {
                    // Without a qualified name nothing can be looked up, so an error type carrying
                    // the annotation's text is returned.
                    type = ErrorTypes.create(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, annotation.toString())
                } else {
                    val components = context.components as ResolverComponents
                    val builtIns = (components.module as ModuleInfo).builtIns
                    val mappedKey = JavaToKotlinMapping.mapToKotlin(name)
                    var classInfo: ClassInfo?
                    if (mappedKey != null) {
                        classInfo = builtIns.findClass(mappedKey.asQualifiedName())
                    } else {
                        classInfo = null
                    }
                    if (classInfo == null) {
                        val javaClass = JavaClassRef(PreviewTheme.classOf(PreviewTheme.typeOf(annotation.instance)))
                        val resolver = (components.resolverHolder as ResolverHolder).resolver as ClassResolver
                        classInfo = resolver.resolveClass(javaClass)
                        if (classInfo == null) {
                            // Last resort: a class keyed by the name's parent and short name,
                            // using the configured fallback.
                            classInfo = ClassLookup.findOrCreate(
                                components.module as ModuleInfo,
                                ClassKey(name.parent(), name.raw.shortName()),
                                (components.settings as ComponentSettings).config().fallback
                            )
                        }
                    }
                    type = classInfo.defaultType()
                }
                type
            }
            else -> {
                val arguments = descriptor.javaAnnotation.arguments()
                val pairs = ArrayList<Pair<ArgumentName, ArgumentValue>>()
                for (argument in arguments) {
                    // Arguments without a name are stored under DefaultNames.VALUE.
                    val argumentName = argument.name ?: DefaultNames.VALUE
                    val argumentValue = descriptor.resolveArgument(argument)
                    val pair = if (argumentValue != null) {
                        Pair(argumentName, argumentValue)
                    } else {
                        null
                    }
                    // Arguments whose value cannot be resolved are left out of the map.
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                PairMaps.toMap(pairs)
            }
        }
    }
}
