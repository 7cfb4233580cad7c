/*
 * Picks a browser package that supports Custom Tabs and caches it, and defines several Compose
 * functions written against the Composer API directly. Each Compose function opens a restart group
 * and builds a dirty bitmask that gives every parameter a three-bit slot. It either runs its body
 * or skips to the group end, then registers a lambda that re-invokes it with the same arguments on
 * recomposition. Layout nodes are emitted by creating or reusing a node and then setting its
 * measure policy, locals, key hash and modifier, in that order, before the content. The last
 * helpers cover launching, enum loading and building an image source list.
 */
package unnamed
import androidx.compose.ui.graphics.Shape as ItemShape
import unnamed.ContentCalls as ContentEmitter
import unnamed.LayoutNodeFactories as LayoutElement
import unnamed.BrushFactory as ComposeHost
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import unnamed.LazyListStates as ListStates
import androidx.compose.foundation.layout.PaddingValues as PointerState
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import unnamed.ThemedScreenLambda as ScreenLambda

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier as UiModifier
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

/**
 * Cached result of findCustomTabsPackage. Only a non-null value short-circuits later calls, so
 * when no browser qualifies the lookup runs again on every call.
 */
var customTabsPackage: String? = null

val defaultSpec: RestartableComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(831085319, false, ByteFactoryB(1))
val lock: Any = Any()

val defaultSpacing: SpacingPreset = SpacingPreset(7)

/**
 * Returns the cached package if set, otherwise resolves one and stores it. A browser counts only
 * if it handles generic http links and also exposes the Custom Tabs service. With several
 * candidates the order of preference is: the default browser (unless a host-and-path-specific
 * handler exists), then four fixed Chrome package names in order, then the first candidate.
 */
fun findCustomTabsPackage(context: Context): String? {
    customTabsPackage?.let { return it }

    val packageManager = context.packageManager

    // An http URI with an empty host matches only apps that claim arbitrary http links, which is
    // what separates browsers from apps that filter on specific sites.
    val activityIntent = Intent().setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null))
    // The resolved package may not be a browser when no default is set, and the later membership
    // check against browserPackages drops it in that case.
    val defaultResolved = packageManager.resolveActivity(activityIntent, 0)
    val defaultBrowserPackage = if (defaultResolved != null) defaultResolved.activityInfo.packageName else null

    // Keeps, in query order, the packages that also resolve a service for the Custom Tabs action,
    // and drops the rest.
    val browserPackages = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL).mapNotNull { resolveInfo ->
        Intent().apply {
            action = "android.support.customtabs.action.CustomTabsService"
            setPackage(resolveInfo.activityInfo.packageName)
        }.takeIf {
            packageManager.resolveService(it, 0) != null
        }?.let { resolveInfo.activityInfo.packageName }
    }

    if (browserPackages.isEmpty()) {
        customTabsPackage = null
    } else if (browserPackages.size == 1) {
        customTabsPackage = browserPackages[0]
    } else {
        var pkg: String? = null
        if (defaultBrowserPackage != null && !TextUtils.isEmpty(defaultBrowserPackage)) {
            // The default browser is skipped when a handler filters on specific hosts and paths
            var hasSpecializedHandler = false
            try {
                // GET_RESOLVED_FILTER is needed so that each ResolveInfo carries the IntentFilter
                // that matched, and the authority and path counts below read that filter.
                val handlers = context.packageManager.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
                // A single handler whose filter lists both at least one data authority and one
                // data path is enough to set this flag. For example, an app filtering example host
                // plus a path prefix disables the default browser preference.
                hasSpecializedHandler = handlers.any { handler ->
                    val filter = handler.filter
                    handler.activityInfo != null && filter != null
                        && filter.countDataAuthorities() > 0 && filter.countDataPaths() > 0
                }
            } catch (e: RuntimeException) {
                AppLog.instance.log("CustomTabsHelper", "Runtime exception while getting specialized handlers")
            }
            if (!hasSpecializedHandler && defaultBrowserPackage in browserPackages) {
                pkg = defaultBrowserPackage
            }
        }
        // Each fallback applies only while no earlier step has chosen a package, so the first
        // listed name that is present wins.
        if (pkg == null && "com.android.chrome" in browserPackages) {
            pkg = "com.android.chrome"
        }
        if (pkg == null && "com.chrome.beta" in browserPackages) {
            pkg = "com.chrome.beta"
        }
        if (pkg == null && "com.chrome.dev" in browserPackages) {
            pkg = "com.chrome.dev"
        }
        if (pkg == null && "com.google.android.apps.chrome" in browserPackages) {
            pkg = "com.google.android.apps.chrome"
        }
        // browserPackages is non-empty in this branch, so firstOrNull supplies a value whenever no
        // preferred name matched.
        customTabsPackage = pkg ?: browserPackages.firstOrNull()
    }

    return customTabsPackage
}

/**
 * Reuses the remembered OrientedScrollState until the state argument or the current layout
 * direction changes, and builds a new one otherwise.
 */
