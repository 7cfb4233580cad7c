// Library-copy roles of unnamed.AuthToolkitUtils, set aside from it; not built.
// Library: kotlin-reflect (Java16SealedRecordLoader, captured types), Compose ui (graphicsLayer, drawBehind, painterResource), Compose foundation (selection handles), Compose runtime (monotonic frame clock), Compose Material3 (accessibility service state), DataStore (preferencesDataStore), WorkManager (Data serialization), Coil (bitmap transformations), kotlinx.coroutines (runBlocking)
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil

// copy of kotlin.reflect.jvm.internal.structure.Java16SealedRecordLoader cache field
@JvmField
var sealedRecordReflection: AppLaunchController? = null

// copy of androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer default-argument bridge (alpha, rotationZ on an empty Modifier)
@JvmStatic
fun graphicsLayerElement(alpha: Float, rotationZ: Float, mask: Int): UiModifier {
  // Bit 4 of mask means alpha was omitted, so the default 1.0 replaces it. For example, mask 4
  // with alpha 0.5 gives 1.0, and mask 0 keeps 0.5.
  val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
  // Bit 0x100 means rotationZ was omitted and falls back to 0. This bridge has no parameters for
  // the other layer properties, so they are fixed at their defaults in the constructor call below.
  val resolvedRotation = if ((mask and 0x100) != 0) 0.0f else rotationZ
  val origin = ColorValue.defaultOrigin
  val shape = UiDefaults.rectangleShape
  val shadowColor = ShadowDefaults.shadowColor
  // The arguments are positional and in the same order that graphicsLayer below uses. Here scale
  // is 1, the translations and elevation are 0, then come the resolved rotation, 8.0, and the
  // shared origin, shape and shadow colors. The element is returned directly instead of being
  // chained onto another modifier.
  return GraphicsLayerElement(
    1.0f, 1.0f, resolvedAlpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, resolvedRotation, 8.0f,
    origin, shape, false, shadowColor, shadowColor, 0, 3, null, LayerStrategy.auto
  )
}

// copy of kotlin.reflect.jvm.internal.structure.Java16SealedRecordLoader.buildCache (isSealed, getPermittedSubclasses, isRecord, getRecordComponents)
@JvmStatic
fun getSealedRecordReflection(): AppLaunchController {
  // This reads the file-level cache, so the four reflective lookups run only until a holder has
  // been stored.
  val cached = sealedRecordReflection
  if (cached == null) {
    // All four methods are looked up together. If any one is missing, the whole holder is built
    // with nulls, so callers see either all four methods or none.
    val created = try {
      AppLaunchController(
        Class::class.java.getMethod("isSealed"),
        Class::class.java.getMethod("getPermittedSubclasses"),
        Class::class.java.getMethod("isRecord"),
        Class::class.java.getMethod("getRecordComponents")
      )
    } catch (e: NoSuchMethodException) {
      // Older runtimes lack these methods.
      AppLaunchController(null, null, null, null)
    }
    // The null-filled holder is cached as well, so a failed lookup is not retried on later calls.
    sealedRecordReflection = created
    return created
  }
  return cached
}

// copy of kotlin.reflect.jvm.internal.structure.Java16SealedRecordLoader.loadIsSealed
@JvmStatic
fun isRecordClass(record: Class<*>): Boolean? {
  // The holder's first slot holds the isSealed method. A null slot returns null instead of false,
  // so callers can tell an unavailable check apart from a negative answer.
  val isSealed = getSealedRecordReflection().first as Method? ?: return null
  // The method is invoked reflectively on the given Class and its result is cast to Boolean.
  return isSealed.invoke(record) as Boolean
}

