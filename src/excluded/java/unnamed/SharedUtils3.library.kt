// Library-copy roles of unnamed.SharedUtils3, set aside from it; not built.
// Libraries: Compose (runtime, ui-graphics, ui-text, foundation, animation-core), media3, kotlinx-datetime, Gson, Airship,
// kotlin-metadata-jvm, kotlin-reflect, Coil, androidx.core, kotlinx-coroutines. The app's roles nothing calls are in
// SharedUtils3.roles.kt; the class, with the members its callers in the build name, is src/main/java/unnamed/SharedUtils3.kt.
package unnamed

import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Xml
import com.urbanairship.UALog
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import org.xmlpull.v1.XmlPullParserException

// copy of the Compose runtime composable-lambda singleton (ComposableLambdaImpl) that the Material3 copy in UiHelpers.library.java (TextBanner) hands its text; only that library copy reads it
        @JvmField
        val defaultOptions = mt1(83779632, false, dw(26.toByte()))

// copy of androidx.compose.ui.graphics.colorspace.Illuminant (the CIE xy white points C, D50, D60, D65 and D50's XYZ)
        @JvmField
        val whitePointC = WhitePoint(0.31006F, 0.31616F)

        /**
         * These are CIE xy chromaticity pairs. A white point's XYZ follows as X = x / y, Y = 1 and
         * Z = (1 - x - y) / y, which is how referenceWhiteXyz relates to whitePointD50.
         */
        @JvmField
        val whitePointD50 = WhitePoint(0.34567F, 0.3585F)

        @JvmField
        val whitePointD60 = WhitePoint(0.32168F, 0.33767F)

        @JvmField
        val whitePointD65 = WhitePoint(0.31271F, 0.32902F)

        /**
         * Worked from whitePointD50: 0.34567 / 0.3585 ≈ 0.964212 and (1 - 0.34567 - 0.3585) /
         * 0.3585 = 0.29583 / 0.3585 ≈ 0.825188, with Y fixed at 1.
         */
        @JvmField
        val referenceWhiteXyz = floatArrayOf(0.964212F, 1.0F, 0.825188F)

// copy of androidx.media3.extractor.Ac3Util (the AC-3 syncframe tables and getAc3SyncframeSize); its caller is BitstreamExtractor (out, media3's Ac3Reader copy)
        @JvmField
        val blocksPerSyncframe = intArrayOf(
            1, 2, 3, 6
        )

        /**
         * Indexed by the code getFrameSize takes as samplingRate, 0 to 2. Code 3 has no entry, and
         * getFrameSize rejects it.
         */
        @JvmField
        val sampleRates = intArrayOf(48000, 44100, 32000)

        /**
         * Each entry is half of the sampleRates entry at the same index.
         */
        @JvmField
        val lowSampleRates = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelCounts = intArrayOf(
            2, 1, 2, 3, 3, 4, 4, 5
        )

        /**
         * Bit rates in kbit/s, indexed by the frame-size code shifted right by one, so codes 0 to
         * 37 reach the 19 entries.
         */
        @JvmField
        val bitrates = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /**
         * Frame lengths at 44.1 kHz in 16-bit words, on the same index as bitrates. For example,
         * 384 kbit/s over 1536 samples at 44100 Hz is about 835.9 words, stored as 835, and an odd
         * frame-size code adds the extra word in getFrameSize.
         */
        @JvmField
        val frameSizes = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        /**
         * Returns the syncframe size in bytes, or -1 for an index outside the tables. A
         * 1536-sample frame takes bit rate × 4 bytes at 48 kHz and × 6 at 32 kHz, so flags 28 at
         * samplingRate 0 gives 384 × 4 = 1536. At 44.1 kHz, flags 29 gives 2 × (835 + 1) = 1672.
         */
        @JvmStatic
        fun getFrameSize(samplingRate: Int, flags: Int): Int {
            // flags shr 1 must stay below 19, the length of bitrates and frameSizes, so valid
            // flags run from 0 to 37.
            if (samplingRate < 0 || samplingRate >= 3
                || flags < 0 || flags shr 1 >= 19) return -1

            return if (sampleRates[samplingRate] == 44100)
                2 * (frameSizes[flags shr 1] + (flags and 0x1))
            else
                bitrates[flags shr 1] * if (sampleRates[samplingRate] == 32000) 6 else 4
        }

