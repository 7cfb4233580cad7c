// Library-copy roles of unnamed.ComposeUtils, set aside from it; not built.
// Libraries: Gson ($Gson$Types), kotlin-reflect (Java type enhancement), Play services ads (RtbAdapterMap), Guava (ObjectArrays).
package unnamed

// copy of com.google.gson.internal.$Gson$Types.getCollectionElementType
    @JvmStatic
    @JvmName("getCollectionElementType")
    fun getCollectionElementType(type: Type?): Type? {
        // The precondition is checked against Collection itself, so it always holds.
        if (Collection::class.java.isAssignableFrom(Collection::class.java)) {
            // Collection's generic supertype of type is found and resolved against type, so type
            // variables bound by type are replaced; when toRawClass gives null, Collection itself
            // stands in as the raw class. For ArrayList<String> the result is Collection<String>.
            var elementType = TypeResolution.resolve(
                type,
                toRawClass(type) ?: Collection::class.java,
                TypeResolution.genericSupertype(type, toRawClass(type) ?: Collection::class.java, Collection::class.java),
                LinkedHashSet<TypeVariable<*>>(),
            )
            // A wildcard such as ? extends Number is reduced to its first upper bound, Number.
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds[0]
            }
            // Only a parameterized result gives an element type: Collection<String> gives String,
            // while a raw type that resolves to a plain Class falls through to Object.
            if (elementType is ParameterizedType) {
                return elementType.actualTypeArguments[0]
            }
            return Any::class.java
        }
        ArgumentChecks.fail()
        return null
    }