// copy of androidx.compose.ui.res.PainterResources_androidKt.painterResource (vector or bitmap)
@JvmStatic
fun painterResource(id: Int, changed: Int, composer: UiComposer): UiPainter? {
  // Context, Resources and the id cache all come from composition locals, so the result follows
  // whatever the enclosing composition provides.
  val context = composer.consume(ThemeStateKeys.localContext) as Context
  val resources = composer.consume(ThemeStateKeys.localResources) as Resources
  val idCache = composer.consume(ThemeStateKeys.localIdCache) as ResourceIdCache
  // Locking the shared cache makes the lookup, the resolve and the insert one step for every
  // caller that uses the same cache instance.
  val value = synchronized(idCache) {
    var cached = idCache.entries.get(id) as TypedValue?
    if (cached == null) {
      cached = TypedValue()
      // resolveRefs is true, so the value describes the final resource after any references. Its
      // string is the file path tested below.
      resources.getValue(id, cached, true)
      val entries = idCache.entries
      // The new entry is stored directly into the parallel key and value arrays, at the slot that
      // indexFor reports for this id.
      val index = entries.indexFor(id)
      val values = entries.values
      entries.keys[index] = id
      values[index] = cached
    }
    cached
  }
  // The resolved string picks the branch. A path ending in .xml is parsed as a vector; anything
  // else, including a null string, takes the bitmap path.
  val string = value.string
  if (string != null && string.endsWith(".xml")) {
    // Vector drawables are parsed once per theme and cached weakly.
    composer.startReplaceGroup(-1771798434)
    val theme = context.theme
    val changingConfigurations = value.changingConfigurations
    val vectorCache = composer.consume(ThemeStateKeys.localVectorCache) as VectorCache
    // The key combines theme and id, so the same resource under another theme is parsed and cached
    // separately.
    val key = VectorCacheKey(theme, id)
    val reference = vectorCache.entries.get(key) as WeakReference<*>?
    var entry = if (reference != null) reference.get() as VectorEntry? else null
    if (entry == null) {
      val xml = resources.getXml(id)
      // The parser is moved to the first start tag so that the root element name can be checked.
      XmlHelpers.seekToStart(xml)
      if (xml.name != "vector") {
        // An XML drawable whose root is not vector, such as a shape or selector, takes this path.
        SharedSupport.failArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
        return null
      }
      entry = VectorLoader.load(theme, resources, xml, changingConfigurations)
      vectorCache.entries.put(key, WeakReference(entry))
    }
    // The painter is remembered in the composition from the cached image vector. A cache hit does
    // not touch the XML at all.
    val painter = VectorPainters.remember(entry.image, composer)
    composer.endGroup(false)
    return painter
  }
  composer.startReplaceGroup(-1771643000)
  val theme = context.theme
  // The low bits of changed describe id. A value of 4 means known-different and is true without
  // asking the composer; 2 and 6 give false. A value of 0, or any value with bit 8 set, is
  // uncertain, so composer.changed(id) decides. For example, changed 0 consults the composer and
  // changed 4 returns true directly.
  val idChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(id) || (changed and 6) == 4
  // A non-short-circuit or is used, so composer.changed runs for string and theme on every pass.
  // This keeps their slots in step even when idChanged is already true.
  val shouldReload = composer.changed(string) or idChanged or composer.changed(theme)
  var cached = composer.rememberedValue()
  // Composer.Empty marks that nothing has been remembered yet, which happens on the first
  // composition.
  if (shouldReload || cached === Composer.Empty) {
    try {
      val drawable = resources.getDrawable(id, null)
      // Only a BitmapDrawable is handled. Any other drawable type fails the cast and is rethrown
      // wrapped with the resource string.
      val bitmap = (drawable as BitmapDrawable).bitmap
      cached = AndroidImage(bitmap)
    } catch (e: Exception) {
      throw AppException("Error attempting to load resource: " + string, e, 9.toByte())
    }
    composer.updateRememberedValue(cached)
  }
  val image = cached as AndroidImage
  // The intrinsic size puts the bitmap width in the high 32 bits and the height in the low 32
  // bits. For example, 48x24 packs to (48 shl 32) or 24.
  val painter = ImagePainter(
    image,
    (image.bitmap.width.toLong() shl 32) or (image.bitmap.height.toLong() and 0xffffffffL)
  )
  composer.endGroup(false)
  return painter
}

// copy of androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore (default migrations, IO scope with SupervisorJob)
@JvmStatic
fun createStoreDelegate(
  name: String,
  corruptionHandler: CorruptionHandler?,
  produceMigrations: MigrationProducer?,
  mask: Int,
): StoreDelegate {
  // Bit 4 of mask means produceMigrations was omitted, so the no-migrations default is used.
  // Otherwise the caller's value is kept, even when it is null.
  val migrations = if ((mask and 4) != 0) StoreDefaults.noMigrations else produceMigrations
  val dispatcher = IoDispatcher.instance
  // With a supervisor job, one failing child coroutine does not cancel the store's scope or its
  // other children.
  val job = SharedFactories.newSupervisorJob()
  // The scope combines the IO dispatcher with that job, and the delegate keeps this scope for the
  // store's work.
  val scope = ScopeFactory.create(dispatcher + job)
  return StoreDelegate(name, corruptionHandler, migrations, scope)
}