fun rememberOrientedState(state: ListState, orientation: Axis, composer: UiComposer, changed: Int): OrientedScrollState {
    val layoutDir = composer.consume(UiLocals.layoutDirection) as LayoutDir
    // In the state's slot, bits 0b0010 mean known-same and 0b0100 mean known-changed, and only
    // other values reach composer.changed. For example, slot 2 gives 2 xor 6 = 4, which is not >
    // 4, so there is no call. The non-short-circuit `or` makes changedInt run on every
    // composition, which keeps the composer's slot reads in the same order each time.
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.changed(state) || (changed and 6) == 4) or
        composer.changedInt(layoutDir.ordinal)
    var remembered = composer.rememberedValue()
    if (invalid || remembered === UiComposer.Empty) {
        remembered = OrientedScrollState(state, orientation, layoutDir)
        composer.updateRememberedValue(remembered)
    }
    return remembered as OrientedScrollState
}

/**
 * Renders the Light AppTheme around a remembered ScreenLambda holding state, function and model.
 * Dirty bits are 4/2 for model, 32/16 for state and 256/128 for function.
 */
fun AnimatedContentLayer(model: ComposeModifier, state: StateFive, function: (Any) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1988985381)
    val dirty = (if (composer.changed(model)) 4 else 2) or changed or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(function)) 256 else 128)
    // The 0x93 mask equals 146 only when all three slots read "same" (2, 16, 128) and bit 0 is
    // clear, and that is the one case that skips.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        AppTheme.render(null, ThemeMode.Light, ComposableLambdas.remember(1031213584, ScreenLambda(state, function, model, 2), composer), composer, 432, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenLambda(model, state, function, changed, 3))
    }
}

/**
 * Draws a full-size column with a three-stop vertical gradient background, insets it by padding
 * and places content inside.
 */
fun ThemedPreviewSurface(padding: PointerState, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1113062273)
    val dirty = (if (composer.changed(padding)) 4 else 2) or changed
    // The content slot is taken only from the caller's changed bits and is never checked here, so
    // 0x13 equals 18 when padding is unchanged and the caller marked content unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var ab = UiModifier.fillMaxSize(1.0f)
        val colors = arrayOf(ColorValue(ColorKt2.colorOf(4281139289L)), ColorValue(ColorKt2.colorOf(4280483910L)), ColorValue(ColorKt2.colorOf(4278190080L)))
        // Padding is applied after the background, so the gradient fills the whole area and only
        // the column's children are inset.
        ab = BackgroundModifiers.background(ab, ComposeHost.verticalGradient(colors.toList())).padding(padding)
        val measurePolicy = ComposeRunner.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = UiUtils.materializeModifier(composer, ab)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutElement.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, NodeSetters.setLocals)
        NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.applyDefaults(composer)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        // Emits the content lambda into the node, then closes the node that startReusableNode
        // opened.
        ContentEmitter.emitAndEnd(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SurfaceLambda(25, changed, padding, content))
    }
}

/**
 * Shows list in a horizontal lazy row with spacing between items and reports page changes via
 * onPageChange. Slots are list at bits 1-3, model 4-6, padding 7-9, spacing 10-12, modifier 13-15,
 * itemModifier 16-18 and onPageChange 19-21, and each is computed only if the caller left it at
 * zero.
 */
fun DynamicCarousel(
    list: ArrayList<*>, model: ComposeModifier, padding: ContentPadding, spacing: Float, modifier: UiModifier,
    itemModifier: UiModifier, onPageChange: Function1<*, *>, composer: UiComposer, changed: Int
) {
    composer.startRestartGroup(-53065288)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 in the list slot selects an instance comparison over an equality comparison, and
        // the same applies to model's bit 0x40.
        dirty = (if (if ((changed and 8) == 0) composer.changed(list) else composer.changedInstance(list)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(model) else composer.changedInstance(model)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedFloat(spacing)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(itemModifier)) 131072 else 65536)
    }
    val allDirty = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(onPageChange)) 1048576 else 524288) else dirty
    // 0x92493 equals 599186 only when all seven slots read "same" and bit 0 is clear.
    if (composer.shouldExecute(allDirty and 1, (allDirty and 0x92493) != 599186)) {
        val listState = ListStates.remember(composer)
        composer.startReplaceGroup(543876472)
        // Shifting right by 12 moves onPageChange's slot (bits 19-21) into bits 7-9, the third
        // parameter's slot for observePage. For example, an unchanged 0x80000 becomes 0x80.
        CarouselEffects.instance.observePage(listState, list.size, onPageChange, composer, (allDirty shr 12) and 0x380)
        composer.endGroup(false)
        val paddedModifier = TagModifiers.testTag(modifier, "DynamicCarousel").padding(padding)
        val listDirty = allDirty and 0xe
        // The semantics block depends only on list. It is rebuilt when the list slot reads 4 or an
        // instance check on list reports a change.
        val listChanged = if (listDirty != 4 && ((allDirty and 8) == 0 || !composer.changedInstance(list))) 0 else 1
        var semanticsBlock = composer.rememberedValue()
        val empty = UiComposer.Empty
        if (listChanged != 0 || semanticsBlock === empty) {
            semanticsBlock = ListLambda(list, 4)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier = SemanticModifiers.semantics(paddedModifier, false, semanticsBlock as Function1<*, *>)
        val arrangement = SpacedArrangement(spacing, true, Logger3(10))
        // The items block is rebuilt when list, itemModifier (slot value 131072) or model changes.
        // Padding, spacing and the outer modifier do not trigger a rebuild.
        val itemsChanged = (if (listDirty != 4 && ((allDirty and 8) == 0 || !composer.changedInstance(list))) 0 else 1) or
            (if ((allDirty and 0x70000) == 131072) 1 else 0) or
            (if ((allDirty and 0x70) != 32 && ((allDirty and 0x40) == 0 || !composer.changedInstance(model))) 0 else 1)
        var itemsBlock = composer.rememberedValue()
        if (itemsChanged != 0 || itemsBlock === empty) {
            itemsBlock = CarouselItemsLambda(list, itemModifier, model, 1)
            composer.updateRememberedValue(itemsBlock)
        }
        LayoutModifiers.lazyRow(semanticModifier, listState, null, arrangement, null, null, false, null, itemsBlock as Function1<*, *>, composer, 0, 492)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CarouselRestartLambda(list, model, padding, spacing, modifier, itemModifier, onPageChange, changed, 2))
    }
}

