// Library-copy roles of unnamed.MathUtils2, set aside from it; not built.
// Library: kotlin-reflect (descriptors, type checker, Java resolver context), Compose ui (accessibility semantics, paint modifier, interop view, lerp), Compose ui-graphics (fast cbrt), Compose foundation (BorderStroke, snap fling), Compose Material3 (CAM16 color util), Material Components (ThemeEnforcement), OkHttp (charset choice)
// Library: kotlinx.coroutines (runIgnoringAbort: a flow's scoped collection ended by AbortFlowException)
package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.nio.charset.Charset
import kotlin.LazyThreadSafetyMode as LazyMode

// copy of com.google.android.material.internal.ThemeEnforcement APPCOMPAT_CHECK_ATTRS
val appCompatThemeAttrs: IntArray = intArrayOf(2130968889)

// copy of com.google.android.material.internal.ThemeEnforcement MATERIAL_CHECK_ATTRS
val materialThemeAttrs: IntArray = intArrayOf(2130968896)

// copy of kotlin-reflect (kotlin.reflect.jvm.internal.impl) descriptor utils: nearest enclosing classifier below a deserialization context
fun findEnclosingClassDescriptor(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
    // Walks up the containing declarations and returns the classifier that sits directly under a
    // DeserializationContext. With D inside class C, and C inside context X, the container is C;
    // C's own container X is a context, so C is returned. The result is null when the chain ends
    // without a container, when the descriptor is itself a context, or when the declaration under
    // the context is not a classifier.
    val container = descriptor.containingDeclaration
    if (container == null || descriptor is DeserializationContext) return null

    // Recursion moves one level up per call. It stops once the container's parent is a
    // DeserializationContext, or once a container is missing.
    if (container.containingDeclaration !is DeserializationContext) {
        return findEnclosingClassDescriptor(container)
    }
    if (container is ClassifierDescriptor) {
        return container
    }
    return null
}

// copy of kotlin-reflect AbstractTypeChecker.hasNotNullSupertype (supertype walk with a policy)
fun isSubtypeReachable(state: MapperInput, start: SimpleTypeRef, policy: SupertypePolicy): Boolean {
    // Answers whether start, or any supertype reached from it through the policy, is a
    // non-nullable class type or a definitely-not-null type. The walk uses the deque and set held
    // on state.
    val none = KindNone.instance
    val context = state.typeContext
    // A start type that already qualifies returns at once, before state.initialize. Nothing on
    // state needs clearing on that path.
    if (context.isClassType(start) && !context.isMarkedNullable(start) || context.isDefinitelyNotNullType(start)) {
        return true
    }
    // The deque and visited set belong to state and are reused across calls. They are prepared
    // here and emptied by state.clear on both exits.
    state.initialize()
    val deque = state.supertypesDeque
    val visited = state.supertypesSet
    deque.push(start)
    while (!deque.isEmpty()) {
        val current = deque.pop() as SimpleTypeRef
        // The visited set makes each type expand at most once, so cyclic or shared supertypes
        // cannot loop forever.
        if (visited.add(current)) {
            // A nullable type is given the none policy, which is then turned into null. Its
            // supertypes are therefore never expanded: nullability stops the walk along that
            // branch.
            var currentPolicy: SupertypePolicy? = if (context.isMarkedNullable(current)) none else policy
            if (currentPolicy == none) {
                currentPolicy = null
            }
            if (currentPolicy == null) {
                continue
            }
            for (supertype in context.supertypes(context.typeConstructor(current)) as Collection<TypeRef>) {
                // Each supertype is transformed by the current policy before the test. The check
                // applies to the transformed type, and the transformed type is what gets queued.
                val next = currentPolicy.transformType(state, supertype)
                if (context.isClassType(next) && !context.isMarkedNullable(next) || context.isDefinitelyNotNullType(next)) {
                    // Clearing before the early return leaves state empty for the next call, as
                    // the normal exit below does.
                    state.clear()
                    return true
                }
                deque.add(next)
            }
        }
    }
    state.clear()
    return false
}

