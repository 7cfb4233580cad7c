// Library-copy roles of unnamed.SharedUtils, set aside from it; not built.
// Library: Compose runtime, androidx.collection, kotlin-reflect, kotlin.time, kotlinx.serialization, Airship SDK, Firebase components, WorkManager, Material components.

package unnamed
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.work.impl.WorkDatabase
import com.urbanairship.UALog
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToLong


// copy of com.google.android.material.behavior.HideViewOnScrollDelegate abstract members (getViewEdge, getSize, getViewTranslationAnimator)
    abstract fun getItemCount(): Int

    /**
     * Implementations take a child view and its margin layout parameters and return an Int; the
     * shown code places no further contract on the result.
     */
    abstract fun measureChild(child: View, item: ViewGroup.MarginLayoutParams): Int

    /**
     * Implementations build the ViewPropertyAnimator for the view, given the item count as a
     * second input.
     */
    abstract fun animateView(view: View, itemCount: Int): ViewPropertyAnimator

// copy of androidx.collection.internal.ContainerHelpers EMPTY_INTS, EMPTY_LONGS, EMPTY_OBJECTS (callers: the LongSparseArray copy in LongObjectMap)
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        /**
         * arrayOfNulls<Any>(0) gives an Array<Any?> of length zero, so it can back any object
         * array that holds nulls.
         */
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

// copy of androidx.collection.internal.ContainerHelpers.binarySearch (int and long forms)
        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            // Searches only the first size entries, which must be sorted ascending; entries at
            // size and beyond are ignored. Example: array [2, 5, 9], size 3, value 6: mid 1 (5 <
            // 6) sets lo 2, mid 2 (9 > 6) sets hi 1, the loop ends and ~2 = -3 is returned.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // Unsigned shift halves the sum as unsigned, so a very large lo + hi that wraps
                // negative still gives a valid middle index.
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            // inv() gives -(lo + 1), which is always negative, so a missing value can be told
            // apart from a hit even when the insertion point is 0 (result -1); callers get the
            // insertion point back with inv().
            return lo.inv() // value not present
        }

        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same algorithm as the Int search, over a LongArray; size again bounds the sorted
            // prefix that is searched.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid // value found
                }
            }
            return lo.inv() // value not present
        }

// copy of androidx.compose.runtime.snapshots SnapshotStateList sync lock (callers: SnapshotStateRecord, SubListView copies)
        @JvmField
        val LOCK: Any = Any()

// copy of androidx.compose.runtime.snapshots.SnapshotStateList readable record accessor
        @JvmStatic
        fun getCurrentState(stateList: SnapshotListState): SnapshotStateRecord {
            // Walks the record chain from its head and returns the record readable in the current
            // snapshot, cast to SnapshotStateRecord.
            val firstStateRecord = stateList.firstRecord
            return SnapshotOps.readableRecord(firstStateRecord, stateList) as SnapshotStateRecord
        }

// copy of androidx.compose.runtime.snapshots.SnapshotStateList modification counter
        @JvmStatic
        fun getRefCount(stateList: SnapshotListState): Int {
            // Uses currentRecord rather than readableRecord and returns its modification counter,
            // which tryCommit increments only when overwrite is true.
            val firstStateRecord = stateList.firstRecord
            return (SnapshotOps.currentRecord(firstStateRecord) as SnapshotStateRecord).modification
        }

// copy of androidx.compose.runtime.snapshots.SnapshotStateList.conditionalUpdate (optimistic update, retry on structural change)
        @JvmStatic
        fun tryUpdate(
            stateList: SnapshotListState,
            function: (ListBuilderState) -> Any?
        ): Boolean {
            // Optimistic loop: read, build, then try to commit, and start over whenever another
            // writer committed in between.
            while (true) {
                val index: Int
                val previous: ImmutableListState
                // The structural counter and the list are read together under LOCK so they
                // describe the same state; tryCommit later compares against this index.
                synchronized(LOCK) {
                    val firstStateRecord = stateList.firstRecord
                    val record = SnapshotOps.currentRecord(firstStateRecord) as SnapshotStateRecord
                    index = record.structuralChange
                    previous = record.list
                }
                // The builder works on a copy, so previous stays unchanged while function mutates
                // next.
                val next = previous.builder()
                // Because a failed commit reruns the whole body, function can be invoked more than
                // once and should only act through the builder it receives.
                val result = function.invoke(next)
                val value = next.build()
                // When the built list equals the previous one, nothing is written and the
                // function's result is returned at once.
                if (value != previous) {
                    val stateRecord = stateList.firstRecord
                    val snapshot: SnapshotHandle
                    val applied: Boolean
                    // The writable record is obtained and the commit attempted while holding the
                    // global snapshot lock, so no other snapshot write interleaves.
                    synchronized(SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot()
                        // Passes the index captured earlier; the commit succeeds only if
                        // structuralChange still equals it.
                        applied = tryCommit(
                            SnapshotOps.writableRecord(stateRecord, stateList, snapshot) as SnapshotStateRecord,
                            index,
                            value,
                            true
                        )
                    }
                    // The write is reported after leaving the lock, whether or not the commit
                    // applied.
                    SnapshotOps.notifyWrite(snapshot, stateList)
                    if (!applied) {
                        // A failed commit means another writer advanced structuralChange; the loop
                        // rereads the state and reruns function on fresh data.
                        continue
                    }
                }
                // function must return a Boolean, or this cast throws ClassCastException.
                return result as Boolean
            }
        }

