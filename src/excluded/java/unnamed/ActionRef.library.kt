// Library-copy roles of unnamed.ActionRef, set aside from it; not built.
// Library: kotlin-reflect (KClassImpl member listing, ReflectKCallable default-argument array).

package unnamed

import java.lang.reflect.Array
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Intrinsics


// kind 0: copy of kotlin-reflect KClassImpl.Data member listing (allMembers: Java-specific path or descriptor scopes)
            0 -> {
                // Kind 0 takes one of two paths. The Java-specific path filters the name-keyed
                // members and adds the visible declared members. The descriptor path gathers
                // declared members plus inherited members from the member scope and the static
                // scope.
                val classIndex = receiver as ClassIndex
                val data = classIndex.data
                val list: List<Any?>
                // The Java-specific path runs only when ReflectionMode is enabled and not limited
                // and the class is not a Kotlin class. Every other case uses the descriptor
                // scopes.
                if (ReflectionMode.enabled && !ReflectionMode.limited && !classIndex.isKotlinClass()) {
                    val membersByName = (data.value as ClassData).membersByName
                    val delegatedProperty = ClassData.delegatedProperties[12]
                    val members = membersByName.invoke()
                    val map = members as Map<*, *>
                    val jClass = ClassMapping.javaClassOf(classIndex)
                    val callableSupport = CallableSupport.instance
                    // hasMetadata is true when the Java class carries Kotlin's Metadata
                    // annotation. Only then are hidden callables dropped below.
                    val hasMetadata = jClass.getAnnotation(Metadata::class.java) != null
                    val size = map.size
                    // The capacity is sized so that size entries fit without a rehash. For
                    // example, 9 entries give 9 / 3 + 9 + 1 = 13, and fewer than 3 entries give 3.
                    val filtered = HashMap<Any?, Any?>(if (size >= 3) size / 3 + size + 1 else 3)
                    for (entry in map.entries) {
                        val value = entry.value as CallableMember
                        if (hasMetadata && CallableSupport.isCallableImpl(value) && (value as CallableImpl).flags.isHidden()) {
                            continue
                        }
                        // package-private members are only visible from the same package
                        if (value.isPackagePrivate() &&
                            CallableSupport.callerOf(value).memberClass().getPackage() != ClassMapping.javaClassOf(classIndex).getPackage()
                        ) {
                            continue
                        }
                        filtered[entry.key] = entry.value
                    }
                    val collection = filtered.values
                    val iterable = (data.value as ClassData).declaredMembers() as Iterable<*>
                    val visible = ArrayList<Any?>()
                    for (member in iterable) {
                        if (CallableSupport.isVisibleFrom(classIndex, member as CallableMember)) {
                            visible.add(member)
                        }
                    }
                    // The filtered values come first, followed by the visible declared members.
                    // The two lists are only concatenated, so a member present in both appears
                    // twice.
                    list = collection + visible
                } else {
                    // On the descriptor path the order is fixed: declared members, then inherited
                    // members from the default type's member scope, then inherited members from
                    // the static scope.
                    val builder = ListBuilders.newBuilder()
                    builder.addAll((data.value as ClassData).declaredMembers())
                    val memberScope = classIndex.descriptor().defaultType().memberScope()
                    builder.addAll(MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.INHERITED))
                    val staticScope = classIndex.descriptor().staticScope()
                    builder.addAll(MemberCollector.membersOf(classIndex, staticScope, MemberScopeKind.INHERITED))
                    list = ListBuilders.build(builder)
                }
                return list
            }