// copy of kotlin-reflect AbstractTypeChecker isSubtypeOfForSingleClassifierType check (type constructor equality)
fun isSubtypeOfType(state: MapperInput, type: SimpleTypeRef, constructor: TypeConstructorRef): Boolean {
    // The checks run in a fixed order. Nothing is accepted first, a nullable type is rejected
    // next, and stub types are accepted only when state allows it. Only then are type constructors
    // compared.
    val context = state.typeContext
    if (context.isNothing(type)) {
        return true
    }
    if (context.isMarkedNullable(type)) {
        return false
    }
    if (state.isStubTypeEqualsToAnything && context.isStubType(type)) {
        return true
    }
    return context.areEqualTypeConstructors(context.typeConstructor(type), constructor)
}

// copy of Compose ui accessibility (SemanticsUtils isScreenReaderFocusable label check)
fun hasNoLabel(node: SemanticNode, resources: Resources): Boolean {
    // Returns false for hidden nodes. Returns true when the config merges descendants. Otherwise,
    // && binds tighter than ||, so the result is false when the node has no description, info
    // text, state description or custom semantics, or when isEmptyMergedNode is false. It is true
    // only when some such info exists and the node is an empty merged node.
    if (UiUtils.isHiddenNode(node)) {
        return false
    }
    val semanticsConfiguration = node.config
    if (!semanticsConfiguration.mergesDescendants) {
        val itemTexts = semanticsConfiguration.props.getOrNull(SemanticsKeys.contentDescription) as List<*>?
        val textFromList = if (itemTexts != null) itemTexts.firstOrNull() as String? else null
        // Short-circuiting means getStateDescriptionText and the later calls run only while every
        // earlier value is null.
        if (textFromList == null && findRangeInfoOrNull(node) == null
            && getStateDescriptionText(node, resources) == null && !hasCustomSemantics(node) || !isEmptyMergedNode(node)) {
            return false
        }
    }
    return true
}

// copy of Compose ui accessibility (merged node has no info and no merging ancestor)
fun isEmptyMergedNode(node: SemanticNode): Boolean {
    // Fake nodes are never counted as empty. Otherwise, any child that has info ends the check
    // with false.
    if (node.isFake()) {
        return false
    }
    val descendantNodes = SemanticNode.childrenOf(4, node)
    var i = 0
    val size = descendantNodes.size
    while (i < size) {
        if (!SemanticChecks.hasNoInfo(descendantNodes[i])) {
            return false
        }
        i++
    }
    // The result is true only when no ancestor's config merges descendants, that is, when this
    // loop runs off the top with parent null.
    var parent = node.layoutElement.parentElement()
    while (parent != null) {
        val config = parent.semanticsConfig()
        if (config != null && config.mergesDescendants) {
            break
        }
        parent = parent.parentElement()
    }
    return parent == null
}

// copy of androidx.compose.ui.util.MathHelpersKt.lerp (Float)
public inline fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // The fraction is not clamped. For example, lerp(10f, 20f, 0.25f) = 0.25·20 + 0.75·10 = 12.5,
    // while a fraction of 2 extrapolates to 30.
    return fraction * stop + (1.0f - fraction) * start
}

// copy of androidx.compose.ui.util.MathHelpersKt.lerp (Int)
inline fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    // The difference is scaled as a Double and rounded to the nearest whole step before it is
    // added to start. lerpInt(0, 3, 0.5f) gives round(1.5) = 2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

// copy of com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes
fun obtainStyledAttributesChecked(
   context: Context,
   set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceIndices: Int): TypedArray {
   // Both theme checks run before the attributes are read, so a theme error is reported first. The
   // caller receives the TypedArray and is responsible for recycling it.
   verifyMaterialTheme(context, set, defStyleAttr, defStyleRes)
   verifyTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIndices)
   return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
}