// copy of androidx.compose.runtime.snapshots.SnapshotStateList.attemptUpdate (commit when structuralChange is unchanged)
        @JvmStatic
        fun tryCommit(
            stateRecord: SnapshotStateRecord,
            index: Int,
            newValue: ImmutableListState,
            overwrite: Boolean
        ): Boolean {
            // Compare-and-set under LOCK: the check and the three field updates happen as one step
            // with respect to other LOCK holders.
            synchronized(LOCK) {
                val snapshotId = stateRecord.structuralChange
                // Example: index 4 was read and the record still holds 4, so the list is replaced
                // and the counter becomes 5; if another commit had already made it 5, false is
                // returned and nothing changes.
                if (snapshotId == index) {
                    stateRecord.list = newValue
                    // Only an overwriting commit bumps modification, the counter read by
                    // getRefCount.
                    if (overwrite) {
                        stateRecord.modification++
                    }
                    stateRecord.structuralChange = snapshotId + 1
                    return true
                }
            }
            // Reached only when the structural counter moved since the caller read it.
            return false
        }

// copy of androidx.compose.runtime.snapshots SnapshotStateList validateRange ("index (i) is out of bound of [0, size)"; caller: SubListView copy)
        @JvmStatic
        fun checkIndexBounds(index: Int, size: Int) {
            // Accepts the half-open range [0, size); with size 0 every index fails.
            if (index >= 0 && index < size) {
                return
            }
            // formatTwoInts assembles the message from index, size and the three literal
            // fragments; UnsupportedMessages.fail then reports it.
            UnsupportedMessages.fail(MessageFormats.formatTwoInts(index, size, "index (", ") is out of bound of [0, ", ")"))
        }

// copy of androidx.compose.runtime SlotWriter/ComposerChangeListWriter positionToParentOf-style seek (caller: ProcessingStage copy)
        @JvmStatic
        fun seekToIndex(
            writer: SlotWriterState,
            listener: SlotListener,
            index: Int
        ) {
            // Closes groups one at a time until index falls inside the group that is now the
            // parent.
            while (true) {
                val parent = writer.parent
                // Stops when index lies strictly after the parent and before the current end, or
                // when both the parent and index are 0.
                if ((index > parent && index < writer.currentEnd) || (parent == 0 && index == 0)) return
                writer.skipToGroupEnd()
                // isNode is checked on the parent before endGroup changes it, so listener.up()
                // fires exactly when the writer leaves a node group.
                if (writer.isNode(writer.parent)) listener.up()
                writer.endGroup()
            }
        }

// copy of a kotlin-reflect MemberScope helper (flatMapClassifierNamesOrNull: union of classifier names, null if any is null)
        @JvmStatic
        fun unionOfSets(iterable: Iterable<NameProvider>): HashSet<Any?>? {
            // Union of every provider's names; an empty iterable gives an empty set rather than
            // null, and duplicate names collapse.
            val result = HashSet<Any?>()
            for (element in iterable) {
                // A single provider returning null makes the whole result null, even if earlier
                // providers gave names.
                val names = element.names() as Iterable<*>? ?: return null
                result.addAll(names)
            }
            return result
        }

// copy of kotlin.reflect.jvm.internal.impl.builtins functionTypes.kt (getContextReceiverTypesFromFunctionType, FunctionTypeKind lookup by class id)
        @JvmStatic
        fun getContextTypes(type: KClassRef): List<Any?> {
            isSuspendFunctionType(type)
            // Context types occupy the leading type arguments; with a count of 2, arguments 0 and
            // 1 are unwrapped to their types.
            val contextCount = getContextCount(type)
            return if (contextCount != 0) type.arguments().subList(
                0,
                contextCount
            ).map { (it as TypeArgument).type() } else emptyList()
        }

        @JvmStatic
        fun findSpecialType(classId: FqClassId): ExpectedType? {
            // Only safe, non-local class ids are looked up; the package is turned into a qualified
            // name and the relative class name into text for the finder.
            if (classId.isSafe() && !classId.isLocal()) {
                val packageName = classId.packagePart().toQualified()
                val match = ClassFinder.INSTANCE.find(
                    packageName,
                    classId.relativeName().asText()
                )
                // The kind of the matching entry is returned; any other case yields null.
                if (match != null) {
                    return match.kind
                }
            }
            return null
        }

// copy of kotlin-reflect functionTypes.kt getReceiverTypeFromFunctionType
        @JvmStatic
        fun getExtensionReceiverType(type: KClassRef): KClassRef? {
            isSuspendFunctionType(type)
            // The receiver marker annotation signals an extension receiver, stored as the argument
            // right after the context types; with one context type it is argument 1.
            if (type.getAnnotations().findAnnotation(FunctionTypeNames.RECEIVER_MARKER) != null) {
                val contextCount = getContextCount(type)
                return (type.arguments().get(contextCount) as TypeArgument).type()
            }
            return null
        }

