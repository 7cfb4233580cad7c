// Library-copy roles of unnamed.JsonUtils (JsonUtils.kt), set aside from it; not built.
// Libraries: androidx.transition, kotlin-metadata-jvm (kotlin.metadata readers), Play services ads JSON utilities, Airship SDK, kotlinx.serialization, kotlin-reflect.
package unnamed


// imports used only by the roles below
import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.view.View
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.LinkedHashSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.Pair

// getViewAlpha, setViewAlpha, canUseAlphaApi: copy of androidx.transition.ViewUtilsApi19 (getTransitionAlpha/setTransitionAlpha with the sTryHiddenTransitionAlpha fallback)
    open fun getViewAlpha(view: View): Float {
        // After one NoSuchMethodError the shared flag stays false. From then on, every view in the
        // process uses View.alpha directly.
        if (canUseAlphaApi) {
            // Only NoSuchMethodError is caught, so the compat path is given up for a missing
            // method alone; any other exception or error from ViewAlphaCompat.getAlpha reaches the
            // caller.
            try {
                return ViewAlphaCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // The shown code only ever sets this flag to false, so after this point neither
                // accessor tries the compat call again.
                canUseAlphaApi = false
            }
        }
        // Reached when the flag was already false or right after the catch, so the caller still
        // gets a value on the same call that hit the error.
        return view.alpha
    }

    /**
     * Writes the alpha through ViewAlphaCompat while canUseAlphaApi holds, and through the
     * View.alpha property otherwise.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        // The fallback mirrors getViewAlpha, and the failure disables the compat call for
        // getViewAlpha as well.
        if (canUseAlphaApi) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha)
                // Returning here keeps View.alpha from being written a second time after a
                // successful compat call.
                return
            } catch (e: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }
        // Runs when the compat path is switched off and also on the call whose compat attempt just
        // failed, so the value passed in is applied in both cases.
        view.alpha = alpha
    }

        /**
         * Process-wide switch that getViewAlpha and setViewAlpha both read and clear; it starts
         * true and nothing shown sets it back.
         */
        @JvmStatic
        var canUseAlphaApi = true


