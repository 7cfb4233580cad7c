// App roles of unnamed.ComposeSportUtils set aside from it; not built. Nothing in the build calls them (the build calls
// only mapPageItems, which stays in src/main/java/unnamed/ComposeSportUtils.kt with readLong), and each needs types or
// members no file declares, named per block. The library copies are in ComposeSportUtils.library.kt.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import android.content.res.ColorStateList
import android.content.res.Resources
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

// showOverlayBox: the overlay box its one caller SwitchableContent (out) draws: nothing in the build calls it; needs
// RestartableComposableLambda, OverlayBoxContent, OverlayContainers.container, and a restart scope's updateBlock (none in the tree)
fun showOverlayBox(index: Int, fraction: Float, content: RestartableComposableLambda, composer: Composer, changed: Int) {
    // The number is this group's key and must stay fixed so stored slots line up between
    // compositions; endRestartGroup at the end closes the group on both the run and skip paths.
    composer.startRestartGroup(1470666187)
    val modifier = EmptyModifier
    // Collect which arguments changed since the last composition.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFloat(fraction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // The mask keeps bit 0 plus the unchanged bit of each slot. It equals 9362
    // (2+16+128+1024+8192) only when all five slots read unchanged and bit 0 is clear. For
    // example, a new fraction sets 256 instead of 128, so the result drops to 9234 and the second
    // argument becomes true.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The inner content lambda is built from this call's index and fraction with the same
        // fixed true, so it draws with the values of the current composition.
        val boxContent = OverlayBoxContent(index, fraction, true)
        // The last Int repacks dirty for the container's parameters. Index bits shift down 3 into
        // bits 1-3, modifier bits shift up 3 into bits 4-6, and content bits shift up 15 into bits
        // 28-30. 0x30000 is always or-ed in, and the argument order must match those positions.
        OverlayContainers.container(
            index, modifier, null, 0L, 0L, 0.0f, RestartableComposableLambda(1823337816, true, boxContent), null, 0.0f,
            content, composer,
            ((dirty shr 3) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70) or ((dirty shl 15) and 0x70000000), 412
        )
    } else {
        // Skipping leaves what the container emitted last time in place without calling it again.
        composer.skipToGroupEnd()
    }
    // When a scope is returned, its block replays this call with bit 0 set in changed, which marks
    // the pass as forced.
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        showOverlayBox(index, fraction, content, restartComposer, changed or 1)
    }
}