// copy of kotlin-reflect functionTypes.kt getValueParameterTypesFromFunctionType, isBuiltinFunctionalType / isSuspendFunctionType
        @JvmStatic
        fun getValueArguments(type: KClassRef): List<Any?> {
            isSuspendFunctionType(type)
            // Argument layout is: context types, optional receiver, value parameters, then the
            // return type last.
            val arguments = type.arguments()
            val contextCount = getContextCount(type)
            // One extra argument is skipped only when the type counts as a suspend type and also
            // carries the receiver marker.
            val drop = if (isSuspendFunctionType(type) && type.getAnnotations().findAnnotation(
                    FunctionTypeNames.RECEIVER_MARKER
                ) != null
            ) 1 else 0
            // The exclusive end size - 1 drops the return type. Example: [C, R, P1, P2, Ret] with
            // one context type and drop 1 gives subList(2, 4) = [P1, P2].
            return arguments.subList(
                drop + contextCount,
                arguments.size - 1
            )
        }

        @JvmStatic
        fun isSuspendFunctionType(type: KClassRef): Boolean {
            // True only for a built-in AbstractDescriptor whose class id maps to either
            // ExpectedTypes.INSTANCE or ExpectedTypes2.INSTANCE; no declaration, a non-built-in
            // one, or another kind gives false.
            val declaration = type.typeConstructor().declarationDescriptor()
            if (declaration != null) {
                val special: ExpectedType?
                if (declaration !is AbstractDescriptor || !ModuleBuilder.isBuiltIn(declaration)) {
                    special = null
                } else {
                    special = findSpecialType(ClassIdHelper.classIdOf(declaration))
                }
                if (special == ExpectedTypes.INSTANCE || special == ExpectedTypes2.INSTANCE) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isFunctionTypeKind(type: KClassRef): Boolean {
            // Same lookup as isSuspendFunctionType, but only the ExpectedTypes2 kind counts.
            val declaration = type.typeConstructor().declarationDescriptor()
            var special: ExpectedType? = null
            if (declaration != null && declaration is AbstractDescriptor && ModuleBuilder.isBuiltIn(declaration)) {
                special = findSpecialType(ClassIdHelper.classIdOf(declaration))
            }
            return special == ExpectedTypes2.INSTANCE
        }

// copy of kotlin-reflect functionTypes.kt contextFunctionTypeParamsCount
        @JvmStatic
        fun getContextCount(type: KClassRef): Int {
            // Without the context-count annotation the type has no context types, so 0 is
            // returned.
            val annotation = type.getAnnotations().findAnnotation(
                FunctionTypeNames.CONTEXT_COUNT
            ) ?: return 0
            // The COUNT argument must exist and hold an IntConstant; getValue throws
            // NoSuchElementException when the key is absent.
            val arguments = annotation.allValueArguments() as Map<*, *>
            val count = arguments.getValue(ArgumentNames.COUNT) as ConstantValue
            return ((count as IntConstant).value as Number).toInt()
        }

// copy of kotlin-reflect functionTypes.kt createFunctionType
        @JvmStatic
        fun createFunctionType(
            builtIns: ModuleBuilder,
            annotations: Collection2,
            receiverType: KClassRef?,
            contextTypes: List<KClassRef>,
            parameterTypes: ArrayList<KClassRef>,
            returnType: KClassRef,
            suspendFunction: Boolean
        ): FunctionTypeResult {
            val emptyAnnotations = EmptyAnnotations.INSTANCE
            val parameterCount = parameterTypes.size
            val argumentCount = contextTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            // Capacity covers context types, the receiver if any, the parameters and one slot for
            // the return type.
            val typeArguments = ArrayList<ProjectionEntry>(argumentCount + receiverCount + 1)
            // The order added here (contexts, receiver, parameters, return) is the layout that
            // getContextTypes, getExtensionReceiverType and getValueArguments read back.
            typeArguments.addAll(contextTypes.map { ProjectionEntry(it) })

            val receiverProjection = if (receiverType != null) ProjectionEntry(receiverType) else null
            if (receiverProjection != null) {
                typeArguments.add(receiverProjection)
            }

            for (parameterType in parameterTypes) {
                typeArguments.add(ProjectionEntry(parameterType))
            }

            typeArguments.add(ProjectionEntry(returnType))

            // Arity counts every argument except the return type. Example: one context type, a
            // receiver and two parameters give arity 4, so Function4 with five type arguments.
            val arity = parameterTypes.size + contextTypes.size + if (receiverType == null) 0 else 1

            val classDescriptor: AbstractDescriptor = if (suspendFunction) {
                builtIns.suspendFunction(arity)
            } else {
                builtIns.builtInClass("Function$arity")
            }

            // Annotations are extended only when missing, so an existing marker is never
            // duplicated.
            var constraint = annotations
            if (receiverType != null) {
                val receiverName = FunctionTypeNames.RECEIVER_MARKER
                if (!constraint.hasAnnotation(receiverName)) {
                    // Adding the receiver marker is what lets getExtensionReceiverType later find
                    // the receiver argument.
                    val extended = constraint.plus(ArgumentValueContainer(builtIns, receiverName, emptyMap<Any, Any>()))
                    // An empty extended collection falls back to the shared empty annotations
                    // instead of wrapping it.
                    constraint = if (extended.isEmpty()) emptyAnnotations else AnnotationList(extended, 0.toByte())
                }
            }

            // Records the number of context types as a COUNT IntConstant, which getContextCount
            // reads back; with no context types no annotation is added.
            if (!contextTypes.isEmpty()) {
                val contextCount = contextTypes.size
                val contextName = FunctionTypeNames.CONTEXT_COUNT
                if (!constraint.hasAnnotation(contextName)) {
                    val key = ArgumentNames.COUNT
                    val value = IntConstant(contextCount)
                    val arguments = mapOf(Pair(key, value))
                    val extended = constraint.plus(ArgumentValueContainer(builtIns, contextName, arguments))
                    constraint = if (!extended.isEmpty()) AnnotationList(extended, 0.toByte()) else emptyAnnotations
                }
            }

            // Builds the final type from the annotation attributes, the chosen function class and
            // the ordered type arguments.
            return MixedFactories.simpleType(
                MiscFactories.toAttributes(constraint),
                classDescriptor,
                typeArguments
            )
        }

// copy of kotlin-reflect functionTypes.kt extractParameterNameFromFunctionTypeArgument
        @JvmStatic
        fun getClassName(type: KClassRef): IdentifierName? {
            // Returns a name only when the parameter-name annotation has exactly one value
            // argument, that value is a StringConstant, and its text is a valid identifier; every
            // other case gives null.
            val annotation = type.getAnnotations().findAnnotation(
                FunctionTypeNames.PARAMETER_NAME
            )
            if (annotation != null) {
                val single = annotation.allValueArguments().values.singleOrNull()
                val constant: ConstantValue? = if (single is StringConstant) single else null
                if (constant != null) {
                    val name = constant.value as String?
                    if (name != null && IdentifierName.isValidIdentifier(name)) {
                        return IdentifierName.identifier(name)
                    }
                }
            }
            return null
        }

// copy of com.urbanairship.AirshipConfigOptions properties loading ("airshipconfig.properties" from assets)
        @JvmStatic
        fun loadConfig(context: Context): ServiceEntry {
            val content = context.resources.assets
            val files = content.list("")
            // list("") lists the assets root; a missing listing or file raises
            // FileNotFoundException before any stream is opened.
            if (files == null || !files.contains("airshipconfig.properties")) {
                throw FileNotFoundException("Unable to find properties file: airshipconfig.properties")
            }
            val properties = Properties()
            var inputStream: InputStream? = null
            try {
                inputStream = content.open("airshipconfig.properties")
                properties.load(inputStream)
                // The config is built inside the try, so the finally block closes the stream
                // whether buildConfig returns or throws.
                return buildConfig(
                    context,
                    properties
                )
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        // A failure to close is only logged at debug level and does not replace
                        // the result or an exception already in flight.
                        UALog.d(e, "Failed to close input stream.")
                    }
                }
            }
        }