// copy of androidx.compose.ui.draw.PainterModifierKt.paint (default-argument bridge)
fun withPainter(
    modifier: UiModifier, painter: PainterRef, alignment: AlignmentRef?, contentScale: ContentScaleRef,
    alpha: Float, colorFilter: ColorFilterRef?, defaults: Int
): UiModifier {
    // Bits in defaults select which arguments are replaced by defaults. Bit 4 forces center
    // alignment and bit 0x10 forces alpha 1. With defaults = 0x14 both are replaced, while
    // contentScale and colorFilter always pass through unchanged.
    val resolvedAlignment = if ((defaults and 4) != 0) Alignments.center else alignment
    val resolvedAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
    return modifier.then(PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter))
}

// copy of kotlin-reflect FindClassInModuleKt.findClassAcrossModuleDependencies
fun findClassById(module: ModuleRef, classId: ClassIdRef): ClassRef? {
    // A root relative name yields null straight away. Otherwise the class is first looked up by
    // short name in the scope of the package for classId.parentId().
    val lookupSource = LookupSource.FROM_BUILTINS
    val relativeName = classId.relativeName
    if (!relativeName.isRoot()) {
        val found = module.packageOf(classId.parentId()).memberScope.findClassifier(relativeName.shortName(), lookupSource)
        val direct = if (found is ClassRef) found else null
        if (direct != null) {
            return direct
        }
        // When the direct lookup fails, the outer class is resolved recursively from the parent id
        // and searched in its inner scope. Each step shortens the id, so the recursion ends at a
        // root name.
        val outer = findClassById(module, classId.parentId())
        val innerScope = outer?.innerScope()
        val nested = if (innerScope != null) innerScope.findClassifier(relativeName.shortName(), lookupSource) else null
        if (nested is ClassRef) {
            return nested
        }
    }
    return null
}

// copy of kotlin-reflect KTypeParameterImpl container class lookup ("Type parameter container is not resolved")
fun resolveClassImpl(classRef: ClassRef): KClassImplRef? {
    // The lookup goes through a shared cache keyed by the Java class. A missing Java class or a
    // cache miss is reported with the container declaration and returns null.
    val javaClass: Class<*>? = ReflectUtils.javaClassOf(classRef)
    val impl = (if (javaClass != null) ClassCaches.cache.lookup(javaClass) else null) as KClassImplRef?
    if (impl != null) {
        return impl
    }
    ReflectErrors.reportUnresolved(classRef.containingDeclaration, "Type parameter container is not resolved: ")
    return null
}

// copy of androidx.compose.foundation.BorderStrokeKt.BorderStroke(width, color) (SolidColor brush)
fun borderStroke(width: Float, color: Long): StrokeSpec {
    // The packed color Long is handed to SolidFill unchanged. The width is not checked here.
    return StrokeSpec(width, SolidFill(color))
}

// copy of com.google.android.material.internal.ThemeEnforcement.checkCompatibleTheme
fun verifyMaterialTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Only index 1 of the enforcement attributes is read, defaulting to false. The array is
    // recycled before any theme lookup.
    val typedArray = context.obtainStyledAttributes(set, StyleableAttrs.themeEnforcement, defStyleAttr, defStyleRes)
    val isM3 = typedArray.getBoolean(1, false)

    typedArray.recycle()

    if (isM3) {
        val tempValue = TypedValue()
        val theme = context.theme
        // The materialThemeAttrs check runs when the theme attribute fails to resolve, or when it
        // resolves to type 18 with zero data.
        if (!theme.resolveAttribute(2130969321, tempValue, true) || tempValue.type == 18 && tempValue.data == 0) {
            verifyStyleAttributes(context, materialThemeAttrs, "Theme.MaterialComponents")
        }
    }
    // The appCompatThemeAttrs check runs on every call, whether or not the earlier flag was set.
    verifyStyleAttributes(context, appCompatThemeAttrs, "Theme.AppCompat")
}

