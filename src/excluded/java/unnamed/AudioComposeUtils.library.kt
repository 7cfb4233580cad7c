// Library-copy roles of unnamed.AudioComposeUtils, set aside from it; not built.
// Libraries: media3 extractor, Coil 3 network cache, navigation-compose, kotlin-reflect, Compose foundation and runtime, Glide, Google Mobile Ads, Okio, kotlinx.coroutines.
package unnamed

import androidx.compose.ui.Modifier as UiModifier

import android.content.Context
import android.provider.Settings
import com.bumptech.glide.module.GlideModule
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException

abstract class AudioComposeUtilsLibraryCopies {
    companion object {

    // copy of androidx.media3.extractor.MpegAudioUtil (header tables, getFrameSize, parseMpegAudioFrameSampleCount)
        // MPEG audio header lookup tables
        @JvmField
        val mpegAudioMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        /**
         * Indexed by the two sample-rate bits (0..2, since 3 is rejected); mpegFrameSize halves
         * the value for version 2 and quarters it for version 0, so index 0 gives 44100, 22050 or
         * 11025.
         */
        @JvmField
        val sampleRatesV1: IntArray = intArrayOf(44100, 48000, 32000)

        /**
         * Each bitrate table has 14 entries and is read at bitrateIndex - 1, because indices 0 and
         * 15 are rejected before any lookup; index 1 maps to the first entry.
         */
        @JvmField
        val bitratesV1L1: IntArray = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000)