// copy of com.urbanairship.AirshipConfigOptions properties to config map (blank values dropped)
        @JvmStatic
        fun buildConfig(context: Context, properties: Properties): ServiceEntry {
            // Only String-valued keys from stringPropertyNames are read; a value that is empty
            // after trimming is dropped with its key.
            val map = properties.stringPropertyNames().mapNotNull { key ->
                // Trims control characters and spaces, as String.trim() in Java does
                val value = properties.getProperty(key)?.trim { it <= ' ' }
                // Example: "  abc \t" trims to "abc" and is kept, while a value of only spaces
                // trims to "" and is dropped.
                if (value != null && value.length != 0) Pair(key, value) else null
            }.toMap()
            // The key list is taken from the same map, so every key passed also has a non-empty
            // value.
            return ServiceEntry(context, map.keys.toList(), map)
        }

// copy of a Firebase/ML Kit components registration (Component.builder(...).alwaysEager().add(Dependency.required(Context)).factory(...))
        @JvmStatic
        fun registerComponent(
            type: String,
            extractor: ValueExtractor
        ): ComponentDefinition<*> {
            // Registers MlComponent as eager, with a required Context dependency; the factory
            // receives the type, the extractor and the byte argument as given.
            return ComponentDefinition.builder(MlComponent::class.java)
                .also { it.eager = true }
                .also { it.add(ContextRequirement.required(Context::class.java)) }
                .also { it.factory = ComponentFactory(type, extractor, 15.toByte()) }
                .build()
        }

// copy of a Firebase components eager value component (Component.builder(...).alwaysEager().factory(...))
        @JvmStatic
        fun registerSimpleService(componentName: String, message: String): ComponentDefinition<*> {
            // The instance is created once here, and the factory is built around that prebuilt
            // instance.
            val component = MlComponent(componentName, message)
            return ComponentDefinition.builder(MlComponent::class.java)
                .also { it.eager = true }
                .also { it.factory = ComponentFactory2(component, 0.toByte()) }
                .build()
        }

// copy of kotlinx.serialization.json.internal polymorphic helpers (subclass-not-found messages, "cannot be serialized polymorphically")
        @JvmStatic
        fun buildSubclassNotFoundMessages(baseClass: TypeDescriptor, serialName: String?): Pair<String, String?> {
            // The scope suffix is shared by both messages. Example: base class Shape and serial
            // name circle give "Serializer for subclass 'circle' is not found in the polymorphic
            // scope of 'Shape'".
            val info = "in the polymorphic scope of '${baseClass.simpleName()}'"
            // A null serial name means no discriminator was present, so only the first message is
            // produced and the hint is null.
            return if (serialName == null) "Class discriminator was missing and no default serializers were registered $info" to null
            else "Serializer for subclass '$serialName' is not found $info" to
                    "Check if class with serial name '$serialName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$serialName' has to be '@Serializable', and the base class '${baseClass.simpleName()}' has to be sealed and '@Serializable'."
        }

        @JvmStatic
        fun throwNotPolymorphic(serialName: String, element: kotlinx.serialization.json.b) {
            // The runtime class of the JSON element supplies the simple name quoted in the
            // message.
            val elementClass = element.javaClass
            throw JsonSerializationException(
                "Class with serial name $serialName cannot be serialized polymorphically" +
                        " because it is represented as ${ClassRefs.FACTORY.kotlinClass(elementClass).simpleName()}.",
                "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.",
                null,
                8
            )
        }