/**
 * Places content in a top-start box whose width and height come from size, read through the
 * composer on every execution and used as dp.
 */
fun SizedBox(size: SizeSpec, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-155473964)
    val dirty = (if (composer.changedInstance(size)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val width = size.width(composer)
        val height = size.height(composer)
        val ab = UiModifier.size(width.dp, height.dp)
        val measurePolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = UiUtils.materializeModifier(composer, ab)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutElement.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, NodeSetters.setLocals)
        NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.applyDefaults(composer)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        ContentEmitter.emitAndEnd(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SizedBoxLambda(size, content, changed, 13))
    }
}

/**
 * Draws content in a full-width clickable surface with horizontal margins, the given shape and the
 * theme's surface color. Bit 1 of defaults means ab was not supplied.
 */
fun ExpandableList(ab: UiModifier?, shape: ItemShape, function: Function0<*>, content: RestartableComposableLambda, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1675764)
    val defaultModifier = defaults and 1
    var dirty: Int
    var modifier: UiModifier?
    if (defaultModifier != 0) {
        // OR-ing in 6 makes the modifier slot read as not changed under the 0x493 mask, so a
        // defaulted modifier never forces execution.
        dirty = changed or 6
        modifier = ab
    } else if ((changed and 6) == 0) {
        modifier = ab
        dirty = (if (composer.changed(ab)) 4 else 2) or changed
    } else {
        modifier = ab
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(function)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (defaultModifier != 0) {
            // A defaulted modifier is replaced by the empty Modifier before use. The restart
            // lambda still receives defaults, so it repeats this replacement.
            modifier = UiModifier
        }
        InsetsHolder.cache
        // The flags remap slots. function (bits 7-9) shifted right 6 becomes bits 1-3, the first
        // parameter. shape (bits 4-6) shifted left 3 becomes bits 7-9, the third parameter. For
        // example, shape changed 32 becomes 256.
        ClickableSurface.render(
            function,
            SpacingModifiers.horizontalPadding(modifier, Dimens.current(composer).horizontalMargin).fillMaxWidth(1.0f),
            shape, 0.0f, false, null, (composer.consume(ThemeLocals.colorScheme) as Palette).surfaceColor, 0L,
            0L, null, null, null, ComposableLambdas.remember(-1464109206, ItemContentLambda(content, 1), composer), composer,
            ((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x380), 3072, 8120
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemRestartLambda(modifier, shape, function, content, changed, defaults))
    }
}

/**
 * Passes true unless bit 2 of defaults is set. For example, defaults 0 gives true and defaults 2
 * gives false.
 */
fun launchDefault(launcher: Launcher, handle: LaunchHandle, function: Function0<*>, defaults: Int): LaunchHandle {
    return launcher.launch(handle, (defaults and 2) == 0, function)
}

/**
 * Calls values() and discards the array, so the only effect is that DisplayOption's class is
 * loaded and initialized.
 */
fun touchEnumValues() {
    DisplayOption.values()
}

/**
 * Builds one source from up to two specs: the first list element, if any, and
 * ImageSources.DEFAULT, using a builder chosen by mode. An empty list leaves null in the first
 * slot before compact. A first element that is not a SourceItem makes the cast throw
 * ClassCastException.
 */
fun createImageSource(list: List<*>, mode: ThemeMode): List<*> {
    val builder = ImageSources.builderFor(mode)
    val first = list.getOrNull(0) as SourceItem?
    return listOf(
        SourceBuilder.build(
            builder,
            ArrayHelpers.compact(arrayOf<SourceSpec?>(if (first != null) ImageSources.fromSource(first) else null, ImageSources.DEFAULT))
        )
    )
}
