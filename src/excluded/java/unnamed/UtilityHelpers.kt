package unnamed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkDatabase
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import com.urbanairship.UALog
import com.urbanairship.push.PushMessage
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.io.StringReader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.GeneralSecurityException
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextItemDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageSourceResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Result

abstract class UtilityHelpers {

    /**
     * The global index is mapped into its interval. An interval starting at 10 sees index 13 as
     * local index 3.
     */
    open fun getContentType(index: Int): Any? {
        val interval = getIntervals().get(index)
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    /**
     * Falls back to a key built from the global index when the interval has no key function or it
     * returns null, so fallback keys never clash across intervals.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().get(index)
        val localIndex = index - interval.startIndex
        val key = interval.value.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return DefaultLazyKey(index)
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseKeyFormat(byteString: ByteString): MessageLite

    /**
     * Rejects an unusable key format by throwing GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    abstract fun validateKeyFormat(keyFormat: MessageLite)

    abstract fun createKey(keyFormat: MessageLite): MessageLite

    abstract fun getIntervals(): IntervalList

    abstract fun keyFormats(): Map<*, *>

    companion object {
        // Guards the stored application locales file.
        @JvmField
        val LOCALES_LOCK = Any()

        // These instances are created once with the class, so every use shares the same object.
        @JvmField
        val LAMBDA_MINUS_1528857098 = ComposableLambda(-1528857098, false, ContentLambda(18.toByte()))

        @JvmField
        val LAMBDA_1448549071 = ComposableLambda(1448549071, false, ItemContentLambda(6.toByte()))

        @JvmField
        val LAMBDA_457997934 = ComposableLambda(457997934, false, ItemContentLambda(7.toByte()))

        @JvmField
        val LAMBDA_MINUS_1593412167 = ComposableLambda(-1593412167, false, ContentLambda(19.toByte()))

        @JvmField
        val LAMBDA_863524706 = ComposableLambda(863524706, false, ContentLambda(20.toByte()))

        @JvmField
        val LAMBDA_764838017 = ComposableLambda(764838017, false, ContentLambda(21.toByte()))

        @JvmField
        val LAMBDA_612579784 = ComposableLambda(612579784, false, ItemContentLambda(8.toByte()))

        @JvmField
        val LAMBDA_MINUS_1208444134 = ComposableLambda(-1208444134, false, ContentLambda(22.toByte()))

        // This shared empty array serves as the lower bounds of resolved upper-bounded wildcards.
        @JvmField
        val EMPTY_TYPE_ARRAY: Array<Type> = arrayOf()

        @JvmField
        val PRESET_LAMBDA = PresetLambda(19.toByte())

        @JvmField
        val PRESET_CALLBACK = PresetCallback(2.toByte())

        @JvmField
        val MOTION_PHOTO_ATTRIBUTE_NAMES = arrayOf(
            "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
        )

        @JvmField
        val PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
        )

        @JvmField
        val MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

        @JvmField
        val PRESET_FACTORY = PresetFactory(18.toByte())

        // A LAZY start keeps block in the coroutine to run when it is first started, while other
        // modes start it immediately.
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart,
            block: Function2<Any?, Any?, Any?>,
        ): StandaloneCoroutine {
            val newContext = CoroutineContexts.newCoroutineContext(scope, context)
            val coroutine: StandaloneCoroutine = if (start === CoroutineStart.LAZY) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true, true)
            }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Bit 1 of defaults replaces context with EmptyCoroutineContext. Bit 2 forces DEFAULT
        // start, and without it start must be non-null.
        @JvmStatic
        fun launchWithDefaults(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<Any?, Any?, Any?>,
            defaults: Int,
        ): StandaloneCoroutine {
            return launch(
                scope,
                if ((defaults and 1) != 0) EmptyCoroutineContext else context,
                if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!,
                block
            )
        }

        // Capacity is n + 5 + n/10, computed as Long and saturated to Int. For example, 20
        // elements reserve 27 slots.
        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            val arraySize = elements.size
            CollectPreconditions.checkNonnegative(arraySize, "arraySize")
            val capacity = Ints.saturatedCast(arraySize + 5L + arraySize / 10)
            val list = ArrayList<Any?>(capacity)
            Collections.addAll(list, *elements)
            return list
        }

        // Reads every NotificationChannel start tag to the end of the document. An entry lacking
        // name, id or importance (read as -1 when absent) is logged and skipped, not thrown.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseNotificationChannels(context: Context, parser: XmlResourceParser): ArrayList<NotificationChannelCompat> {
            val channels = ArrayList<NotificationChannelCompat>()
            while (XmlPullParser.END_DOCUMENT != parser.next()) {
                if (XmlPullParser.START_TAG == parser.eventType && "NotificationChannel" == parser.name) {
                    val attributeSet = Xml.asAttributeSet(parser)
                    val configParser = AttributeSetConfigParser(context, Objects.requireNonNull(attributeSet))
                    val name = configParser.getString("name")
                    val id = configParser.getString("id")
                    val importance = configParser.getInt("importance", -1)
                    var soundResId = 0
                    if (!name.isNullOrEmpty() && !id.isNullOrEmpty() && importance != -1) {
                        val channel = NotificationChannelCompat(importance, id, name)
                        channel.bypassDnd = configParser.getBoolean("can_bypass_dnd", false)
                        channel.showBadge = configParser.getBoolean("can_show_badge", true)
                        channel.showLights = configParser.getBoolean("should_show_lights", false)
                        channel.shouldVibrate = configParser.getBoolean("should_vibrate", false)
                        channel.description = configParser.getString("description")
                        channel.group = configParser.getString("group")
                        // light_color is tried first as a resource reference and then as a literal
                        // colour string. Color.parseColor throws IllegalArgumentException on an
                        // unknown string, and an absent attribute gives 0.
                        val lightColorResId = (configParser.attributeSet as AttributeSet)
                            .getAttributeResourceValue(null, "light_color", 0)
                        val color: Int
                        if (lightColorResId != 0) {
                            color = (configParser.context as Context).getColor(lightColorResId)
                        } else {
                            val colorString = configParser.getString("light_color")
                            color = if (!colorString.isNullOrEmpty()) Color.parseColor(colorString) else 0
                        }
                        channel.lightColor = color
                        channel.lockscreenVisibility = configParser.getInt("lockscreen_visibility", -1000)
                        // Sound is tried as a resource reference, then as a raw resource name.
                        // getIdentifier returns 0 for an unknown name, which falls through to
                        // treating the value as a literal URI.
                        val soundAttribute = attributeSet.getAttributeResourceValue(null, "sound", 0)
                        if (soundAttribute != 0) {
                            soundResId = soundAttribute
                        } else {
                            val soundName = attributeSet.getAttributeValue(null, "sound")
                            if (soundName != null) {
                                soundResId = context.resources.getIdentifier(soundName, "raw", context.packageName)
                            }
                        }
                        if (soundResId != 0) {
                            channel.sound = Uri.parse(
                                "android.resource://" + context.packageName + "/raw/"
                                    + context.resources.getResourceEntryName(soundResId)
                            )
                        } else {
                            val sound = configParser.getString("sound")
                            if (!sound.isNullOrEmpty()) {
                                channel.sound = Uri.parse(sound)
                            }
                        }
                        val vibrationPattern = configParser.getString("vibration_pattern")
                        if (!vibrationPattern.isNullOrEmpty()) {
                            // The pattern is comma-separated longs, and trailing empty pieces are
                            // dropped, so "0,100,200," gives three values. Pieces are not trimmed,
                            // so "0, 100" throws NumberFormatException.
                            channel.vibrationPattern = Regex(",").split(vibrationPattern)
                                .dropLastWhile { it.isEmpty() }
                                .map { it.toLong() }
                                .toLongArray()
                        }
                        channels.add(channel)
                        // Skips the error log that follows, which is reached only by invalid
                        // entries.
                        continue
                    }
                    UALog.e("Invalid notification channel. Missing name ($name), id ($id), or importance ($importance)")
                }
            }
            return channels
        }

        // The first event after the document start must be the x:xmpmeta start tag, or a
        // malformed-container error is thrown. Any rdf:Description lacking a motion photo flag of
        // exactly 1 makes the whole result null.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseMotionPhotoDescription(xmpString: String): MotionPhotoDescription? {
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(xmpString))
            parser.next()
            if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
                throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
            }
            var containerItems: AbstractCollection<*> = RegularImmutableList.EMPTY
            // -9223372036854775807 marks an unset timestamp.
            var presentationTimestampUs = -9223372036854775807L
            do {
                parser.next()
                if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
                    var motionPhotoFlag: String? = null
                    for (attributeName in MOTION_PHOTO_ATTRIBUTE_NAMES) {
                        motionPhotoFlag = XmlPullParserUtil.getAttributeValue(parser, attributeName)
                        if (motionPhotoFlag != null) {
                            break
                        }
                    }
                    // A non-numeric flag throws NumberFormatException out of this method.
                    if (motionPhotoFlag == null || motionPhotoFlag.toInt() != 1) {
                        return null
                    }
                    presentationTimestampUs = -9223372036854775807L
                    // Attribute name arrays are checked in order, and the first one present wins.
                    // A timestamp of -1 is treated the same as unset.
                    for (attributeName in PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES) {
                        val value = XmlPullParserUtil.getAttributeValue(parser, attributeName) ?: continue
                        val timestampUs = value.toLong()
                        presentationTimestampUs = if (timestampUs != -1L) timestampUs else -9223372036854775807L
                        break
                    }
                    containerItems = RegularImmutableList.EMPTY
                    for (attributeName in MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES) {
                        val value = XmlPullParserUtil.getAttributeValue(parser, attributeName) ?: continue
                        // The micro video offset yields a JPEG primary item plus an MP4 item whose
                        // first (length) field holds the offset.
                        val items = arrayOfNulls<Any>(2)
                        val videoOffset = value.toLong()
                        items[0] = ContainerItem(0L, 0L, "image/jpeg")
                        items[1] = ContainerItem(videoOffset, 0L, "video/mp4")
                        containerItems = ImmutableList.asImmutableList(items)
                        break
                    }
                } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
                    // A directory element replaces any items built from the offset attribute, so
                    // the last one parsed wins.
                    containerItems = parseContainerItems(parser, "Container", "Item")
                } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
                    containerItems = parseContainerItems(parser, "GContainer", "GContainerItem")
                }
            } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"))
            // Null is returned when no items were found, even if the flag was 1.
            if (!containerItems.isEmpty()) {
                return MotionPhotoDescription(presentationTimestampUs, containerItems, 5.toByte())
            }
            return null
        }

        // Reads items until the directory end tag. Item tags take containerPrefix and attributes
        // take itemPrefix, with Length and Padding defaulting to 0. One item without Mime or
        // Semantic discards the whole directory as empty.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseContainerItems(parser: XmlPullParser, containerPrefix: String, itemPrefix: String): RegularImmutableList<*> {
            CollectPreconditions.checkNonnegative(4, "initialCapacity")
            var contents = arrayOfNulls<Any>(4)
            val itemTag = containerPrefix + ":Item"
            val directoryTag = containerPrefix + ":Directory"
            var size = 0
            do {
                parser.next()
                if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
                    val mimeAttribute = itemPrefix + ":Mime"
                    val semanticAttribute = itemPrefix + ":Semantic"
                    val lengthAttribute = itemPrefix + ":Length"
                    val paddingAttribute = itemPrefix + ":Padding"
                    val mime = XmlPullParserUtil.getAttributeValue(parser, mimeAttribute)
                    val semantic = XmlPullParserUtil.getAttributeValue(parser, semanticAttribute)
                    val length = XmlPullParserUtil.getAttributeValue(parser, lengthAttribute)
                    val padding = XmlPullParserUtil.getAttributeValue(parser, paddingAttribute)
                    if (mime == null || semantic == null) {
                        return RegularImmutableList.EMPTY
                    }
                    val item = ContainerItem(
                        if (length != null) length.toLong() else 0L,
                        if (padding != null) padding.toLong() else 0L,
                        mime
                    )
                    val newSize = size + 1
                    val capacity = ImmutableCollectionBuilder.expandedCapacity(contents.size, newSize)
                    if (capacity > contents.size) {
                        contents = Arrays.copyOf(contents, capacity)
                    }
                    contents[size] = item
                    size = newSize
                }
            } while (!XmlPullParserUtil.isEndTag(parser, directoryTag))
            // Passing size excludes the unused spare slots left by capacity growth.
            return ImmutableList.asImmutableList(contents, size)
        }

        // Holding LOCALES_LOCK keeps this write or delete from interleaving with
        // readApplicationLocales. An empty locales string deletes the record file instead of
        // writing it.
        @JvmStatic
        fun persistApplicationLocales(context: Context, locales: String) {
            synchronized(LOCALES_LOCK) {
                if (locales != "") {
                    // Mode 0 is private and overwrites the file. If it cannot be opened, the call
                    // logs and returns without storing anything.
                    val stream = try {
                        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
                    } catch (e: FileNotFoundException) {
                        Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                        )
                        return
                    }
                    val serializer = Xml.newSerializer()
                    try {
                        serializer.setOutput(stream, null)
                        serializer.startDocument("UTF-8", true)
                        serializer.startTag(null, "locales")
                        serializer.attribute(null, "application_locales", locales)
                        serializer.endTag(null, "locales")
                        serializer.endDocument()
                    } catch (e: Exception) {
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e)
                    } finally {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            // Closing failures are ignored.
                        }
                    }
                    return
                }
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
        }

        // A new handle is made on first composition or when the current view changes. The
        // disposable effect is keyed on the handle, so replacing it disposes the old one. The two
        // remembered slots are read positionally and must stay in this order.
        @JvmStatic
        fun rememberViewHandle(onRelease: Function0<*>, composer: ComposerImpl, changed: Int): ViewHandle {
            val view = composer.consume(AndroidCompositionLocals.LocalView) as View
            val viewChanged = composer.changed(view)
            var handle = composer.rememberedValue()
            val empty = Composer.Empty
            if (viewChanged || handle === empty) {
                handle = ViewHandle(view, null, onRelease)
                composer.updateRememberedValue(handle)
            }
            val viewHandle = handle as ViewHandle
            val handleChanged = composer.changedInstance(viewHandle)
            var effect = composer.rememberedValue()
            if (handleChanged || effect === empty) {
                effect = DisposableEffectLambda(viewHandle, 3.toByte())
                composer.updateRememberedValue(effect)
            }
            Effects.DisposableEffect(viewHandle, effect as Function1<*, *>, composer)
            return viewHandle
        }

        // A missing file gives "". Only the first locales element's attribute is read, and parse
        // or I/O errors are logged and leave "".
        @JvmStatic
        fun readApplicationLocales(context: Context): String {
            synchronized(LOCALES_LOCK) {
                var locales = ""
                val stream = try {
                    context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                } catch (e: FileNotFoundException) {
                    return ""
                }
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(stream, "UTF-8")
                    val depth = parser.depth
                    while (true) {
                        val type = parser.next()
                        // Stops at the end of the document or when leaving the starting depth.
                        if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) {
                            break
                        }
                        if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || parser.name != "locales") {
                            continue
                        }
                        locales = parser.getAttributeValue(null, "application_locales")
                        break
                    }
                } catch (e: XmlPullParserException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } catch (e: IOException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        // Closing failures are ignored.
                    }
                }
                // An empty result deletes the file, so an unreadable record does not linger.
                if (locales.isEmpty()) {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                }
                return locales
            }
        }

        // Resolves type variables inside toResolve against the concrete context type.
        // visitedTypeVariables both memoizes and breaks cycles: a variable is marked with
        // Void.TYPE while in progress, and meeting it again returns the variable itself,
        // unresolved. Only the first variable of a chain records the final result.
        @JvmStatic
        fun resolve(
            context: Type?,
            contextRawType: Class<*>,
            toResolve: Type?,
            visitedTypeVariables: HashMap<TypeVariable<*>, Type?>,
        ): Type? {
            var resolving: TypeVariable<*>? = null
            var current: Type? = toResolve
            while (true) {
                if (current is TypeVariable<*>) {
                    val typeVariable: TypeVariable<*> = current
                    val previouslyResolved = visitedTypeVariables[typeVariable]
                    val voidType = Void.TYPE
                    if (previouslyResolved != null) {
                        // Void marks a variable whose resolution is still in progress.
                        return if (previouslyResolved === voidType) current else previouslyResolved
                    }
                    visitedTypeVariables[typeVariable] = voidType
                    if (resolving == null) {
                        resolving = typeVariable
                    }
                    val genericDeclaration = typeVariable.genericDeclaration
                    val declaredByRaw = if (genericDeclaration is Class<*>) genericDeclaration else null
                    if (declaredByRaw != null) {
                        // A variable declared by a class is looked up in the generic form of that
                        // class as seen from context. If that form is not parameterized (a raw
                        // supertype), the variable stays as it is.
                        val declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw)
                        if (declaredBy is ParameterizedType) {
                            val typeParameters = declaredByRaw.typeParameters
                            var index = 0
                            while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                                index++
                            }
                            // A variable missing from its own declaration's parameters makes this
                            // throw rather than guess an index.
                            if (index == typeParameters.size) {
                                ExceptionHelpers.throwNoSuchElement()
                                return null
                            }
                            current = declaredBy.actualTypeArguments[index]
                        }
                    }
                    // If nothing replaced the variable, it cannot be resolved further. Otherwise
                    // loop again, because the actual argument may itself be a type variable. For
                    // example, B<X> extends A<X> resolves A's T to X, then X to B's argument.
                    if (current === typeVariable) {
                        break
                    }
                    continue
                }
                if (current is Class<*> && current.isArray) {
                    val original: Class<*> = current
                    val componentType = original.componentType
                    val newComponentType = resolve(context, contextRawType, componentType, visitedTypeVariables)
                    // Array types are rebuilt only when the component changed, so an input that
                    // needs no change comes back as the same object.
                    current = if (Objects.equals(componentType, newComponentType)) {
                        original
                    } else {
                        GenericArrayTypeImpl(newComponentType)
                    }
                } else if (current is GenericArrayType) {
                    val original: GenericArrayType = current
                    val componentType = original.genericComponentType
                    val newComponentType = resolve(context, contextRawType, componentType, visitedTypeVariables)
                    if (!Objects.equals(componentType, newComponentType)) {
                        current = GenericArrayTypeImpl(newComponentType)
                    }
                } else if (current is ParameterizedType) {
                    val original: ParameterizedType = current
                    val ownerType = original.ownerType
                    val newOwnerType = resolve(context, contextRawType, ownerType, visitedTypeVariables)
                    val ownerUnchanged = Objects.equals(newOwnerType, ownerType)
                    // The arguments array is copied on the first change only, which leaves the
                    // original untouched and avoids any copy when nothing resolves.
                    var typeArguments: Array<Type?> = original.actualTypeArguments
                    val length = typeArguments.size
                    var argumentsCopied = false
                    for (t in 0 until length) {
                        val resolvedTypeArgument = resolve(context, contextRawType, typeArguments[t], visitedTypeVariables)
                        if (!Objects.equals(resolvedTypeArgument, typeArguments[t])) {
                            if (!argumentsCopied) {
                                typeArguments = typeArguments.clone()
                                argumentsCopied = true
                            }
                            typeArguments[t] = resolvedTypeArgument
                        }
                    }
                    if (!ownerUnchanged || argumentsCopied) {
                        val rawType = original.rawType as Class<*>
                        current = ParameterizedTypeImpl(newOwnerType, rawType, typeArguments)
                    }
                } else if (current is WildcardType) {
                    val original: WildcardType = current
                    val originalLowerBound = original.lowerBounds
                    val originalUpperBound = original.upperBounds
                    // Only single-bound wildcards are resolved. A "? super X" keeps Object as its
                    // upper bound, and bounds are compared by identity, not equals.
                    if (originalLowerBound.size == 1) {
                        val lowerBound = resolve(context, contextRawType, originalLowerBound[0], visitedTypeVariables)
                        if (lowerBound !== originalLowerBound[0]) {
                            // A bound that resolves to a wildcard is flattened by taking that
                            // wildcard's own bounds, so wildcards never nest.
                            val lowerBounds: Array<Type?> = if (lowerBound is WildcardType) {
                                lowerBound.lowerBounds
                            } else {
                                arrayOf(lowerBound)
                            }
                            current = WildcardTypeImpl(arrayOf<Type>(Any::class.java), lowerBounds)
                        }
                    } else if (originalUpperBound.size == 1) {
                        val upperBound = resolve(context, contextRawType, originalUpperBound[0], visitedTypeVariables)
                        if (upperBound !== originalUpperBound[0]) {
                            val upperBounds: Array<Type?> = if (upperBound is WildcardType) {
                                upperBound.upperBounds
                            } else {
                                arrayOf(upperBound)
                            }
                            current = WildcardTypeImpl(upperBounds, EMPTY_TYPE_ARRAY)
                        }
                    }
                }
                break
            }
            if (resolving != null) {
                visitedTypeVariables[resolving] = current
            }
            return current
        }

        // Resumes delegate with the task's result, taking the state once and turning an
        // exceptional state into a failed Result.
        @JvmStatic
        fun resumeDispatchedTask(task: DispatchedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            // On the undispatched path, the continuation's thread context is installed before
            // resuming and restored afterwards.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation
                val continuation = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = continuation.context
                val oldValue = ThreadContexts.updateThreadContext(context, countOrElement)
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // When an undispatched completion exists, the context is restored here only if
                    // clearThreadContext reports that it is still this frame's to restore.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restoreThreadContext(context, oldValue)
                    }
                }
                return
            }
            delegate.resumeWith(result)
        }

        // Returns non-Typeface values untouched. Bit 1 of synthesis allows faking weight and bit 2
        // allows faking style.
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any,
            font: FontDescriptor,
            requestedWeight: FontWeight,
            requestedStyle: Int,
        ): Any {
            if (typeface !is Typeface) {
                return typeface
            }
            val synthesizeWeight: Boolean
            // Weight is only ever synthesized upward to bold. A W400 font asked for W700 is
            // emboldened, but the same font asked for W300 is left alone, as is any request below
            // W600.
            if ((synthesis and 1) != 0 && font.weight != requestedWeight) {
                val boldWeight = FontWeight.W600
                synthesizeWeight = requestedWeight.compareTo(boldWeight) >= 0 && font.weight.weight < boldWeight.weight
            } else {
                synthesizeWeight = false
            }
            val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != font.style
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Below API 28 only the four Typeface style flags can be applied, so any synthesized
            // weight becomes plain BOLD.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && requestedStyle == 1
                val style = if (italic && synthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (synthesizeWeight) {
                    Typeface.BOLD
                } else if (italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                return Typeface.create(typeface, style)
            }
            // From API 28 the exact requested weight is used, and a requestedStyle of 1 is treated
            // as italic.
            val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.style == 1
            return Api28Impl.createTypeface(typeface, weight, italic)
        }

        // Enums are mapped by ordinal, so reordering the response enums changes the mapping
        // silently, and an unknown ordinal throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toRichTextItem(response: RichTextItemDataResponse): RichTextItem {
            val text = response.text
            val attributes = response.attributes.map { attributeResponse ->
                val type = when (attributeResponse.attribute.ordinal) {
                    0 -> RichTextAttributeType.BOLD
                    1 -> RichTextAttributeType.ITALIC
                    2 -> RichTextAttributeType.LINK
                    3 -> RichTextAttributeType.BOLD_ITALIC
                    4 -> RichTextAttributeType.HEADING
                    5 -> RichTextAttributeType.CROSSHEAD
                    6 -> RichTextAttributeType.SUBHEADING
                    else -> throw NoWhenBranchMatchedException()
                }
                val range = attributeResponse.range
                val startIndex = range.startIndex
                val length = range.length
                val textRange = RichTextRange(startIndex, length)
                val link = attributeResponse.link
                var sportLink: SportLink? = null
                if (link != null) {
                    sportLink = toLink(link)
                }
                RichTextAttribute(type, textRange, sportLink)
            }
            return RichTextItem(text, attributes)
        }

        @JvmStatic
        fun toBadge(response: SportBadgeResponse): SportBadge {
            val type = when (response.type.ordinal) {
                0 -> SportBadgeType.AUDIO_BADGE
                1 -> SportBadgeType.LIVE_BADGE
                2 -> SportBadgeType.VIDEO_BADGE
                else -> throw NoWhenBranchMatchedException()
            }
            var badgeBrand: SportBadgeBrand? = null
            val brand = response.brand
            if (brand != null) {
                badgeBrand = when (brand.ordinal) {
                    0 -> SportBadgeBrand.DEFAULT
                    1 -> SportBadgeBrand.SPORT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val duration = response.duration
            val text = response.text
            return SportBadge(type, badgeBrand, duration, text)
        }

        @JvmStatic
        fun toImageSource(response: SportImageSourceResponse): SportImageSource {
            return SportImageSource(response.url, response.aspectRatio, response.expectsWidth, response.supportedWidths)
        }

        @JvmStatic
        fun toLink(response: SportLinkResponse): SportLink {
            val id = response.id
            val destination = when (response.destination.ordinal) {
                0 -> SportLinkDestination.INDEX
                1 -> SportLinkDestination.ARTICLE
                2 -> SportLinkDestination.WEB
                3 -> SportLinkDestination.GALLERY
                4 -> SportLinkDestination.EXTERNAL
                5 -> SportLinkDestination.MEDIA_ARTICLE
                6 -> SportLinkDestination.MEDIA_TEXTUAL_ARTICLE
                7 -> SportLinkDestination.PORTRAIT_VIDEO
                else -> throw NoWhenBranchMatchedException()
            }
            // Null providers give null analytics, while an empty list gives analytics with no
            // providers.
            val providers = response.providers
            val analytics = if (providers != null) {
                SportAnalytics(providers.map { AnalyticsProvider(it.type, it.labels) })
            } else {
                null
            }
            val articleId = response.articleId
            val shareUrl = response.shareUrl
            val metadata = response.metadata
            val sportMetadata = if (metadata != null) toMetadata(metadata) else null
            return SportLink(id, destination, analytics, articleId, shareUrl, sportMetadata)
        }

        @JvmStatic
        fun toMetadata(response: SportMetadataResponse): SportMetadata {
            val id = response.id
            val analytics = response.analytics
            // Analytics present with null providers still yields a SportAnalytics, holding null.
            val sportAnalytics = if (analytics != null) {
                SportAnalytics(analytics.providers?.map { AnalyticsProvider(it.type, it.labels) })
            } else {
                null
            }
            val name = response.name
            val shareUrl = response.shareUrl
            val allowAdvertising = response.allowAdvertising
            return SportMetadata(id, sportAnalytics, name, shareUrl, allowAdvertising)
        }

        @JvmStatic
        fun toTopic(response: SportTopicResponse): SportTopic {
            val link = response.link
            return SportTopic(response.name, if (link != null) toLink(link) else null)
        }

        @JvmStatic
        fun typeToString(type: Type): String {
            if (type is Class<*>) {
                return type.name
            }
            return type.toString()
        }

        // Runs block in the merged context. The fold decides whether the context holds elements
        // that need foldCopies merging instead of a plain plus. ensureActive throws before
        // starting if the merged context is already cancelled.
        @JvmStatic
        fun withContext(
            context: CoroutineContext,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>,
        ): Any? {
            val oldContext = continuation.context
            val newContext = if (!context.fold(false, ContextFoldLambda(1.toByte()))) {
                oldContext.plus(context)
            } else {
                CoroutineContexts.foldCopies(oldContext, context, false)
            }
            JobChecks.ensureActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(continuation, newContext)
                result = UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
            } else {
                val interceptorKey = ContinuationInterceptor.Key
                // A different interceptor means the block must be dispatched, and the caller
                // suspends unless the block finished first.
                if (newContext.get(interceptorKey) != oldContext.get(interceptorKey)) {
                    val coroutine = DispatchedCoroutine(continuation, newContext)
                    Cancellables.startCoroutineCancellable(block, coroutine, coroutine)
                    // Move the decision from undecided (0) to suspended (1) unless it already resumed (2).
                    while (true) {
                        val unsafe = UnsafeAccess.UNSAFE
                        val offset = DispatchedCoroutine.DECISION_OFFSET
                        val decision = unsafe.getIntVolatile(coroutine, offset)
                        // A value of 2 means the block already completed, so its result is
                        // returned directly, or its cause is thrown if it failed. A value of 1
                        // here means a second suspension, which is illegal.
                        if (decision != 0) {
                            if (decision == 2) {
                                val state = JobStates.unboxState(coroutine.getState())
                                if (state is CompletedExceptionally) {
                                    throw state.cause
                                }
                                return state
                            }
                            SharedLambdas.throwIllegalState("Already suspended")
                            return null
                        }
                        // The compare-and-swap is retried because the coroutine may complete
                        // between the read and the swap.
                        if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                            break
                        }
                    }
                    result = COROUTINE_SUSPENDED
                } else {
                    // Same interceptor but other elements differ: the block runs on this thread
                    // with the new thread context installed, which is restored in finally even on
                    // failure.
                    val coroutine = UndispatchedCoroutine(continuation, newContext)
                    val threadContext = coroutine.context
                    val oldValue = ThreadContexts.updateThreadContext(threadContext, null)
                    result = try {
                        UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
                    } finally {
                        ThreadContexts.restoreThreadContext(threadContext, oldValue)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun OrientationAwareAnimation(changed: Int, defaults: Int, composer: ComposerImpl, modifier: Modifier) {
            var currentModifier = modifier
            composer.startRestartGroup(810605958)
            val modifierDefault = defaults and 1
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                // The animation resource is chosen by whether the layout decision is expanded for
                // this orientation, screen size and metrics.
                val configuration = composer.consume(AndroidCompositionLocals.LocalConfiguration) as Configuration
                val screenMetrics = ScreenMetrics(composer.consume(AndroidCompositionLocals.LocalContext) as Context, 0.toByte())
                // Screen size class large (3) or bigger.
                val isLargeScreen =
                    ((composer.consume(AndroidCompositionLocals.LocalResources) as Resources).configuration.screenLayout and 0xf) >= 3
                RawResourceViews.RawAnimation(
                    if (LayoutDecision(false, isLargeScreen, configuration.orientation, screenMetrics).isExpanded) 2131886081 else 2131886080,
                    (dirty shl 3) and 0x70,
                    composer,
                    currentModifier
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original changed and defaults so recomposition
                // re-enters with the same arguments.
                scope.block = AnimationRestartLambda(0.toByte(), changed, defaults, currentModifier)
            }
        }

        @JvmStatic
        fun HeadToHeadFooter(footer: HeadToHeadFooterModel, onClick: Function1<Any?, Any?>, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1947893950)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composer.changed(footer) else composer.changedInstance(footer)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val label = StringResources.stringResource(2131951657, composer)
                val verticalAlignment = Alignment.CenterVertically
                SportTheme.spacing(composer)
                val arrangement = SpacedAligned(8.0f, true, SharedLambdas(8.toByte()))
                val backgroundColor = SportTheme.colors(composer).footerBackground
                val shape = Shapes.RectangleShape
                val base = Modifier
                val backgroundModifier = base.background(backgroundColor, shape)
                // The click handler is rebuilt when footer or onClick changed, and otherwise the
                // remembered one is reused.
                val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
                val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(footer))) 0 else 1) or onClickChanged
                var clickHandler = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid != 0 || clickHandler === empty) {
                    clickHandler = FooterClickLambda(onClick, footer, 0.toByte())
                    composer.updateRememberedValue(clickHandler)
                }
                val clickableModifier = Clickables.clickable(backgroundModifier, clickHandler as Function0<*>, Role(0), null, composer, 0, 4)
                SportTheme.spacing(composer)
                val taggedModifier = Sizes.fillMaxWidth(Paddings.padding(clickableModifier, 8.0f), 1.0f).testTag("HeadToHeadFooter"
                )
                SportTheme.spacing(composer)
                val paddedModifier = Paddings.padding(taggedModifier, 12.0f)
                val measurePolicy = Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materializedModifier = ComposedModifiers.materializeModifier(composer, paddedModifier)
                // A reusable node is either created on insert or reused. Its measure policy,
                // locals, key hash and modifier are then set, and end(true) closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactories.Constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                Updaters.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                Updaters.set(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                Updaters.reconcileCompositeKeyHash(composer)
                Updaters.set(composer, materializedModifier, NodeSetters.SetModifier)
                SportTheme.sizes(composer)
                val iconModifier = Sizes.size(base, Dimensions.scaledDp(20.0f, composer))
                Icons.Icon(
                    Painters.painterResource(2131231013, 0, composer),
                    null,
                    iconModifier,
                    SportTheme.colors(composer).primaryContent,
                    composer,
                    56,
                    0
                )
                val labelChanged = composer.changed(label)
                var semanticsBlock = composer.rememberedValue()
                // The semantics block is rebuilt only when the label text changes.
                if (labelChanged || semanticsBlock === empty) {
                    semanticsBlock = SemanticsLabelLambda(label, 4.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                Texts.Text(
                    label,
                    base.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                    SportTheme.colors(composer).primaryContent,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    SportTheme.typography(composer).labelSmall,
                    composer, 0, 0, 131064
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FooterRestartLambda(5.toByte(), changed, footer, onClick)
            }
        }

        @JvmStatic
        fun FormattedText(resId: Int, formatArg: Int, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1464372198)
            val dirty = changed or (if (composer.changed(resId)) 4 else 2) or (if (composer.changed(formatArg)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val text = StringResources.stringResource(resId, arrayOf<Any?>(formatArg), composer)
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodySmall
                Texts.Text(
                    text, null,
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurfaceVariant,
                    0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 130042
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestartLambda(resId, formatArg, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun FadeToBackground(modifier: Modifier, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(976533325)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val filledModifier = Sizes.fillMaxWidth(modifier, 1.0f)
                val colorSchemeLocal = ColorSchemeLocals.LocalColorScheme
                // The gradient runs from a transparent background at the top, to 86% alpha at 78%
                // of the height, to fully opaque at the bottom.
                val colorStops = arrayOf(
                    Pair(0.0f, ComposeColor(ComposeColor.withAlpha(0.0f, (composer.consume(colorSchemeLocal) as ColorScheme).background))),
                    Pair(0.78f, ComposeColor(ComposeColor.withAlpha(0.86f, (composer.consume(colorSchemeLocal) as ColorScheme).background))),
                    Pair(1.0f, ComposeColor((composer.consume(colorSchemeLocal) as ColorScheme).background)),
                )
                Boxes.Box(filledModifier.background(Brushes.verticalGradient(colorStops)), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverlayRestartLambda(modifier, changed, 5.toByte())
            }
        }

        @JvmStatic
        fun ViewHandleScope(modifier: Modifier, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(2064964257)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Modifier bits (0xe) pass through, 0x30 marks the second argument as static, and
                // content's bits move from 0x70 to 0x380 by shifting three places.
                ViewHandleScopeContent(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HostRestartLambda(modifier, content, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun ViewHandleScopeContent(modifier: Modifier, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(771959668)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    val policy = StatePolicy.DEFAULT
                    val newState = SnapshotMutableState(null, policy)
                    composer.updateRememberedValue(newState)
                    remembered = newState
                }
                val state = remembered as MutableState
                var onRelease = composer.rememberedValue()
                if (onRelease === empty) {
                    onRelease = ReleaseLambda(state, 0.toByte())
                    composer.updateRememberedValue(onRelease)
                }
                // The remembered state and onRelease are created only once. onRelease stays bound
                // to that state for the composable's lifetime.
                val viewHandle = rememberViewHandle(onRelease as Function0<*>, composer, 0)
                CompositionLocals.CompositionLocalProvider(
                    ViewHandleLocals.LocalViewHandle.provides(viewHandle),
                    ComposableLambdas.rememberComposableLambda(-291176396, HostContentLambda(modifier, state, content, 7.toByte()), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HostRestartLambda(modifier, content, changed, 1.toByte())
            }
        }

        // Bit 1 of defaults replaces context with EmptyCoroutineContext, and the start mode is
        // always DEFAULT.
        @JvmStatic
        fun asyncWithDefaults(
            scope: CoroutineScope,
            context: CoroutineContext?,
            block: Function2<Any?, Any?, Any?>,
            defaults: Int,
        ): DeferredCoroutine {
            val coroutineContext = if ((defaults and 1) != 0) EmptyCoroutineContext else context
            val start = CoroutineStart.DEFAULT
            val newContext = CoroutineContexts.newCoroutineContext(scope, coroutineContext)
            val coroutine = DeferredCoroutine(newContext, true, true)
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Array classes become a GenericArrayTypeImpl of their canonical component, and other
        // reflective types are rewrapped in the local Impl classes. Plain classes and type
        // variables are returned as they are.
        @JvmStatic
        fun canonicalize(type: Type): Type {
            if (type is Class<*>) {
                if (type.isArray) {
                    return GenericArrayTypeImpl(canonicalize(type.componentType))
                }
                return type
            }
            if (type is ParameterizedType) {
                return ParameterizedTypeImpl(type.ownerType, type.rawType as Class<*>, type.actualTypeArguments)
            }
            if (type is GenericArrayType) {
                return GenericArrayTypeImpl(type.genericComponentType)
            }
            if (type is WildcardType) {
                return WildcardTypeImpl(type.upperBounds, type.lowerBounds)
            }
            return type
        }

        // Counts workers with content URI triggers in this continuation and adds those already
        // enqueued. A total over 8 throws IllegalArgumentException, so 6 enqueued plus 3 new fails
        // while 5 plus 3 passes. With no trigger workers the database is not queried.
        @JvmStatic
        fun checkContentUriTriggerWorkerLimits(
            database: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: WorkContinuationImpl,
        ) {
            val continuations = mutableListOf(continuation)
            var triggerWorkerCount = 0
            while (continuations.isNotEmpty()) {
                val work = continuations.removeLast().work
                triggerWorkerCount += work.count { !(it.workSpec.constraints.contentUriTriggers as Collection<*>).isEmpty() }
            }
            if (triggerWorkerCount != 0) {
                val alreadyEnqueuedCount =
                    (DatabaseUtils.performBlocking(database.D().a, true, false, WorkSpecQueryLambda(4.toByte())) as Number).toInt()
                if (alreadyEnqueuedCount + triggerWorkerCount > 8) {
                    SharedLambdas.throwIllegalArgument(
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: "
                            + alreadyEnqueuedCount
                            + ";\ncurrent enqueue operation count: "
                            + triggerWorkerCount
                            + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                    return
                }
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type?) {
            if (type is Class<*> && type.isPrimitive) {
                SharedLambdas.throwIllegalArgument("Primitive type is not allowed")
            }
        }

        // From API 28 the platform call is used. Older versions use the hidden async constructor,
        // and reflection failures fall back to an ordinary synchronous Handler.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler? {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.createAsyncHandler(looper)
            }
            try {
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is rethrown unwrapped instead of
                // being hidden behind the fallback.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                RuntimeExceptions.rethrowUnchecked(cause)
                return null
            }
        }

        // Classes compare with equals. Parameterized type arguments and wildcard bounds are
        // compared with Arrays.equals, that is, element equals, not this method. Type variables
        // match on declaration and name.
        @JvmStatic
        fun typesEqual(first: Type?, second: Type?): Boolean {
            if (first === second) {
                return true
            }
            if (first is Class<*>) {
                return first == second
            }
            if (first is ParameterizedType) {
                if (second !is ParameterizedType) {
                    return false
                }
                return Objects.equals(first.ownerType, second.ownerType)
                    && first.rawType == second.rawType
                    && Arrays.equals(first.actualTypeArguments, second.actualTypeArguments)
            }
            if (first is GenericArrayType) {
                if (second !is GenericArrayType) {
                    return false
                }
                return typesEqual(first.genericComponentType, second.genericComponentType)
            }
            if (first is WildcardType) {
                if (second !is WildcardType) {
                    return false
                }
                return Arrays.equals(first.upperBounds, second.upperBounds)
                    && Arrays.equals(first.lowerBounds, second.lowerBounds)
            }
            if (first is TypeVariable<*>) {
                if (second !is TypeVariable<*>) {
                    return false
                }
                if (Objects.equals(first.genericDeclaration, second.genericDeclaration) && first.name == second.name) {
                    return true
                }
            }
            return false
        }

        // id, name and importance are required. Without any of them the channel is logged as
        // invalid and null is returned.
        @JvmStatic
        fun parseNotificationChannel(json: JsonValue): NotificationChannelCompat? {
            val logInvalid = ChannelJsonErrorLambda(json, 17.toByte())
            val channelMap = json.getMap()
            if (channelMap == null) {
                logInvalid.invoke()
                return null
            }
            val id = channelMap.opt("id").getString()
            if (id == null) {
                logInvalid.invoke()
                return null
            }
            val name = channelMap.opt("name").getString()
            if (name == null) {
                logInvalid.invoke()
                return null
            }
            val importance = channelMap.opt("importance").getInt(-1)
            if (importance == -1) {
                logInvalid.invoke()
                return null
            }
            val channel = NotificationChannelCompat(importance, id, name)
            channel.bypassDnd = channelMap.opt("can_bypass_dnd").getBoolean(false)
            channel.showBadge = channelMap.opt("can_show_badge").getBoolean(true)
            channel.showLights = channelMap.opt("should_show_lights").getBoolean(false)
            channel.shouldVibrate = channelMap.opt("should_vibrate").getBoolean(false)
            channel.description = channelMap.opt("description").getString()
            channel.group = channelMap.opt("group").getString()
            channel.lightColor = channelMap.opt("light_color").getInt(0)
            channel.lockscreenVisibility = channelMap.opt("lockscreen_visibility").getInt(-1000)
            channel.name = channelMap.opt("name").optString()
            // An empty sound string leaves the channel's sound unset.
            val sound = channelMap.opt("sound").getString()
            if (sound != null && sound.length > 0) {
                channel.sound = Uri.parse(sound)
            }
            val vibrationPattern = channelMap.opt("vibration_pattern").getList()
            if (vibrationPattern != null) {
                // Non-numeric pattern entries become 0. The capacity falls back to 10 when the
                // list is not a Collection.
                val pattern = ArrayList<Long>(if (vibrationPattern is Collection<*>) vibrationPattern.size else 10)
                val iterator = vibrationPattern.list.iterator()
                while (iterator.hasNext()) {
                    pattern.add((iterator.next() as JsonValue).getLong(0L))
                }
                channel.vibrationPattern = pattern.toLongArray()
            }
            return channel
        }

        // Walks the interfaces, then the superclass chain, to find how rawType declares supertype,
        // returning its generic form from the nearest declaration. When supertype is never
        // reached, the raw supertype class itself is returned.
        @JvmStatic
        fun getGenericSupertype(context: Type?, rawType: Class<*>, supertype: Class<*>): Type? {
            if (supertype === rawType) {
                return context
            }
            if (supertype.isInterface) {
                val interfaces = rawType.interfaces
                val length = interfaces.size
                for (i in 0 until length) {
                    val implemented = interfaces[i]
                    if (implemented === supertype) {
                        return rawType.genericInterfaces[i]
                    }
                    if (supertype.isAssignableFrom(implemented)) {
                        return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], supertype)
                    }
                }
            }
            if (!rawType.isInterface) {
                var current: Class<*> = rawType
                while (current !== Any::class.java) {
                    val superclass = current.superclass
                    if (superclass === supertype) {
                        return current.genericSuperclass
                    }
                    if (supertype.isAssignableFrom(superclass)) {
                        return getGenericSupertype(current.genericSuperclass, superclass, supertype)
                    }
                    current = superclass
                }
            }
            return supertype
        }

        // True unless a platform paragraph style explicitly sets the match value 1.
        @JvmStatic
        fun hasEmojiSupport(style: TextStyle): Boolean {
            val platformStyle = style.platformStyle
            val paragraphStyle = platformStyle?.paragraphStyle
            val emojiSupportMatch = if (paragraphStyle != null) {
                EmojiSupportMatch(paragraphStyle.emojiSupportMatch)
            } else {
                null
            }
            // A match value of 1 turns emoji support off.
            return !(emojiSupportMatch != null && emojiSupportMatch.value == 1)
        }

        // A video id yields video content, with an empty picture when none is present. Otherwise a
        // picture yields image content, and otherwise text. Malformed style JSON or a missing
        // big_picture simply means no picture.
        @JvmStatic
        fun toPushContent(message: PushMessage): PushContent {
            val vpid = message.pushBundle.getString("video.vpid")
            val style = message.pushBundle.getString("com.urbanairship.style")
            var bigPicture: String? = null
            if (style != null) {
                try {
                    bigPicture = JSONObject(style).getString("big_picture")
                } catch (e: JSONException) {
                    // Without a valid style there is no picture.
                }
            }
            if (vpid != null) {
                return VideoPushContent(vpid, bigPicture ?: "")
            }
            if (bigPicture != null) {
                return ImagePushContent(bigPicture)
            }
            return TextPushContent
        }

        @JvmStatic
        fun getOrDefault(store: PreferenceStore, key: PreferenceKey, defaultValue: Serializable): Any {
            // The default is returned only for a null stored value, never for a stored empty or
            // zero value.
            val value = store.get(key)
            if (value == null) {
                return defaultValue
            }
            return value
        }

        // A generic array maps to the class of a zero-length array of its raw component, a type
        // variable maps to Object, and a wildcard maps to its first upper bound. Any other kind,
        // including null, throws.
        @JvmStatic
        fun getRawType(type: Type?): Class<*>? {
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                return type.rawType as Class<*>
            }
            if (type is GenericArrayType) {
                return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            }
            if (type is TypeVariable<*>) {
                return Any::class.java
            }
            if (type is WildcardType) {
                return getRawType(type.upperBounds[0])
            }
            ExceptionHelpers.throwUnexpectedType(
                type,
                "> is of type ",
                if (type == null) "null" else type.javaClass.name,
                "Expected a Class, ParameterizedType, or GenericArrayType, but <"
            )
            return null
        }

        @JvmStatic
        fun getDefaultSharedPreferences(context: Context): SharedPreferences {
            // Mode 0 opens the file as private to this app.
            val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
            return sharedPreferences
        }

        // A wildcard context is replaced by its first upper bound. The call throws
        // IllegalArgumentException unless contextRawType is supertype or a subtype, and each call
        // starts a fresh visited map, so no resolutions carry over.
        @JvmStatic
        fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type? {
            var resolvedContext = context
            if (resolvedContext is WildcardType) {
                resolvedContext = resolvedContext.upperBounds[0]
            }
            if (!supertype.isAssignableFrom(contextRawType)) {
                throw IllegalArgumentException("$contextRawType is not the same as or a subtype of $supertype")
            }
            return resolve(
                resolvedContext,
                contextRawType,
                getGenericSupertype(resolvedContext, contextRawType, supertype),
                HashMap()
            )
        }

        // Every bit of source must be present, so a source of 0 always matches.
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }
    }
}