// copy of androidx.compose.material3.internal rememberAccessibilityServiceState (caller: ToolbarComposable, the ExposedDropdownMenu copy)
@JvmStatic
fun rememberAccessibilityState(changed: Int, defaultsMask: Int, composer: UiComposer): AccessibilityState {
  // Bit 4 of defaultsMask is read as a flag and becomes the third constructor argument of the
  // state. The first two arguments are always true.
  val trackSwitchAccess = (defaultsMask and 4) != 0
  val context = composer.consume(ThemeStateKeys.localContext) as Context
  // The !! makes a null accessibility service throw NullPointerException.
  val accessibilityService = context.getSystemService("accessibility")!! as AccessibilityManager
  // The first two parameter slots are always compared against the constant true. When their bits
  // are uncertain, composer.changed(true) is still called, which keeps slot usage the same on
  // every pass.
  val firstChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(true) || (changed and 6) == 4
  val secondChanged = ((changed and 0x70) xor 0x30) > 32 && composer.changed(true) || (changed and 0x30) == 32
  // The slot groups 0xe, 0x70 and 0x380 belong to parameters one, two and three. A change in any
  // of them, or an empty slot, forces a new state object.
  val settingsChanged = (((changed and 0x380) xor 0x180) > 256 && composer.changed(trackSwitchAccess) ||
    (changed and 0x180) == 256) or (firstChanged or secondChanged)
  var remembered = composer.rememberedValue()
  val empty = Composer.Empty
  if (settingsChanged || remembered === empty) {
    remembered = AccessibilityState(true, true, trackSwitchAccess)
    composer.updateRememberedValue(remembered)
  }
  val accessibilityState = remembered as AccessibilityState
  val lifecycleHost = composer.consume(LifecycleLocals.localLifecycleHost) as LifecycleHost
  // The update callback is rebuilt whenever the state object or the service instance changes. This
  // keeps the pair it captures current.
  val updateChanged = composer.changed(accessibilityState) or composer.changedInstance(accessibilityService)
  var update = composer.rememberedValue()
  if (updateChanged || update === empty) {
    update = AccessibilityUpdateLambda(accessibilityState, accessibilityService, 3.toByte())
    composer.updateRememberedValue(update)
  }
  val onEvent = update as Function1<*, *>
  // The reset callback is rebuilt under the same two conditions as the update callback, so both
  // callbacks always capture the same state and service.
  val resetChanged = composer.changed(accessibilityState) or composer.changedInstance(accessibilityService)
  var reset = composer.rememberedValue()
  if (resetChanged || reset === empty) {
    reset = AccessibilityResetLambda(accessibilityState, accessibilityService, 0.toByte())
    composer.updateRememberedValue(reset)
  }
  // Both callbacks go to lifecycleEffect below. It remembers an observer built from the host and
  // these callbacks and installs it through a disposable effect.
  lifecycleEffect(lifecycleHost, onEvent, reset as Function0<*>, composer, 0)
  return accessibilityState
}

// copy of kotlinx.coroutines.BuildersKt.runBlocking default-argument bridge (EmptyCoroutineContext)
@JvmStatic
fun runBlockingTask(block: Function2<*, *, *>): Any? {
  // The block runs on the calling thread with an empty context, and this call returns only after
  // the coroutine has finished.
  return SharedHelpers.runBlocking(EmptyCoroutineContext, block)
}

// copy of androidx.work.Data.toByteArrayInternalV1
@JvmStatic
fun toByteArray(data: WorkData): ByteArray {
  // Entries are written in the map's iteration order. fromByteArray rebuilds them into a
  // LinkedHashMap, so that order survives a round trip.
  val values = data.values
  return try {
    val bytes = ByteArrayOutputStream()
    // use closes the DataOutputStream when the block ends, including when it throws.
    DataOutputStream(bytes).use { stream ->
      // Header: magic number followed by the format version.
      stream.writeShort(-21521)
      // fromByteArray passes any version number other than 1 to its failure handler.
      stream.writeShort(1)
      // The count comes first, so the reader knows how many type, value and key groups follow.
      stream.writeInt(values.size)
      for (entry in values.entries) {
        writeEntry(stream, entry.key as String, entry.value)
      }
      stream.flush()
      // The limit is checked after writing, and stream.size() includes the 8-byte header. For
      // example, a total of 10241 bytes throws and 10240 passes. The exception is not an
      // IOException, so it propagates instead of producing an empty array.
      if (stream.size() > 10240) {
        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
      }
      bytes.toByteArray()
    }
  } catch (e: IOException) {
    WorkLogger.get().error(DataTags.tag, "Error in Data#toByteArray: ", e)
    // Only an IOException leads here. The caller gets an empty array, which fromByteArray reads
    // back as WorkData.empty.
    ByteArray(0)
  }
}