        /**
         * Used for Layer I (layer bits 3) when the version bits are not 3.
         */
        @JvmField
        val bitratesV2L1: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000)

        @JvmField
        val bitratesV1L2: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000)

        @JvmField
        val bitratesV1L3: IntArray = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000)

        /**
         * Shared by Layer II and Layer III whenever the version bits are not 3.
         */
        @JvmField
        val bitratesV2L2L3: IntArray = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000,
            96000, 112000, 128000, 144000, 160000)
        // Frame length in bytes of an MPEG audio frame header, or -1 if the header is invalid
        @JvmStatic
        fun mpegFrameSize(header: Int): Int {
            // The mask keeps only the top 11 bits, and they must all be set (the frame sync); any
            // header without them falls through to -1.
            if ((header and 0x1fffff.inv()) == -2097152) {
                // Version bits: 3 and 2 select the full and halved sample-rate scale, 0 the
                // quartered one; 1 is rejected here.
                val version = (header ushr 19) and 3
                if (version != 1) {
                    // Layer bits run in reverse: 3 is Layer I, 2 is Layer II, 1 is Layer III, and
                    // 0 is rejected.
                    val layer = (header ushr 17) and 3
                    if (layer != 0) {
                        val bitrateIndex = (header ushr 12) and 0xf
                        if (bitrateIndex != 0 && bitrateIndex != 15) {
                            val sampleRateIndex = (header ushr 10) and 3
                            if (sampleRateIndex != 3) {
                                var sampleRate = sampleRatesV1[sampleRateIndex]
                                if (version == 2) {
                                    sampleRate /= 2
                                } else if (version == 0) {
                                    sampleRate /= 4
                                }
                                // Padding adds one slot: four bytes for Layer I (through the later
                                // multiply) and one byte otherwise.
                                val padding = (header ushr 9) and 1
                                if (layer == 3) {
                                    return ((if (version == 3) bitratesV1L1[bitrateIndex - 1] else bitratesV2L1[bitrateIndex - 1]) *
                                        12 / sampleRate + padding) * 4
                                }
                                val bitrate: Int
                                if (version == 3) {
                                    if (layer == 2) {
                                        bitrate = bitratesV1L2[bitrateIndex - 1]
                                    } else {
                                        bitrate = bitratesV1L3[bitrateIndex - 1]
                                    }
                                } else {
                                    bitrate = bitratesV2L2L3[bitrateIndex - 1]
                                }
                                if (version == 3) {
                                    // For version 3 the bitrate comes first and the coefficient
                                    // 144 second, unlike the call below.
                                    return MiscOps.scaledPlus(bitrate, 144, sampleRate, padding)
                                }
                                // For versions 2 and 0 the coefficient is 72 for Layer III (layer
                                // bits 1) and 144 for Layer II.
                                return MiscOps.scaledPlus(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
                            }
                        }
                    }
                }
            }
            return -1
        }
        // Samples per MPEG audio frame, or -1 if the header is invalid
        @JvmStatic
        fun mpegSamplesPerFrame(header: Int): Int {
            // Same validity checks as mpegFrameSize, so both return -1 for exactly the same
            // headers.
            if ((header and 0x1fffff.inv()) == -2097152) {
                val version = (header ushr 19) and 3
                if (version != 1) {
                    val layer = (header ushr 17) and 3
                    if (layer != 0) {
                        val bitrateIndex = (header ushr 12) and 0xf
                        // The sample-rate bits are only validated here, since the sample count
                        // does not depend on the rate.
                        if (bitrateIndex != 0 && bitrateIndex != 15 && ((header ushr 10) and 3) != 3) {
                            if (layer != 1) {
                                if (layer != 2) {
                                    if (layer == 3) {
                                        // Layer bits 3 (Layer I) give 384 samples for every
                                        // version.
                                        return 384
                                    }
                                    StateChecks.fail()
                                    return 0
                                }
                            } else if (version != 3) {
                                // Layer III outside version 3 gives 576; Layer III with version 3
                                // and every Layer II header reach the 1152 below.
                                return 576
                            }
                            return 1152
                        }
                    }
                }
            }
            return -1
        }

    // copy of coil3.network CacheNetworkResponse.readFrom / writeTo (disk-cache response head over Okio)
        @JvmStatic
        fun readResponseHead(source: SourceReader): CachedNetworkResponse? {
            // The head is line based: status code, send time, receive time, header count, then one
            // "name:value" line per header value. Integer.parseInt throws NumberFormatException on
            // a malformed numeric line.
            val code = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE))
            val sentRequestAtMillis = java.lang.Long.parseLong(source.readLineStrict(Long.MAX_VALUE))
            val receivedResponseAtMillis = java.lang.Long.parseLong(source.readLineStrict(Long.MAX_VALUE))
            val headers = LinkedHashMap<String, MutableList<String>>()
            // The count is of value lines, not distinct names, which matches what
            // writeResponseHead emits.
            val headerCount = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE))
            var i = 0
            while (i < headerCount) {
                val line = source.readLineStrict(Long.MAX_VALUE)
                val colon = line.indexOf(':')
                // A header line without a colon stops parsing, and the method yields null instead
                // of a response.
                if (colon == -1) {
                    Failures.fail("Unexpected header: " + line)
                    return null
                }
                val name = line.substring(0, colon).trim()
                // Only the name is trimmed; the value keeps everything after the first colon,
                // including leading spaces, and later colons stay in the value.
                val value = line.substring(colon + 1)
                // Names are lowercased with Locale.ROOT so that repeats in different case merge
                // into one key; values stay in file order under that key, and the LinkedHashMap
                // keeps keys in order of first appearance.
                val key = name.lowercase(Locale.ROOT)
                var values = headers[key]
                if (values == null) {
                    values = ArrayList()
                    headers[key] = values
                }
                values.add(value)
                i++
            }
            // The last two constructor arguments are passed as null.
            return CachedNetworkResponse(code, sentRequestAtMillis, receivedResponseAtMillis,
                HeaderMap(MapUtils.copyOf(headers)), null, null)
        }
        @JvmStatic
        fun writeResponseHead(response: CachedNetworkResponse, sink: SinkWriter) {
            // Byte 10 is the newline that readResponseHead splits on; every field ends with one.
            sink.writeDecimal(response.code.toLong())
            sink.writeByte(10)
            sink.writeDecimal(response.sentRequestAtMillis)
            sink.writeByte(10)
            sink.writeDecimal(response.receivedResponseAtMillis)
            sink.writeByte(10)
            val entries = response.headers.map.entries
            // The count sums the values across all names, so a name with two values counts twice.
            // Example: {"a": [x, y]} writes 2, then "a:x" and "a:y".
            var count = 0
            for (entry in entries) {
                count += entry.value.size
            }
            sink.writeDecimal(count.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value in entry.value) {
                    // Keys go out as stored, and readResponseHead lowercases them again on the way
                    // back in.
                    sink.writeText(entry.key)
                    sink.writeText(":")
                    sink.writeText(value)
                    sink.writeByte(10)
                }
            }
        }

    // copy of androidx.navigation.compose rememberNavController(vararg navigators) and createNavController(context)
        @JvmStatic
        fun createWithInterceptors(navigators: Array<NavigatorBase>, composer: UiComposer): NavigationController {
            // The context comes from the composition local, so the controller follows the hosting
            // context.
            val context = composer.consume(CompositionLocals.localContext) as Context
            // The copied array serves as the rememberSaveable inputs, so a different set of
            // navigators gives a new controller.
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val saveAction = SaveLambda(10.toByte())
            val restoreAction = ContextLambda(context, 1.toByte())
            val saver = StateSaver(saveAction, restoreAction, 14.toByte())
            // The factory is rebuilt when the context instance changes or nothing has been
            // remembered yet, so it never captures a stale context.
            val contextChanged = composer.changedInstance(context)
            var factory = composer.rememberedValue()
            if (contextChanged || factory === UiComposer.Empty) {
                factory = ControllerFactory(context)
                composer.updateRememberedValue(factory)
            }
            val controller = SaveableRemember.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0)
                as NavigationController
            // Navigators are added on every composition, after the controller is restored or
            // created.
            for (navigator in navigators) {
                controller.core.navigators.addNavigator(navigator)
            }
            return controller
        }
        @JvmStatic
        fun createRootView(context: Context): NavigationController {
            val controller = NavigationController(Objects.requireNonNull(context))
            val core = controller.core
            val navigators = core.navigators
            // The graph navigator gets the navigator provider itself and is registered first,
            // before the screen and dialog navigators.
            navigators.addNavigator(GraphNavigator(navigators))
            val registered = core.navigators
            registered.addNavigator(ScreenNavigator())
            registered.addNavigator(DialogScreenNavigator())
            return controller
        }

    // copy of kotlin-reflect type utilities (unit-return check through type parameter bounds)
        @JvmStatic
        fun isUnitReturnType(type: TypeRef): Boolean {
            // The result is true when the classifier is a class whose fully qualified name differs
            // from KnownNames.specialName; any other case falls back to the type-parameter path.
            val classifier = type.typeConstructor().declaration()
            if (classifier == null || !ClassifierChecks.isClass(classifier) || !ClassifierChecks.isClass(classifier) ||
                NameResolver.fqName(classifier as DeclarationRef) == KnownNames.specialName) {
                val declaration = type.typeConstructor().declaration()
                val parameter = declaration as? TypeParameterRef
                // A type parameter is judged by its upper bound, recursively, so T : U : SomeClass
                // resolves through U to SomeClass; anything that is neither a qualifying class nor
                // a type parameter gives false.
                if (parameter == null || !isUnitReturnType(TypeParameterUtils.upperBound(parameter))) {
                    return false
                }
            }
            return true
        }

    // copy of kotlin-reflect JvmProtoBuf extension accessors (class/function/property/type metadata)
        @JvmStatic
        fun classMetadata(message: ClassMessage): ClassMetadata? {
            val extension = ClassMetadata.EXTENSION
            // Each accessor reads one registered extension from the message's extension set and
            // casts it to a nullable type, so callers must handle a null result.
            return ProtoExtensions.get(message.extensions, extension) as ClassMetadata?
        }

        @JvmStatic
        fun functionMetadata(message: FunctionMessage): FunctionMetadata? {
            val extension = FunctionMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as FunctionMetadata?
        }

        @JvmStatic
        fun propertyMetadata(message: PropertyMessage): PropertyMetadata? {
            val extension = PropertyMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as PropertyMetadata?
        }

        @JvmStatic
        fun typeMetadata(message: TypeMessage): TypeMetadata? {
            val extension = TypeMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as TypeMetadata?
        }

    // copy of kotlin-reflect ProcessCanceledException check (isProcessCanceledException)
        @JvmStatic
        fun isProcessCanceled(e: Throwable): Boolean {
            // Starts from the exception's own class, so the `!!` holds on the first pass, and the
            // loop ends at a null superclass.
            var cls: Class<*>? = e.javaClass
            do {
                // Matching by canonical name needs no compile-time reference to the class; classes
                // with a null canonical name (anonymous or local) simply fail to match.
                if (cls!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                cls = cls.superclass
            } while (cls != null)
            return false
        }

    // copy of androidx.compose.foundation.text Modifier.stylusHandwriting (enabled and supported, optional handwriting padding)
        @JvmField
        val modifierConfig: ModifierConfig = ModifierConfig()
        @JvmStatic
        fun conditionalModifier(active: Boolean, configured: Boolean, action: Function0<*>): UiModifier {
            // Returned unchanged unless `active` and the global flag are both true.
            val base: UiModifier = EmptyModifier.INSTANCE
            if (active && ModifierFlags.enabled) {
                // With `configured`, the action modifier is chained after the shared
                // modifierConfig element; otherwise it is chained after the empty modifier.
                return (if (configured) ConfiguredModifier(modifierConfig) else base).then(ActionModifier(action))
            }
            return base
        }

    // copy of com.bumptech.glide.module.ManifestParser (parseModule, throwInstantiateGlideModuleException)
        @JvmStatic
        fun throwModuleInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException) {
            // The message names the module class, and the reflective failure is kept as the cause.
            throw RuntimeException(Texts.concat("Unable to instantiate GlideModule implementation for ", moduleClass), e)
        }
        @JvmStatic
        fun parseGlideModule(className: String): GlideModule {
            val moduleClass: Class<*>
            try {
                moduleClass = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class becomes an IllegalArgumentException, unlike the instantiation
                // failures below, which become RuntimeException.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val instance: Any
            try {
                // Requires an accessible no-argument constructor; a missing constructor, access
                // failure, abstract class or throwing constructor each lands in a catch below.
                instance = moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleInstantiationError(moduleClass, e)
                // throwModuleInstantiationError always throws, so this throw is not reached at run
                // time; it only ends the branch so that `instance` counts as assigned.
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            }
            // A class that loads and constructs but does not implement GlideModule is rejected
            // with a RuntimeException describing the instance.
            if (instance is GlideModule) return instance
            throw RuntimeException(CommonHelpers.prefixed(instance, "Expected instanceof GlideModule, but found: "))
        }

    // copy of androidx.compose.foundation.layout OrientationIndependentConstraints (constraints reordered by axis)
        @JvmStatic
        fun insetsFromPadding(constraints: Long): Long {
            val axis = LayoutAxis.Horizontal
            // Passes the width bounds and then the height bounds in their original order, the same
            // result insetsForOrientation gives for the horizontal axis.
            return ConstraintsFactory.create(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints),
                ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints))
        }
        @JvmStatic
        fun insetsForOrientation(constraints: Long, axis: LayoutAxis): Long {
            val horizontal = LayoutAxis.Horizontal
            // For a vertical axis the height bounds move into the first two slots. Example: width
            // 10..100 and height 20..200 with a vertical axis give create(20, 200, 10, 100).
            return ConstraintsFactory.create(
                if (axis == horizontal) ConstraintsBits.minWidth(constraints) else ConstraintsBits.minHeight(constraints),
                if (axis == horizontal) ConstraintsBits.maxWidth(constraints) else ConstraintsBits.maxHeight(constraints),
                if (axis == horizontal) ConstraintsBits.minHeight(constraints) else ConstraintsBits.minWidth(constraints),
                if (axis == horizontal) ConstraintsBits.maxHeight(constraints) else ConstraintsBits.maxWidth(constraints))
        }

        @JvmStatic
        fun insetsForMask(mask: Int, constraints: Long): Long {
            // Minimum width is always cleared; minimum height is kept only when bit value 4 is set
            // in the mask. Example: mask 5 keeps it, mask 3 sets it to 0. Both maximums are kept.
            return ConstraintsFactory.create(0, ConstraintsBits.maxWidth(constraints),
                if ((mask and 4) != 0) ConstraintsBits.minHeight(constraints) else 0, ConstraintsBits.maxHeight(constraints))
        }

    // copy of the Google Mobile Ads SDK test-device id (MD5 of ANDROID_ID, "emulator" on emulators)
        @JvmField
        var cachedDeviceId: String? = null
        /**
         * Synchronized on the companion, so concurrent first calls compute the hash once and then
         * share cachedDeviceId.
         */
        @JvmStatic
        @Synchronized
        fun getDeviceIdHash(context: Context): String {
            val cached = cachedDeviceId
            if (cached == null) {
                val contentResolver = context.contentResolver
                // A null content resolver or a missing "android_id" setting falls back to the
                // literal "emulator", as does an emulator device.
                var id: String? = if (contentResolver == null) null else Settings.Secure.getString(contentResolver, "android_id")
                if (id == null || DeviceInfo.isEmulator()) {
                    id = "emulator"
                }
                var hashed: String = id
                var attempt = 0
                while (true) {
                    // Up to three attempts when MD5 is unavailable; after that, or on
                    // ArithmeticException, the result becomes an empty string.
                    if (attempt < 3) {
                        try {
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(hashed.toByteArray(Charset.defaultCharset()))
                            // BigInteger with signum 1 reads the digest as non-negative, and
                            // "%032X" left-pads with zeros to 32 uppercase hex digits, so leading
                            // zero bytes are kept.
                            hashed = String.format("%032X", BigInteger(1, digest.digest()))
                            break
                        } catch (e: NoSuchAlgorithmException) {
                            attempt++
                            continue
                        } catch (e: ArithmeticException) {
                        }
                    }
                    hashed = ""
                    break
                }
                // The failure result is cached too, so later calls never retry hashing.
                cachedDeviceId = hashed
                return hashed
            }
            return cached
        }

    // copy of androidx.compose.runtime composition check ("Inconsistent composition")
        @JvmStatic
        fun requireComposition(composition: CompositionRef?): CompositionRef? {
            if (composition != null) {
                return composition
            }
            // Reached only for a null composition.
            RuntimeChecks.reportError("Inconsistent composition")
            Unreachable.throwNothing()
            return null
        }

    // copy of okio.RealBufferedSource.indexOf(ByteString, fromIndex, toIndex)
        @JvmStatic
        fun indexOfInRange(reader: SourceReader, bytes: Bytes, bytesSize: Int, fromIndex: Long, toIndex: Long): Long {
            var from = fromIndex
            val size = bytes.size()
            val count = bytesSize.toLong()
            // Checks that bytesSize lies within the pattern's size before any search.
            Bounds.checkOffsetAndCount(size, 0L, count)
            val closed = reader.closed
            val buffer = reader.buffer
            if (!closed) {
                while (true) {
                    // Searches what is already buffered, from `from` up to toIndex, for the first
                    // bytesSize bytes of the pattern.
                    val result = BufferSearch.indexOf(buffer, bytes, from, toIndex, bytesSize)
                    if (result != -1L) {
                        return result
                    }
                    val bufferSize = buffer.size
                    // A match starting at or after nextFrom could run past the buffered bytes, so
                    // starts before it are fully ruled out. Example: 10 buffered bytes and a
                    // 4-byte pattern give nextFrom 7.
                    val nextFrom = bufferSize - count + 1L
                    if (nextFrom >= toIndex) {
                        return -1L
                    }
                    // Once the buffer reaches toIndex, more data is read only if some buffer tail
                    // equals a pattern prefix of a length a match starting before toIndex could
                    // have.
                    if (bufferSize >= toIndex) {
                        // A match must start before toIndex, so its buffered tail is at least
                        // bufferSize - toIndex + 1 long. Example: size 10, toIndex 8, count 4,
                        // from 0 give minOffset 3 and offset 3, so only a 3-byte tail is tried.
                        val minOffset = Math.max(1L, bufferSize - toIndex + 1L).toInt()
                        var offset = Math.min(count, buffer.size - from + 1L).toInt() - 1
                        if (minOffset > offset) {
                            return -1L
                        }
                        while (!buffer.rangeEquals(buffer.size - offset, bytes, offset)) {
                            if (offset == minOffset) {
                                return -1L
                            }
                            offset--
                        }
                    }
                    // Reads at most 8192 more bytes; an exhausted source ends the search with -1.
                    if (reader.source.read(buffer, 8192L) == -1L) {
                        break
                    }
                    // Resuming at nextFrom skips starts already ruled out, and max keeps the
                    // caller's lower bound.
                    from = Math.max(from, nextFrom)
                }
                return -1L
            }
            // Only reached when the reader is already closed.
            Failures.illegalState("closed")
            return 0L
        }

    // copy of kotlinx.coroutines.flow emitAllImpl (FlowCollector.emitAll(ReceiveChannel, consume))
        @JvmStatic
        suspend fun emitAllFromChannel(collector: FlowSink, channel: ReceiveSource, consume: Boolean) {
            // A ThrowingSink rethrows its stored cause before the channel is touched, so nothing
            // is received.
            if (collector is ThrowingSink) {
                throw collector.cause
            }
            var failure: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // The failure is recorded for the finally block and rethrown unchanged.
                failure = e
                throw e
            } finally {
                // Without `consume` the channel is left open on every path. With it, normal
                // completion cancels with null, a CancellationException is passed through, and any
                // other failure is wrapped as the cause of a new CancellationException.
                if (consume) {
                    // a failure that is no cancellation is wrapped into one
                    var cancellation: CancellationException? = null
                    if (failure != null) {
                        cancellation = failure as? CancellationException
                        if (cancellation == null) {
                            cancellation = CancellationException("Channel was consumed, consumer had failed")
                            cancellation.initCause(failure)
                        }
                    }
                    channel.cancel(cancellation)
                }
            }
        }
    }
}

// copy of a Play services binder helper: wraps a remote-interface proxy (WrappedStream, a DelegatingBase over its delegate) as BufferedWrapper(stream, false); no caller in the tree
        fun wrapBuffered(stream: WrappedStream): BufferedWrapper {
            // Each call builds a new BufferedWrapper around the given stream, with the second
            // argument false.
            return BufferedWrapper(stream, false)
        }