// copy of kotlinx-datetime's format builder (kotlinx.datetime.format: DateTimeFormatBuilder's optional, alternativeParsing and char, and the walk of a format's structures that collects its basic directives); its caller is ObjectConverter (out)
        @JvmStatic
        fun addLabeledAction(builder: nm2, label: String, function: (Any?) -> Unit) {
            // Only j2 builders are handled; any other nm2 goes to n10.p("impossible"). function
            // runs against the object builder.h() returns. What it built (kwDetails.b().a) is
            // wrapped in kw1, paired with label in a t68 and handed to builder.b().a, and
            // collectActions later follows that t68 through its b.
            if (builder is j2) {
                drc.w(1, function)
                val detailsInProgress = builder.b()
                val kwDetails = builder.h()
                function.invoke(kwDetails)
                val kw = kw1(kwDetails.b().a)
                detailsInProgress.a(t68(label, kw))
                return
            }
            n10.p("impossible")
        }

        /**
         * Each alternative runs on its own builder.h() object and becomes one kw1 in conditions,
         * in array order. The main function runs last on another one. rl receives the main kw1
         * first and the list second, which is the order collectActions walks them in.
         */
        @JvmStatic
        fun combineActions(builder: nm2, functions: Array<(Any?) -> Unit>, function: (Any?) -> Unit) {
            if (builder is j2) {
                val details = builder
                val functionsCopy = Arrays.copyOf(functions, functions.size)
                drc.w(1, function)
                val conditions = ArrayList<kw1>(functionsCopy.size)
                for (entry in functionsCopy) {
                    val branch = details.h()
                    entry.invoke(branch)
                    conditions.add(kw1(branch.b().a))
                }
                val thenDetails = details.h()
                function.invoke(thenDetails)
                val thenCondition = kw1(thenDetails.b().a)
                details.b().a(rl(thenCondition, conditions))
                return
            }
            n10.p("impossible")
        }

        /**
         * Walks a format structure depth first and adds each ps0's a to ogActions, so the leaf
         * directives are listed in format order. cz1 nodes, which appendChar creates for literal
         * text, add nothing. kw1 recurses into each element of its a, o4b and t68 recurse into one
         * child, and rl recurses into its a and then each of its b. Any other node type goes to
         * jv2.j().
         */
        @JvmStatic
        fun collectActions(ogActions: og6, node: qj4?) {
            when (node) {
                is ps0 -> {
                    ogActions.add(node.a)
                    return
                }
                is kw1 -> {
                    val iterator = node.a.iterator()
                    while (iterator.hasNext()) {
                        collectActions(ogActions, iterator.next() as et7)
                    }
                    return
                }
                is cz1 -> {
                    return
                }
                is o4b -> {
                    collectActions(ogActions, node.a)
                    return
                }
                is rl -> {
                    collectActions(ogActions, node.a)
                    val iterator = node.b.iterator()
                    while (iterator.hasNext()) {
                        collectActions(ogActions, iterator.next() as qj4)
                    }
                    return
                }
                is t68 -> {
                    collectActions(ogActions, node.b)
                    return
                }
                else -> {
                    jv2.j()
                    return
                }
            }
        }

        /**
         * The builder is cast without a check, so a builder that is not a j2 throws
         * ClassCastException here, unlike the checks in addLabeledAction and combineActions. The
         * character becomes a one-character string wrapped in cz1.
         */
        @JvmStatic
        fun appendChar(builder: nm2, c: Char) {
            val charString = c.toString()
            val details = builder as j2
            details.b().a(cz1(charString))
        }