// copy of androidx.work.Data writeEntry (typed values and arrays, null-string sentinel)
@JvmStatic
@Throws(IOException::class)
fun writeEntry(stream: DataOutputStream, key: String, value: Any?) {
  // Each entry is written as a type byte, then the value, then the key. Type 0 writes no value
  // bytes, so a null value costs one byte plus the key.
  if (value == null) {
    stream.writeByte(0)
  } else if (value is Boolean) {
    stream.writeByte(1)
    stream.writeBoolean(value)
  } else if (value is Byte) {
    stream.writeByte(2)
    stream.writeByte(value.toInt())
  } else if (value is Int) {
    stream.writeByte(3)
    stream.writeInt(value)
  } else if (value is Long) {
    stream.writeByte(4)
    stream.writeLong(value)
  } else if (value is Float) {
    stream.writeByte(5)
    stream.writeFloat(value)
  } else if (value is Double) {
    stream.writeByte(6)
    stream.writeDouble(value)
  } else if (value is String) {
    stream.writeByte(7)
    // writeUTF writes modified UTF-8 behind a 2-byte length. A string whose encoding exceeds 65535
    // bytes throws UTFDataFormatException, which is an IOException.
    stream.writeUTF(value)
  } else {
    if (value !is Array<*>) {
      // Any type other than the scalar kinds above and the supported array kinds below is reported
      // through failWithValue, using the class name.
      ErrorHelpers.failWithValue(value::class.qualifiedName, "Unsupported value type ")
      return
    }
    // Array type codes 8 to 14 are the scalar codes 1 to 7 plus seven. For example, Array<Int>
    // gets 10 against Int's 3, and Array<String> gets 14 against String's 7.
    val arrayClass = value::class
    val typeCode: Int
    if (arrayClass == Array<Boolean>::class) {
      typeCode = 8
    } else if (arrayClass == Array<Byte>::class) {
      typeCode = 9
    } else if (arrayClass == Array<Int>::class) {
      typeCode = 10
    } else if (arrayClass == Array<Long>::class) {
      typeCode = 11
    } else if (arrayClass == Array<Float>::class) {
      typeCode = 12
    } else if (arrayClass == Array<Double>::class) {
      typeCode = 13
    } else {
      if (arrayClass != Array<String>::class) {
        ErrorHelpers.failWithValue(value::class.simpleName, "Unsupported value type ")
        return
      }
      typeCode = 14
    }
    stream.writeByte(typeCode)
    // The element count comes before the elements, so that readValue can size its array before
    // reading.
    stream.writeInt(value.size)
    for (element in value) {
      when (typeCode) {
        // Null elements in non-string arrays are written as false or zero, so they read back as
        // that value and not as null.
        8 -> stream.writeBoolean((element as? Boolean) ?: false)
        9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
        10 -> stream.writeInt((element as? Int) ?: 0)
        11 -> stream.writeLong((element as? Long) ?: 0L)
        12 -> stream.writeFloat((element as? Float) ?: 0.0f)
        13 -> stream.writeDouble((element as? Double) ?: 0.0)
        // Null strings are written as a sentinel value.
        14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
      }
    }
  }
  // The key is written last, which is the order fromByteArray expects: it reads the type byte and
  // value first, then readUTF for the key.
  stream.writeUTF(key)
}

// copy of Coil's EngineInterceptor.transform (convert to a valid bitmap, apply transformations)
/**
 * Applies the transformations requested for [bitMap]. If none are requested, or the image
 * can't be converted to a bitmap, the original result is returned.
 */
@JvmStatic
suspend fun transformBitmap(
  bitMap: BitmapResult,
  requestConfig: RequestConfig,
  options: BitmapOptions,
  node: NodeHolder,
): BitmapResult? {
  // When the transformation list is empty, the input is returned unchanged and no conversion is
  // done.
  val transformations = SharedExtensions.requestValue(requestConfig, RequestKeys.transformations) as List<*>
  if (transformations.isEmpty()) {
    return bitMap
  }
  val image = bitMap.image
  val isBitmapImage = image is BitmapImage
  // An image that is not a bitmap is converted only when the request allows it; otherwise it is
  // passed through untouched.
  if (!isBitmapImage && !(SharedExtensions.requestValue(requestConfig, RequestKeys.allowConversion) as Boolean)) {
    return bitMap
  }
  var usable: Bitmap? = null
  if (isBitmapImage) {
    val candidate = (image as BitmapImage).bitmap
    // A bitmap with a null config is treated as ARGB_8888 for the validity check.
    val config = candidate.config ?: Bitmap.Config.ARGB_8888
    // A bitmap whose config is outside the valid set is not used as it is. Instead it is redrawn
    // by the converter below.
    if (config in BitmapConfigs.valid) {
      usable = candidate
    }
  }
  // The converter draws the image as a drawable using the requested config, size, scale and size
  // limit. The last argument is true only for INEXACT precision.
  val bitmap = usable ?: BitmapConverter.toBitmap(
    ImageDrawables.asDrawable(image, options.context.resources),
    SharedExtensions.optionValue(options, OptionKeys.bitmapConfig) as Bitmap.Config,
    options.size,
    options.scale,
    SharedExtensions.optionValue(options, RequestKeys.sizeLimit) as SizeSpec,
    options.precision == PrecisionMode.INEXACT
  )
  for (transformation in transformations) {
    if (transformation != null) {
      Failures.unsupported()
      return null
    }
    throw NullPointerException()
  }
  // The new result keeps isSampled, the data source and the cache key from the input; only the
  // image is replaced.
  return BitmapResult(BitmapImage(bitmap), bitMap.isSampled, bitMap.dataSource, bitMap.cacheKey)
}

// copy of kotlin-reflect CapturedTypeConstructorKt.wrapWithCapturingSubstitution
@JvmStatic
fun wrapWithCapturedTypes(substitution: TypeSubstitutionBase): TypeSubstitutionBase {
  // Each argument is paired with its parameter by position. zip stops at the shorter side, so any
  // extra arguments or parameters are left out.
  if (substitution is IndexedSubstitution) {
    val parameters = substitution.parameters
    val pairs = substitution.arguments.zip(parameters)
    val projections = pairs.map { captureProjection(it.first, it.second) }
    return IndexedSubstitution(parameters, projections.toTypedArray(), true)
  }
  // Any other kind of substitution is wrapped whole instead of being rebuilt entry by entry.
  return DelegatingSubstitution(substitution, 0.toByte())
}