// copy of com.google.android.material.internal.ThemeEnforcement.checkTextAppearance
fun verifyTextAppearance(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceIndices: Int) {
    val typedArray = context.obtainStyledAttributes(set, StyleableAttrs.themeEnforcement, defStyleAttr, defStyleRes)
    // Index 2 of the enforcement attributes gates the whole check. When it is false, nothing else
    // is read.
    val elementIsSpecified = typedArray.getBoolean(2, false)
    if (!elementIsSpecified) {
        typedArray.recycle()
        return
    }
    var valid = false
    // When indices are given, every one of them must carry a resource id in attrs. For indices [3,
    // 5] with 5 unset, the check fails. With no indices, index 0 of the enforcement array must
    // carry a resource id instead.
    if (textAppearanceIndices.isNotEmpty()) {
        val appearanceArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        valid = true
        for (index in textAppearanceIndices) {
            if (appearanceArray.getResourceId(index, -1) == -1) {
                valid = false
                break
            }
        }
        appearanceArray.recycle()
    } else if (typedArray.getResourceId(0, -1) != -1) {
        valid = true
    }
    // Both arrays are recycled before the error can be raised, so no TypedArray is left open on
    // the failure path.
    typedArray.recycle()
    if (valid) {
        return
    }
    Logger3.argumentError("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
}

// copy of com.google.android.material.internal.ThemeEnforcement.checkTheme
fun verifyStyleAttributes(context: Context, ids: IntArray, s: String) {
    // Succeeds only when the theme has a value for every id. It stops at the first missing one and
    // reports s in the message. An empty ids array passes with no error.
    val typedArray = context.obtainStyledAttributes(ids)
    var i = 0
    val size = ids.size
    while (true) {
        if (i >= size) {
            typedArray.recycle()
            return
        } else if (!typedArray.hasValue(i)) {
            break
        } else {
            i++
        }
    }
    typedArray.recycle()
    Logger3.argumentError("The style on this component requires your app theme to be $s (or a descendant).")
}

// copy of kotlin-reflect LazyJavaResolverContext.copyWithNewDefaultTypeQualifiers
fun copyWithDefaults(holder: SharedComponentHolder, key: ComponentKey, javaClass: JavaClassRef?, defaults: Int): SharedComponentHolder {
    var javaClassValue = javaClass
    // Bit 2 of defaults drops the javaClass argument, so the holder's existing resolver is kept.
    if (defaults and 2 != 0) {
        javaClassValue = null
    }
    // The new holder shares the container. Its lazy value is built by HolderInitializer on first
    // access, using LazyThreadSafetyMode.NONE, which does no locking.
    val x = lazy(LazyMode.NONE, HolderInitializer(holder, key, 5))
    val container = holder.container as ComponentContainer
    val resolver = if (javaClassValue != null) ScopedResolver(holder, key, javaClassValue, 0) else holder.resolver as Resolver
    return SharedComponentHolder(container, resolver, x)
}

// copy of okhttp3.internal chooseCharset (media type with charset=utf-8)
fun parseMediaType(y: MediaTypeRef?): Pair<Charset, MediaTypeRef?> {
    // Returns the charset to use together with the media type to keep. A null type gives (UTF-8,
    // null). A type naming a charset keeps both.
    var mediaType = y
    var charset: Charset = Charsets.UTF_8
    if (mediaType != null) {
        val charset1 = MediaTypeRef.charsetOf(mediaType)
        if (charset1 == null) {
            // A type without a charset is re-parsed with "; charset=utf-8" appended, so
            // "text/plain" becomes "text/plain; charset=utf-8". If the re-parse throws
            // IllegalArgumentException, the media type becomes null and the charset stays UTF-8.
            mediaType = try {
                MediaTypes.parse("$mediaType; charset=utf-8")
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            charset = charset1
        }
    }
    return Pair(charset, mediaType)
}

// copy of kotlin-reflect utils CollectionsKt.compact (ArrayList)
fun compactList(list: ArrayList<*>): List<*> {
    // Size 0 yields the shared empty list and size 1 yields a singleton. Larger lists are trimmed
    // in place and returned as the same object, so the caller's list loses its spare capacity.
    val i = list.size
    val result: List<*> = when {
        i != 0 -> {
            if (i != 1) {
                list.trimToSize()
                list
            } else {
                ListUtils.singletonOf(list.first())
            }
        }

        else -> EmptyLists.EMPTY
    }
    return result
}

// copy of kotlin-reflect LazyJavaResolverContext.childForClassOrPackage/replaceComponents (append annotations)
fun appendCollection(holder: SharedComponentHolder, additions: Collection2): SharedComponentHolder {
    val d: SharedComponentHolder
    // Empty additions return the same holder. Otherwise a new holder shares the container and
    // resolver, and builds its lazy value from the additions on first use.
    if (additions.isEmpty()) {
        d = holder
    } else {
        d = SharedComponentHolder(
            holder.container as ComponentContainer, holder.resolver as Resolver,
            lazy(LazyMode.NONE, HolderInitializer(holder, additions, 6))
        )
    }
    return d
}

// copy of Compose ui accessibility (SemanticsNode not InvisibleToUser)
fun hasNoContentDescription(node: SemanticNode): Boolean {
    // Returns true when the resolved config lacks the invisibleToUser key. The presence of the key
    // alone decides the result.
    val key = SemanticsKeys.invisibleToUser
    return !node.resolvedConfig().props.contains(key)
}

// copy of androidx.compose.ui.graphics.colorspace fast cube root (fastCbrt)
/**
 * Fast cube root: a bit-level estimate refined by two Newton steps.
 */
fun cbrt(f: Float): Float {
    // The raw float bits are widened to Long, masked, divided by three and offset. This yields a
    // rough first guess of the root.
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(f).toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852
    )
    // Each line is one Newton step x − (x − f/x²)/3. Starting from 2.1 for f = 8, the step gives
    // 2.1 − (2.1 − 1.814)/3 ≈ 2.005.
    val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
    return refined - (refined - f / (refined * refined)) * 0.33333334f
}

// copy of androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior (LazyListState)
fun rememberFlingBehavior(state: ListState, snapConfig: SnapConfig?, composer: UiComposer, changed: Int, defaults: Int): SnapFling {
    var config = snapConfig
    // Bit 2 of defaults replaces the snapConfig argument with SnapConfig(1).
    if ((defaults and 2) != 0) {
        config = SnapConfig(1)
    }
    val decay = DecayFactory.remember(composer)
    SpecRegistry.cache
    val spring = Modifier3.springSpec(0.0f, 400.0f, 1.0f, 1)
    val density = composer.consume(UiLocals.density) as DensityRef
    val layoutDir = composer.consume(UiLocals.layoutDirection) as LayoutDir
    // The non-short-circuit `or` makes every composer.changed call run on each composition, so the
    // composer's slot order stays the same. The bits of changed can settle the state and config
    // tests without asking the composer.
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.changed(state) || (changed and 6) == 4) or
        composer.changed(decay) or composer.changed(spring) or
        (if ((((changed and 0x70) xor 0x30) <= 32 || !composer.changed(config)) && (changed and 0x30) != 32) false else true) or
        composer.changed(density) or composer.changedInt(layoutDir.ordinal)
    var remembered = composer.rememberedValue()
    // The fling is rebuilt and stored when any input changed or nothing is remembered yet.
    // Otherwise the stored SnapFling is returned as is.
    if (invalid || remembered === UiComposer.Empty) {
        val snapLambda = SnapLambda(state, layoutDir, 7)
        val provider = SnapProvider(state, snapLambda, config, 9)
        val fling = SnapFling(provider, decay, spring)
        composer.updateRememberedValue(fling)
        remembered = fling
    }
    return remembered as SnapFling
}