// copy of Gson's com.google.gson.internal.NumberLimits (parseBigDecimal, checkNumberStringLength)
        @JvmStatic
        fun parseBigDecimal(s: String): BigDecimal {
            // The length check runs before BigDecimal parsing, so an oversized string is rejected
            // without being parsed.
            checkNumberLength(s)
            val big = BigDecimal(s)
            // The limit applies to both signs of the scale. "1e-10000" has scale 10000 and
            // "1e10000" has scale -10000, and both are rejected, while "1e9999" (scale -9999)
            // passes.
            if (Math.abs(big.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: ".plus(s))
            }
            return big
        }

        @JvmStatic
        fun checkNumberLength(str: String) {
            // Strings of up to 10000 characters pass. The message shows only the first 30, which
            // always exist because the string is longer than 10000 here.
            if (str.length > 10000) {
                throw NumberFormatException("Number string too large: " + str.substring(0, 30) + "...")
            }
        }

// copy of Airship's com.urbanairship.push.notifications.ActionButtonGroupsParser (the action button groups of an XML resource) and PrivacyManager.Feature's JSON parse
        @JvmStatic
        fun parseActionButtonGroups(context: Context, xml: XmlResourceParser): LinkedHashMap<String, hu7> {
            // Groups are keyed by id in document order. A later group with the same id replaces
            // the earlier value but keeps its original position in the LinkedHashMap.
            val groups = LinkedHashMap<String, hu7>()
            var groupId: String? = null
            var groupBuilder: gu7? = null
            // Event types: 1 = end of document, 2 = start tag, 3 = end tag.
            while (xml.next() != 1) {
                val eventType = xml.eventType
                val name = xml.name
                if (eventType == 2 && "UrbanAirshipActionButtonGroup" == name) {
                    // getAttributeValue returns null when the attribute is absent. Assigning that
                    // to the non-null String throws NullPointerException, which ends the whole
                    // parse, and loadButtonGroups then returns an empty map. An empty id is only
                    // logged and skipped.
                    val id: String = xml.getAttributeValue(null, "id")
                    if (id.length == 0) {
                        UALog.e("UrbanAirshipActionButtonGroup missing id.")
                        continue
                    }
                    // Each group start replaces groupBuilder and groupId, so buttons go to the
                    // most recently opened group.
                    groupBuilder = gu7(0.toByte())
                    groupId = id
                    continue
                }
                // Until a group with a non-empty id has started, buttons and end tags are ignored.
                if (groupId != null && groupId.length != 0) {
                    if (eventType == 2 && "UrbanAirshipActionButton" == name) {
                        val id: String = xml.getAttributeValue(null, "id")
                        if (id.length == 0) {
                            UALog.e("%s missing id.", "UrbanAirshipActionButton")
                            continue
                        }

                        // Attributes are resolved through the context with de9.a. The TypedArray
                        // is recycled once the button is built, even when no groupBuilder exists
                        // to receive it.
                        val typedArray = context.obtainStyledAttributes(
                            Xml.asAttributeSet(
                                xml
                            ), de9.a
                        )

                        val buttonBuilder = eu7(id)
                        buttonBuilder.a = xml.getAttributeBooleanValue(null, "foreground", true)
                        buttonBuilder.c = typedArray.getResourceId(1, 0)
                        buttonBuilder.e = xml.getAttributeValue(null, "description")

                        // Index 0 is read first as a resource id. Only when that is 0 is the same
                        // index read as a string, so exactly one of b and f is set.
                        val drawable = typedArray.getResourceId(0, 0)
                        if (drawable != 0) {
                            buttonBuilder.b = drawable
                            buttonBuilder.f = null
                        } else {
                            val label = typedArray.getString(0)
                            buttonBuilder.b = 0
                            buttonBuilder.f = label
                        }

                        if (groupBuilder != null) {
                            val actions = buttonBuilder.h as ArrayList<*>
                            val button: fu7
                            // With no entries in h the button gets an empty Bundle. Otherwise a
                            // bundle under "android.wearable.EXTENSIONS" is put on the extender's
                            // f for each entry, and the extras come from extender.a().a.
                            if (actions.isEmpty()) {
                                button = fu7(buttonBuilder, Bundle(0))
                            } else {
                                val extender = xu7(buttonBuilder.c, null, null)
                                for (action in actions) {
                                    val wearableExtras = Bundle()
                                    wearableExtras.putInt("flags", 0)
                                    (extender.f as Bundle).putBundle("android.wearable.EXTENSIONS", wearableExtras)
                                }
                                val extras = extender.a().a
                                button = fu7(buttonBuilder, extras)
                            }
                            groupBuilder.a.add(button)
                        }
                        typedArray.recycle()
                        continue
                    }
                    // A group is stored only at its end tag and only if it has at least one
                    // button. Empty groups are logged and left out.
                    if (eventType == 3 && "UrbanAirshipActionButtonGroup" == name && groupBuilder != null) {
                        val buttons = groupBuilder.a
                        val group = hu7(buttons)
                        if (buttons.toList().isEmpty()) {
                            UALog.e("%s %s missing action buttons.", "UrbanAirshipActionButtonGroup", groupId)
                            continue
                        }
                        groups.put(groupId, group)
                    }
                }
            }

            return groups
        }

        /**
         * Returns null, after logging, on any exception: a value that is not a list, an element
         * that fails r(), or an unknown name all end the same way. Names are lowercased before the
         * lookup in ty8.L, so "ABC" and "abc" match the same feature.
         */
        @JvmStatic
        fun parseFeatures(jsonValue: is5): ty8? {
            return try {
                val jsonList = jsonValue.o()
                val names = jsonList.d.map { (it as is5).r() }
                val features = names.map { name ->
                    ty8.L[name.lowercase()] ?: throw IllegalArgumentException("Invalid feature $name")
                }
                ty8.J.b(ty8.c(features))
            } catch (e: Exception) {
                UALog.e(e, pl8(13.toByte()))
                null
            }
        }

        /**
         * The parser is closed in finally whether parsing succeeds or throws. The four listed
         * exceptions, including the NullPointerException from a missing id, yield an empty map;
         * any other exception reaches the caller.
         */
        @JvmStatic
        fun loadButtonGroups(context: Context, xmlRes: Int): Map<String, hu7> {
            return try {
                val xml = context.resources.getXml(xmlRes)
                try {
                    parseActionButtonGroups(context, xml)
                } finally {
                    xml.close()
                }
            } catch (e: IOException) {
                UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
                emptyMap()
            } catch (e: XmlPullParserException) {
                UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
                emptyMap()
            } catch (e: Resources.NotFoundException) {
                UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
                emptyMap()
            } catch (e: NullPointerException) {
                UALog.e(e, "Failed to parse NotificationActionButtonGroups.")
                emptyMap()
            }
        }

// copy of kotlin-metadata-jvm's kotlin.metadata.jvm.KotlinClassMetadata read
        @JvmStatic
        fun readKotlinMetadata(m: Metadata): vr7? {
            // An empty metadataVersion skips reading altogether and ends in n10.l with the
            // malformed-instance message, then null. The 8 flag of extraInt is passed to c87
            // together with the version.
            if (m.metadataVersion.size != 0) {
                val metadataVersion = c87(m.metadataVersion, (m.extraInt and 8) != 0)
                // When metadataVersion.a(1, 1, 0) is false, a message is assembled through uic.h
                // and null is returned without reading the data.
                val isSupported = metadataVersion.a(1, 1, 0)
                if (!isSupported) {
                    uic.h(
                        metadataVersion, ", ",
                        if (isSupported) "while maximum supported version is " +
                            (if (metadataVersion.f) c87.g else c87.h) +
                            ". To support newer versions, update the kotlin-metadata-jvm library."
                        else "while minimum supported version is 1.1.0 (Kotlin 1.0).",
                        "Provided Metadata instance has version "
                    )
                    return null
                }

                try {
                    // The kind numbers follow the Metadata annotation: 1 class, 2 file facade, 3
                    // synthetic class, 4 multi-file class facade and 5 multi-file class part. Any
                    // other kind gets an n16 built without m.
                    return when (m.kind) {
                        1 -> j16(m)
                        2 -> k16(m)
                        3 -> n16(m)
                        4 -> {
                            // For kind 4, data1 is passed to c80.c and the result is stored on the
                            // l16's l.
                            val list = c80.c(m.data1)
                            xt5(m.metadataVersion)
                            m.extraInt
                            val result = l16()
                            result.l = list
                            result
                        }
                        5 -> m16(m)
                        else -> {
                            val result = n16()
                            xt5(m.metadataVersion)
                            m.extraInt
                            result
                        }
                    }
                } catch (e: Throwable) {
                    // IllegalArgumentException, VirtualMachineError and ThreadDeath are rethrown
                    // unchanged. Every other throwable is wrapped in om2 with the reading message
                    // and the original as its cause.
                    throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath)
                        om2("Exception occurred when reading Kotlin metadata", e)
                    else e
                }
            }
            n10.l("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.")
            return null
        }