// copy of androidx.compose.foundation.text.selection.AndroidSelectionHandles HandlePopup
@JvmStatic
fun anchoredPopup(
  anchor: AnchorState,
  alignment: AnchorAlignment,
  content: RestartableComposableLambda,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1090171650)
  // The 0x6 bits describe anchor. When they are zero, nothing is known, so the composer is asked;
  // bit 8 picks changedInstance (identity) over changed (equality). A change stores 4 in the slot
  // and no change stores 2.
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)) 4 else 2) or changed
  } else {
    changed
  }
  // The same scheme applies to alignment in bits 0x30, using 32 or 16, and to content in bits
  // 0x180, using 256 or 128.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
  }
  // 0x93 covers the force bit and the "same" code of all three slots (2, 16 and 128). The body is
  // skipped only when dirty and 0x93 equals 146, meaning all three are the same and the force bit
  // is clear.
  if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    // The positioner is rebuilt when alignment is known different (its group equals 32) or anchor
    // is known different. It is also rebuilt when anchor has bit 8 set and the composer reports a
    // change.
    val positionerChanged = ((dirty and 0x70) == 32) or
      ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(anchor))
    var positioner = composer.rememberedValue()
    if (positionerChanged || positioner === Composer.Empty) {
      positioner = PopupPositioner(alignment, anchor)
      composer.updateRememberedValue(positioner)
    }
    // The content bits (0x380) are shifted up by three to 0x1c00, so they line up with content's
    // position among Popups.show's parameters.
    Popups.show(
      positioner as PopupPositioner, null, PopupSettings(false, SecurePolicy.Inherit, false, 0), content,
      composer, ((dirty shl 3) and 0x1c00) or 0x180, 2
    )
  } else {
    composer.skipToGroupEnd()
  }
  // A non-null scope gets a restarter that captures the original arguments and changed, so the
  // group can later be re-run on its own.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = PopupRestarter(anchor, alignment, content, changed, 2.toByte())
  }
}

// copy of androidx.compose.material3.internal AccessibilityServiceStateProvider ObserveState (lifecycle observer effect)
@JvmStatic
fun lifecycleEffect(
  host: LifecycleHost,
  onEvent: Function1<*, *>,
  onDispose: Function0<*>,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1868327245)
  // Unlike anchoredPopup, every parameter here is compared with changedInstance unconditionally,
  // and the result is or-ed into changed.
  val dirty = (if (composer.changedInstance(host)) 4 else 2) or changed or
    (if (composer.changedInstance(onEvent)) 32 else 16) or
    (if (composer.changedInstance(onDispose)) 256 else 128)
  if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    // The observer is rebuilt when onEvent is known different, when onDispose is known different,
    // or when the host instance has changed.
    val observerChanged = ((dirty and 0x70) == 32) or composer.changedInstance(host) or ((dirty and 0x380) == 256)
    var observer = composer.rememberedValue()
    if (observerChanged || observer === Composer.Empty) {
      observer = LifecycleObserverLambda(host, onEvent, onDispose, 0.toByte())
      composer.updateRememberedValue(observer)
    }
    // The remembered observer is installed through a disposable effect tied to host.
    EffectHelpers.disposableEffect(host, observer as Function1<*, *>, composer)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = TripleRestarter(host, onEvent, onDispose, changed, 0.toByte())
  }
}