// copy of kotlin-reflect: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement (TypeEnhancement enhance / enhanceInflexible, flexible bounds)
    /**
     * Enhances a single (non-flexible) type and its arguments using the qualifiers looked up by index.
     * The result carries the enhanced type, or null if nothing changed, and the number of indices consumed.
     */
    @JvmStatic
    fun enhanceType(
        type: TypeModel,
        qualifiers: QualifierLookup,
        index: Int,
        position: TypePosition,
        isRaw: Boolean,
    ): IndexedResult {
        // Each call consumes qualifier indices: one for the type itself, then whatever its
        // arguments consume.
        val inflexible = TypePosition.INFLEXIBLE
        // An inflexible type without arguments has nothing to enhance, so the result is null and
        // consumes a single index.
        if (position == inflexible && type.arguments.isEmpty()) {
            return IndexedResult(null, 1, 3.toByte())
        }
        val classifier = type.classifier ?: type.fallbackClassifier ?: return IndexedResult(null, 1, 3.toByte())
        val typeQualifiers = qualifiers.invoke(index) as TypeQualifiers
        // Mutability is applied only to a class at a flexible bound: READ_ONLY turns a mutable
        // collection at the lower bound into its read-only version, and MUTABLE turns a
        // non-mutable one at the upper bound into its mutable version; every other case keeps the
        // classifier.
        val mappedClass: ClassClassifier? = if (position != inflexible && classifier is ClassClassifier) {
            val mutability = typeQualifiers.mutability
            if (mutability == MutabilityQualifier.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER &&
                classifier is MutableCollectionClass
            ) {
                classifier.readOnlyVersion()
            } else if (mutability == MutabilityQualifier.MUTABLE && position == TypePosition.FLEXIBLE_UPPER &&
                classifier !is MutableCollectionClass
            ) {
                CollectionClasses.mutableVersion(classifier)
            } else {
                null
            }
        } else {
            null
        }
        // Nullability is also read only at a flexible position; null means the qualifier said
        // nothing, and the type's own isMarkedNullable is kept later.
        val markedNullable: Boolean? = if (position != inflexible) {
            when (typeQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        val enhancedClassifier = mappedClass ?: classifier
        // The type's own qualifier sits at index, so arguments start at index + 1 and each
        // advances nextIndex by the count it consumed. For Map<K, V> with plain arguments, K reads
        // index + 1 and V reads index + 2, so consumed is 3.
        var nextIndex = index + 1
        val enhancedArguments = type.arguments.map { projection: KTypeProjection ->
            val result = if (projection != KTypeProjection.STAR) {
                enhanceFlexible(projection.type as TypeModel, qualifiers, nextIndex)
            } else if ((qualifiers.invoke(nextIndex) as TypeQualifiers).nullability ==
                NullabilityQualifier.FORCE_FLEXIBILITY
            ) {
                val argumentType = projection.type as TypeModel
                val lower = (argumentType.lowerBound ?: type).withNullability(false)
                val upper = (argumentType.upperBound ?: type).withNullability(true)
                val combined: TypeModel = if (lower == upper) lower else FlexibleTypeModel(lower, upper, false, null)
                IndexedResult(combined, 1, 3.toByte())
            } else {
                IndexedResult(null, 1, 3.toByte())
            }
            nextIndex += result.count
            // An enhanced argument replaces the old one; when the classifier was mapped, unchanged
            // arguments are kept as they are, with a star staying a star; otherwise null marks the
            // argument as unchanged.
            val enhancedType = result.value as TypeModel?
            when {
                enhancedType != null -> KTypeProjection(variance = projection.variance, type = enhancedType)
                mappedClass != null && projection != KTypeProjection.STAR ->
                    KTypeProjection(variance = projection.variance, type = projection.type)
                mappedClass != null -> KTypeProjection.STAR
                else -> null
            }
        }
        val consumed = nextIndex - index
        // If nothing changed the result is null but still carries consumed, so the caller advances
        // past this type's indices.
        if (mappedClass == null && markedNullable == null && enhancedArguments.all { it == null }) {
            return IndexedResult(null, consumed, 3.toByte())
        }
        // A null entry falls back to the original projection at the same position.
        val mergedArguments = enhancedArguments.zip(type.arguments) { enhanced, original -> enhanced ?: original }
        val nullable = markedNullable ?: type.isMarkedNullable
        // The new type keeps the original's attributes, original type and stub and error flags; it
        // is definitely not null when either the type or the qualifier says so, and it records the
        // mapped class only when that is a MutableCollectionClass.
        val enhanced = SimpleTypeModel(
            enhancedClassifier,
            mergedArguments,
            nullable,
            type.attributes,
            type.originalType,
            type.isDefinitelyNotNull || typeQualifiers.definitelyNotNull,
            type.isStubType,
            type.isErrorType,
            mappedClass as? MutableCollectionClass,
            null,
        )
        return IndexedResult(enhanced, consumed, 3.toByte())
    }

    /** Enhances a type that may be flexible by enhancing its lower and upper bounds separately. */
    @JvmStatic
    fun enhanceFlexible(type: TypeModel, qualifiers: QualifierLookup, index: Int): IndexedResult {
        var lower = type.lowerBound
        var upper = type.upperBound
        // Only a type with both bounds is treated as flexible; otherwise it is enhanced once at
        // the INFLEXIBLE position with isRaw false.
        if (lower != null && upper != null) {
            // Both bounds are enhanced from the same index, so they read the same qualifiers; the
            // count returned is the lower bound's.
            val lowerResult = enhanceType(lower, qualifiers, index, TypePosition.FLEXIBLE_LOWER, type.isRaw)
            val enhancedUpper =
                enhanceType(upper, qualifiers, index, TypePosition.FLEXIBLE_UPPER, type.isRaw).value as TypeModel?
            val enhancedLower = lowerResult.value as TypeModel?
            var combined: TypeModel? = null
            // If either bound changed, the pair is rebuilt from the enhanced and unchanged bounds
            // and collapses to one type when they are equal; if neither changed, the result is
            // null.
            if (enhancedLower != null || enhancedUpper != null) {
                if (enhancedLower != null) {
                    lower = enhancedLower
                }
                if (enhancedUpper != null) {
                    upper = enhancedUpper
                }
                val raw = type.isRaw
                combined = if (lower == upper) lower else FlexibleTypeModel(lower, upper, raw, null)
            }
            return IndexedResult(combined, lowerResult.count, 3.toByte())
        }
        return enhanceType(type, qualifiers, index, TypePosition.INFLEXIBLE, false)
    }

// copy of com.google.gson.internal.$Gson$Types.equals / getRawType
    @JvmStatic
    @JvmName("typesEqual")
    fun typesEqual(a: Type?, b: Type?): Boolean {
        // Identical references, including two nulls, are equal at once.
        if (a === b) {
            return true
        }

        // A Class equals a GenericArrayType when their component types are equal, for example
        // String[] and a generic array of String; against anything else, a Class is compared with
        // equals.
        if (a is Class<*>) {
            return if (b is GenericArrayType) {
                typesEqual(a.componentType, b.genericComponentType)
            } else {
                a == b
            }
        }

        if (a is ParameterizedType) {
            if (b !is ParameterizedType) {
                return false
            }

            // For a ParameterizedTypeModel the typeArguments field is read directly; owners are
            // compared recursively, raw types with equals, and arguments element by element in
            // order.
            val checkAllowInstance = if (a is ParameterizedTypeModel) a.typeArguments else a.actualTypeArguments
            val actualTypeArgs = if (b is ParameterizedTypeModel) b.typeArguments else b.actualTypeArguments

            return typesEqual(a.ownerType, b.ownerType) &&
                    a.rawType == b.rawType &&
                    checkAllowInstance.contentEquals(actualTypeArgs)
        }

        if (a is GenericArrayType) {
            if (b is Class<*>) {
                // The Class-against-GenericArrayType case is handled in both directions, so the
                // result does not depend on argument order.
                return typesEqual(b.componentType, a.genericComponentType)
            } else if (b !is GenericArrayType) {
                return false
            }

            return typesEqual(
                a = a.genericComponentType,
                b = b.genericComponentType,
            )
        }

        if (a is WildcardType) {
            if (b !is WildcardType) {
                return false
            }

            // Bound arrays are compared element by element: ? extends Number has upper [Number]
            // and no lower bounds, while ? super Number has upper [Object] and lower [Number], so
            // the two differ.
            return a.upperBounds.contentEquals(b.upperBounds) &&
                    a.lowerBounds.contentEquals(b.lowerBounds)
        }

        if (a is TypeVariable<*>) {
            if (b !is TypeVariable<*>) {
                return false
            }

            // Type variables match only when they come from the same generic declaration, by
            // identity, and have the same name.
            return a.genericDeclaration === b.genericDeclaration && a.name == b.name
        }

        // Any other Type implementation is equal only to the same instance.
        return false
    }

    /**
     * A generic array becomes an array class by creating an empty array of its component's raw
     * class, so List<String>[] gives List[]; a type variable gives Object, and a wildcard its
     * first upper bound's raw class.
     */
    @JvmStatic
    @JvmName("toRawClass")
    fun toRawClass(type: Type?): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> ReflectArray.newInstance(toRawClass(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> toRawClass(type.upperBounds[0])
        else -> {
            // Any other type, null included, goes to ErrorHelpers.failWithMessage with the type
            // and its class name ("null" for null); if that returns, the result is null.
            ErrorHelpers.failWithMessage(
                type,
                "> is of type ",
                if (type == null) "null" else type.javaClass.name,
                "Expected a Class, ParameterizedType, or GenericArrayType, but <",
            )
            null
        }
    }

// copy of com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner (no owner)
    @JvmStatic
    @JvmName("newParameterizedType")
    fun newParameterizedType(raw: Class<*>, vararg args1: Type): ParameterizedTypeModel? =
        when {
            // At least one type argument is required, and the owner is always null.
            args1.isNotEmpty() -> ParameterizedTypeModel(null, raw, *args1)

            else -> {
                // With no arguments, ArgumentErrors.fail gets a message naming the raw class, and
                // null is returned if the call comes back.
                ArgumentErrors.fail(StringHelpers.concat("Missing type arguments for ", raw))
                null
            }
        }

// copy of com.google.android.gms.internal.ads RtbAdapterMap (effective ad unit id lookup)
    /**
     * Returns the effective ad unit id of the first entry under [key] whose "including" patterns match
     * [adapterName] and whose "excluding" patterns do not, or an empty string.
     */
    @JvmStatic
    fun findEffectiveAdUnitId(adapterName: String?, key: String?, config: JSONObject?): String {
        // A null config, a missing array under key, or no matching entry all give the empty
        // string.
        if (config != null) {
            val entries = config.optJSONArray(key)
            if (entries != null) {
                // Entries are tried in array order and the first match wins; elements that are not
                // objects are skipped.
                for (i in 0 until entries.length()) {
                    val entry = entries.optJSONObject(i)
                    if (entry != null) {
                        val including = entry.optJSONArray("including")
                        val excluding = entry.optJSONArray("excluding")
                        // An entry without an "including" array never matches, because the helper
                        // returns false for null patterns; a missing "excluding" array excludes
                        // nothing.
                        if (hasAtleastOneRegexMatch(including, adapterName) &&
                            !hasAtleastOneRegexMatch(excluding, adapterName)
                        ) {
                            // A matching entry without effective_ad_unit_id also gives the empty
                            // string.
                            return entry.optString("effective_ad_unit_id", "")
                        }
                    }
                }
            }
        }
        return ""
    }

// copy of com.google.common.collect.ObjectArrays.checkElementsNotNull (Guava)
    @JvmStatic
    fun checkElementsNotNull(array: Array<out Any?>, length: Int) {
        // Only the first length elements are checked, and the first null found is reported with
        // its index.
        for (index in 0 until length) {
            if (array[index] == null) {
                // The builder's capacity is the index's digit count plus 9, the length of "at
                // index ": index 42 gives 2 + 9 = 11.
                val digits = index.toString().length
                NullChecks.failNull(StringHelpers.appendAndBuild(StringBuilder(digits + 9), "at index ", index))
                break
            }
        }
    }

// copy of com.google.android.gms.internal.ads RtbAdapterMap.hasAtleastOneRegexMatch
    @JvmStatic
    fun hasAtleastOneRegexMatch(patterns: JSONArray?, value: String?): Boolean {
        // A null pattern array or a null value gives false without compiling anything.
        if (patterns != null && value != null) {
            for (i in 0 until patterns.length()) {
                val regex = patterns.optString(i)
                try {
                    // The case-insensitive flag is read again for every pattern.
                    val caseInsensitiveFlag = ConfigFlags.regexCaseInsensitive
                    val pattern = if (ConfigRoot.instance.flags.read(caseInsensitiveFlag) as Boolean) {
                        Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                    } else {
                        Pattern.compile(regex)
                    }
                    // lookingAt anchors the match at the start of value but does not require it to
                    // reach the end: "ab" matches "abc" but not "cab".
                    if (pattern.matcher(value).lookingAt()) {
                        return true
                    }
                } catch (e: PatternSyntaxException) {
                    // A pattern that does not compile is reported and skipped, and the patterns
                    // after it are still tried.
                    ServiceRegistry.instance.errorReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e)
                }
            }
        }
        return false
    }