// copy of Compose animation-core's spring() defaults (androidx.compose.animation.core.SpringSpec: damping 1, stiffness 1500); its callers are StyleDefaults and ModelSelector.library.java (out)
        // Bits of defaultsMask select the default value for each argument.
        @JvmStatic
        fun createDefaultSpec(unitsPerEm: Float, ascent: Float, descent: Any?, defaultsMask: Int): cjb {
            // For example, defaultsMask 3 gives (1.0, 1500.0, descent) and 7 gives (1.0, 1500.0,
            // null). With mask 0 all three arguments pass through.
            val resolvedUnitsPerEm = if ((defaultsMask and 1) != 0) 1.0F else unitsPerEm
            val resolvedAscent = if ((defaultsMask and 2) != 0) 1500.0F else ascent
            val resolvedDescent = if ((defaultsMask and 4) != 0) null else descent
            return cjb(resolvedUnitsPerEm, resolvedAscent, resolvedDescent)
        }

// copy of Compose animation-core's tween() defaults (androidx.compose.animation.core.TweenSpec, the delay fixed at 90 as its callers pass it); its caller is ComposeSection (out)
        // Bits of defaultsMask select the default value for each argument.
        @JvmStatic
        fun createDefaultAnimationSpec(durationMillis: Int, defaultsMask: Int, easing: df3?): rpc {
            // For example, defaultsMask 5 gives duration 300, delay 90 and ff3.a as the easing.
            // Setting the 2 bit is the only way to get a delay of 0.
            val resolvedDuration = if ((defaultsMask and 1) != 0) 300 else durationMillis
            val delayMillis = if ((defaultsMask and 2) != 0) 0 else 90
            val resolvedEasing = if ((defaultsMask and 4) != 0) ff3.a else easing
            return rpc(resolvedDuration, delayMillis, resolvedEasing)
        }