// copy of androidx.compose.foundation.text.selection.AndroidSelectionHandles SelectionHandle
@JvmStatic
fun directionalPopup(
  anchor: AnchorState,
  above: Boolean,
  side: LayoutSide,
  mirrored: Boolean,
  offset: Long,
  elevation: Float,
  modifier: UiModifier,
  composer: UiComposer,
  changed: Int,
) {
  var offsetValue = offset
  composer.startRestartGroup(-466280168)
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(above)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    // side is compared by its ordinal, which is an Int, instead of by the enum value.
    dirty = dirty or (if (composer.changed(side.ordinal)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.changed(mirrored)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    // Offset is never compared. 0x2000 marks its slot as the same, so a new offset alone does not
    // make the body run.
    dirty = dirty or 0x2000
  }
  if ((0x180000 and changed) == 0) {
    // modifier uses the slot at bits 0x380000, and elevation's slot is left empty.
    dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
  }
  val usedOffset: Long
  // 0x82493 holds the force bit plus the "same" code of anchor, above, side, mirrored, offset and
  // modifier; their sum plus one is 533651. The offset code is always set, so the body is skipped
  // once the other five are known the same.
  if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
    composer.startDefaults()
    val masked: Int
    if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
      composer.skipToGroupEnd()
      masked = dirty and 0xe000.inv()
    } else {
      // Both branches clear the offset slot, so later checks never see its bits.
      masked = dirty and 0xe000.inv()
    }
    composer.endDefaults()
    // Above the line, towardsEnd is true for Ltr when not mirrored and for Rtl when mirrored;
    // below the line it is the inverse. For example, above with Rtl and not mirrored gives false,
    // which picks Anchors.start.
    val towardsEnd = if (above) {
      side == LayoutSide.Ltr && !mirrored || side == LayoutSide.Rtl && mirrored
    } else {
      !(side == LayoutSide.Ltr && !mirrored || side == LayoutSide.Rtl && mirrored)
    }
    val edge = if (towardsEnd) Anchors.end else Anchors.start
    val anchorBits = masked and 0xe
    // The semantics lambda is rebuilt when anchor or above is known different, when an unstable
    // anchor's identity changed, or when towardsEnd changed.
    val semanticsChanged = (anchorBits == 4 || (masked and 8) != 0 && composer.changedInstance(anchor)) or
      ((masked and 0x70) == 32) or composer.changed(towardsEnd)
    var semantics = composer.rememberedValue()
    if (semanticsChanged || semantics === Composer.Empty) {
      semantics = SemanticsLambda(anchor, above, towardsEnd)
      composer.updateRememberedValue(semantics)
    }
    val semanticModifier = SemanticsModifiers.apply(modifier, false, semantics as Function1<*, *>)
    val toolbarSettings = composer.consume(UiLocals.localTextToolbar) as ToolbarSettings
    usedOffset = offsetValue
    // anchorBits passes anchor's slot through unchanged. 0x180 fills content's slot, so
    // anchoredPopup's (changed and 0x180) == 0 test fails and it does not compare the content.
    // Alignment's slot stays zero, so edge is compared there.
    anchoredPopup(
      anchor, edge,
      ComposableLambdas.remember(
        1365123137, ToolbarContent(toolbarSettings, usedOffset, towardsEnd, semanticModifier, anchor), composer
      ),
      composer, anchorBits or 0x180
    )
  } else {
    composer.skipToGroupEnd()
    usedOffset = offsetValue
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restarter receives usedOffset, which equals the incoming offset in both branches.
    scope.updateBlock = DirectionalPopupRestarter(anchor, above, side, mirrored, usedOffset, elevation, modifier, changed)
  }
}

// copy of kotlin-reflect CapturedTypeConstructorKt.createCapturedIfNeeded
@JvmStatic
fun captureProjection(projection: TypeProjectionBase, parameter: TypeParameter?): TypeProjectionBase {
  // Invariant projections, and projections with no parameter, are returned as they are. Only
  // projections that carry variance are examined.
  if (parameter != null && projection.projectionKind() != ProjectionVariance.INVARIANT) {
    // When the projection's kind matches the parameter's declared variance, no capture is made. A
    // star projection is re-wrapped with its type computed lazily.
    if (parameter.variance() == projection.projectionKind()) {
      if (projection.isStar()) {
        val storageManager = StorageManagers.defaultManager
        val computation = CapturedTypeLambda(projection, 23.toByte())
        // The star's type is computed on first use, through the default storage manager.
        val lazyType = LazyTypeValue(storageManager, computation)
        return TypeProjectionValue(lazyType)
      }
      val type = projection.type()
      return TypeProjectionValue(type)
    }
    // When the kind differs from the parameter's variance, the projection becomes a captured type
    // that wraps the original projection, with empty attributes.
    val capturedArgument = CapturedArgument(projection)
    val attributes = TypeAttributes.empty
    val capturedType = CapturedTypeValue(projection, capturedArgument, false, attributes)
    return TypeProjectionValue(capturedType)
  }
  return projection
}

// copy of androidx.compose.foundation.text.selection.AndroidSelectionHandles createHandleImage (cached handle bitmap)
@JvmStatic
fun shadowBitmap(density: DrawingDensity, radius: Float): AndroidImage {
  // The side length is twice the rounded-up radius. For example, radius 10.5 rounds up to 11,
  // giving a size of 22.
  val size = ceil(radius).toInt() * 2
  var image = UiCache.shadowBitmap
  var canvasHolder = UiCache.shadowCanvas
  var drawScope = UiCache.shadowScope
  // Reuse the cached bitmap unless it is missing or too small.
  if (image == null || canvasHolder == null || size > image.bitmap.width || size > image.bitmap.height) {
    image = ImageFactory.create(size, size, 1)
    UiCache.shadowBitmap = image
    canvasHolder = CanvasHolder()
    canvasHolder.canvas = Canvas(ImageBitmaps.toAndroid(image))
    UiCache.shadowCanvas = canvasHolder
  }
  // The draw scope is created once and kept across calls. Its parameters are swapped in for each
  // draw and put back afterwards.
  if (drawScope == null) {
    drawScope = ShadowDrawScope()
    UiCache.shadowScope = drawScope
  }
  val params = drawScope.params
  val layoutDirection = density.layoutOwner.layoutDirection
  val bitmap = image.bitmap
  val width = bitmap.width.toFloat()
  val height = bitmap.height.toFloat()
  // Width and height are stored as float bits in one Long, with width in the high 32 bits.
  val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
  // The previous parameters are saved so that the shared scope returns to its prior state after
  // this draw.
  val previousDensity = params.density
  val previousDirection = params.direction
  val previousCanvas = params.canvas
  val previousSize = params.size
  params.density = density
  params.direction = layoutDirection
  params.canvas = canvasHolder
  params.size = packedSize
  canvasHolder.save()
  DrawOps.fillRect(drawScope, ColorSpec.transparent, drawScope.size(), 0.0f, null, 58)
  // Both 32-bit halves hold the radius bits, giving equal x and y. This value is passed to the
  // rectangle fill and to the circle fill below.
  val radiusOffset = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
  DrawOps.fillRect(drawScope, Colors.fromArgb(4278190080L), radiusOffset, 0.0f, null, 120)
  DrawOps.fillCircle(drawScope, Colors.fromArgb(4278190080L), radius, radiusOffset, 120)
  canvasHolder.restore()
  params.density = previousDensity
  params.direction = previousDirection
  params.canvas = previousCanvas
  params.size = previousSize
  // The returned image is the shared cached bitmap, so its pixels are redrawn by the next call.
  return image
}