// readClass, readVariable, fillMembers, defaultAccessorFlags, readVersionRequirement, readClassMetadata, readEffectExpression, readFunction, readPackageMetadata, readProperty, readType: copy of the kotlin-metadata-jvm readers (kotlin.metadata.internal: readTypeParameter, readValueParameter, visitDeclarations, readVersionRequirement, readClass, readFunction, readPackage, readProperty, readType)
        /**
         * Variance is mapped by ordinal, so the proto enum order must stay IN, OUT, INVARIANT. A
         * reified parameter gets flag value 1, and a non-reified one 0.
         */
        @JvmStatic
        fun readClass(parameter: ProtoTypeParameter, context: ReadContext): MetaTypeParameter {
            // The string table resolves the name id below; the cast fails with ClassCastException
            // if the context holds another kind of table.
            val strings = context.strings as StringTable
            // A proto parameter without variance is passed to Logger3.illegalState with the
            // message shown, before any metadata object is built.
            val b = parameter.variance ?: Logger3.illegalState("Required value was null.")
            val v = when (b.ordinal) {
                0 -> MetaVariance.IN
                1 -> MetaVariance.OUT
                2 -> MetaVariance.INVARIANT
                else -> Assertions.noWhenBranch()
            }
            // The proto id is kept unchanged, so a type in readType that names this parameter by
            // id refers to the same number; the name comes from the string table.
            val typeParameter: MetaTypeParameter = MetaTypeParameter(if (!parameter.reified) 0 else 1, strings.getString(parameter.name), parameter.id, v)

            (ProtoTypes.upperBoundsOf(parameter, context.types as TypeTable) as Iterable<*>).forEach { element ->
                val m = readType(element as ProtoType, context)
                // Upper bounds are read with the same context as the parameter and appended in the
                // order ProtoTypes.upperBoundsOf returns them; an empty result leaves the list
                // empty.
                typeParameter.upperBounds.add(m)

            }
            (context.extensions as Iterable<*>).forEach { element ->
                element as JvmMetaExtension

                // Annotations are read inside the extension loop, so a context with no extensions
                // records none for this parameter.
                val parameterExtension = MetaSupport.extensionOf(typeParameter.extensions, JvmTypeParameterExtension.type) as JvmTypeParameterExtension

                (parameter.annotations as Iterable<*>).forEach { annotation ->
                    parameterExtension.annotations.add(MetaReaders.readAnnotation(annotation as ProtoAnnotation, strings))
                }
            }
            // The returned parameter carries variance, bounds and, when the context has
            // extensions, annotations.
            return typeParameter
        }

        /**
         * Converts a proto value parameter into a MetaValueParameter with its name, type, vararg
         * element type and annotations, all resolved through the given context.
         */
        @JvmStatic
        fun readVariable(f: ProtoValueParameter, context: ReadContext): MetaValueParameter {
            // Flags are copied into the new parameter as they stand, without decoding.
            val t = f.flags
            val v = f.name
            val strings = context.strings as StringTable
            val u = MetaValueParameter(t, strings.getString(v))
            val types = context.types as TypeTable
            // ProtoTypes.parameterTypeOf picks the type from the proto or the type table, and
            // readType converts it in this same context, so type parameters of the enclosing
            // declaration resolve.
            u.type = readType(ProtoTypes.parameterTypeOf(f, types), context)

            // The vararg element type is taken inline when bit 16 is set, otherwise from the type
            // table when bit 32 is set, and is null when neither is set.
            val i = f.bitField
            // Example: a bitField of 0x30 has both bits set, and the inline element type wins
            // because bit 16 is tested first.
            val type =
                if (i and 16 == 16) {
                    f.varargElementType
                } else if (i and 32 == 32) {
                    types.typeAt(f.varargElementTypeId)
                } else {
                    null
                }

            // Only a non-null element type is passed to readType; a plain, non-vararg parameter
            // keeps null here.
            u.varargElementType = if (type != null) readType(type, context) else null

            if (f.bitField and 64 == 64) {
                val defaultValue = f.annotationParameterDefaultValue
                MetaReaders.readArgument(defaultValue, strings)
            }

            (context.extensions as Iterable<*>).forEach { element ->
                element as JvmMetaExtension

                (f.annotations as Iterable<*>).forEach { annotation ->
                    u.annotations.add(MetaReaders.readAnnotation(annotation as ProtoAnnotation, strings))
                }
            }

            // As in the type parameter reader, annotations are attached only through the extension
            // loop above, so whether the result has them depends on the context's extension list.
            return u
        }

        /**
         * Fills a class or package container with its functions, properties and type aliases, in
         * that order, each read by the readers here with the caller's context.
         */
        @JvmStatic
        fun fillMembers(g: MetaDeclarationContainer, functionList: List<*>, propertyList: List<*>, constructorList: List<*>, gr: ReadContext) {
            // map keeps the proto order, so the container lists follow the declaration order
            // recorded in the metadata.
            g.functions().addAll(functionList.map { function ->
                readFunction(function as ProtoFunction, gr)
            })

            // Properties go through readProperty, which builds its own context for any property
            // type parameters.
            g.properties().addAll(propertyList.map { property ->
                readProperty(property as ProtoProperty, gr)
            })

            // Each element of constructorList is cast to ProtoTypeAlias, so this list must hold
            // type aliases; any other element type fails with ClassCastException.
            g.typeAliases().addAll(constructorList.map { constructor ->
                val function = constructor as ProtoTypeAlias
                val t = function.flags
                val v = function.name
                // The alias name is read from the outer context's string table, before the alias
                // context is created.
                val string = (gr.strings as StringTable).getString(v)

                // The alias starts with its raw flags and name; type parameters, annotations,
                // version requirements and plugin data are appended below.
                val validTypeParams: MetaTypeAlias = MetaTypeAlias(t, string)
                val w = function.typeParameters

                // The alias gets its own context, so references to its type parameters resolve
                // against them and not against the enclosing declaration.
                val aliasContext: ReadContext = gr.withTypeParameters(w)

                // strings and i come from the alias context, so every later lookup for this alias
                // uses it.
                val strings = aliasContext.strings as StringTable
                val i = aliasContext.types as TypeTable

                (function.typeParameters as Iterable<*>).forEach { element ->
                    validTypeParams.typeParameters.add(readClass(element as ProtoTypeParameter, aliasContext))
                }
                readType(ProtoTypes.underlyingTypeOf(function, i), aliasContext)
                readType(ProtoTypes.expandedTypeOf(function, i), aliasContext)

                (function.annotations as Iterable<*>).forEach { annotation ->
                    validTypeParams.annotations.add(MetaReaders.readAnnotation(annotation as ProtoAnnotation, strings))
                }

                (function.versionRequirements as Iterable<*>).forEach { annotationParameter ->
                    validTypeParams.versionRequirements.add(readVersionRequirement((annotationParameter as Int), aliasContext))
                }

                (function.compilerPluginData as Iterable<*>).forEach { value ->
                    val pluginData = value as ProtoPluginData
                    val string2 = strings.getString(pluginData.pluginId)
                    val b = pluginData.data.toByteArray()
                    // Plugin data is keyed by the plugin id string, so a repeated id keeps only
                    // the last payload.
                    validTypeParams.compilerPluginData[string2] = b
                }
                for (extension in aliasContext.extensions as List<MetaExtension>) {
                    extension.javaClass
                }

                // The last expression of the lambda is the value that map collects for this alias.
                validTypeParams
            })
        }

        /**
         * readProperty calls this when a property has no explicit getter or setter flags, so the
         * accessor takes the property's annotation bit, visibility and modality.
         */
        @JvmStatic
        fun defaultAccessorFlags(flags: Int): Int {
            // The visibility and modality values are cast to the proto enums that
            // MetaFlags.accessorFlags expects.
            return MetaFlags.accessorFlags(
                MetaFlags.hasAnnotations.get(flags),
                MetaFlags.visibility.get(flags) as ProtoVisibility,
                MetaFlags.modality.get(flags) as ProtoModality
            )
        }

        /**
         * Looks up a version requirement by its index in the context's table and converts it;
         * context.lenient decides how a missing index is handled.
         */
        @JvmStatic
        fun readVersionRequirement(id: Int, context: ReadContext): MetaVersionRequirement {
            val requirement = MetaVersionRequirement(4.toByte())
            val strings = context.strings as StringTable
            val table = context.versionRequirements as VersionRequirementTable
            // getOrNull turns an index past the end, or a negative one, into null instead of an
            // exception, which leads to the missing-entry handling below.
            val entry = table.entries.getOrNull(id) as ProtoVersionRequirement?
            var version = VersionTriple.DEFAULT
            // Stays null only when no entry exists for the id.
            val record: ModuleRecord?
            if (entry == null) {
                record = null
            } else {
                // Bits 1 and 2 of the entry say which of the two version encodings is present;
                // both may be present at once.
                val versionValue: Int? = if (entry.bitField and 1 == 1) entry.version else null
                val versionFull: Int? = if (entry.bitField and 2 == 2) entry.versionFull else null
                // The full form packs one byte per part; the short form packs 3, 4 and 7 bits.
                val triple = if (versionFull != null) {
                    VersionTriple(versionFull and 0xff, versionFull shr 8 and 0xff, versionFull shr 16 and 0xff)
                } else if (versionValue != null) {
                    // In the short form, 281 (1 + (3 shl 3) + (2 shl 7)) unpacks to 1, 3, 2. In
                    // the full form, 0x030201 unpacks to 1, 2, 3, because the low byte comes
                    // first.
                    VersionTriple(versionValue and 7, versionValue shr 3 and 0xf, versionValue shr 7 and 0x7f)
                } else {
                    // With neither encoding present, the default triple is used.
                    version
                }
                // Levels are mapped by ordinal, so the order of the proto enum must match WARNING,
                // ERROR, HIDDEN.
                val level = when (entry.level.ordinal) {
                    0 -> RequirementLevel.WARNING
                    1 -> RequirementLevel.ERROR
                    2 -> RequirementLevel.HIDDEN
                    else -> Assertions.noWhenBranch()
                }
                // The error code (bit 8) and the message (bit 0x10) are optional; an absent one
                // becomes null in the result.
                val errorCode: Int? = if (entry.bitField and 8 == 8) entry.errorCode else null
                val message = if (entry.bitField and 0x10 == 16) strings.getString(entry.message) else null
                // versionKind is asserted non-null with !!, so an entry without a kind throws
                // NullPointerException here.
                record = ModuleRecord(triple, entry.versionKind!!, level, errorCode, message)
            }
            // Without a matching entry, lenient reading goes on with kind UNKNOWN, level HIDDEN
            // and the default version. Strict reading throws here.
            if (record == null && !context.lenient) {
                throw MetadataException("No VersionRequirement with the given id in the table", null)
            }
            // recordKind is null only when record is null, and that can only happen in lenient
            // mode.
            val recordKind = record?.kind as ProtoVersionKind?
            val kind = when (recordKind) {
                null -> MetaVersionKind.UNKNOWN
                ProtoVersionKind.LANGUAGE_VERSION -> MetaVersionKind.LANGUAGE_VERSION
                ProtoVersionKind.COMPILER_VERSION -> MetaVersionKind.COMPILER_VERSION
                ProtoVersionKind.API_VERSION -> MetaVersionKind.API_VERSION
            }
            val recordLevel = record?.level as RequirementLevel?
            val level = when (recordLevel) {
                null -> MetaVersionLevel.HIDDEN
                RequirementLevel.WARNING -> MetaVersionLevel.WARNING
                RequirementLevel.ERROR -> MetaVersionLevel.ERROR
                RequirementLevel.HIDDEN -> MetaVersionLevel.HIDDEN
            }
            // Every field is assigned whether or not a record exists, so a lenient read still
            // returns a fully set requirement.
            requirement.kind = kind
            requirement.level = level
            requirement.errorCode = if (record != null) record.errorCode as Int? else null
            requirement.message = if (record != null) record.message as String? else null
            if (record != null) {
                // version keeps VersionTriple.DEFAULT unless a record exists, so the lenient case
                // reports the default version.
                version = record.version as VersionTriple
            }
            // Major, minor and patch are copied into the MetaVersion one to one.
            requirement.version = MetaVersion(version.major, version.minor, version.patch)
            return requirement
        }

        /**
         * Builds a MetaClass from a class proto. It sets up a read context with the type table and
         * version requirement table, adds the class type parameters, then reads header,
         * supertypes, constructors, members, enum data, inline class data and JVM extension data,
         * in that order.
         */
        @JvmStatic
        fun readClassMetadata(proto: ProtoClass, strings: StringTable, lenient: Boolean, defaults: Int): MetaClass {
            // Bit 2 of the defaults mask means the lenient flag was not given.
            val lenientValue = if (defaults and 2 != 0) false else lenient
            // Every extension loop in this read iterates this list through the context, so its
            // contents decide whether annotations and JVM signatures are read at all.
            val contextExtensions = EmptyItems.instance
            val metaClass = MetaClass()
            val typeTable = TypeTable(proto.typeTable!!)
            val versionRequirements = RequirementTables.fromProto(proto.versionRequirementTable)
            // The context bundles the tables, the lenient flag and the extensions; every nested
            // reader receives it or a context derived from it.
            val context = ReadContext(strings, typeTable, versionRequirements, lenientValue, contextExtensions)
            // Supertypes, constructors and members are read in the class context, so references to
            // the class's type parameters resolve by name. typeTable is required, and reading
            // fails if it is absent.
            val classContext = context.withTypeParameters(proto.typeParameters)
            // These three values come from the class context, not the base one, so nested reads
            // see the class type parameters.
            val classStrings = classContext.strings as StringTable
            val extensions = classContext.extensions as List<MetaExtension>
            val types = classContext.types as TypeTable
            // Flags are copied as they stand; the name is turned into a class name through
            // MetaReaders.readClassName.
            metaClass.flags = proto.flags
            metaClass.name = MetaReaders.readClassName(classStrings, proto.fqName)
            for (parameter in proto.typeParameters as List<ProtoTypeParameter>) {
                // Type parameters go through readClass with the class context, which already knows
                // them, so bounds that refer to sibling parameters resolve.
                metaClass.typeParameters.add(readClass(parameter, classContext))
            }
            for (supertype in ProtoTypes.supertypesOf(proto, types) as List<ProtoType>) {
                // Supertypes are read in the order ProtoTypes.supertypesOf returns them.
                metaClass.supertypes.add(readType(supertype, classContext))
            }
            for (constructor in proto.constructors as List<ProtoConstructor>) {
                // Each constructor is built from its raw flags and then filled with value
                // parameters, version requirements, plugin data and, per extension, annotations
                // and a JVM signature.
                val metaConstructor = MetaConstructor(constructor.flags)
                for (parameter in constructor.valueParameters as List<ProtoValueParameter>) {
                    metaConstructor.valueParameters.add(readVariable(parameter, classContext))
                }
                for (requirementId in constructor.versionRequirements as List<Int>) {
                    metaConstructor.versionRequirements.add(readVersionRequirement(requirementId, classContext))
                }
                for (pluginData in constructor.compilerPluginData as List<ProtoPluginData>) {
                    val pluginName = classStrings.getString(pluginData.pluginId)
                    metaConstructor.compilerPluginData[pluginName] = pluginData.data.toByteArray()
                }
                for (extension in extensions) {
                    extension as JvmMetaExtension
                    val constructorExtension = MetaSupport.extensionOf(metaConstructor.extensions, JvmConstructorExtension.type) as JvmConstructorExtension
                    for (annotation in constructor.annotations as List<ProtoAnnotation>) {
                        metaConstructor.annotations.add(MetaReaders.readAnnotation(annotation, classStrings))
                    }
                    val signature = JvmSignatures.constructorSignature(constructor, classStrings, types)
                    // A constructor without a JVM signature keeps null; otherwise its name and
                    // descriptor are copied into a JvmMethodRef.
                    constructorExtension.signature = if (signature != null) JvmMethodRef(signature.name, signature.descriptor) else null
                }
                // The constructor is added once all its parts are filled, in proto order.
                metaClass.constructors.add(metaConstructor)
            }
            // Members are read after constructors and with the class context, so their types may
            // refer to class type parameters.
            fillMembers(metaClass, proto.functions, proto.properties, proto.typeAliases, classContext)
            if (proto.bitField and 4 == 4) {
                classStrings.getString(proto.companionObjectName)
            }
            for (nameId in proto.nestedClassNames as List<Int>) {
                // Nested class names are stored as plain strings from the string table, not as
                // full class names.
                metaClass.nestedClasses.add(classStrings.getString(nameId))
            }
            for (entry in proto.enumEntries as List<ProtoEnumEntry>) {
                // Every enum entry must carry a name (bit 1); one without a name aborts reading
                // the class.
                if (entry.bitField and 1 != 1) {
                    throw MetadataException("No name for EnumEntry", null)
                }
                // The entry name is read twice: once into the list of names and once into the
                // MetaEnumEntry that collects its annotations.
                metaClass.enumEntries.add(classStrings.getString(entry.name))
                val enumEntry = MetaEnumEntry(classStrings.getString(entry.name))
                for (extension in extensions) {
                    extension as JvmMetaExtension
                    for (annotation in entry.annotations as List<ProtoAnnotation>) {
                        (enumEntry.annotations as ArrayList<Any?>).add(MetaReaders.readAnnotation(annotation, classStrings))
                    }
                }
                // Details are appended in the same order as the names, so index i of both lists
                // refers to the same entry.
                metaClass.enumEntryDetails.add(enumEntry)
            }
            for (nameId in proto.sealedSubclassFqNames as List<Int>) {
                // Sealed subclasses are stored as class names through readClassName, like the
                // class's own name.
                metaClass.sealedSubclasses.add(MetaReaders.readClassName(classStrings, nameId))
            }
            if (proto.bitField and 8 == 8) {
                metaClass.inlineClassUnderlyingPropertyName = classStrings.getString(proto.inlineClassPropertyName)
            }
            val classBits = proto.bitField
            // The inline class underlying type is taken inline (0x10), then by table id (0x20).
            // Only if neither is present is it inferred from the property whose name is recorded
            // under bit 8.
            var underlyingType: ProtoType? = if (classBits and 0x10 == 16) {
                // Example: a bitField of 0x30 has both bits set, and the inline type is used
                // because 0x10 is tested first.
                proto.inlineClassUnderlyingType
            } else if (classBits and 0x20 == 32) {
                types.typeAt(proto.inlineClassUnderlyingTypeId)
            } else {
                null
            }
            if (underlyingType == null) {
                if (proto.bitField and 8 == 8) {
                    // Only a single property without receiver named like the underlying property counts.
                    var match: ProtoProperty? = null
                    var found = false
                    for (candidate in proto.properties as List<ProtoProperty>) {
                        if (ProtoTypes.propertyReceiverTypeOf(candidate, types) != null ||
                            classStrings.getString(candidate.name) != classStrings.getString(proto.inlineClassPropertyName)
                        ) {
                            continue
                        }
                        // A second matching property makes the match ambiguous, so the underlying
                        // type stays null.
                        if (found) {
                            match = null
                            break
                        }
                        found = true
                        match = candidate
                    }
                    // A single match supplies its return type; no match or a duplicate leaves
                    // null.
                    underlyingType = if (match != null) ProtoTypes.propertyReturnTypeOf(match, types) else null
                } else {
                    underlyingType = null
                }
            }
            // Only a found underlying type is converted; otherwise the class records null.
            metaClass.inlineClassUnderlyingType = if (underlyingType != null) readType(underlyingType, classContext) else null
            for (receiver in ProtoTypes.classContextReceiversOf(proto, types) as List<ProtoType>) {
                // Context receivers are read into contextReceiverTypes in list order.
                metaClass.contextReceiverTypes.add(readType(receiver, classContext))
            }
            for (requirementId in proto.versionRequirements as List<Int>) {
                metaClass.versionRequirements.add(readVersionRequirement(requirementId, classContext))
            }
            for (pluginData in proto.compilerPluginData as List<ProtoPluginData>) {
                val pluginName = classStrings.getString(pluginData.pluginId)
                metaClass.compilerPluginData[pluginName] = pluginData.data.toByteArray()
            }
            for (extension in extensions) {
                extension as JvmMetaExtension
                // The JVM class extension is fetched once per extension entry and receives the
                // local delegated properties and the module name.
                val classExtension = JvmExtensions.classExtension(metaClass)
                for (annotation in proto.extAnnotations as List<ProtoAnnotation>) {
                    metaClass.extAnnotations.add(MetaReaders.readAnnotation(annotation, classStrings))
                }
                val originName = ExtensionReader.read(proto, JvmProtoExtensions.anonymousObjectOriginName) as Int?
                if (originName != null) {
                    classStrings.getString(originName)
                }
                // Local delegated properties go through readProperty with the class context.
                for (property in proto.getExtension(JvmProtoExtensions.classLocalVariables) as List<ProtoProperty>) {
                    classExtension.localDelegatedProperties.add(readProperty(property, classContext))
                }
                val moduleNameId = ExtensionReader.read(proto, JvmProtoExtensions.classModuleName) as Int?
                val moduleName = if (moduleNameId == null) null else classStrings.getString(moduleNameId)
                // A class with no recorded module name is given "main".
                classExtension.moduleName = moduleName ?: "main"
                ExtensionReader.read(proto, JvmProtoExtensions.jvmClassFlags)
            }
            return metaClass
        }

        /**
         * Reads one expression of a function contract and, recursively, its and- and or-arguments.
         */
        @JvmStatic
        fun readEffectExpression(expression: ProtoExpression, context: ReadContext): MetaEffectExpression {
            val metaExpression = MetaEffectExpression(8.toByte())
            val flags = expression.flags
            if (expression.bitField and 4 == 4) {
                // The flag says a constant value exists, so a missing one is passed to
                // Logger3.illegalState.
                val constantValue = expression.constantValue ?: Logger3.illegalState("Required value was null.")
                // Only ordinals 0 to 2 are accepted; any other ordinal is handed to
                // Assertions.noWhenBranch.
                when (constantValue.ordinal) {
                    0, 1, 2 -> {}
                    else -> Assertions.noWhenBranch()
                }
            }
            val types = context.types as TypeTable
            val bits = expression.bitField
            val instanceType: ProtoType? = if (bits and 8 == 8) {
                expression.isInstanceType
            } else if (bits and 0x10 == 16) {
                types.typeAt(expression.isInstanceTypeId)
            } else {
                null
            }
            if (instanceType != null) {
                readType(instanceType, context)
            }
            // The lists are cast to ArrayList<Any?> so the recursive results can be added
            // directly.
            val andArguments = metaExpression.andArguments as ArrayList<Any?>
            // And- and or-arguments are read recursively, so nesting depth follows the input.
            for (argument in expression.andArguments as Iterable<ProtoExpression>) {
                andArguments.add(readEffectExpression(argument, context))
            }
            val orArguments = metaExpression.orArguments as ArrayList<Any?>
            for (argument in expression.orArguments as Iterable<ProtoExpression>) {
                orArguments.add(readEffectExpression(argument, context))
            }
            return metaExpression
        }

        /**
         * Builds a MetaFunction: name and flags first, then type parameters, receiver, context
         * parameters, value parameters, return type, contract effects, version requirements,
         * plugin data and JVM extension data.
         */
        @JvmStatic
        fun readFunction(proto: ProtoFunction, context: ReadContext): MetaFunction {
            // The name is read with the outer context, because the function context only adds type
            // parameters.
            val function = MetaFunction(proto.flags, (context.strings as StringTable).getString(proto.name))
            // The function context registers the function's own type parameters, so types that
            // name them by name get an id in readType.
            val functionContext = context.withTypeParameters(proto.typeParameters)
            val strings = functionContext.strings as StringTable
            val types = functionContext.types as TypeTable
            for (parameter in proto.typeParameters as List<ProtoTypeParameter>) {
                function.typeParameters.add(readClass(parameter, functionContext))
            }
            val receiverType = ProtoTypes.functionReceiverTypeOf(proto, types)
            // A function without a receiver keeps receiverParameterType null.
            function.receiverParameterType = if (receiverType != null) readType(receiverType, functionContext) else null
            val contextParameters = function.contextParameters
            for (parameter in proto.contextParameters as Iterable<ProtoValueParameter>) {
                contextParameters.add(readVariable(parameter, functionContext))
            }
            // Context receivers are converted only when no context parameters exist. Each becomes
            // an unnamed parameter "_" with flags 0, so both forms never appear together.
            if (proto.contextParameters.isEmpty()) {
                if (!(proto.contextReceiverTypes as Collection<*>).isEmpty()) {
                    for (receiver in ProtoTypes.functionContextReceiversOf(proto, types) as List<ProtoType>) {
                        val receiverMeta = readType(receiver, functionContext)
                        // Example: a function with two context receivers and no context parameters
                        // gets two parameters, each named _, with flags 0 and the receiver's type.
                        val parameter = MetaValueParameter(0, "_")
                        parameter.type = receiverMeta
                        contextParameters.add(parameter)
                    }
                }
            }
            for (parameter in proto.valueParameters as List<ProtoValueParameter>) {
                // Value parameters are appended in proto order through readVariable.
                function.valueParameters.add(readVariable(parameter, functionContext))
            }
            // The return type is read in every case; ProtoTypes.functionReturnTypeOf chooses
            // between the inline type and the table id.
            function.returnType = readType(ProtoTypes.functionReturnTypeOf(proto, types), functionContext)
            if (proto.bitField and 0x100 == 256) {
                val contract = proto.contract
                val effects = ArrayList<Any?>(1)
                for (effect in contract.effects as List<ProtoEffect>) {
                    // Effects without a type (bit 1 clear) are skipped.
                    if (effect.bitField and 1 == 1) {
                        val effectTypeValue = effect.effectType ?: Logger3.illegalState("Required value was null.")
                        // Effect types are matched by ordinal, so the proto enum order must stay
                        // RETURNS_CONSTANT, CALLS, RETURNS_NOT_NULL, RETURNS_RESULT_OF.
                        val effectType = when (effectTypeValue.ordinal) {
                            0 -> MetaEffectType.RETURNS_CONSTANT
                            1 -> MetaEffectType.CALLS
                            2 -> MetaEffectType.RETURNS_NOT_NULL
                            3 -> MetaEffectType.RETURNS_RESULT_OF
                            else -> Assertions.noWhenBranch()
                        }
                        if (effect.bitField and 4 == 4) {
                            val kind = effect.kind ?: Logger3.illegalState("Required value was null.")
                            when (kind.ordinal) {
                                0, 1, 2 -> {}
                                else -> Assertions.noWhenBranch()
                            }
                        }
                        // Each effect is built from its type and then gets its constructor
                        // arguments read through readEffectExpression.
                        val metaEffect = MetaEffect(effectType)
                        val arguments = metaEffect.constructorArguments
                        for (argument in effect.effectConstructorArguments as Iterable<ProtoExpression>) {
                            arguments.add(readEffectExpression(argument, functionContext))
                        }
                        if (effect.bitField and 2 == 2) {
                            readEffectExpression(effect.conclusionOfConditionalEffect, functionContext)
                        }
                        effects.add(metaEffect)
                    }
                }
            }
            for (requirementId in proto.versionRequirements as List<Int>) {
                // Each id is resolved against the version requirement table; an id with no entry
                // throws unless the context is lenient.
                function.versionRequirements.add(readVersionRequirement(requirementId, functionContext))
            }
            for (pluginData in proto.compilerPluginData as List<ProtoPluginData>) {
                val pluginName = strings.getString(pluginData.pluginId)
                function.compilerPluginData[pluginName] = pluginData.data.toByteArray()
            }
            for (extension in functionContext.extensions as List<MetaExtension>) {
                extension as JvmMetaExtension
                val functionExtension = JvmExtensions.functionExtension(function)
                for (annotation in proto.extAnnotations as List<ProtoAnnotation>) {
                    function.extAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                for (annotation in proto.extReceiverAnnotations as List<ProtoAnnotation>) {
                    function.receiverAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                val signature = JvmSignatures.methodSignature(proto, strings, types)
                // A null signature leaves null; otherwise name and descriptor go into a
                // JvmMethodRef.
                functionExtension.signature = if (signature != null) JvmMethodRef(signature.name, signature.descriptor) else null
                val originName = ExtensionReader.read(proto, JvmProtoExtensions.lambdaClassOriginName) as Int?
                if (originName != null) {
                    strings.getString(originName)
                }
            }
            return function
        }

        /**
         * Builds a MetaPackage from a package proto: it creates the read context, fills functions,
         * properties and type aliases, then adds local delegated properties once per extension.
         */
        @JvmStatic
        fun readPackageMetadata(proto: ProtoPackage, strings: StringTable, lenient: Boolean, defaults: Int): MetaPackage {
            // Bit 2 of the defaults mask means the lenient flag was not given.
            val lenientValue = if (defaults and 2 != 0) false else lenient
            val contextExtensions = EmptyItems.instance
            val metaPackage = MetaPackage()
            // As for classes, a package without a type table cannot be read.
            val typeTable = TypeTable(proto.typeTable!!)
            val versionRequirements = RequirementTables.fromProto(proto.versionRequirementTable)
            val context = ReadContext(strings, typeTable, versionRequirements, lenientValue, contextExtensions)
            // Packages have no type parameters, so members are read with the base context.
            fillMembers(metaPackage, proto.functions, proto.properties, proto.typeAliases, context)
            for (extension in context.extensions as List<MetaExtension>) {
                extension as JvmMetaExtension
                val packageExtension = MetaSupport.extensionOf(metaPackage.extensions, JvmPackageExtension.type) as JvmPackageExtension
                for (property in proto.getExtension(JvmProtoExtensions.packageLocalVariables) as List<ProtoProperty>) {
                    // Local delegated properties of the package are read with the same base
                    // context.
                    packageExtension.localDelegatedProperties.add(readProperty(property, context))
                }
                val moduleNameId = ExtensionReader.read(proto, JvmProtoExtensions.packageModuleName) as Number?
                if (moduleNameId != null) {
                    (context.strings as StringTable).getString(moduleNameId.toInt())
                }
            }
            return metaPackage
        }

        /**
         * Builds a MetaProperty with its accessor flags, type parameters, receiver, context
         * parameters, setter parameter, return type, version requirements, plugin data and JVM
         * extension data.
         */
        @JvmStatic
        fun readProperty(proto: ProtoProperty, context: ReadContext): MetaProperty {
            val flags = proto.flags
            val name = (context.strings as StringTable).getString(proto.name)
            // Example: a bitField of 0x100 alone means getterFlags comes from the proto, while the
            // setter flags are derived from the property flags through defaultAccessorFlags.
            val getterFlags = if (proto.bitField and 0x100 == 256) proto.getterFlags else defaultAccessorFlags(proto.flags)
            val setterFlags = if (proto.bitField and 0x200 == 512) proto.setterFlags else defaultAccessorFlags(proto.flags)
            val property = MetaProperty(flags, getterFlags, setterFlags, name)
            // The property context adds the property's own type parameters, as readFunction does
            // for functions.
            val propertyContext = context.withTypeParameters(proto.typeParameters)
            val types = propertyContext.types as TypeTable
            val strings = propertyContext.strings as StringTable
            for (parameter in proto.typeParameters as List<ProtoTypeParameter>) {
                property.typeParameters.add(readClass(parameter, propertyContext))
            }
            val receiverType = ProtoTypes.propertyReceiverTypeOf(proto, types)
            property.receiverParameterType = if (receiverType != null) readType(receiverType, propertyContext) else null
            val contextParameters = property.contextParameters
            for (parameter in proto.contextParameters as Iterable<ProtoValueParameter>) {
                contextParameters.add(readVariable(parameter, propertyContext))
            }
            // The rule matches readFunction: real context parameters take precedence over the
            // older context receiver types.
            if (proto.contextParameters.isEmpty()) {
                if (!(proto.contextReceiverTypes as Collection<*>).isEmpty()) {
                    for (receiver in ProtoTypes.propertyContextReceiversOf(proto, types) as List<ProtoType>) {
                        val receiverMeta = readType(receiver, propertyContext)
                        val parameter = MetaValueParameter(0, "_")
                        parameter.type = receiverMeta
                        contextParameters.add(parameter)
                    }
                }
            }
            if (proto.bitField and 0x80 == 128) {
                // The setter value parameter is read only when bit 0x80 is set; otherwise
                // setterParameter keeps its initial value.
                property.setterParameter = readVariable(proto.setterValueParameter, propertyContext)
            }
            // The return type is read with the property context, after the receiver and the
            // context parameters.
            property.returnType = readType(ProtoTypes.propertyReturnTypeOf(proto, types), propertyContext)
            for (requirementId in proto.versionRequirements as List<Int>) {
                property.versionRequirements.add(readVersionRequirement(requirementId, propertyContext))
            }
            for (pluginData in proto.compilerPluginData as List<ProtoPluginData>) {
                val pluginName = strings.getString(pluginData.pluginId)
                property.compilerPluginData[pluginName] = pluginData.data.toByteArray()
            }
            for (extension in propertyContext.extensions as List<MetaExtension>) {
                extension as JvmMetaExtension
                val propertyExtension = JvmExtensions.propertyExtension(property)
                for (annotation in proto.extAnnotations as List<ProtoAnnotation>) {
                    property.extAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                // Getter annotations go straight to property.getter, with no null check like the
                // one the setter gets below.
                val getterAnnotations = property.getter.annotations
                for (annotation in proto.getterAnnotations as Iterable<ProtoAnnotation>) {
                    getterAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                val setter = property.setter
                // Setter annotations are recorded only when the property has a setter.
                if (setter != null) {
                    val setterAnnotations = setter.annotations
                    for (annotation in proto.setterAnnotations as Iterable<ProtoAnnotation>) {
                        setterAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                    }
                }
                for (annotation in proto.fieldAnnotations as List<ProtoAnnotation>) {
                    property.fieldAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                for (annotation in proto.delegateAnnotations as List<ProtoAnnotation>) {
                    property.delegateAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                for (annotation in proto.receiverAnnotations as List<ProtoAnnotation>) {
                    property.receiverAnnotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
                // A null field signature leaves fieldSignature null further down.
                val fieldSignature = JvmSignatures.fieldSignature(proto, strings, types, true)
                val signature = ExtensionReader.read(proto, JvmProtoExtensions.propertySignature) as ProtoJvmPropertySignature?
                val getter = if (signature != null && signature.hasGetter()) signature.getter else null
                // The setter method signature is taken only when bit 8 of the signature is set.
                // The synthetic method needs bit 2 and the delegate method bit 0x10.
                val setterMethod = if (signature != null && signature.bitField and 8 == 8) signature.setter else null
                // jvmFlags is read from the proto extension and cast to Number before conversion
                // to Int.
                propertyExtension.jvmFlags = (proto.getExtension(JvmProtoExtensions.propertyFlags) as Number).toInt()
                propertyExtension.fieldSignature = if (fieldSignature != null) {
                    JvmFieldRef(fieldSignature.name, fieldSignature.descriptor)
                } else {
                    null
                }
                propertyExtension.getterSignature = if (getter != null) {
                    // Method names and descriptors are string-table ids, resolved here into
                    // strings.
                    JvmMethodRef(strings.getString(getter.name), strings.getString(getter.desc))
                } else {
                    null
                }
                propertyExtension.setterSignature = if (setterMethod != null) {
                    JvmMethodRef(strings.getString(setterMethod.name), strings.getString(setterMethod.desc))
                } else {
                    null
                }
                val syntheticMethod = if (signature != null && signature.bitField and 2 == 2) signature.syntheticMethod else null
                propertyExtension.syntheticMethodForAnnotations = if (syntheticMethod != null) {
                    JvmMethodRef(strings.getString(syntheticMethod.name), strings.getString(syntheticMethod.desc))
                } else {
                    null
                }
                val delegateMethod = if (signature != null && signature.bitField and 0x10 == 16) signature.delegateMethod else null
                propertyExtension.syntheticMethodForDelegate = if (delegateMethod != null) {
                    JvmMethodRef(strings.getString(delegateMethod.name), strings.getString(delegateMethod.desc))
                } else {
                    null
                }
            }
            return property
        }

        /**
         * Converts a proto type into a MetaType: flags, classifier, type arguments, abbreviated
         * type, outer type, flexible upper bound and, per extension, the JVM raw flag and
         * annotations. Nested types recurse through this same method with the same context.
         */
        @JvmStatic
        fun readType(proto: ProtoType, context: ReadContext): MetaType {
            val types = context.types as TypeTable
            val strings = context.strings as StringTable
            // Bit 0 holds nullability, the remaining bits the type flags.
            val flags = (if (proto.nullable) 1 else 0) + (proto.flags shl 1)
            val type = MetaType(flags)
            val classifier: MetaClassifier
            // The classifier is chosen in a fixed order: class name, then type alias (0x80), then
            // type parameter id (0x20), then type parameter name (0x40). A name that the context
            // cannot resolve throws, and so does a type with none of these.
            if (proto.hasClassName()) {
                // A class name takes precedence even if other classifier bits are set.
                classifier = MetaClassClassifier(MetaReaders.readClassName(strings, proto.className))
            } else {
                val bits = proto.bitField
                if (bits and 0x80 == 128) {
                    classifier = MetaTypeAliasClassifier(MetaReaders.readClassName(strings, proto.typeAliasName))
                } else if (bits and 0x20 == 32) {
                    // The id is taken as stored, without a check against the context.
                    classifier = MetaTypeParameterClassifier(proto.typeParameter)
                } else {
                    if (bits and 0x40 != 64) {
                        throw MetadataException("No classifier (class, type alias or type parameter) recorded for Type", null)
                    }
                    // Resolution by name relies on the context's type parameters, which
                    // withTypeParameters added for the enclosing class, function, property or
                    // alias.
                    val parameterId = context.typeParameterId(proto.typeParameterName)
                    if (parameterId == null) {
                        val message = "No type parameter id for " + strings.getString(proto.typeParameterName)
                        throw MetadataException(message, null)
                    }
                    classifier = MetaTypeParameterClassifier(parameterId)
                }
            }
            type.classifier = classifier
            for (argument in proto.arguments as List<ProtoTypeArgument>) {
                val projection = argument.projection ?: Logger3.illegalState("Required value was null.")
                // Ordinal 3 is the star projection. It carries no argument type, so it skips the
                // type lookup and is added as MetaTypeProjection.STAR. The ordinals must stay in
                // step with the enum's declared order.
                val variance = when (projection.ordinal) {
                    0 -> MetaVariance.IN
                    1 -> MetaVariance.OUT
                    2 -> MetaVariance.INVARIANT
                    3 -> null
                    else -> Assertions.noWhenBranch()
                }
                // Arguments are appended in proto order, with star projections kept in their
                // place.
                val arguments = type.arguments
                if (variance != null) {
                    val argumentBits = argument.bitField
                    val argumentType: ProtoType? = if (argumentBits and 2 == 2) {
                        argument.type
                    } else if (argumentBits and 4 == 4) {
                        types.typeAt(argument.typeId)
                    } else {
                        null
                    }
                    // Every non-star projection must bring a type, either inline (bit 2) or by
                    // table id (bit 4); otherwise reading fails.
                    if (argumentType == null) {
                        throw MetadataException("No type argument for non-STAR projection in Type", null)
                    }
                    // Argument types recurse with the same context.
                    val argumentMeta = readType(argumentType, context)
                    arguments.add(MetaTypeProjection(variance, argumentMeta))
                    continue
                }
                arguments.add(MetaTypeProjection.STAR)
            }
            val typeBits = proto.bitField
            // When both are present, the inline type (0x400) wins over the type-table id (0x800).
            // The same inline-before-id rule applies to the flexible upper bound and to the other
            // paired fields.
            val abbreviatedType: ProtoType? = if (typeBits and 0x400 == 1024) {
                proto.abbreviatedType
            } else if (typeBits and 0x800 == 2048) {
                types.typeAt(proto.abbreviatedTypeId)
            } else {
                null
            }
            type.abbreviatedType = if (abbreviatedType != null) readType(abbreviatedType, context) else null
            // ProtoTypes.outerTypeOf picks the outer type; without one, outerType stays null.
            val outerType = ProtoTypes.outerTypeOf(proto, types)
            type.outerType = if (outerType != null) readType(outerType, context) else null
            val upperBits = proto.bitField
            val upperBound: ProtoType? = if (upperBits and 4 == 4) {
                proto.flexibleUpperBound
            } else if (upperBits and 8 == 8) {
                types.typeAt(proto.flexibleUpperBoundId)
            } else {
                null
            }
            var flexibility: MetaFlexibleUpperBound? = null
            if (upperBound != null) {
                // The upper bound is read first and then stored, together with the flexibility id,
                // in a new MetaFlexibleUpperBound.
                val upperMeta = readType(upperBound, context)
                // The flexibility id is read only when bit 2 is set. It stays null otherwise, even
                // when an upper bound exists.
                val flexibilityId = if (proto.bitField and 2 == 2) strings.getString(proto.flexibilityId) else null
                flexibility = MetaFlexibleUpperBound()
                flexibility.type = upperMeta
                flexibility.typeFlexibilityId = flexibilityId
            }
            // Without an upper bound the type keeps flexibleUpperBound null.
            type.flexibleUpperBound = flexibility
            for (extension in context.extensions as List<MetaExtension>) {
                extension as JvmMetaExtension
                val typeExtension = JvmExtensions.typeExtension(type)
                // The raw flag comes from the proto extension and is cast to Boolean.
                typeExtension.isRaw = proto.getExtension(JvmProtoExtensions.isRaw) as Boolean
                for (annotation in proto.annotations as List<ProtoAnnotation>) {
                    typeExtension.annotations.add(MetaReaders.readAnnotation(annotation, strings))
                }
            }
            return type
        }


// jsonToBundle, jsonArrayToStrings, readStringList, readJsonArray, getOrCreateJsonObject, readJsonObject, writeJsonArray, writeJsonObject, writeToJsonString, optNestedObject, writeValue: copy of the Play services ads JSON utilities (com.google.android.gms.ads.internal.util)
        @JvmStatic
        fun jsonToBundle(json: JSONObject?): Bundle? {
            // Recursive calls for nested objects and for object elements of arrays rely on this: a
            // null input gives a null bundle.
            if (json == null) return null
            // Keys are visited in the order JSONObject.keys returns them; each becomes one bundle
            // entry or is skipped.
            val i = json.keys()
            val b = Bundle()
            while (i.hasNext()) {
                val k = i.next()
                // opt returns null only for a missing key, so that is the only case skipped here.
                val o = json.opt(k) ?: continue
                // Int is tested before Double and Long. A value parsed as Integer therefore goes
                // into the bundle as an int.
                when (o) {
                    is String -> b.putString(k, o)
                    is Boolean -> b.putBoolean(k, o)
                    is Int -> b.putInt(k, o)
                    is Double -> b.putDouble(k, o)
                    is Long -> b.putLong(k, o)
                    is JSONObject -> b.putBundle(k, jsonToBundle(o))
                    is JSONArray -> {
                        // An empty array leaves no entry for this key in the bundle.
                        if (o.length() == 0) continue

                        // The first non-null element decides the array type for the whole key.
                        // Later elements are coerced to that type.
                        var firstItem: Any? = null
                        val len = o.length()
                        for (i in 0 until len) {
                            // isNull is true both for a missing slot and for JSONObject.NULL, so
                            // JSON null never counts as the first item.
                            val item = if (o.isNull(i)) null else o.opt(i)
                            if (item != null) {
                                firstItem = item
                                break
                            }
                        }

                        if (firstItem == null) {
                            // Example: [null, null] for a key logs this warning and adds nothing
                            // for that key.
                            AdLog.warn("Expected JSONArray with at least 1 non-null element for key:" + k.toString())
                            continue
                        }

                        // Example: ["a", 5] becomes a string array because "a" comes first, and 5
                        // is stored as "5" through optString.
                        when (firstItem) {
                            is CharSequence -> {
                                // The array has the full length, so its indexes match the JSON
                                // array, null slots included.
                                val array = arrayOfNulls<String>(len)
                                for (i in 0 until len) {
                                    // Null slots stay null in the string array. Other values are
                                    // turned into their string form by optString.
                                    array[i] = if (o.isNull(i)) null else o.optString(i)
                                }
                                b.putStringArray(k, array)
                            }
                            is JSONObject -> {
                                // Slots keep their JSON index. A slot holding a non-object value
                                // also becomes null, since optJSONObject gives null for it and
                                // jsonToBundle maps null to null.
                                val nullableBundleArray = arrayOfNulls<Bundle>(len)
                                for (i in 0 until len) {
                                    // Null elements stay null slots in the bundle array. Each
                                    // object is converted recursively.
                                    nullableBundleArray[i] = if (o.isNull(i)) null else jsonToBundle(o.optJSONObject(i))
                                }
                                b.putParcelableArray(k, nullableBundleArray)
                            }
                            is Boolean -> {
                                // Example: [true, "x", false] becomes [true, false, false].
                                val array = BooleanArray(len)
                                for (i in 0 until len) {
                                    // optBoolean yields false for null or non-boolean slots,
                                    // because a primitive array has no null.
                                    array[i] = o.optBoolean(i)
                                }
                                b.putBooleanArray(k, array)
                            }
                            is Number -> {
                                // Every number, integers included, is stored as a double.
                                // optDouble yields NaN for slots that are not numbers; for
                                // example, [1, null, 2.5] becomes [1.0, NaN, 2.5].
                                val array = DoubleArray(o.length())
                                for (i in 0 until len) {
                                    array[i] = o.optDouble(i)
                                }
                                b.putDoubleArray(k, array)
                            }
                            else -> {
                                // Example: a first item that is itself a JSONArray lands here, so
                                // nested arrays are logged and the key is dropped.
                                AdLog.warn("JSONArray with unsupported type " + firstItem.javaClass.canonicalName + " for key:" + k)
                            }
                        }
                    }
                    else -> {
                        // Reached for values of types not listed above; they are logged by key and
                        // left out of the bundle.
                        AdLog.warn("Unsupported type for key:" + k)
                    }
                }
            }
            // The bundle holds only the keys that were converted.
            return b
        }

        /**
         * Appends each element's string from getString. A getString failure propagates as
         * JSONException and leaves the strings already appended in localData.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToStrings(box: JSONArray?, src: ArrayList<String>?): ArrayList<String> {
            // When src is given, elements are appended to the caller's list and that same list is
            // returned. A null box adds nothing.
            val localData: ArrayList<String> = src ?: java.util.ArrayList()

            if (box != null) {
                var i = 0
                while (i < box.length()) {
                    localData.add(box.getString(i))
                    i++
                }
            }

            return localData
        }

        /**
         * The reader must be positioned at the start of an array. This reads through the matching
         * end, so the reader is left just past it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStringList(reader: JsonReader): ArrayList<String> {
            // nextString also accepts number tokens and returns their text; any other token makes
            // it throw, so only flat arrays of strings or numbers can be read.
            val localData = java.util.ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                localData.add(reader.nextString())
            }
            reader.endArray()
            return localData
        }

        /**
         * Reads an array element by element and lets peek decide each type; nested arrays and
         * objects recurse through readJsonArray and readJsonObject, so depth follows the input.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray? {
            val container = JSONArray()

            reader.beginArray()
            while (reader.hasNext()) {
                val type = reader.peek()
                if (JsonToken.BEGIN_ARRAY == type) {
                    // A nested array is put as a single element, not spread into this one.
                    container.put(readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == type) {
                    container.put(readJsonObject(reader))
                } else if (JsonToken.BOOLEAN == type) {
                    container.put(reader.nextBoolean())
                } else if (JsonToken.NUMBER == type) {
                    // Every number is read as a double, so 3 in the input becomes 3.0 in the
                    // resulting array.
                    container.put(reader.nextDouble())
                } else if (JsonToken.STRING == type) {
                    container.put(reader.nextString())
                } else {
                    // Any other token, JSON null included, leads to illegalArgument instead of
                    // being stored.
                    Logger3.illegalArgument("unexpected json token: $type")
                    return null
                }
            }

            reader.endArray()
            // endArray consumes the closing bracket, so the reader is left on the token after it.
            return container
        }

        /**
         * Returns the object stored under key, creating and storing an empty one when needed, so
         * callers can chain writes into nested objects.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getOrCreateJsonObject(key: String, container: JSONObject): JSONObject {
            try {
                // getJSONObject throws when the key is missing or its value is not an object. In
                // both cases the value is replaced by a new empty object, which is also returned.
                return container.getJSONObject(key)
            } catch (e: JSONException) {
                val newObject = JSONObject()
                // put replaces a value of another type under this key; example: {"a": 1} becomes
                // {"a": {}}.
                container.put(key, newObject)
                return newObject
            }
        }

        /**
         * Works like readJsonArray but for objects: each name is read, then its value is
         * dispatched by token type.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject? {
            val container = JSONObject()

            reader.beginObject()
            while (reader.hasNext()) {
                // The name is read before peek, so the token that peek sees is the value's.
                val name = reader.nextName()
                val type = reader.peek()
                if (JsonToken.BEGIN_ARRAY == type) {
                    // A later duplicate name overwrites the earlier value, because JSONObject.put
                    // replaces.
                    container.put(name, readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == type) {
                    container.put(name, readJsonObject(reader))
                } else if (JsonToken.BOOLEAN == type) {
                    container.put(name, reader.nextBoolean())
                } else if (JsonToken.NUMBER == type) {
                    // Numbers become doubles here as well, so integer fields do not keep their
                    // integer type.
                    container.put(name, reader.nextDouble())
                } else if (JsonToken.STRING == type) {
                    container.put(name, reader.nextString())
                } else {
                    Logger3.illegalArgument("unexpected json token: $type")
                    return null
                }
            }
            reader.endObject()
            return container
        }

        /**
         * Writes a JSONArray through a JsonWriter and recurses into nested arrays and objects
         * through writeJsonArray and writeJsonObject.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, data: JSONArray) {
            try {
                writer.beginArray()

                for (i in 0 until data.length()) {
                    // Inside 0 until length, get returns the stored element.
                    val field = data.get(i)
                    when (field) {
                        is String -> writer.value(field)
                        is Number -> writer.value(field)
                        is Boolean -> writer.value(field)
                        is JSONObject -> writeJsonObject(writer, field)
                        is JSONArray -> writeJsonArray(writer, field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                }

                writer.endArray()
            } catch (e: JSONException) {
                // JSONException is wrapped so that callers handle only IOException. A
                // JSONObject.NULL element ends up here through the unable-to-write branch.
                throw IOException(e)
            }
        }

        /**
         * Writes a JSONObject; each key is emitted with writer.name right before its value, as
         * JsonWriter requires inside an object.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, data: JSONObject) {
            try {
                writer.beginObject()

                val keys = data.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Keys come from keys(), so the output key order matches that iterator.
                    val field = data.get(key)
                    when (field) {
                        is String -> writer.name(key).value(field)
                        is Number -> writer.name(key).value(field)
                        is Boolean -> writer.name(key).value(field)
                        is JSONObject -> writeJsonObject(writer.name(key), field)
                        is JSONArray -> writeJsonArray(writer.name(key), field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                }

                writer.endObject()
            } catch (e: JSONException) {
                // As in writeJsonArray, JSONException becomes IOException, so writeToJsonString
                // can catch both through one clause.
                throw IOException(e)
            }
        }

        /**
         * Serializes a JsonBox value to a JSON string with writeValue; a null input, or any
         * IOException, gives null, and the IOException is logged first.
         */
        @JvmStatic
        fun writeToJsonString(value: JsonBox?): String? {
            if (value == null) return null

            val stringWriter = StringWriter()

            try {
                // The JsonWriter writes into stringWriter, whose buffer becomes the result.
                val jsonWriter = JsonWriter(stringWriter)
                writeValue(jsonWriter, value)
                // close runs before the buffer is read, so text is returned only when writing and
                // closing finished without IOException.
                jsonWriter.close()
            } catch (e: IOException) {
                AdLog.error("Error when writing JSON.", e)
                return null
            }

            return stringWriter.toString()
        }

        // Walks every path element except the last one.
        @JvmStatic
        fun optNestedObject(jsonObject: JSONObject?, paths: Array<String>): JSONObject? {
            // With paths ["a", "b", "c"], this returns the object at a.b and the caller reads "c"
            // from it. An empty or single-element array returns jsonObject unchanged, and any
            // missing step returns null.
            var obj = jsonObject
            // The loop runs paths.size - 1 steps; for an empty array that is -1, and 0 until -1 is
            // empty.
            for (i in 0 until paths.size - 1) {
                if (obj == null) return null
                // optJSONObject yields null when the key is missing or not an object, and the next
                // step then returns null.
                obj = obj.optJSONObject(paths[i])
            }
            return obj
        }

        /**
         * Writes a supported value recursively: null, numbers, booleans, strings, JsonBox, maps
         * and lists; nested maps and lists go through this method again.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(destination: JsonWriter, value: Any?) {
            if (value == null) {
                destination.nullValue()
            } else if (value is Number) {
                destination.value(value as Number)
            } else if (value is Boolean) {
                destination.value(value as Boolean)
            } else if (value is String) {
                destination.value(value as String)
            } else if (value is JsonBox) {
                // A JsonBox is written through its JSONObject with writeJsonObject.
                writeJsonObject(destination, (value as JsonBox).jsonObject)
            } else if (value is Map<*, *>) {
                val map = value as Map<*, *>
                destination.beginObject()
                // Entries whose key is not a String are left out of the written object.
                for ((key, value1) in map) {
                    if (key is String) {
                        // The name is written first, then the value recursively, so nested maps
                        // and lists under a key work.
                        writeValue(destination.name(key), value1)
                    }
                }
                destination.endObject()
            } else if (value is List<*>) {
                destination.beginArray()
                for (o in value as List<*>) {
                    // List elements keep their order; null elements become JSON null.
                    writeValue(destination, o)
                }
                destination.endArray()
            } else {
                // Values of any other type are written as JSON null instead of failing; example: a
                // Set becomes null.
                destination.nullValue()
            }
        }


// collapseMutations, parseListMutation: copy of com.urbanairship.contacts.ScopedSubscriptionListMutation (collapseMutations, fromJson)
        // Keeps one mutation per scope and list id.
        @JvmStatic
        fun collapseMutations(list: ArrayList<*>): List<*> {
            // Walking the list from its end keeps the last mutation for each key. Example: [A(s,
            // x), B(s, y), C(s, x)] reversed is C, B, A; C and B are kept, and the final reversal
            // returns [B, C].
            val kept = ArrayList<Any?>()
            // Used only for membership tests on the scope and list id key.
            val seen: MutableSet<String> = LinkedHashSet()
            for (mutation in list.reversed() as List<ListMutation>) {
                val scope = mutation.scope
                val listId = mutation.listId
                // The key joins scope and list id with a colon and relies on their string forms.
                val key = "$scope:$listId"
                if (seen.contains(key)) {
                    continue
                }
                seen.add(key)
                kept.add(mutation)
            }
            // Reversing back restores the input's relative order among the kept mutations.
            return kept.reversed()
        }

        /**
         * Builds a ListMutation from a JSON map with the required fields action, list_id and scope
         * and an optional timestamp; a missing required field goes to JsonFailures.invalid with
         * the field name.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseListMutation(json: JsonItem): ListMutation {
            // optMap supplies the map the fields are read from.
            val fields = json.optMap().map
            val actionJson = fields["action"] as JsonItem? ?: JsonFailures.invalid("Missing required field: 'action'")
            val refs = ClassRefs.factory
            // Each field compares its target class against a fixed list of candidate classes; the
            // first match picks the accessor that reads the value.
            val actionType = refs.classOf(String::class.java)
            val floatClass = Float::class.java
            val doubleClass = Double::class.java
            val longClass = Long::class.java
            val booleanClass = Boolean::class.java
            val action = when {
                // For a String target this first branch reads the value with optString.
                actionType == refs.classOf(String::class.java) -> actionJson.optString()
                actionType == refs.classOf(CharSequence::class.java) -> actionJson.optString()
                actionType == refs.classOf(booleanClass) -> actionJson.getBoolean(false) as String
                actionType == refs.classOf(longClass) -> actionJson.getLong(0L) as String
                actionType == refs.classOf(UnsignedLong::class.java) -> UnsignedLong(actionJson.getLong(0L)) as String
                actionType == refs.classOf(doubleClass) -> actionJson.getDouble() as String
                actionType == refs.classOf(floatClass) -> actionJson.getFloat() as String
                actionType == refs.classOf(Int::class.javaObjectType) -> actionJson.getInt(0) as String
                actionType == refs.classOf(UnsignedInt::class.java) -> UnsignedInt(actionJson.getInt(0)) as String
                actionType == refs.classOf(JsonItemList::class.java) ->
                    (actionJson.optList() ?: Failures.nullPointer("null cannot be cast to non-null type kotlin.String")) as String
                actionType == refs.classOf(JsonItemMap::class.java) ->
                    (actionJson.mapOrNull() ?: Failures.nullPointer("null cannot be cast to non-null type kotlin.String")) as String
                actionType == refs.classOf(JsonItem::class.java) -> actionJson as String
                else -> JsonFailures.invalid("Invalid type 'String' for field 'action'")
            }

            // list_id is read the same way as action, with a String target.
            val listIdJson = fields["list_id"] as JsonItem? ?: JsonFailures.invalid("Missing required field: 'list_id'")
            val listIdType = refs.classOf(String::class.java)
            val listId = when {
                listIdType == refs.classOf(String::class.java) -> listIdJson.optString()
                listIdType == refs.classOf(CharSequence::class.java) -> listIdJson.optString()
                listIdType == refs.classOf(booleanClass) -> listIdJson.getBoolean(false) as String
                listIdType == refs.classOf(longClass) -> listIdJson.getLong(0L) as String
                listIdType == refs.classOf(UnsignedLong::class.java) -> UnsignedLong(listIdJson.getLong(0L)) as String
                listIdType == refs.classOf(doubleClass) -> listIdJson.getDouble() as String
                listIdType == refs.classOf(floatClass) -> listIdJson.getFloat() as String
                listIdType == refs.classOf(Int::class.javaObjectType) -> listIdJson.getInt(0) as String
                listIdType == refs.classOf(UnsignedInt::class.java) -> UnsignedInt(listIdJson.getInt(0)) as String
                listIdType == refs.classOf(JsonItemList::class.java) ->
                    (listIdJson.optList() ?: Failures.nullPointer("null cannot be cast to non-null type kotlin.String")) as String
                listIdType == refs.classOf(JsonItemMap::class.java) ->
                    (listIdJson.mapOrNull() ?: Failures.nullPointer("null cannot be cast to non-null type kotlin.String")) as String
                listIdType == refs.classOf(JsonItem::class.java) -> listIdJson as String
                else -> JsonFailures.invalid("Invalid type 'String' for field 'list_id'")
            }

            val scopeJson = fields["scope"] as JsonItem? ?: JsonFailures.invalid("Missing required field: 'scope'")
            // scope uses ListScope as its target class. When no branch matches, the else branch
            // builds a message naming ListScope and throws JsonParseException.
            val scopeType = refs.classOf(ListScope::class.java)
            val scope = when {
                scopeType == refs.classOf(String::class.java) -> scopeJson.optString() as ListScope
                scopeType == refs.classOf(CharSequence::class.java) -> scopeJson.optString() as ListScope
                scopeType == refs.classOf(booleanClass) -> scopeJson.getBoolean(false) as ListScope
                scopeType == refs.classOf(longClass) -> scopeJson.getLong(0L) as ListScope
                scopeType == refs.classOf(UnsignedLong::class.java) -> UnsignedLong(scopeJson.getLong(0L)) as ListScope
                scopeType == refs.classOf(doubleClass) -> scopeJson.getDouble() as ListScope
                scopeType == refs.classOf(floatClass) -> scopeJson.getFloat() as ListScope
                scopeType == refs.classOf(Int::class.javaObjectType) -> scopeJson.getInt(0) as ListScope
                scopeType == refs.classOf(UnsignedInt::class.java) -> UnsignedInt(scopeJson.getInt(0)) as ListScope
                scopeType == refs.classOf(JsonItemList::class.java) ->
                    (scopeJson.optList() ?: Failures.nullPointer("null cannot be cast to non-null type com.urbanairship.contacts.Scope")) as ListScope
                scopeType == refs.classOf(JsonItemMap::class.java) ->
                    (scopeJson.mapOrNull() ?: Failures.nullPointer("null cannot be cast to non-null type com.urbanairship.contacts.Scope")) as ListScope
                scopeType == refs.classOf(JsonItem::class.java) -> scopeJson as ListScope
                else -> {
                    val message = StringJoin.concat("Invalid type '", ListScope::class.java.simpleName, "' for field 'scope'")
                    throw JsonParseException(message, 0)
                }
            }

            // A missing timestamp is allowed and gives null, unlike the three fields above.
            val timestampJson = fields["timestamp"] as JsonItem?
            val timestamp: String?
            if (timestampJson == null) {
                timestamp = null
            } else {
                val timestampType = refs.classOf(String::class.java)
                timestamp = when {
                    timestampType == refs.classOf(String::class.java) -> timestampJson.optString()
                    timestampType == refs.classOf(CharSequence::class.java) -> timestampJson.optString()
                    timestampType == refs.classOf(booleanClass) -> timestampJson.getBoolean(false) as String
                    timestampType == refs.classOf(longClass) -> timestampJson.getLong(0L) as String
                    timestampType == refs.classOf(UnsignedLong::class.java) -> UnsignedLong(timestampJson.getLong(0L)) as String
                    timestampType == refs.classOf(doubleClass) -> timestampJson.getDouble() as String
                    timestampType == refs.classOf(floatClass) -> timestampJson.getFloat() as String
                    timestampType == refs.classOf(Int::class.javaObjectType) -> timestampJson.getInt(0) as String
                    timestampType == refs.classOf(Int::class.java) -> timestampJson.getInt(0) as String
                    timestampType == refs.classOf(UnsignedInt::class.java) -> UnsignedInt(timestampJson.getInt(0)) as String
                    timestampType == refs.classOf(JsonItemList::class.java) -> timestampJson.optList() as String?
                    timestampType == refs.classOf(JsonItemMap::class.java) -> timestampJson.mapOrNull() as String?
                    timestampType == refs.classOf(JsonItem::class.java) -> timestampJson as String
                    else -> JsonFailures.invalid("Invalid type 'String' for field 'timestamp'")
                }
            }
            // Constructor arguments follow the order action, list id, scope, timestamp.
            return ListMutation(action, listId, scope, timestamp)
        }


// rawClassOf, serializerForClass, requireSerializer, serializerForType: copy of kotlinx.serialization.SerializersKt JVM lookup (serializerByJavaType, prettyClass/rawClass)
        @JvmStatic
        fun rawClassOf(type: Type): Class<*> {
            // A wildcard resolves through its first upper bound, and a generic array through its
            // component. For example, List<String>[] gives List, not an array class.
            if (type is Class<*>) {
                // A plain class is returned as is, array classes included; only generic forms are
                // unwrapped.
                return type
            }
            if (type is ParameterizedType) {
                return rawClassOf(type.rawType)
            }
            if (type is WildcardType) {
                // ArrayHelpers.first picks the first upper bound; for ? extends Number that is
                // Number.
                val upperBound = ArrayHelpers.first(type.upperBounds)
                return rawClassOf(upperBound as Type)
            }
            if (type is GenericArrayType) {
                return rawClassOf(type.genericComponentType)
            }
            val builder = StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type).append(" has type ")
            // Reached for a Type of none of the four kinds, such as a type variable; the message
            // names the actual class.
            Logger3.illegalState(SharedHelpers.describeClass(ClassRefs.factory, type.javaClass, builder))
        }

        /**
         * Finds a serializer for a class, with argument serializers given by the caller, in the
         * lookup order described below.
         */
        @JvmStatic
        fun serializerForClass(module: ModuleRecord, type: Class<*>, arguments: List<ValueSerializer>): ValueSerializer? {
            // The arguments become an array so they can be passed as varargs to
            // SerializerLookup.forClass.
            val serializers = arguments.toTypedArray()
            // Lookup order: the explicit lookup, then built-ins by class, then the module's
            // contextual serializer. An interface with none of these gets a polymorphic
            // serializer; any other class gets null.
            val found = SerializerLookup.forClass(type, *serializers)
            if (found != null) {
                return found
            }
            val refs = ClassRefs.factory
            val ref = refs.classOf(type)
            // BuiltinSerializers.byClass is looked up by the ClassRef of type.
            val builtin = BuiltinSerializers.byClass.get(ref) as ValueSerializer?
            if (builtin == null) {
                // The module's contextual lookup receives the same argument serializers.
                var contextual = module.contextualSerializer(ref, arguments)
                if (contextual == null) {
                    if (type.isInterface) {
                        // Example: an interface that none of the three lookups covers gets a
                        // PolymorphicValueSerializer for that interface.
                        return PolymorphicValueSerializer(refs.classOf(type))
                    }
                    contextual = null
                }
                return contextual
            }
            return builtin
        }

        /**
         * Works like serializerForType with required set, but turns a null result into a
         * SerializerMissingException describing the raw class, so callers get either a non-null
         * serializer or an exception.
         */
        @JvmStatic
        fun requireSerializer(module: ModuleRecord, type: Type): ValueSerializer {
            val serializer = serializerForType(module, type, true)
            if (serializer == null) {
                val rawClass = rawClassOf(type)
                throw SerializerMissingException(MetaSupport.describeMissing(ClassRefs.factory.classOf(rawClass)))
            }
            return serializer
        }

        /**
         * Dispatches on the four Type kinds. Generic arrays and object arrays get ArraySerializer,
         * and plain classes go to serializerForClass. Parameterized types pick a collection, map,
         * pair or triple serializer, or fall back to serializerForClass with argument serializers.
         * Wildcards resolve through their upper bound.
         */
        @JvmStatic
        fun serializerForType(module: ModuleRecord, type: Type, required: Boolean): ValueSerializer? {
            // With required set, a missing element serializer throws through requireSerializer;
            // without it, null is returned.
            if (type is GenericArrayType) {
                var componentType = type.genericComponentType
                if (componentType is WildcardType) {
                    componentType = ArrayHelpers.first(componentType.upperBounds) as Type
                }
                val elementSerializer: ValueSerializer
                if (required) {
                    elementSerializer = requireSerializer(module, componentType)
                } else {
                    // In non-required mode a missing element serializer makes the whole array
                    // lookup return null.
                    elementSerializer = serializerForType(module, componentType, false) ?: return null
                }
                val elementClass: ClassRef
                // For a parameterized component the element class is its raw class; example:
                // List<String>[] uses List.
                if (componentType is ParameterizedType) {
                    val rawClass = componentType.rawType as Class<*>
                    elementClass = ClassRefs.factory.classOf(rawClass)
                } else {
                    if (componentType !is ClassRef) {
                        val builder = StringBuilder("unsupported type in GenericArray: ")
                        Logger3.illegalArgument(SharedHelpers.describeClass(ClassRefs.factory, componentType.javaClass, builder))
                        return null
                    }
                    elementClass = componentType
                }
                return ArraySerializer(elementClass, elementSerializer)
            }
            if (type is Class<*>) {
                // Arrays of primitives are not handled here and go to serializerForClass like any
                // other class.
                if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer: ValueSerializer
                    if (required) {
                        elementSerializer = requireSerializer(module, componentType)
                    } else {
                        elementSerializer = serializerForType(module, componentType, false) ?: return null
                    }
                    val elementClass = ClassRefs.factory.classOf(componentType)
                    return ArraySerializer(elementClass, elementSerializer)
                }
                // Non-generic classes are looked up with an empty argument list.
                return serializerForClass(module, type, EmptyItems.instance)
            }
            // Serializers for all type arguments are found first, in order, before the raw class
            // is inspected.
            if (type is ParameterizedType) {
                val rawClass = type.rawType as Class<*>
                val typeArguments = type.actualTypeArguments
                val serializers: ArrayList<ValueSerializer>
                // Non-required mode stops at the first argument without a serializer and returns
                // null; required mode throws from requireSerializer instead.
                if (!required) {
                    serializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        val serializer = serializerForType(module, argument, false) ?: return null
                        serializers.add(serializer)
                    }
                } else {
                    serializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        serializers.add(requireSerializer(module, argument))
                    }
                }
                // Set is tested before List and Collection, so sets get collection kind 2 instead
                // of 0.
                if (Set::class.java.isAssignableFrom(rawClass)) {
                    // Sets use only serializers[0]; example: Set<String> gives a collection
                    // serializer over String with kind 2.
                    return CollectionSerializer(serializers[0], 2.toByte())
                }
                // Lists and other collections skip this block and reach the kind 0 collection
                // serializer at the end.
                if (!List::class.java.isAssignableFrom(rawClass) && !Collection::class.java.isAssignableFrom(rawClass)) {
                    if (Map::class.java.isAssignableFrom(rawClass)) {
                        // Map, Map.Entry, Pair and the triple type read serializers[0] to [2]
                        // directly, so each expects that many type arguments.
                        return MetaClassifier.mapSerializer(serializers[0], serializers[1])
                    }
                    // Map.Entry gets a PairSerializer with kind 0, and Pair one with kind 1.
                    if (Map.Entry::class.java.isAssignableFrom(rawClass)) {
                        return PairSerializer(serializers[0], serializers[1], 0.toByte())
                    }
                    if (Pair::class.java.isAssignableFrom(rawClass)) {
                        return PairSerializer(serializers[0], serializers[1], 1.toByte())
                    }
                    if (TripleValue::class.java.isAssignableFrom(rawClass)) {
                        return TripleSerializer(serializers[0], serializers[1], serializers[2])
                    }
                    val copied = ArrayList<ValueSerializer>(IterableSizes.sizeOr(serializers, 10))
                    for (serializer in serializers) {
                        copied.add(serializer)
                    }
                    // Other generic classes, such as a user class Box<T>, get the argument
                    // serializers as a copied list.
                    return serializerForClass(module, rawClass, copied)
                }
                return CollectionSerializer(serializers[0], 0.toByte())
            }
            if (type is WildcardType) {
                val upperBound = ArrayHelpers.first(type.upperBounds)
                // A wildcard resolves through its first upper bound, and that lookup always runs
                // with required set to true.
                return serializerForType(module, upperBound as Type, true)
            }
            val builder = StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type).append(" has type ")
            Logger3.illegalState(SharedHelpers.describeClass(ClassRefs.factory, type.javaClass, builder))
        }


// withAnnotations, attributesOf: copy of kotlin-reflect's TypeAttributes annotations helpers (replaceAnnotations, toDefaultAttributes)
        @JvmStatic
        fun withAnnotations(attributes: AttributeSet, annotations: AnnotationGroup): AttributeSet {
            // Replaces the annotation attribute in an attribute set with one built from
            // annotations, and returns a new set only when something changes.
            var current = attributes
            // The same annotation group returns the input instance unchanged.
            if (AnnotationAttributes.annotationsOf(current) === annotations) {
                return current
            }
            // Any existing annotation attribute is removed first, so at most one remains.
            val existing = AnnotationAttributes.delegate.getValue(AnnotationAttributes.properties[0], current) as AnnotationAttribute?
            if (existing != null) {
                val filtered: AttributeSet
                if (!current.isEmpty()) {
                    val kept = ArrayList<Any?>()
                    for (item in current.items) {
                        if (item != existing) {
                            kept.add(item)
                        }
                    }
                    // A new set is created only when an item was actually removed; otherwise the
                    // input set is reused.
                    if (kept.size != current.items.count()) {
                        filtered = AttributeSetFactory.create(kept)
                    } else {
                        filtered = current
                    }
                } else {
                    filtered = current
                }
                current = filtered
            }
            // The new attribute is added only for a non-empty group; an empty group just clears
            // the old one.
            if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
                // The new attribute wraps the whole group.
                val attribute = AnnotationAttribute(annotations)
                val factory = AttributeSet.factory
                val ref = ClassRefs.factory.classOf(AnnotationAttribute::class.java)
                val key = ref.qualifiedName()!!
                // The slot index comes from the factory, keyed by the qualified name of
                // AnnotationAttribute.
                val index = factory.idFor(key)
                // An occupied slot for this attribute key leaves the set as it is.
                if (current.items.get(index) == null) {
                    if (current.isEmpty()) {
                        // An empty set becomes a one-item set holding just the new attribute.
                        return AttributeSet(ListFactory.singleton(attribute))
                    }
                    // A non-empty set is rebuilt from its items plus the new attribute through
                    // AttributeSetFactory.create.
                    return AttributeSetFactory.create((current.toList() as Collection<*>) + attribute)
                }
            }
            // Reached when the group is empty or the slot was already occupied.
            return current
        }

        /**
         * Builds an attribute set that holds only an annotation attribute for the group.
         */
        @JvmStatic
        fun attributesOf(annotations: AnnotationGroup): AttributeSet {
            // An empty group maps to the shared empty set.
            if (annotations.isEmpty()) {
                return AttributeSet.empty
            }
            val list = ListFactory.singleton(AnnotationAttribute(annotations))
            return AttributeSetFactory.create(list)
        }

// resourceString (with the import only it uses): copy of androidx.compose.ui.res.stringResource (reads LocalConfiguration, then LocalContext.resources.getString)
import android.content.Context
        /**
         * Returns the string for a resource id from the Context provided through the composer,
         * after reading the configuration local.
         */
        @JvmStatic
        fun resourceString(id: Int, composer: UiComposer): String {
            // Reading the configuration ties the looked-up string to configuration changes such as
            // locale.
            composer.consume(AndroidLocals.localConfiguration)
            // The Context comes from the composition local and is cast to Context; getString
            // throws for an id with no string resource.
            return (composer.consume(AndroidLocals.localContext) as Context).resources.getString(id)
        }