// copy of kotlin-reflect's generated null-argument report (kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache$1)
        @JvmStatic
        fun throwInvalidArgumentFor(arg: Int) {
            val paramName = when (arg) {
                1 -> "member"
                2, 4, 6, 8 -> "descriptor"
                3 -> "element"
                5 -> "field"
                7 -> "javaClass"
                else -> "fqName"
            }
            val inMethod = when (arg) {
                1, 2 -> "recordMethod"
                3, 4 -> "recordConstructor"
                5, 6 -> "recordField"
                7, 8 -> "recordClass"
                else -> "getClassResolvedFromSource"
            }

            throw IllegalArgumentException(
                String.format(
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    paramName,
                    "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1",
                    inMethod
                )
            )
        }

// copy of androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (the pinnable item provided as LocalPinnableContainer); its caller is LazyItemProviderWrapper (out)
        @JvmStatic
        fun ProvideStateValue(token: Any?, value: Int, counter: j96, value1: mt1, composer: nr4, i: Int) {
            // Bit 0 of i forces execution, and each parameter owns three bits (token from 2, value
            // from 16, counter from 128, value1 from 1024). Where the caller left a parameter's
            // bits at 0, its state is computed here as 4 × 8^k when changed and 2 × 8^k when
            // unchanged.
            composer.startRestartGroup(872548579)
            var dirty = i
            if ((i and 6) == 0) {
                dirty = (if (composer.changedInstance(token)) 4 else 2) or i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(counter)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(value1)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit of each parameter's slot. Skipping is allowed only
            // when the result equals 1170 (2 + 16 + 128 + 1024), that is, all four parameters are
            // known unchanged and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val invalid = composer.changed(token) or composer.changed(counter)
                var remembered = composer.rememberedValue()
                val empty = nr4.Empty
                // The h96 holder is recreated when token or counter changes, or when nothing is
                // remembered yet. value is written onto it on every execution.
                if (invalid || remembered === empty) {
                    remembered = h96(token, counter)
                    composer.updateRememberedValue(remembered)
                }
                val stateValueHolder = remembered as h96
                stateValueHolder.c = value
                val parentState = stateValueHolder.g
                val local = wj8.a
                val parent = composer.consume(local) as h96?
                val previousSnapshot = kg9.q()
                val readObserver = previousSnapshot?.e()
                val snapshot = kg9.x(previousSnapshot)
                try {
                    // When the consumed parent differs from the stored one, the stored parent is
                    // replaced. If d is positive, b() is called on the previous parent and a() on
                    // the new one before e records the new parent.
                    if (parent !== parentState.value as h96?) {
                        parentState.value = parent
                        if (stateValueHolder.d > 0) {
                            val previousParent = stateValueHolder.e
                            if (previousParent != null) {
                                previousParent.b()
                            }
                            if (parent != null) {
                                parent.a()
                            }
                            stateValueHolder.e = parent
                        }
                    }
                } finally {
                    // kg9.G receives the snapshot objects captured before the try. It runs in
                    // finally, so it also runs if the parent swap throws.
                    kg9.G(previousSnapshot, snapshot, readObserver)
                }
                val holderChanged = composer.changed(stateValueHolder)
                var effect = composer.rememberedValue()
                if (holderChanged || effect === empty) {
                    // The effect lambda is remembered per holder and recreated only when the
                    // holder changes.
                    effect = vl4(stateValueHolder, 15.toByte())
                    composer.updateRememberedValue(effect)
                }
                c41.J(stateValueHolder, effect as (Any?) -> Unit, composer)
                // (dirty shr 6) and 0x70 moves value1's three bits from the 1024 slot down to the
                // 16 slot of this call. For example, dirty containing 2048 gives 32, which
                // combined with 8 gives 40.
                drc.d(local.a(stateValueHolder), value1, composer, ((dirty shr 6) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart scope keeps the original arguments and the caller's i, not dirty, so
                // a recomposition re-enters this function with the same inputs.
                scope.d = i96(
                    token,
                    value,
                    counter,
                    value1,
                    i
                )
            }
        }

// copy of androidx.compose.foundation's Modifier.background (a brush, and a colour in a shape); the build's callers use the library's (BackgroundModifiers)
        @JvmStatic
        fun withClip(ab: ab7, baseColor: le6): ab7 {
            // Both builders add a gp0 through ab.d. This one passes offset 0, baseColor and the
            // fixed tj5.c, tagged 1; withOffsetPx passes its offset, no colour and function,
            // tagged 2.
            val shape = tj5.c
            return ab.d(gp0(0L, baseColor, shape, 1))
        }

        @JvmStatic
        fun withOffsetPx(ab: ab7, offset: Long, function: vza): ab7 {
            return ab.d(gp0(offset, null, function, 2))
        }

// copy of kotlin-reflect's Java class members (kotlin.reflect.jvm.internal: a Java class's methods, and a scope's declared or inherited members)
        @JvmStatic
        fun getJavaMethods(klass: qv5): List<gn5>? {
            // Only classes for which j0() is null are handled; any other reaches r28.o with the
            // "Should be called only for Java classes" message and returns null. Annotation
            // classes give an empty list. Otherwise static and synthetic declared methods are
            // skipped, and the rest keep the order getDeclaredMethods returns, which the JVM does
            // not fix.
            val descriptor = klass.j0()
            val jClass = klass.e
            if (descriptor == null) {
                if (jClass.isAnnotation) {
                    return emptyList()
                }
                val declaredMethods = jClass.declaredMethods
                val methods = ArrayList<gn5>()
                for (member in declaredMethods) {
                    val function = if (!Modifier.isStatic(member.modifiers) && !member.isSynthetic)
                        gn5(klass, member, ma1.d, iv5.k)
                    else null
                    if (function != null) {
                        methods.add(function)
                    }
                }
                return methods
            }
            r28.o(klass, "Should be called only for Java classes: ")
            return null
        }

        @JvmStatic
        fun getDeclaredMembers(klass: qv5, scope: b47, memberKind: q37): Collection<h03> {
            // A descriptor qualifies only if it is an la1 whose r() is not i23.h. The kind test
            // compares two booleans: with DECLARED only descriptors whose S() is not 2 are kept,
            // and with any other memberKind only those whose S() is 2.
            val visitor = rv5(klass, 0.toByte())
            val descriptors = y89.m(scope, null, 3) as Iterable<vo2>
            val members = ArrayList<h03>()
            for (descriptor in descriptors) {
                var member: h03? = null
                if (descriptor is la1) {
                    if (descriptor.r() != i23.h) {
                        val isNotKindTwo = descriptor.S() != 2
                        val isDeclared = memberKind == q37.DECLARED
                        if (isNotKindTwo == isDeclared) {
                            member = descriptor.Z0(visitor, Unit) as h03
                        }
                    }
                }
                if (member != null) {
                    members.add(member)
                }
            }
            // toList copies the result, so the returned collection is separate from the list built
            // here.
            return members.toList()
        }

// copy of Coil's coil3.request getExtra (ImageRequest.getExtra: its extras, then its defaults' extras, then the key's default; Options.getExtra)
        @JvmStatic
        fun getValueOrDefault(ba: ba5, z: z04): Any? {
            // A stored null and a missing key look the same here, so both fall through to ba.t.n.a
            // and then to z.d.
            val value = ba.r.a[z]
            return if (value == null) {
                ba.t.n.a[z] ?: z.d
            } else value
        }

        @JvmStatic
        fun getOrDefaultValue(x: x68, z: z04): Any? {
            // The same lookup with a single map: a missing or null entry in x.j.a yields z.d.
            return x.j.a[z] ?: z.d
        }

// copy of Compose ui-text's offset for a position in a TextLayoutResult (above the text 0, below it the text's length)
        @JvmStatic
        fun getTextOffset(position: Long, layoutResult: a8c): Int {
            // The low 32 bits of position are read as the float y. A y at or below zero returns 0,
            // and one at or past multiParagraph.e returns the text length. Only a y in between
            // reaches multiParagraph.g with the whole position, and so does NaN, which fails both
            // comparisons.
            val yBits = (position and 0xffffffffL).toInt()
            if (Float.fromBits(yBits) <= 0.0F) {
                return 0
            }
            val y = Float.fromBits(yBits)
            val multiParagraph = layoutResult.b
            if (y >= multiParagraph.e) {
                return layoutResult.a.a.e.length
            }
            return multiParagraph.g(position)
        }

// copy of androidx.core.os.BundleCompat.getParcelable
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, s: String, c: Class<*>): Any? {
            // From API 34 the lookup goes through m6.e with c. Below that the value is read
            // untyped and returned only if it is an instance of c, so a missing key or a value of
            // the wrong type gives null instead of a ClassCastException.
            return if (Build.VERSION.SDK_INT >= 34) {
                m6.e(bundle, s, c)
            } else {
                val value: Parcelable? = bundle.getParcelable(s)
                if (c.isInstance(value)) value else null
            }
        }

// copy of kotlinx.coroutines' handleUncaughtCoroutineException (CoroutineExceptionHandlerImpl)
        @JvmStatic
        fun handleCoroutineException(thrown: Throwable, context: CoroutineContext) {
            // Every handler in wa2.a is tried in its own try, so one failing handler does not stop
            // the rest. A handler's failure goes to the current thread's uncaught-exception
            // handler, wrapped in a RuntimeException with thrown suppressed, unless the handler
            // rethrew thrown itself.
            for (handler in wa2.a) {
                try {
                    handler.e0(thrown, context)
                } catch (e2: Throwable) {
                    val merged = if (thrown === e2) thrown else {
                        val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e2)
                        wrapped.addSuppressed(thrown)
                        wrapped
                    }
                    val currentThread = Thread.currentThread()
                    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                    try {
                        uncaughtExceptionHandler.uncaughtException(currentThread, merged)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            try {
                // g43 built from context is attached to thrown as a suppressed exception before
                // thrown goes to the thread's handler. A failure while attaching it is ignored.
                thrown.addSuppressed(g43(context))
            } catch (ignored: Throwable) {
            }

            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            try {
                // thrown reaches the thread's handler last, after every handler in wa2.a has run.
                // Any exception from that handler is swallowed.
                uncaughtExceptionHandler.uncaughtException(currentThread, thrown)
            } catch (ignored: Throwable) {
            }
        }

// copy of Compose animation-core's infiniteRepeatable() defaults (androidx.compose.animation.core.InfiniteRepeatableSpec: Restart, start offset 0)
        @JvmStatic
        fun createRestartState(sd: sd3, defaultsMask: Int): rd5 {
            // The repeat mode and the start offset are fixed; only sd comes from the caller.
            val repeatMode = hs9.Restart
            return rd5(sd, repeatMode, 0L)
        }

// copy of Compose animation-core's keyframes() (androidx.compose.animation.core.KeyframesSpec from its KeyframesSpecConfig; NotificationComposer, out, builds the same two)
        @JvmStatic
        fun buildConfig(function: (ry5) -> Unit): sy5 {
            // Each call makes one new ry5. function runs on it to completion before sy5 is built
            // from it.
            val builder = ry5()
            function.invoke(builder)
            return sy5(builder)
        }