// copy of androidx.work.Data.fromByteArray
@JvmStatic
fun fromByteArray(bytes: ByteArray): WorkData? {
  // Input over 10240 bytes goes to failState before any parsing; exactly 10240 bytes is still
  // read.
  if (bytes.size <= 10240) {
    if (bytes.isEmpty()) {
      // An empty array, which toByteArray returns after an IOException, reads back as the empty
      // data.
      return WorkData.empty
    }
    val map = LinkedHashMap<String, Any?>()
    try {
      val input = ByteArrayInputStream(bytes)
      val header = ByteArray(2)
      input.read(header)
      // Java serialization streams start with 0xACED.
      val isJavaSerialized = header[0] == (-84).toByte() && header[1] == (-19).toByte()
      // reset rewinds to position 0, because a ByteArrayInputStream's default mark is its start.
      // Either reader then sees the whole input.
      input.reset()
      if (isJavaSerialized) {
        ObjectInputStream(input).use { stream ->
          val count = stream.readInt()
          for (i in 0 until count) {
            map.put(stream.readUTF(), stream.readObject())
          }
        }
      } else {
        DataInputStream(input).use { stream ->
          val magic = stream.readShort()
          // This is the same value that toByteArray writes as its first short.
          if (magic == (-21521).toShort()) {
            val version = stream.readShort()
            if (version.toInt() != 1) {
              LoadListener.fail(WhenHelpers.withPrefix(version.toInt(), "Unsupported version number: "))
            }
          } else {
            LoadListener.fail(WhenHelpers.withPrefix(magic.toInt(), "Magic number doesn't match: "))
          }
          val count = stream.readInt()
          for (i in 0 until count) {
            // The type byte and value are read before the key, which mirrors writeEntry.
            val value = readValue(stream, stream.readByte())
            map.put(stream.readUTF(), value)
          }
        }
      }
    } catch (e: IOException) {
      WorkLogger.get().error(DataTags.tag, "Error in Data#fromByteArray: ", e)
    } catch (e: ClassNotFoundException) {
      WorkLogger.get().error(DataTags.tag, "Error in Data#fromByteArray: ", e)
    }
    return WorkData(map)
  }
  SharedSupport.failState("Data cannot occupy more than 10240 bytes when serialized")
  return null
}

// copy of androidx.work.Data readValue
@JvmStatic
@Throws(IOException::class)
fun readValue(stream: DataInputStream, type: Byte): Serializable? {
  // Each code is read back as the type that writeEntry gives the same code. Codes 8 to 14 read an
  // int count and then that many elements into a boxed array.
  when (type.toInt()) {
    0 -> return null
    1 -> return stream.readBoolean()
    2 -> return stream.readByte()
    3 -> return stream.readInt()
    4 -> return stream.readLong()
    5 -> return stream.readFloat()
    6 -> return stream.readDouble()
    7 -> return stream.readUTF()
    8 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Boolean>(count)
      for (i in 0 until count) {
        values[i] = stream.readBoolean()
      }
      return values
    }
    9 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Byte>(count)
      for (i in 0 until count) {
        values[i] = stream.readByte()
      }
      return values
    }
    10 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Int>(count)
      for (i in 0 until count) {
        values[i] = stream.readInt()
      }
      return values
    }
    11 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Long>(count)
      for (i in 0 until count) {
        values[i] = stream.readLong()
      }
      return values
    }
    12 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Float>(count)
      for (i in 0 until count) {
        values[i] = stream.readFloat()
      }
      return values
    }
    13 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<Double>(count)
      for (i in 0 until count) {
        values[i] = stream.readDouble()
      }
      return values
    }
    14 -> {
      val count = stream.readInt()
      val values = arrayOfNulls<String>(count)
      for (i in 0 until count) {
        var value: String? = stream.readUTF()
        // The sentinel stands for a null entry.
        if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
          value = null
        }
        values[i] = value
      }
      return values
    }
  }
  // An unknown type code reaches failState, with the code in the message.
  SharedSupport.failState(WhenHelpers.withPrefix(type.toInt(), "Unsupported type "))
  return null
}