// kind 1: copy of kotlin-reflect KClassImpl.Data declared-members listing (Java functions not shadowed by supertype properties, static methods and fields, enum entries)
            1 -> {
                val classIndex = receiver as ClassIndex
                val builder = ListBuilders.newBuilder()
                // In limited mode the Java-specific path is skipped entirely, and only the
                // declared members of the two descriptor scopes are returned.
                if (!ReflectionMode.limited) {
                    val isKotlinClass = classIndex.isKotlinClass()
                    val jClass = classIndex.jClass
                    // Java functions, scope properties, static methods, static fields and enum
                    // entries are gathered only for a non-Kotlin class that has no object
                    // descriptor. Otherwise control falls through to the descriptor scopes.
                    if (!isKotlinClass && classIndex.objectDescriptor() == null) {
                        val javaFunctions = MemberCollector.javaFunctions(classIndex)
                        // Java functions that act as accessors of a supertype property are left out
                        functions@ for (candidate in javaFunctions) {
                            val function = candidate as ClassDescriptor
                            // A function whose name yields no variants cannot match a supertype
                            // property, so it is added at once.
                            val variants = SequenceSupport.toList(NameVariant.variantsOf(function.getName())) as Iterable<*>
                            if (variants is Collection<*> && variants.isEmpty()) {
                                builder.add(candidate)
                                continue
                            }
                            val variantIterator = (variants as Iterable<NameVariant>).iterator()
                            while (variantIterator.hasNext()) {
                                val variantName = variantIterator.next().asString()
                                // For each name variant, the members of every supertype are
                                // scanned. A member is kept when it is a NamedMember and
                                // FunctionLike, is not a CallableImpl, has no extension-receiver
                                // parameter, and has a name equal to the variant.
                                val supertypes = classIndex.supertypes() as Iterable<*>
                                val matching = ArrayList<Any?>()
                                for (supertype in supertypes as Iterable<TypeRef>) {
                                    val classifier = supertype.classifier()
                                    val classifierImpl = classifier as? ClassifierImpl
                                    // A supertype whose classifier is not a ClassifierImpl
                                    // contributes an empty list rather than null.
                                    val found: Any? = if (classifierImpl != null) {
                                        val members = classifierImpl.members() as Iterable<*>
                                        val candidates = ArrayList<Any?>()
                                        memberLoop@ for (item in members) {
                                            val member = item as MemberBase
                                            if (member is NamedMember && member is FunctionLike) {
                                                val callable = member as CallableMember
                                                if (CallableSupport.isCallableImpl(callable)) {
                                                    continue
                                                }
                                                val parameters = callable.parameterList() as Iterable<*>
                                                if (!(parameters is Collection<*> && parameters.isEmpty())) {
                                                    val parameterIterator = (parameters as Iterable<Parameter>).iterator()
                                                    while (parameterIterator.hasNext()) {
                                                        if (parameterIterator.next().parameterKind() ===
                                                            ParameterKind.EXTENSION_RECEIVER
                                                        ) {
                                                            continue@memberLoop
                                                        }
                                                    }
                                                }
                                                candidates.add(item)
                                            }
                                        }
                                        val named = ArrayList<Any?>()
                                        val candidateIterator = candidates.iterator()
                                        while (candidateIterator.hasNext()) {
                                            val next = candidateIterator.next()
                                            if (Intrinsics.areEqual((next as NamedMember).getName(), variantName)) {
                                                named.add(next)
                                            }
                                        }
                                        named
                                    } else {
                                        null
                                    }
                                    CollectionSupport.addAll(matching, (found ?: EmptyValues.list) as Iterable<*>)
                                }
                                // A variant with no matching supertype member cannot shadow the
                                // function, so the next variant is tried.
                                if (matching.isEmpty()) {
                                    continue
                                }
                                val matchIterator = matching.iterator()
                                while (matchIterator.hasNext()) {
                                    val member = matchIterator.next() as NamedMember
                                    val lookup = AccessorLookup(function, classIndex, 1.toByte())
                                    // FinalFieldProperty members are skipped and never cause the
                                    // function to be dropped.
                                    if (member is FinalFieldProperty) {
                                        continue
                                    }
                                    // The getter is the first function found under the member's
                                    // getter name that takes no value parameters and has the same
                                    // return type as the member.
                                    val getterIterator = (lookup.invoke(
                                        AccessorNames.getterName(member.getName())
                                    ) as Iterable<*>).iterator()
                                    var getter: FunctionMember? = null
                                    while (getterIterator.hasNext()) {
                                        val next = getterIterator.next() as FunctionMember
                                        if (ReflectSupport.valueParameters(next)
                                                .isEmpty() && TypeChecks.isSameType(next.returnType(), member.returnType())
                                        ) {
                                            getter = next
                                            break
                                        }
                                    }
                                    // The setter is the first function found under the member's
                                    // setter name that takes exactly one value parameter matching
                                    // the member's type and returns Unit.
                                    val setterIterator = (lookup.invoke(
                                        AccessorNames.setterName(member.getName())
                                    ) as Iterable<*>).iterator()
                                    var setter: FunctionMember? = null
                                    while (setterIterator.hasNext()) {
                                        val next = setterIterator.next() as FunctionMember
                                        val valueParameters = ReflectSupport.valueParameters(next)
                                        if (valueParameters.size == 1 &&
                                            Intrinsics.areEqual(
                                                next.returnType(),
                                                BuiltinTypes.unit
                                            ) &&
                                            TypeMatching.matches((
                                                valueParameters
                                            .single() as Parameter).type(), member.returnType())
                                        ) {
                                            setter = next
                                            break
                                        }
                                    }
                                    // Without a getter the member is not treated as backed by Java
                                    // accessors, and the next match is checked.
                                    if (getter == null) {
                                        continue
                                    }
                                    val isMutable = member is MutablePropertyMember
                                    // A read-only member, or a mutable member whose setter has the
                                    // getter's visibility, drops the function, with one exception.
                                    // A function whose name starts with "set" (case-sensitive) is
                                    // not dropped by a read-only member. A mutable member with no
                                    // suitable setter never drops the function.
                                    if (!isMutable || (setter != null && setter.visibility() == getter.visibility())) {
                                        if (!isMutable &&
                                            function.getName().startsWith("set", false)
                                        ) {
                                            continue
                                        }
                                        continue@functions
                                    }
                                }
                            }
                            // The function is reached here only when no variant's matching member
                            // dropped it.
                            builder.add(candidate)
                        }
                        val memberScope = classIndex.descriptor().defaultType().memberScope()
                        val declared = MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.DECLARED) as Iterable<*>
                        for (member in declared) {
                            // From the declared member scope only PropertyMember entries are
                            // added, since functions were already handled above.
                            if (member is PropertyMember) {
                                builder.add(member)
                            }
                        }
                        val declaredMethods = jClass.getDeclaredMethods()
                        var index = 0
                        val length = declaredMethods.size
                        val noReceiver = BoundReceiver.NONE
                        while (index < length) {
                            val declaredMethod = declaredMethods[index]
                            // Only static, non-synthetic declared methods are added, each wrapped
                            // with BoundReceiver.NONE.
                            if (Modifier.isStatic(
                                    declaredMethod.modifiers
                                ) && !declaredMethod.isSynthetic
                            ) {
                                builder.add(
                                    ClassDescriptor(
                                        classIndex,
                                        declaredMethod,
                                        noReceiver,
                                        MemberSource.DEFAULT
                                    )
                                )
                            }
                            index++
                        }
                        val declaredFields = jClass.getDeclaredFields()
                        for (field in declaredFields) {
                            // Static, non-synthetic fields that are not enum constants become
                            // FinalFieldProperty when final and MutableFieldProperty otherwise.
                            if (!field.isEnumConstant && Modifier.isStatic(
                                    field.modifiers
                                ) && !field.isSynthetic
                            ) {
                                if (Modifier.isFinal(field.modifiers)) {
                                    builder.add(
                                        FinalFieldProperty(
                                            classIndex,
                                            field,
                                            noReceiver,
                                            MemberSource.DEFAULT
                                        )
                                    )
                                } else {
                                    builder.add(
                                        MutableFieldProperty(
                                            classIndex,
                                            field,
                                            noReceiver,
                                            MemberSource.DEFAULT
                                        )
                                    )
                                }
                            }
                        }
                        // An enum class gets one extra EnumEntriesMember after its fields.
                        if (jClass.isEnum) {
                            builder.add(EnumEntriesMember(classIndex))
                        }
                        return ListBuilders.build(builder)
                    }
                }
                val memberScope = classIndex.descriptor().defaultType().memberScope()
                builder.addAll(MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.DECLARED))
                // Declared members of the member scope come before those of the static scope.
                builder.addAll(MemberCollector.membersOf(classIndex, classIndex.descriptor().staticScope(), MemberScopeKind.DECLARED))
                return ListBuilders.build(builder)
            }


