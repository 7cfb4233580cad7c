/*
 * Packs many unrelated zero-argument actions into one Function0, where the integer kind picks the
 * branch that invoke runs. Each branch casts the single stored target to the type it expects, so a
 * dispatcher works only for the pairing of kind and target it was built with, and a mismatched
 * target makes the cast throw at call time. Branches run for their effect return Unit, and the
 * others return a computed value or null. Calls share no state except what the target itself
 * holds.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.lang.reflect.Modifier
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import androidx.lifecycle.viewModelScope

class Function0Dispatcher(
    val target: Any?,
    val kind: Byte,
) : Function0<Any?> {
    /**
     * Kinds 0 to 28 have their own branches, and every other byte value, negatives included, goes
     * to the else branch as a PickerScreenState.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Returns whatever the Callable yields, and an exception it throws passes out of invoke
        // unchanged.
        0 -> (target as Callable<*>).call()
        1 -> {
            (target as Runnable).run()
            Unit
        }
        // getAndSet swaps in EmptyDisposable atomically, so only one of several concurrent or
        // repeated callers receives the previous disposable to dispose. Later callers get
        // EmptyDisposable, whose dispose does nothing.
        2 -> {
            (target as AtomicReference<Disposable>).getAndSet(
                EmptyDisposable.INSTANCE
            )?.dispose()
            Unit
        }
        // Returns true only when getWindowExtensions is public and its return type is exactly
        // WindowExtensions loaded by the same class loader. A missing class or method makes
        // loadClass or getDeclaredMethod throw instead of returning false.
        3 -> {
            val loader = (target as LoaderHolder).loader as ClassLoader
            val providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val method = providerClass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass: Class<*> = loader.loadClass("androidx.window.extensions.WindowExtensions")
            method.returnType == extensionsClass && Modifier.isPublic(method.modifiers)
        }
        // Passes both the holder and its raw value to the converter. While no raw value is set, it
        // reports through Errors.fail and returns null.
        4 -> (target as ValueList).let {
            val converter = it.converter
            val rawValue = it.rawValue
            if (rawValue != null) {
                converter.convert(it, rawValue)
            } else {
                Errors.fail("Value should be initialized")
                null
            }
        }
        // Yields null when there is no writer. Otherwise the writer fills a fresh bundle, and a
        // bundle left empty also yields null.
        5 -> (target as BundleHolder).writer?.let { writer ->
            val bundle: Bundle = Bundles.bundleOf()
            writer.save(bundle)
            bundle.takeIf { !it.isEmpty }
        }
        6 -> StateHandles.install(target as StateRegistryOwner)
        7 -> {
            val owner = target as SavedStateOwner
            // Each call adds a new observer instance to the owner's lifecycle.
            owner.lifecycle.addObserver(SavedStateObserver(owner, 0))
            Unit
        }
        8 -> (target as ViewLifecycleHolder).let { receiver ->
            val bounds = NodeLocals.currentValueOf(receiver, BoundsKey.key) as BoundsHolder?
            receiver.bounds = bounds
            // The snapshot copies the four edges of the current bounds, and when there are no
            // bounds both fields become null.
            receiver.boundsSnapshot = bounds?.let {
                BoundsSnapshot(it.left, it.top, it.right, it.bottom)
            }
            Unit
        }
        9 -> (target as StateHolder).let {
            // Completed takes precedence over pending. An inactive holder, or an active one that
            // is neither, gives null.
            if (it.isActive()) {
                if (it.isComplete()) {
                    CompletedState
                } else if (it.isPending()) {
                    PendingState
                } else {
                    null
                }
            } else {
                null
            }
        }
        10 -> (target as PageLoader).let {
            // Without a player the position resets to 0L rather than keeping its previous value.
            it.position = it.player?.currentPosition() ?: 0L
            Unit
        }
        11 -> target
        12 -> (target as StructureHolder).let { StructureUtils.hash(it, it.elements) }
        13 -> (target as DrawHolder).let { holder ->
            val position = holder.position
            // Gives null when the packed value equals this constant or PackedSize reports it
            // empty, and only other sizes reach the resolver.
            if ((position.value as PackedSize).packedValue == 9205357640488583168L ||
                PackedSize.isEmpty((position.value as PackedSize).packedValue)
            ) {
                null
            } else {
                holder.resolver.resolve((position.value as PackedSize).packedValue)
            }
        }
        14 -> (target as ActionRequest).let {
            val key = it.key()
            (it.provider as ActionProvider).resolve(key)
        }
        15 -> (target as ResultHolder).result
        16 -> ((target as SessionHolder).session as Session).isSignedIn()
        // Under the observer lock, calls each scope map's onChanged for every invalidated element
        // and then clears that set. The outer loop repeats while drainChanges returns true, so
        // changes queued during one pass get another pass.
        17 -> (target as StateObserver).let { observer ->
            do {
                synchronized(observer.lock) {
                    // A nested call from inside onChanged on the same thread re-enters the lock,
                    // finds sending set and skips the scan. The finally block clears the flag even
                    // when a callback throws.
                    if (!observer.sending) {
                        observer.sending = true
                        try {
                            val scopes = observer.observedScopes as ObjectVector
                            val content = scopes.content
                            val size = scopes.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as ObservedScopeMap
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Each metadata Long holds control bytes for eight slots. Using
                                // size - 2 means the final metadata word is never scanned, and an
                                // empty table gives a negative lastGroup, so nothing is scanned.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // skip groups whose slots are all empty
                                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Worked example: for a group below lastGroup, (group
                                            // - lastGroup).inv() is non-negative and ushr 31 gives
                                            // 0, so all 8 slots are read. At group == lastGroup
                                            // the difference 0 inverts to -1, ushr 31 gives 1, and
                                            // only 7 slots are read.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                // Only a slot whose control byte has its high bit
                                                // clear is delivered, and its element sits at index
                                                // group * 8 + slot.
                                                if ((word and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                // Shifting by 8 moves the next slot's control byte
                                                // into the low byte.
                                                word = word shr 8
                                            }
                                            // A count below 8 means the last group has just been
                                            // read, so the scan stops.
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each map is emptied after delivery, so a later pass only sees
                                // elements invalidated after this point.
                                invalidated.clear()
                            }
                        } finally {
                            observer.sending = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }
        18 -> (target as ProviderHolder).let {
            SourceFunction(it.source as DataSource, 17)
        }
        19 -> (target as RequestSession).let {
            PreferenceStore(
                Objects.requireNonNull((it.context as Context).getSharedPreferences("psfv_prefs", Context.MODE_PRIVATE)),
                3
            )
        }
        20 -> target as ValueSource?
        21 -> ContentGroupWrapper(target as ContentGroup)
        // Kinds 22 to 25 behave the same way: they run the pending action and return Unit.
        22 -> {
            (target as PendingAction).invoke()
            Unit
        }
        23 -> {
            (target as PendingAction).invoke()
            Unit
        }
        24 -> {
            (target as PendingAction).invoke()
            Unit
        }
        25 -> {
            (target as PendingAction).invoke()
            Unit
        }
        26 -> {
            val state = (target as SubcomposeState).state()
            val root = state.root
            val childCount = ((root.children() as TrackedVector).vector as ObjectVector).size
            // Only when the root's live child count differs from the count recorded in state are
            // all node states flagged and a remeasure requested. Matching counts do nothing.
            if (state.childCount != childCount) {
                val nodeStates = state.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // skip groups whose slots are all empty
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Uses the same group scan as kind 17: 8 slots per group before
                            // lastGroup and 7 in the last group.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as NodeState).forceRecompose = true
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A root with a lookahead root gets a lookahead remeasure, and any other root gets
                // a normal one. Each request is skipped when that kind of measure is already
                // pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        TreeNode.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.measurePending()) {
                    TreeNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        // Parses an SVG, derives its intrinsic size, scales it to the requested target and renders
        // it into a bitmap. Every path that finds no root reports through Errors.fail and yields
        // null.
        27 -> (target as ArchiveHolder).let decode@{ holder ->
            val options = holder.options
            val input = holder.imageSource.source()
            val parser = SvgParser.shared
            // a parse failure stays the primary error, a close failure is attached to it
            val parsed = try {
                parser.parse(input)
            } catch (parseError: Throwable) {
                try {
                    input.close()
                } catch (closeError: Throwable) {
                    Throwables.addSuppressed(parseError, closeError)
                }
                throw parseError
            }
            // On success the input is closed before the document is used, so nothing below reads
            // from it.
            input.close()
            val document = parsed.document as SvgDocument
            val root = document.root as SvgRoot?
            if (root != null) {
                val viewBox = root.viewBox
                // The intrinsic size comes from the viewBox when there is one, otherwise from the
                // document size. For example, a viewBox of 0,0,100,50 gives width 100 and height
                // 50.
                val rect: RectF? = if (viewBox == null) {
                    null
                } else {
                    RectF(viewBox.left, viewBox.top, viewBox.right(), viewBox.bottom())
                }
                val bounds: Bounds? = if (rect != null) {
                    Bounds(rect.left, rect.top, rect.right, rect.bottom)
                } else {
                    null
                }
                var width: Float
                var height: Float
                if (bounds != null) {
                    width = bounds.right - bounds.left
                    height = bounds.bottom - bounds.top
                } else {
                    if (document.root == null) {
                        Errors.fail("SVG document is empty")
                        return@decode null
                    }
                    width = document.documentSize().width
                    if (document.root == null) {
                        Errors.fail("SVG document is empty")
                        return@decode null
                    }
                    height = document.documentSize().height
                }
                val size = options.size
                val scale = options.scale
                // Only an original-size request multiplies by the scaleProvider factor, and zero
                // or negative dimensions stay as they are.
                if (size == TargetSize.ORIGINAL) {
                    val factor = (holder.scaleProvider.invoke(options.context) as Number).toFloat()
                    if (width > 0.0f) {
                        width *= factor
                    }
                    if (height > 0.0f) {
                        height *= factor
                    }
                }
                // A dimension that is zero or negative falls back to 512 pixels before target
                // resolution.
                val pixelWidth = if (width > 0.0f) Numbers.round(width) else 512
                val pixelHeight = if (height > 0.0f) Numbers.round(height) else 512
                val maxSizeKey = SizeExtras.maxSize
                val packed = Dimensions.resolve(
                    pixelWidth,
                    pixelHeight,
                    options.size,
                    scale,
                    OptionExtras.get(options, maxSizeKey) as TargetSize
                )
                // Dimensions.resolve returns the width in the high 32 bits and the height in the
                // low 32 bits.
                var outWidth = (packed shr 32).toInt()
                var outHeight = (packed and 0xffffffffL).toInt()
                if (width > 0.0f && height > 0.0f) {
                    val maxSize = OptionExtras.get(options, maxSizeKey) as TargetSize
                    val widthRatio = outWidth / width
                    val heightRatio = outHeight / height
                    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. For example,
                    // intrinsic 100 by 50 against a resolved 400 by 400 gives ratios 4 and 8, so
                    // ordinal 1 uses 4 and yields 400 by 200.
                    var factor = when (scale.ordinal) {
                        0 -> Math.max(widthRatio, heightRatio)
                        1 -> Math.min(widthRatio, heightRatio)
                        else -> {
                            Branches.unreachable()
                            return@decode null
                        }
                    }
                    // Pixel maxima cap the factor. Continuing the example, a maximum width of 200
                    // px gives a limit of 2, so the output becomes 200 by 100.
                    val maxWidth = maxSize.width
                    if (maxWidth is PixelDimension) {
                        val limit = maxWidth.px / width
                        if (factor > limit) {
                            factor = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is PixelDimension) {
                        val limit = maxHeight.px / height
                        if (factor > limit) {
                            factor = limit
                        }
                    }
                    outWidth = (factor * width).toInt()
                    outHeight = (factor * height).toInt()
                    // When the document had no viewBox, one spanning the intrinsic size used above
                    // is set.
                    if (bounds == null) {
                        val viewWidth = width - 0.0f
                        val viewHeight = height - 0.0f
                        val current = document.root as SvgRoot?
                        if (current == null) {
                            Errors.fail("SVG document is empty")
                            return@decode null
                        }
                        current.viewBox = ViewBox(0.0f, 0.0f, viewWidth, viewHeight)
                    }
                }
                val sizedRoot = document.root as SvgRoot?
                if (sizedRoot != null) {
                    // Setting width and height to 100% sizes the root to the outWidth by outHeight
                    // viewport passed to the renderer.
                    sizedRoot.width = Lengths.parse("100%")
                    val heightRoot = document.root as SvgRoot?
                    if (heightRoot != null) {
                        heightRoot.height = Lengths.parse("100%")
                        // CSS from the options replaces the parsed render options. Without it, the
                        // parser's own render options, possibly null, are used.
                        val css = OptionExtras.get(options, CssExtras.css) as String?
                        if (css != null) {
                            val renderOptions = RenderOptions(12)
                            val cssParser = CssParser(2)
                            val cssInput = CssInput(css)
                            cssInput.skipWhitespace()
                            renderOptions.css = cssParser.parse(cssInput)
                            parsed.renderOptions = renderOptions
                        }
                        val renderer = SvgRenderer(document, parsed.renderOptions as RenderOptions?, outWidth, outHeight)
                        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
                        renderer.render(Canvas(bitmap))
                        val image = BitmapImage(bitmap)
                        return@decode DecodeResult(image, true)
                    }
                    Errors.fail("SVG document is empty")
                } else {
                    Errors.fail("SVG document is empty")
                }
            } else {
                Errors.fail("SVG document is empty")
            }
            null
        }
        28 -> {
            val viewModel = (target as TVCodeActivity).viewModel
            val tracker = viewModel.statsTracker
            val referrer = viewModel.referrer
            // Uses N/A as the referrer when the view model has none, then launches SignInCloseTask
            // in the view model scope.
            tracker.trackAction("id.companion.signin.screen", "close", "Close", referrer ?: "N/A")
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                null,
                null,
                SignInCloseTask(viewModel, null, 0),
                3
            )
            Unit
        }
        else -> {
            val state = target as PickerScreenState
            // Clears the cached value and invalidates drawing, measurement and semantics so that
            // all three are recomputed, then returns true.
            state.cachedValue = null
            DrawNodes.invalidate(state)
            MeasureNodes.invalidate(state)
            SemanticsNodes.invalidate(state)
            true
        }
    }

}