// copy of androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock
@JvmStatic
fun frameClock(context: CoroutineContext): FrameClock? {
  // The frame clock is looked up by its key in the coroutine context. When it is missing, this is
  // reported through failState instead of falling back to a default.
  val clock = context[NodeHolder.frameClockKey] as FrameClock?
  if (clock != null) {
    return clock
  }
  SharedSupport.failState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
  return null
}

// copy of androidx.compose.ui.draw.DrawModifierKt.drawBehind
@JvmStatic
fun withDrawCallback(
  ab: UiModifier,
  onDraw: Function1<*, *>,
): UiModifier {
  // The draw element is chained after ab, so the modifiers already in ab come first.
  return ab.then(
    DrawCallbackElement(onDraw)
  )
}

// copy of androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer default-argument bridge
@JvmStatic
fun graphicsLayer(
  ab: UiModifier,
  scaleX: Float,
  scaleY: Float,
  alpha: Float,
  translationX: Float,
  translationY: Float,
  shadowElevation: Float,
  rotationZ: Float,
  transformOrigin: Long,
  shape: LayoutInfo,
  clip: Boolean,
  ambientShadowColor: Long,
  spotShadowColor: Long,
  mask: Int,
): UiModifier {
  // Each mask bit marks one omitted parameter and restores its default: 1 scaleX, 2 scaleY, 4
  // alpha, 8 translationX, 0x10 translationY, 0x20 elevation, 0x100 rotationZ, 0x400 origin, 0x800
  // shape, 0x1000 clip, and 0x4000 and 0x8000 the two shadow colors. For example, mask 0x21 sets
  // scaleX to 1 and elevation to 0.
  val resolvedScaleX = if ((mask and 1) != 0) 1.0f else scaleX
  val resolvedScaleY = if ((mask and 2) != 0) 1.0f else scaleY
  val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
  val resolvedTranslationX = if ((mask and 8) != 0) 0.0f else translationX
  val resolvedTranslationY = if ((mask and 0x10) != 0) 0.0f else translationY
  val resolvedElevation = if ((mask and 0x20) != 0) 0.0f else shadowElevation
  val resolvedRotationZ = if ((mask and 0x100) != 0) 0.0f else rotationZ
  val resolvedOrigin = if ((mask and 0x400) != 0) ColorValue.defaultOrigin else transformOrigin
  val resolvedShape = if ((mask and 0x800) != 0) UiDefaults.rectangleShape else shape
  val resolvedClip = if ((mask and 0x1000) != 0) false else clip
  val resolvedAmbient = if ((mask and 0x4000) != 0) ShadowDefaults.shadowColor else ambientShadowColor
  val resolvedSpot = if ((mask and 0x8000) != 0) ShadowDefaults.shadowColor else spotShadowColor
  // The two zeros before rotationZ and the 8.0 after it are fixed, because this bridge has no
  // parameters for them.
  val strategy = LayerStrategy.auto
  return ab.then(
    GraphicsLayerElement(
      resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedTranslationX, resolvedTranslationY,
      resolvedElevation, 0.0f, 0.0f, resolvedRotationZ, 8.0f, resolvedOrigin, resolvedShape, resolvedClip,
      resolvedAmbient, resolvedSpot, 0, 3, null, strategy
    )
  )
}

// copy of androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer short default-argument bridge (scale, alpha, elevation, shape)
@JvmStatic
fun graphicsLayerScaled(
  ab: UiModifier,
  scaleX: Float,
  scaleY: Float,
  alpha: Float,
  shadowElevation: Float,
  vza: LayoutInfo,
  mask: Int,
): UiModifier {
  // Omitted values are resolved here with the same bits that graphicsLayer uses. The full bridge
  // is then called with mask 524288 (0x80000), which sets none of the bits it tests, so every
  // value passed is used as it is.
  val shadowColor = ShadowDefaults.shadowColor
  return graphicsLayer(
    ab,
    if ((mask and 1) != 0) 1.0f else scaleX,
    if ((mask and 2) != 0) 1.0f else scaleY,
    if ((mask and 4) != 0) 1.0f else alpha,
    0.0f,
    0.0f,
    if ((mask and 0x20) != 0) 0.0f else shadowElevation,
    0.0f,
    ColorValue.defaultOrigin,
    if ((mask and 0x800) != 0) UiDefaults.rectangleShape else vza,
    false,
    shadowColor,
    shadowColor,
    524288
  )
}

// copy of a Compose ui modifier factory called on the empty Modifier (Modifier.then(element) is the element itself): one modifier element over its source (ModifierSource / SourceModifierElement); no caller in the tree
  @JvmStatic
  fun wrapInModifier(source: ModifierSource): UiModifier {
    return SourceModifierElement(source)
  }