// copy of kotlinx.serialization.json.internal PolymorphicKt/Polymorphic checks (checkKind, validateIfSealed discriminator conflict, classDiscriminator)
        @JvmStatic
        fun checkDiscriminatorConflict(
            config: JsonConfigHolder,
            baseSerializer: SerializerRef,
            actualSerializer: SerializerRef,
            discriminator: String
        ) {
            // The descriptor is validated against the config before its JSON names are checked for
            // a clash with the discriminator.
            val descriptor = actualSerializer.descriptor()
            DescriptorChecks.validate(config, descriptor)
            if (DescriptorNames.jsonNames(descriptor).contains(discriminator)) {
                val baseName = baseSerializer.descriptor().serialName()
                val actualName = actualSerializer.descriptor().serialName()
                // Example: in ALL_JSON_OBJECTS mode, when base and actual names are both Pet, the
                // message reads "in ALL_JSON_OBJECTS class discriminator mode"; otherwise it reads
                // "as base class 'Pet'".
                val reuseInfo = if (config.configuration.discriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && baseName == actualName) "in ALL_JSON_OBJECTS class discriminator mode" else "as base class '$baseName'"
                val message = "Class '$actualName' cannot be serialized $reuseInfo because it has property name that conflicts with JSON class discriminator '$discriminator'."
                throw JsonSerializationException(
                    message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.",
                    null,
                    8
                )
            }
        }

        @JvmStatic
        fun validatePolymorphicSerializer(kind: SerialKindBase) {
            // Enum, primitive and polymorphic kinds are rejected through
            // MergedHelpers.unsupported; any other kind returns without action.
            if (kind is EnumSerialKind) {
                MergedHelpers.unsupported("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            } else if (kind is PrimitiveSerialKind) {
                MergedHelpers.unsupported("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            } else if (kind is PolymorphicSerialKind) {
                MergedHelpers.unsupported("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        @JvmStatic
        fun getClassDiscriminator(config: JsonConfigHolder, descriptor: DescriptorRef): String {
            // The first ClassDiscriminatorAnnotation on the descriptor wins over the configured
            // default.
            for (annotation in descriptor.getAnnotations()) {
                if (annotation is ClassDiscriminatorAnnotation) {
                    return annotation.discriminator
                }
            }
            return config.configuration.classDiscriminator
        }

// copy of kotlin.time.Duration parseIsoString (ISO-8601 duration parsing)
        @JvmStatic
        fun parseIsoString(value: String): Long {
            // Returns the encoded duration Long. Example: "PT1H30M" reads T, then 1 with unit H,
            // then 30 with unit M, sums both into wholePart, and encodes the total.
            if (value.length != 0) {
                // skip sign
                val firstChar = value[0]
                // Only a leading '-' negates, and it is applied to the combined result at the end.
                val isNegative = firstChar == '-'
                val index = if (firstChar == '+' || firstChar == '-') 1 else 0
                if (value.length > index) {
                    // A 'P' must directly follow the optional sign.
                    if (value[index] == 'P') {
                        var pos = index + 1
                        // A bare "P", or a sign followed by "P", has no components and is
                        // rejected.
                        if (pos != value.length) {
                            var seenT = false
                            var prevUnit: DurationKind? = null
                            var wholePart = 0L
                            var fractionPart = 0L
                            while (pos < value.length) {
                                val componentChar = value[pos]
                                // 'T' may appear only once and never as the last character, so
                                // "PT" and "PTT" are rejected.
                                if (componentChar == 'T') {
                                    if (!seenT) {
                                        pos++
                                        if (pos != value.length) {
                                            seenT = true
                                            continue
                                        }
                                    }
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }
                                val limit = OverflowLimit.DEFAULT
                                var cursor: Int
                                val sign: Int
                                // Each component may carry its own sign, applied to that
                                // component's value.
                                when (componentChar) {
                                    '+' -> {
                                        cursor = pos + 1
                                        sign = 1
                                    }
                                    '-' -> {
                                        cursor = pos + 1
                                        sign = -1
                                    }
                                    else -> {
                                        cursor = pos
                                        sign = 1
                                    }
                                }
                                // digitsStart marks where digits must begin; a cursor still here
                                // after scanning means the component had no digits.
                                val digitsStart = pos + if (componentChar != '+' && componentChar != '-') 0 else 1

                                // skip leading zeros
                                while (cursor < value.length && value[cursor] == '0') {
                                    cursor++
                                }

                                var number = 0L
                                var overflowed = false
                                while (cursor < value.length) {
                                    var digit = value[cursor].code
                                    // Codes 48 through 57 are the ASCII digits '0' to '9'; any
                                    // other character ends the number.
                                    if (digit < 48 || digit >= 58) {
                                        break
                                    }
                                    digit -= 48
                                    // A digit is added only while the limit check allows it, so
                                    // the running number cannot overflow.
                                    if (number <= limit.maxValue && (number != limit.maxValue || digit <= limit.maxLastDigit)) {
                                        // Multiplies by ten with shifts, 8n + 2n. Example: number
                                        // 12 and digit 3 give 96 + 24 + 3 = 123.
                                        number = (number shl 3) + (number shl 1) + digit
                                        cursor++
                                        continue
                                    }
                                    // too many digits: the component saturates to the infinite value
                                    while (cursor < value.length && value[cursor] in '0'..'9') {
                                        cursor++
                                    }
                                    // When an overflowing digit run is followed by more input, the
                                    // component takes the infinite value instead of failing.
                                    if (cursor != value.length && cursor != digitsStart) {
                                        number = 4611686018427387903L
                                        overflowed = true
                                        break
                                    }
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }
                                // A component needs digits and a unit character after them; "PT5"
                                // ends without a unit and "PTS" has no digits. Leading zeros count
                                // as digits, so "PT00S" is accepted.
                                if (!overflowed && (cursor == value.length || cursor == digitsStart)) {
                                    MergedHelpers.invalidArgument("")
                                    return 0L
                                }

                                // A fraction is read in two parts: up to six digits as micros,
                                // then up to nine more, together fifteen decimal places of a
                                // second.
                                if (value[cursor] == '.') {
                                    val fractionStart = cursor + 1
                                    cursor += 7
                                    val microsEnd = minOf(cursor, value.length)
                                    var microsCursor = fractionStart
                                    var micros = 0
                                    while (microsCursor < microsEnd) {
                                        var digit = value[microsCursor].code
                                        if (48 > digit || digit >= 58) {
                                            break
                                        }
                                        digit -= 48
                                        micros = digit + ((micros shl 3) + (micros shl 1))
                                        microsCursor++
                                    }
                                    // Missing micro digits are padded with zeros. Example: ".5"
                                    // reads micros 5 from one digit and pads it five times to
                                    // 500000.
                                    val microsPadding = 6 - (microsCursor - fractionStart)
                                    for (step in 0 until microsPadding) {
                                        micros = (micros shl 1) + (micros shl 3)
                                    }
                                    val nanosEnd = minOf(microsCursor + 9, value.length)
                                    cursor = microsCursor
                                    var nanos = 0
                                    while (cursor < nanosEnd) {
                                        var digit = value[cursor].code
                                        if (48 > digit || digit >= 58) {
                                            break
                                        }
                                        digit -= 48
                                        nanos = digit + ((nanos shl 3) + (nanos shl 1))
                                        cursor++
                                    }
                                    // Nanos are padded to nine digits the same way, so ".5" leaves
                                    // nanos at 0.
                                    val nanosPadding = 9 - (cursor - microsCursor)
                                    for (step in 0 until nanosPadding) {
                                        nanos = (nanos shl 1) + (nanos shl 3)
                                    }
                                    // Digits after the first fifteen are skipped and do not change
                                    // the value.
                                    while (cursor < value.length && value[cursor] in '0'..'9') {
                                        cursor++
                                    }
                                    // The fraction needs at least one character after the dot and
                                    // must be followed by 'S', so fractions are allowed only on
                                    // seconds.
                                    if (cursor == fractionStart || cursor == value.length || value[cursor] != 'S') {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    val fractionUnit = DurationKind.SECONDS
                                    // The digits form an integer in units of 1e-15 second.
                                    // Example: ".5S" gives 500000 * 1000000000 + 0 = 5e14. The
                                    // chosen branch scales it, and the result is later read as
                                    // nanoseconds.
                                    val scaled = (micros * 1000000000L + nanos).toDouble()
                                    val converted: Long = when (fractionUnit.ordinal) {
                                        0 -> (scaled * 1e-15).roundToLong()
                                        1 -> (scaled * 1e-12).roundToLong()
                                        2 -> (scaled * 1e-09).roundToLong()
                                        3 -> (scaled * 1e-06).roundToLong()
                                        4 -> (scaled * 6e-05).roundToLong()
                                        5 -> (scaled * 0.0036).roundToLong()
                                        6 -> (scaled * 0.0864).roundToLong()
                                        else -> {
                                            ErrorFormat.unknownUnit(fractionUnit, "Unknown unit: ")
                                            0L
                                        }
                                    }
                                    // The component's own sign applies to the fraction as well.
                                    fractionPart = converted * sign.toLong()
                                }

                                // Unit
                                val unit = when (value[cursor]) {
                                    'D' -> DurationKind.DAYS
                                    'H' -> DurationKind.HOURS
                                    'M' -> DurationKind.MINUTES
                                    'S' -> DurationKind.SECONDS
                                    else -> null
                                }
                                if (unit == null) {
                                    // An unknown unit letter throws directly rather than going
                                    // through MergedHelpers.invalidArgument.
                                    throw IllegalArgumentException("Unknown duration unit short name: " + value[cursor])
                                }

                                // Check order
                                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                                    // Units must strictly decrease, so "PT1M1H" and the duplicate
                                    // in "PT1H1H" are both rejected.
                                    MergedHelpers.invalidArgument("Unexpected order of duration components")
                                    return 0L
                                }

                                if (unit == DurationKind.DAYS) {
                                    // Days are allowed only before 'T'; hours, minutes and seconds
                                    // only after it.
                                    if (seenT) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    // Days can only come first, so wholePart is assigned here
                                    // rather than added.
                                    wholePart = DurationMath.fromUnits(number, unit) * sign
                                } else {
                                    if (!seenT) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                    // Components are summed with saturating addition, so an
                                    // infinite component stays infinite.
                                    wholePart = addDurations(wholePart, DurationMath.fromUnits(number, unit) * sign)
                                    // This is the value addDurations returns for opposite
                                    // infinities, so such a string is rejected.
                                    if (wholePart == 9223372036854759646L) {
                                        MergedHelpers.invalidArgument("")
                                        return 0L
                                    }
                                }
                                // Skips the unit character so the next component starts right
                                // after it.
                                pos = cursor + 1
                                prevUnit = unit
                            }
                            // wholePart is treated as milliseconds and fractionPart as
                            // nanoseconds, and each is converted with saturation before they are
                            // added.
                            var result = DurationValue.plus(
                                toDurationSaturated(wholePart, DurationKind.MILLISECONDS),
                                toDurationSaturated(fractionPart, DurationKind.NANOSECONDS)
                            )
                            if (isNegative) {
                                result = DurationValue.negate(result)
                            }
                            return result
                        }
                        // Reached for "P" or a sign plus "P" with nothing after it.
                        MergedHelpers.invalidArgument("")
                        return 0L
                    }
                    // The first character after the optional sign was not 'P'.
                    MergedHelpers.invalidArgument("")
                    return 0L
                }
                // The string was only a sign, "+" or "-".
                MergedHelpers.invalidArgument("No components")
                return 0L
            }
            // An empty string is rejected before any character is read.
            MergedHelpers.invalidArgument("The string is empty")
            return 0L
        }

// copy of kotlin.time Double.toDuration(DurationUnit) (caller: the TimeSource.Monotonic copy in MonotonicTimeMark)
        @JvmStatic
        fun toDurationFromDouble(value: Double, unit: DurationKind): Long {
            // Example: 1.5 seconds converts to 1.5e9 ns, which is in range, so
            // rawNanosDuration(1500000000) gives 3000000000.
            val nanos = UnitConversions.convert(value, unit, DurationKind.NANOSECONDS)
            if (!nanos.isNaN()) {
                val resultInNanos = nanos.roundToLong()
                // Values inside the nanosecond range keep nanosecond precision; larger ones are
                // converted again to whole milliseconds.
                if (-4611686018426999999L <= resultInNanos && resultInNanos < 4611686018427000000L) {
                    return rawNanosDuration(resultInNanos)
                }
                return durationOfMillis(UnitConversions.convert(value, unit, DurationKind.MILLISECONDS).roundToLong())
            }
            // NaN has no duration, so it is rejected before rounding.
            MergedHelpers.invalidArgument("Duration value cannot be NaN.")
            return 0L
        }

// copy of kotlin.time Duration.plus (addValuesMixedRanges / infinite handling)
        @JvmStatic
        fun addDurations(x: Long, y: Long): Long {
            // 4611686018427387903 marks the infinite value. Two finite values are added and
            // clamped to ±infinite; example: 5 + 7 = 12.
            if (x != 4611686018427387903L && x != -4611686018427387903L) {
                if (y != 4611686018427387903L && y != -4611686018427387903L) {
                    return (x + y).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                // A finite x plus an infinite y gives y.
                return y
            }
            // An infinite x plus a finite y stays x.
            if (-4611686018427387903L < y && y < 4611686018427387903L) {
                return x
            }
            // Two infinities with the same sign give that infinity.
            if ((y xor x) >= 0L) {
                return x
            }
            // Opposite infinities give this value, which parseIsoString checks for and rejects.
            return 9223372036854759646L
        }

// copy of kotlin.time durationOfMillis
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Millisecond counts small enough to fit the nanosecond form are stored as
            // nanoseconds. Example: 1500 ms gives 1.5e9 ns, encoded as 3000000000.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return rawNanosDuration(millis * 1000000L)
            }
            // Larger counts stay in milliseconds, clamped to the infinite bounds.
            return rawMillisDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

// copy of androidx.work ConfigurationKt.createDefaultExecutor (max(2, min(cpus - 1, 4)) threads; caller: the Configuration copy in ExecutorHub)
        @JvmStatic
        fun newBoundedThreadPool(daemonThreads: Boolean): ExecutorService {
            // Thread count is available processors minus one, kept between 2 and 4. Example: 8
            // CPUs give min(7, 4) = 4, and 2 CPUs give max(2, 1) = 2.
            val factory = ThreadFactory2(daemonThreads)
            val maxThreads = Math.max(
                2,
                Math.min(
                    Runtime.getRuntime().availableProcessors() - 1,
                    4
                )
            )
            return Executors.newFixedThreadPool(maxThreads, factory)
        }

// copy of androidx.work.impl WorkManagerImplExt createWorkManager / WorkDatabase.create (Room builder, migrations, schedulers, processor)
        @JvmStatic
        fun createWorkDatabase(
            context: Context,
            configuration: ExecutorHub
        ): WorkManagerHandle {
            // All database queries and the trackers use the serial executor of this dispatcher.
            val scheduler = ExecutorDispatcher(configuration.executor)
            val applicationContext = context.applicationContext
            val executor = scheduler.serialExecutor
            val clock = configuration.clock
            val builder: RoomBuilder
            // A boolean resource selects the builder: no database name with main-thread queries
            // allowed, or the named file "androidx.work.workdb" with its own open-helper factory.
            if (context.resources.getBoolean(2131034127)) {
                builder = RoomBuilder(applicationContext, WorkDatabase::class.java, null)
                builder.allowMainThread = true
            } else {
                builder = RoomBuilders.databaseBuilder(
                    applicationContext,
                    WorkDatabase::class.java,
                    "androidx.work.workdb"
                )
                builder.openHelperFactory = OpenHelperFactory(applicationContext, 18.toByte())
            }
            // Room queries run on the dispatcher's serial executor, so they run one at a time.
            builder.queryExecutor = executor
            builder.callbacks.add(CleanupCallback())
            // Migrations are registered step by step; ContextMigration entries take the
            // application context and, where given, their start and end versions.
            builder.addMigration(Migrations.STEP_1)
            builder.addMigration(ContextMigration(applicationContext, 2, 3))
            builder.addMigration(Migrations.STEP_3)
            builder.addMigration(Migrations.STEP_4)
            builder.addMigration(ContextMigration(applicationContext, 5, 6))
            builder.addMigration(Migrations.STEP_6)
            builder.addMigration(Migrations.STEP_7)
            builder.addMigration(Migrations.STEP_8)
            builder.addMigration(ContextMigration(applicationContext))
            builder.addMigration(ContextMigration(applicationContext, 10, 11))
            builder.addMigration(Migrations.STEP_11)
            builder.addMigration(Migrations.STEP_12)
            builder.addMigration(Migrations.STEP_13)
            builder.addMigration(Migrations.STEP_14)
            builder.addMigration(ContextMigration(applicationContext, 21, 22))
            // These three flags are set together, before build() reads them, to control how Room
            // handles missing migrations, downgrades and table dropping.
            builder.requireMigration = false
            builder.destructiveOnDowngrade = true
            builder.dropAllTables = true
            val workDatabase = builder.build() as WorkDatabase
            // The trackers need the application context, and requireNonNull fails early if it is
            // null.
            val deliveryManager = Trackers(
                Objects.requireNonNull(context.applicationContext),
                scheduler
            )
            val processor = WorkProcessor(
                context.applicationContext,
                configuration,
                scheduler,
                workDatabase
            )
            // Schedulers are created last because the factory takes the database, trackers and
            // processor built above.
            val schedulers = SchedulersFactory.DEFAULT.create(
                context, configuration, scheduler, workDatabase, deliveryManager, processor
            ) as List<*>
            return WorkManagerHandle(
                context.applicationContext,
                configuration,
                scheduler,
                workDatabase,
                schedulers,
                processor,
                deliveryManager
            )
        }

// copy of androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNodeKt.legacyTextInputAdapter (LegacyAdaptingPlatformTextInputModifier over LegacyTextFieldState)
        @JvmStatic
        fun addLayoutModifier(
            modifier: Modifier2,
            session: InputSession,
            playerState: PlayerState2,
            editorState: EditorState
        ): Modifier2 {
            // then() appends the layout element after the existing chain, so modifiers already on
            // it come first.
            return modifier.then(
                LayoutElement(
                    session,
                    playerState,
                    editorState
                )
            )
        }

// copy of kotlin.time.DurationKt.toDuration(Int, DurationUnit) (durationOf)
        @JvmStatic
        fun durationOfInt(value: Int, unit: DurationKind): Long {
            // Units at or below SECONDS convert exactly to nanoseconds; an Int is at most about
            // 2.1e9 seconds, which is 2.1e18 ns, below the 4.6e18 nanosecond range.
            return if (unit.compareTo(DurationKind.SECONDS) <= 0) {
                // Larger units go through the saturating Long path.
                rawNanosDuration(TimeUnit.NANOSECONDS.convert(value.toLong(), unit.timeUnit))
            } else {
                toDurationSaturated(value.toLong(), unit)
            }
        }

// copy of kotlin.time.DurationKt.toDuration(Long, DurationUnit)
        @JvmStatic
        fun toDurationSaturated(value: Long, unit: DurationKind): Long {
            val unitTime = unit.timeUnit
            val nanosUnit = TimeUnit.NANOSECONDS
            // maxInUnit is the nanosecond limit expressed in the given unit; inside ±maxInUnit the
            // value is stored as nanoseconds. Example: 1000 MILLISECONDS gives 1e9 ns, encoded as
            // 2000000000.
            val maxInUnit = unitTime.convert(4611686018426999999L, nanosUnit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return rawNanosDuration(nanosUnit.convert(value, unitTime))
            }
            if (unit.compareTo(DurationKind.MILLISECONDS) >= 0) {
                // Long.MIN_VALUE is raised to -Long.MAX_VALUE before abs, because abs of the
                // minimum stays negative; the sign is reapplied after conversion.
                val sign = java.lang.Long.signum(value).toLong()
                return rawMillisDuration(
                    DurationMath.fromUnits(
                        Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value),
                        unit
                    ) * sign
                )
            }
            // Out-of-range values in units finer than milliseconds are converted to milliseconds
            // and clamped to the infinite bounds.
            return rawMillisDuration(
                TimeUnit.MILLISECONDS.convert(value, unitTime)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

// copy of kotlin.time.DurationKt.durationOfMillis
        // Millisecond-based durations are stored shifted left by one with the lowest bit set
        @JvmStatic
        fun rawMillisDuration(value: Long): Long {
            // Example: 5 ms becomes (5 shl 1) + 1 = 11, and the set low bit marks the millisecond
            // form.
            return (value shl 1) + 1L
        }

// copy of kotlin.time.DurationKt.durationOfNanos
        // Nanosecond-based durations are stored shifted left by one with the lowest bit clear
        @JvmStatic
        fun rawNanosDuration(value: Long): Long {
            // Example: 3 ns becomes 6, and the clear low bit marks the nanosecond form.
            return value shl 1
        }