// ShareButton: the Shorts (portrait video) share button: nothing in the build calls it; needs UiInteractionSource,
// InteractionSources.createRemembered, TestTags, ModifierUtils.trackVisibility and materializeModifier, Alignments,
// BoxScopeImpl, Indications, Updaters, NodeSetters.SET_COMPOSITION_LOCALS, ResourceUtils.painterResource, a Modifier form of
// EmptyModifier, Composer.endNode(Boolean) and a restart scope's updateBlock (none in the tree)
//region ShareButton
fun ShareButton(
    itemId: String,
    onClick: () -> Unit,
    onShown: () -> Unit,
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1086992622)
    // Unlike showOverlayBox, every slot is recomputed from the composer whatever the caller
    // passed, then or-ed onto changed: itemId 4/2, onClick 32/16, onShown 256/128, modifier
    // 2048/1024.
    val dirty = changed or (if (composer.changed(itemId)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(onShown)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
    // 1170 is 2+16+128+1024, so the second argument is false only when all four arguments compare
    // unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Remembered slots are read in a fixed order: interaction source, click handler, shown
        // handler. Each rememberedValue call takes the next slot, so reordering them or skipping
        // one would hand later reads the wrong stored value.
        val remembered = composer.rememberedValue()
        val empty = Composer.Empty
        val interactionSource =
            (if (remembered == empty) InteractionSources.createRemembered(composer) else remembered) as UiInteractionSource
        val contentDescription = StringResources.stringResource(2131952474, composer)
        val sizedModifier = SizeModifiers.size(TestTags.testTag(modifier, "PortraitVideoPlaybackShareButton"), 48.0f)
        // True only when onClick's slot recorded a changed instance (32). The stored wrapper is
        // then rebuilt so a click calls the new lambda; otherwise the old wrapper is reused and
        // the modifier chain gets the same function object.
        val clickChanged = (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler == empty) {
            val handler: () -> Unit = { onClick.invoke() }
            clickHandler = handler
            composer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = Clickables.clickable(
            sizedModifier, interactionSource, null, false, null, null, clickHandler as () -> Unit, 28
        )
        // The key is per item, e.g. itemId "a1" gives "share-a1", so share buttons of different
        // items are tracked apart.
        val visibilityKey = "share-" + itemId
        // The same pattern applies to onShown's slot (256): a new onShown replaces the stored
        // handler, and the handler ignores its argument.
        val shownChanged = (dirty and 0x380) == 256
        var shownHandler = composer.rememberedValue()
        if (shownChanged || shownHandler == empty) {
            val handler: (Any?) -> Unit = { _ -> onShown.invoke() }
            shownHandler = handler
            composer.updateRememberedValue(shownHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val trackedModifier = ModifierUtils.trackVisibility(clickableModifier, visibilityKey, null, shownHandler as (Any?) -> Unit, 10)
        val center = Alignments.CENTER
        val measurePolicy = BoxPolicies.boxMeasurePolicy(center, false)
        // Key hash, composition locals and the materialized modifier are taken before the node
        // starts, then applied through the setters below.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierUtils.materializeModifier(composer, trackedModifier)
        composer.startReusableNode()
        // inserting is true while this group is first created, so a new node is made; later passes
        // reuse the existing node and only the setters update it. endNode closes each
        // startReusableNode below.
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        Updaters.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH)
        Updaters.reconcileKeyHash(composer)
        Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
        // The ripple is drawn on a 23 dp inner box but driven by the same interactionSource as the
        // 48 dp clickable, so presses on the larger target show on the icon area.
        val rippleModifier = Indications.indication(
            SizeModifiers.size(EmptyModifier, 23.0f), interactionSource, Ripples.ripple(25.0f, 4, 0L, false)
        )
        val alignedModifier = BoxScopeImpl.align(rippleModifier, center)
        // The tint is read from the theme colour local during composition, so a change to that
        // local recomposes the button.
        IconComposables.icon(
            ResourceUtils.painterResource(2131231972, 0, composer), contentDescription, alignedModifier,
            (composer.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors).contentColor, composer, 8, 0
        )
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    // This uses the same restart wiring as showOverlayBox.
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        ShareButton(itemId, onClick, onShown, modifier, restartComposer, changed or 1)
    }
}
//endregion

// WeatherLabel: the weather label row: nothing in the tree calls it; needs Updaters, Alignments, Arrangements,
// NodeSetters.SET_COMPOSITION_LOCALS, ModifierUtils.materializeModifier, SharedHelpers.padding, SportTheme.sizing,
// Dimensions.scaled, CommonUtils.image, ResourceUtils.painterResource, R.drawable.ic_weather, a Modifier form of
// EmptyModifier, Composer.endNode(Boolean) and a restart scope's updateBlock (none in the tree)
//region WeatherLabel
fun WeatherLabel(changed: Int, composer: Composer) {
    composer.startRestartGroup(905687872)
    // With no other parameters, the second argument is true whenever changed is non-zero, e.g. the
    // changed or 1 that a restart passes.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        SportTheme.spacing(composer)
        SportTheme.spacing(composer)
        val base = EmptyModifier
        val rowModifier = SharedHelpers.padding(base, 0.0f, 16.0f, 0.0f, 16.0f, 5)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        // Children are placed from the start edge and centred vertically in the row.
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        // This is the same create-or-reuse node sequence as ShareButton, closed by endNode after
        // the icon and text.
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        Updaters.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH)
        Updaters.reconcileKeyHash(composer)
        Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
        SportTheme.sizing(composer)
        // 16 is a base value handed to Dimensions.scaled, not necessarily the final size.
        val iconModifier = SizeModifiers.size(base, Dimensions.scaled(16.0f, composer))
        CommonUtils.image(
            ResourceUtils.painterResource(R.drawable.ic_weather, 0, composer), null, iconModifier, null, null, 0.0f, null,
            composer, 56, 120
        )
        SportTheme.spacing(composer)
        // The text sits 8 past the icon and takes the full width it is offered.
        val textModifier = SizeModifiers.fillMaxWidth(SharedHelpers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
        val textStyle = SportTheme.typography(composer).label
        // Colour and style come from SportTheme during composition, so both follow a theme change.
        Texts.text(
            "Weather", textModifier, SportTheme.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, textStyle, composer, 6, 0, 131064
        )
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The block replays this call with bit 0 set, as in the other composables here.
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        WeatherLabel(changed or 1, restartComposer)
    }
}
//endregion

// applyThemeColors: the shell's colours for a light or dark theme (app bar, toolbar, logo, bottom navigation, drawer, system
// bars): nothing in the tree calls it (the build's theme colours are AuthToolkitUtils.applyThemeColors); needs ThemeTarget,
// ThemedActivity, ThemeColorSet, MainBinding, BarStyle, DarkModeDetector, EdgeToEdge, ResourceUtils.enableDefaultEdgeToEdge,
// and an AppTheme with an ordinal (the build's AppTheme is the Compose theme object)
fun applyThemeColors(target: ThemeTarget, activity: ThemedActivity, theme: AppTheme) {
    // Resources and the binding come from target, but every colour is resolved against the
    // activity's theme.
    val resources = target.resources as Resources
    val binding = target.binding as MainBinding
    val activityTheme = activity.theme
    // Ordinals 0 and 1 each pick a full colour set; any other ordinal reaches noMatch and returns
    // before any view is changed.
    val ordinal = theme.ordinal
    // This starts as the ordinal-0 navigation colour id and is replaced only in the ordinal-1
    // branch further down.
    var navigationColorId = 2131101025
    val colors: ThemeColorSet
    if (ordinal != 0) {
        if (ordinal != 1) {
            WhenBranches.noMatch()
            return
        }
        // Both sets pass twelve colours in the same field order; the eleventh id is the same in
        // both, so that field does not differ between themes.
        colors = ThemeColorSet(
            resources.getColor(2131101044, activityTheme),
            resources.getColor(2131101032, activityTheme),
            resources.getColor(2131101034, activityTheme),
            resources.getColor(2131101035, activityTheme),
            resources.getColor(2131101036, activityTheme),
            resources.getColor(2131101037, activityTheme),
            resources.getColor(2131101038, activityTheme),
            resources.getColor(2131101039, activityTheme),
            resources.getColor(2131101040, activityTheme),
            resources.getColor(2131101041, activityTheme),
            resources.getColor(2131101058, activityTheme),
            resources.getColor(2131101043, activityTheme)
        )
    } else {
        colors = ThemeColorSet(
            resources.getColor(2131101046, activityTheme),
            resources.getColor(2131101021, activityTheme),
            resources.getColor(2131101023, activityTheme),
            resources.getColor(2131101024, activityTheme),
            resources.getColor(2131101025, activityTheme),
            resources.getColor(2131101026, activityTheme),
            resources.getColor(2131101027, activityTheme),
            resources.getColor(2131101028, activityTheme),
            resources.getColor(2131101029, activityTheme),
            resources.getColor(2131101030, activityTheme),
            resources.getColor(2131101058, activityTheme),
            resources.getColor(2131101045, activityTheme)
        )
    }
    // Binding views are cast to concrete widget types, so a view of another type fails with
    // ClassCastException.
    val appBarLayout = binding.appBar as AppBarLayout
    val bottomNavigationView = binding.bottomNavigation as BottomNavigationView
    appBarLayout.setBackgroundColor(colors.appBarBackground)
    (binding.toolbar as Toolbar).setTitleTextColor(colors.toolbarTitle)
    (binding.logo as ImageView).setImageTintList(ColorStateList.valueOf(colors.logoTint))
    bottomNavigationView.setBackgroundColor(colors.navigationBackground)
    // ColorStateList uses the first matching state set, so order matters. Checked gives
    // iconSelected, pressed-and-enabled gives iconUnselected, and the empty set matches anything
    // else, e.g. an unchecked idle item also gets iconUnselected.
    bottomNavigationView.setItemIconTintList(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                IntArray(0)
            ),
            intArrayOf(colors.iconSelected, colors.iconUnselected, colors.iconUnselected)
        )
    )
    // Checked items get textSelected; every other item falls through to the empty set and gets
    // textUnselected.
    bottomNavigationView.setItemTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), IntArray(0)),
            intArrayOf(colors.textSelected, colors.textUnselected)
        )
    )
    bottomNavigationView.setItemActiveIndicatorColor(ColorStateList.valueOf(colors.activeIndicator))
    bottomNavigationView.setItemRippleColor(ColorStateList.valueOf(colors.ripple))
    // Ordinal 1 builds explicit status and navigation bar styles, each passing one colour twice;
    // ordinal 0 takes the default edge-to-edge setup.
    val barOrdinal = theme.ordinal
    if (barOrdinal != 0) {
        if (barOrdinal != 1) {
            WhenBranches.noMatch()
            return
        }
        val statusBarColor = activity.resources.getColor(2131101044, activity.theme)
        val statusBarStyle = BarStyle(statusBarColor, statusBarColor, 2, DarkModeDetector(4))
        val navigationBarColor = activity.resources.getColor(2131101036, activity.theme)
        EdgeToEdge.enable(activity, statusBarStyle, BarStyle(navigationBarColor, navigationBarColor, 2, DarkModeDetector(4)))
    } else {
        ResourceUtils.enableDefaultEdgeToEdge(activity)
    }
    // Only ordinal 1 switches navigationColorId; ordinal 0 keeps the initial id.
    val navigationOrdinal = theme.ordinal
    if (navigationOrdinal != 0) {
        if (navigationOrdinal != 1) {
            WhenBranches.noMatch()
            return
        }
        navigationColorId = 2131101043
    }
    val window = activity.window
    // This runs after the edge-to-edge setup, so it is the last navigation bar colour applied
    // here; it is skipped when the activity has no window.
    if (window != null) {
        window.setNavigationBarColor(resources.getColor(navigationColorId, activity.theme))
    }
    (binding.drawer as DrawerLayout).setBackgroundColor(colors.drawerBackground)
}