// kind 22: copy of kotlin-reflect ReflectKCallable.computeAbsentArguments (creator: ReflectCallableBase, itself a kotlin-reflect copy)
            // Builds the argument array for a call that fills in default values. Slots run as: one
            // per parameter, one more if the callable is bound, one more if it is a constructor
            // carrying the default marker, then the Int mask slots, then one trailing slot that
            // stays null. With 3 value parameters, unbound and not a constructor, argumentCount is
            // 3, maskCount is (3 + 0 + 31) / 32 = 1 and the array length is 5. Mask 0 goes at
            // index 3 and index 4 stays null.
            22 -> {
                val callable = receiver as CallableImpl
                val list = callable.parameters()
                // constructorMarker is 1 only for a constructor call whose underlying member is a
                // Constructor carrying the default marker. Otherwise it is 0.
                val constructorMarker = if (CallableChecks.isConstructorCall(callable)) {
                    val member = callable.caller().member()
                    val constructor = member as? Constructor<*>
                    if (constructor != null && ReflectSupport.hasDefaultMarker(constructor)) 1 else 0
                } else 0

                val argumentCount = list.size + (if (callable.isBound()) 1 else 0) + constructorMarker

                val isEmpty = list is Collection<*> && list.isEmpty()
                var valueCount = 0
                if (!isEmpty) {
                    for (parameter in list as Iterable<Parameter>) {
                        // Only VALUE and CONTEXT parameters count toward the mask. If the count
                        // wraps below zero, an ArithmeticException is thrown.
                        if ((parameter.parameterKind() === ParameterKind.VALUE || parameter.parameterKind() ===
                                    ParameterKind.CONTEXT) && ++valueCount < 0
                        ) {
                            throw ArithmeticException("Count overflow has happened.")
                            throw NullPointerException()
                        }
                    }
                }
                // one Int bitmask slot per 32 parameters, followed by a trailing slot
                val maskCount = (valueCount + constructorMarker + 31) / 32
                // With 33 counted parameters and no marker, maskCount is (33 + 31) / 32 = 2, so
                // two mask slots follow the arguments.
                val arguments = arrayOfNulls<Any>(argumentCount + maskCount + 1)
                for (parameter in list as Iterable<Parameter>) {
                    // A required parameter, or an optional one whose type is nullable, stays null
                    // unless it is a vararg. A vararg gets an empty array of its component type,
                    // and a non-array vararg type raises ReflectionError.
                    if (!parameter.isOptional() || DefaultValues.isNullable(parameter.type())) {
                        if (parameter.isVararg()) {
                            val position = parameter.index()
                            val arrayClass = ClassMapping.javaClassOf(Classifiers.classOf(parameter.type()))
                            if (arrayClass.isArray) {
                                arguments[position] = Array.newInstance(arrayClass.componentType, 0)
                            } else {
                                throw ReflectionError("Cannot instantiate the default empty array of type " + arrayClass.simpleName + ", because it is not an array type")
                            }
                        }
                    } else {
                        // An optional parameter with a non-nullable type gets the default value of
                        // its Java type at its own index.
                        val position = parameter.index()
                        val javaType = TypeConversion.toJavaType(parameter.type())
                        arguments[position] = DefaultValues.defaultFor(javaType)
                    }
                }
                var maskIndex = 0
                while (maskIndex < maskCount) {
                    // Each mask slot starts as Int 0. The slot after the last mask is never
                    // written and stays null.
                    arguments[argumentCount + maskIndex] = 0
                    maskIndex++
                }
                return arguments
            }

// kind 24: the Welredor SDK's metrics chance generator (ServiceContainer.randomNumberFrom1To100Generator, the one
// creator being the SDK's MetricsFactory, outside the set); RandomDelay is that SDK container
            24 -> {
                // The cast throws ClassCastException for any receiver that is not a RandomDelay.
                receiver as RandomDelay
                // nextInt(100) yields 0..99, so adding 1 gives a value from 1 to 100 inclusive.
                return kotlin.random.Random.nextInt(100) + 1
            }
