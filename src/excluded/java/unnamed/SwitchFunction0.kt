/*
 * Wraps many small zero-argument computations behind one Function0 type. The kind code picks the
 * computation, and all input comes from the single source object. invoke casts source to whatever
 * type that kind expects, so a mismatched pair fails with ClassCastException when invoked, not
 * when constructed. Several kinds just return source or forward to another instance's invoke,
 * which lets instances be chained. The larger branches build constructor declarations for a type
 * alias, sum map-entry hashes, resolve class types and convert a lazily provided reflection type.
 */
package unnamed

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays

import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewModelScope

/**
 * source is untyped and holds a different object for each kind. Any kind without its own branch
 * falls through to the type-conversion case.
 */
class SwitchFunction0(val source: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> return source
            // The result is whatever the wrapped instance's own kind produces.
            1 -> return (source as SwitchFunction0).invoke()
            2 -> {
                val viewModel = source as StartupViewModel
                // Starts a coroutine in the view model's scope and returns Unit at once, without
                // waiting for it.
                Launcher.launch(viewModel.viewModelScope, null, null, ViewModelTask(0.toByte(), null, viewModel), 3)
                return Unit
            }

            3 -> {
                // Builds the alias's constructors from the constructors of the expanded class.
                val alias = source as TypeAliasDecl
                val expandedClass = alias.expandedClass()
                val constructors: Any
                if (expandedClass == null) {
                    // An alias with no expanded class gets an empty constructor list.
                    constructors = emptyList<Any>()
                } else {
                    val list = ArrayList<FunctionDecl>()
                    for (classConstructor in expandedClass.constructors()) {
                        val storageManager = alias.storageManager
                        val noAnnotations = AnnotationSets.EMPTY
                        // A substitutor is created from the alias's expanded type for each
                        // constructor. If there is none, that constructor is dropped.
                        val substitutor = if (alias.expandedClass() == null) null else Substitutor.create(alias.expandedType())
                        var created: FunctionDecl?
                        if (substitutor != null) {
                            val substituted = classConstructor.substitute(substitutor)
                            // A constructor whose substitution yields null is skipped, and the
                            // remaining ones are still built.
                            if (substituted != null) {
                                created = AliasConstructor(storageManager, alias, substituted, null, classConstructor.annotations, classConstructor.kindCode(), alias.sourceElement())
                                // The declaration must exist before its value parameters are
                                // substituted, because they are created as belonging to it.
                                val valueParams = FunctionDecl.substituteValueParameters(created, classConstructor.valueParameters(), substitutor, false, false, null)
                                if (valueParams != null) {
                                    // Takes the lower bound of the substituted return type and
                                    // attaches the alias's default type as its abbreviation.
                                    val returnType = TypeAbbreviations.attach(FlexibleTypes.lowerBoundOf(substituted.returnType.unwrap()), alias.defaultType())
                                    val dispatchReceiver = classConstructor.dispatchReceiver
                                    val substitutedDispatch = if (dispatchReceiver != null) ReceiverParams.createDispatch(created, substitutor.substituteType(dispatchReceiver.type, VarianceKind.INVARIANT), noAnnotations) else null
                                    val receiverClass = alias.expandedClass()
                                    val contextParams = if (receiverClass != null) {
                                        // Each context receiver keeps its custom label, gets its
                                        // substituted type and is named by position: the first
                                        // gets the receiver prefix plus "_0", the next "_1".
                                        classConstructor.contextReceivers().mapIndexed { index, receiver ->
                                            val receiverType = substitutor.substituteType(receiver.type, VarianceKind.INVARIANT)
                                            val label = (receiver.value() as ContextReceiverValue).customLabel()
                                            val value = ContextReceiverValue(receiverClass, receiverType, label)
                                            val name = Identifier.of(IdentifierRules.receiverPrefix + "_" + index)
                                            ReceiverParam(receiverClass, value, noAnnotations, name)
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // The result takes the alias's type parameters and visibility
                                    // and is always final.
                                    created.initialize(substitutedDispatch, null, contextParams, alias.declaredTypeParameters(), valueParams, returnType, ModalityKind.FINAL, alias.visibility)
                                } else {
                                    created = null
                                }
                            } else {
                                created = null
                            }
                        } else {
                            created = null
                        }
                        if (created != null) {
                            list.add(created)
                        }
                    }
                    constructors = list
                }
                return constructors
            }

            4 -> return ItemsSnapshot((source as CollectionSource).items())
            5 -> {
                val info = source as TypeParameterInfo
                return MemberScopes.forTypes("Scope for type parameter " + (info.name as Identifier).asString(), (info.parameter as TypeParam).upperBounds)
            }

            6 -> return source
            7 -> return (source as SwitchFunction0).invoke()
            8 -> {
                // Sums the entries' hashes, hashing array values by content.
                var hash = 0
                for ((key, value) in source as Map<String, Any>) {
                    // Each entry adds its value hash xor 127 times its key hash, so iteration
                    // order does not matter. Array values are hashed by content. For example, with
                    // key "a" and IntArray(1, 2): Arrays.hashCode gives 994, the key gives 97 *
                    // 127 = 12319, and 994 xor 12319 adds 13309.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                return hash
            }

            9 -> return source
            10 -> return (source as SwitchFunction0).invoke()
            11 -> return source
            12 -> return (source as SwitchFunction0).invoke()
            13 -> return source
            14 -> return (source as SwitchFunction0).invoke()
            15 -> return source
            16 -> return (source as SwitchFunction0).invoke()
            17 -> return source
            18 -> return (source as SwitchFunction0).invoke()
            19 -> return (source as OwnerProducer).invoke()
            20 -> return source
            21 -> return (source as SwitchFunction0).invoke()
            22 -> {
                val lookup = source as ClassTypeLookup
                return lookup.resolver.resolve(lookup.key).defaultType()
            }

            23 -> return (source as LazyTypeRef).compute()
            24 -> return (source as ParentOwnerProducer).invoke()
            25 -> return (source as ParentOwnerProducer).invoke()
            26 -> return (source as ScopedOwnerProducer).invoke()
            27 -> return source
            28 -> return (source as ResultHolder).result
            else -> {
                // The non-null assertion throws NullPointerException when the provider is absent
                // or returns null.
                val type = (source as TypeHolder).typeProvider?.invoke() as Type?
                return TypeConversions.convert(type!!)
            }
        }
    }
}