// copy of Compose Material3 internal colorUtil Cam.fromInt (CAM16 from ARGB, port of material-color-utilities)
fun argbToCam16(argb: Int): HctColor {
    val conditions = ViewingConditions.DEFAULT
    // Channels come from shifts and masks. For 0xFF336699, red is 0x33 = 51, green is 0x66 = 102
    // and blue is 0x99 = 153. Each channel is linearized before the matrix step.
    val red = UiUtils.linearized(argb shr 16 and 0xff)
    val green = UiUtils.linearized(argb shr 8 and 0xff)
    val blue = UiUtils.linearized(argb and 0xff)
    val toXyz = UiUtils.srgbToXyz
    val redD = red.toDouble()
    val greenD = green.toDouble()
    val blueD = blue.toDouble()
    val xRow = toXyz[0]
    val yRow = toXyz[1]
    val zRow = toXyz[2]
    val xyz = floatArrayOf(
        (xRow[0] * redD + xRow[1] * greenD + xRow[2] * blueD).toFloat(),
        (yRow[0] * redD + yRow[1] * greenD + yRow[2] * blueD).toFloat(),
        (zRow[0] * redD + zRow[1] * greenD + zRow[2] * blueD).toFloat()
    )
    val toCat16 = UiUtils.xyzToCat16
    val x = xyz[0]
    val y = xyz[1]
    val z = xyz[2]
    val rRow = toCat16[0]
    // The XYZ values are multiplied row by row with the CAT16 matrix, then scaled per channel by
    // the viewing conditions' rgbD.
    val rT = rRow[0] * x + rRow[1] * y + rRow[2] * z
    val gRow = toCat16[1]
    val gT = gRow[0] * x + gRow[1] * y + gRow[2] * z
    val bRow = toCat16[2]
    val bT = bRow[0] * x + bRow[1] * y + bRow[2] * z
    val rgbD = conditions.rgbD
    val rD = rgbD[0] * rT
    val gD = rgbD[1] * gT
    val bD = rgbD[2] * bT
    val fl = conditions.fl
    // Adaptation works on the absolute value and restores the sign afterwards, so negative cone
    // responses keep their direction.
    val rAF = Math.pow((Math.abs(rD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
    val gAF = Math.pow((Math.abs(gD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
    val bAF = Math.pow((Math.abs(bD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
    val rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f)
    val gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f)
    val bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f)
    val a = (-12.0f * gA + rA * 11.0f + bA) / 11.0f
    val b = (rA + gA - bA * 2.0f) / 9.0f
    val gA20 = gA * 20.0f
    val u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f
    val p2 = (rA * 40.0f + gA20 + bA) / 20.0f
    // The atan2 angle in degrees is wrapped into [0, 360): −30° becomes 330°.
    var hue = Math.atan2(b.toDouble(), a.toDouble()).toFloat() * 180.0f / 3.1415927f
    if (hue < 0.0f) {
        hue += 360.0f
    } else if (hue >= 360.0f) {
        hue -= 360.0f
    }
    val hueRadians = hue * 3.1415927f / 180.0f
    val j = Math.pow((p2 * conditions.nbb / conditions.aw).toDouble(), (conditions.z * conditions.surround).toDouble()).toFloat() * 100.0f
    // Hues below 20.14 are shifted by 360 for the eccentricity term only. The stored hue stays
    // unshifted.
    val eccentricityHue = if (hue < 20.14) 360.0f + hue else hue
    val alpha = Math.pow(
        ((Math.cos((eccentricityHue * 3.1415927f / 180.0f + 2.0f).toDouble()).toFloat() + 3.8f) * 0.25f * 3846.1538f
            * conditions.nc * conditions.ncb * Math.sqrt((b * b + a * a).toDouble()).toFloat() / (u + 0.305f)).toDouble(),
        0.8999999761581421
    ).toFloat() * Math.pow((1.64f - Math.pow(0.28999999165534973, conditions.n.toDouble()).toFloat()).toDouble(), 0.7300000190734863).toFloat()
    val chroma = alpha * Math.sqrt((j / 100.0f).toDouble()).toFloat()
    val m = conditions.flRoot * chroma
    Math.sqrt((alpha * conditions.surround / (conditions.aw + 4.0f)).toDouble())
    val mstar = Math.log((m * 0.0228f + 1.0f).toDouble()).toFloat() * 43.85965f
    val hueRadiansD = hueRadians.toDouble()
    val astar = mstar * Math.cos(hueRadiansD).toFloat()
    val bstar = mstar * Math.sin(hueRadiansD).toFloat()
    // The fourth value is 1.7J/(0.007J + 1). For J = 50 that is 85/1.35 ≈ 62.96.
    return HctColor(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar)
}

// copy of Compose Material3 internal colorUtil Cam.fromJch (CAM16 from J, chroma, hue)
/**
 * Create a CAM16 color from lightness (J), chroma and hue in the default viewing conditions.
 *
 * @param j lightness in CAM16
 * @param chroma in HCT or CAM16
 * @param hue in HCT, L*a*b*, or CAM16
 */
fun jchToCam16(j: Float, chroma: Float, hue: Float): HctColor {
    val conditions = ViewingConditions.DEFAULT
    // Hue, chroma and J are passed through unchanged. Only M, M*, a* and b* are computed here,
    // under the default viewing conditions.
    val m = conditions.flRoot * chroma
    Math.sqrt((chroma / Math.sqrt(j / 100.0).toFloat() * conditions.surround / (conditions.aw + 4.0f)).toDouble())
    val mstar = Math.log(m * 0.0228 + 1.0).toFloat() * 43.85965f
    // For hue 90, cos is about 0 and sin is 1, so astar ≈ 0 and bstar equals mstar.
    val hueRadians = (3.1415927f * hue / 180.0f).toDouble()
    val astar = mstar * Math.cos(hueRadians).toFloat()
    val bstar = mstar * Math.sin(hueRadians).toFloat()
    return HctColor(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar)
}

// copy of Compose ui interop view lookup ("Could not fetch interop view")
val BaseModifier.interopView: View?
    get() {
        // A missing interop holder, or a holder without a view, is reported through stateError and
        // yields null.
        val holder = CompositionLocals.requireLayoutNode(this.delegate).interopHolder
        val interopView = if (holder != null) holder.interopView else null
        if (interopView != null) {
            return interopView
        }
        Logger3.stateError("Could not fetch interop view")
        return null
    }

// copy of Compose ui accessibility (SemanticsUtils: toggleable or selectable state present)
fun hasCustomSemantics(node: SemanticNode): Boolean {
    val d = node.config
    val toggleState = d.props.getOrNull(SemanticsKeys.toggleableState) as ToggleState?
    val props = node.config.props
    val role = props.getOrNull(SemanticsKeys.role) as RoleRef?
    val z = toggleState != null
    val selected = props.getOrNull(SemanticsKeys.selected) as Boolean?
    if (selected != null && (role == null || role.value != 4)) {
        return true
    }
    return z
}

// copy of Compose ui accessibility (SemanticsUtils getInfoStateDescriptionOrNull)
fun getStateDescriptionText(node: SemanticNode, resources: Resources): String? {
    val d = node.config
    val d1 = node.config
    // An explicit stateDescription takes precedence throughout. Every generated string below is
    // used only while text is still null.
    var text: Any? = d.props.getOrNull(SemanticsKeys.stateDescription)
    var s: String? = null
    val props = d1.props
    val toggleState = props.getOrNull(SemanticsKeys.toggleableState) as ToggleState?
    val role = props.getOrNull(SemanticsKeys.role) as RoleRef?
    if (toggleState != null) {
        // Ordinals 0 and 1 yield a string only for a role with value 2. Ordinal 2 yields one for
        // any role, and any other ordinal reports an unexpected value and returns null.
        val ordinal = toggleState.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    MultiRoleHandler.unexpected()
                    return null
                }
                if (text == null) {
                    text = resources.getString(2131952107)
                }
            } else if (role != null && role.value == 2 && text == null) {
                text = resources.getString(2131952599)
            }
        } else if (role != null && role.value == 2 && text == null) {
            text = resources.getString(2131952600)
        }
    }
    val selected = props.getOrNull(SemanticsKeys.selected) as Boolean?
    if (selected != null) {
        val booleanValue = selected
        // Selection text is skipped for a role with value 4, mirroring the check in
        // hasCustomSemantics.
        if ((role == null || role.value != 4) && text == null) {
            text = if (booleanValue) {
                resources.getString(2131952512)
            } else {
                resources.getString(2131952404)
            }
        }
    }
    val rangeInfo = props.getOrNull(SemanticsKeys.progressRange) as DataResult?
    if (rangeInfo != null) {
        if (rangeInfo !== DataResult.INDETERMINATE) {
            if (text == null) {
                val range = rangeInfo.range
                val end = range.end
                val start = range.start
                // A zero-length range gives fraction 0. Otherwise the fraction is clamped to [0,
                // 1].
                var fraction = if (end - start == 0.0f) {
                    0.0f
                } else {
                    (rangeInfo.current - start) / (end - start)
                }
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
                // Only exact ends give 0 or 100, and everything in between is held to 1–99. On
                // 0..100, a current of 0.2 rounds to 0 and reads 1, while 99.9 rounds to 100 and
                // reads 99.
                val percent = if (fraction == 0.0f) {
                    0
                } else if (fraction == 1.0f) {
                    100
                } else {
                    RangeUtils.coerceIn(Math.round(fraction * 100.0f), 1, 99)
                }
                text = resources.getString(2131952619, percent)
            }
        } else if (text == null) {
            text = resources.getString(2131952106)
        }
    }
    val editableKey = SemanticsKeys.editableText
    // For editable nodes, a merged node is built and the result is replaced by s. s is the
    // empty-state string only when the merged description, text and editable text are all empty,
    // and null otherwise.
    if (props.contains(editableKey)) {
        val mergedProps = SemanticNode(node.outerNode, true, node.layoutElement, d1).resolvedConfig().props
        val descriptions = mergedProps.getOrNull(SemanticsKeys.contentDescription) as Collection<*>?
        if (descriptions == null || descriptions.isEmpty()) {
            val texts = mergedProps.getOrNull(SemanticsKeys.text) as Collection<*>?
            if (texts == null || texts.isEmpty()) {
                val editable = mergedProps.getOrNull(editableKey) as CharSequence?
                if (editable == null || editable.length == 0) {
                    s = resources.getString(2131952597)
                }
            }
        }
        text = s
    }
    return text as String?
}

// copy of Compose ui accessibility (SemanticsUtils getInfoText: editable text or first text)
fun findRangeInfoOrNull(node: SemanticNode): VideoSource? {
    // Editable text wins over the first entry of the text list. With neither present, the result
    // is null.
    val editable = node.config.props.getOrNull(SemanticsKeys.editableText) as VideoSource?
    val texts = node.config.props.getOrNull(SemanticsKeys.text) as List<*>?
    val firstText = if (texts != null) texts.firstOrNull() as VideoSource? else null
    if (editable == null) {
        return firstText
    }
    return editable
}

/**
 * An AbortException ending the scoped block is swallowed and the call returns normally. Any other
 * exception propagates to the caller.
 */
suspend fun runIgnoringAbort(function: Function0<*>, handler: Function2<*, *, *>) {
    try {
        CoroutineScopes.runScoped(ScopedBlock(function, handler, null, 5))
    } catch (e: AbortException) {
        // An abort ends the block without an error
    }
}

// copy of a Play services client factory (Identity-style getClient: check the context, build the client with its type-only API options, TypeOnlyKey); no caller in the tree
fun createHelper(context: Context): EventListener2 {
    EventListener2.sharedState
    // The context is checked before the client is built, so a null context fails before any
    // construction.
    Preconditions2.checkNotNull(context)
    val factory = TypeOnlyKey()
    return EventListener2(context, factory)
}

// copy of a Compose foundation vertical gesture modifier (Orientation.Vertical; the gesture state and its handler in one modifier element); no caller in the tree
fun withVerticalArrangement(ab: UiModifier, sg: ViewModelHolder2, function: (Any, Any) -> Unit): UiModifier {
    val orientation = Axis.Vertical
    // The new element, holding sg and function, is appended after the elements already in ab.
    return ab.then(EmbeddedInitializer(sg, function))
}
