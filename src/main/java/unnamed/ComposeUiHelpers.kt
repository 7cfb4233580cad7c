/*
 * Composable UI pieces are written directly against the Composer API: a search bar and its input
 * field, search/back/clear icons, a text label, a themed wrapper, and a row with an icon, a title
 * and high/low values. Two plain helpers for feed lists sit alongside them. Each composable
 * follows the same steps. It opens a restart group and packs parameter change flags into a dirty
 * bitmask. It then either runs its body or calls skipToGroupEnd, and finally registers a lambda
 * that re-calls it for recomposition. SearchBar and SearchInputField resolve SearchViewModel the
 * same way and render from its collected flows. The vector icons are built on first use and cached
 * in holder objects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import uk.co.quarator.android.sport.R
import unnamed.Modifier3 as ThemeConfig
import unnamed.SpacingMode as BarStyle
import unnamed.SessionAction as SearchBarLambda
import androidx.compose.foundation.background
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Dp as DpBox
import unnamed.BaseModel as ListItem
import unnamed.FeedItemPosition as ItemKind
import unnamed.ImageComposables as MediaTracker
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import androidx.compose.foundation.MutatorMutex as MutationMutex

object ComposeUiHelpers {

    @JvmField
    public var imageVectorCache: VectorImage? = null
    @JvmField
    public var firstSink: CachedSink? = null
    @JvmField
    public var thirdSink: CachedSink? = null
    @JvmField
    public var viewModelRegistry: ViewModelRegistry? = null
    @JvmField
    public var navigationState: Preconditions2? = null
    @JvmField
    public var themeState: ThemeStateHolder? = null
    @JvmField
    public var secondSink: CachedSink? = null

    @JvmStatic
    public fun SearchActionIcon(
        visible: Boolean,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        // The restart group opened here must be closed by endRestartGroup on every path that
        // finishes normally.
        composer.startRestartGroup(-1480951804)
        // Bit 0 of dirty is the caller's force flag. Parameter i uses three bits starting at bit
        // 3i+1, where 2<<3i means unchanged and 4<<3i means changed. Here visible is slot 0 (2 or
        // 4) and onClick is slot 1 (16 or 32), compared by instance.
        val dirty = (if (composer.changed(visible)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
        // Worked case: if visible changed and onClick did not, dirty = 4|16 = 20, and 20 and 0x13
        // = 16, which is not 18, so the body runs. It skips only when both slots read unchanged
        // (2|16 = 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (visible) {
                // Each branch has its own replace group, so toggling visible drops the other
                // branch's slots instead of reusing them.
                composer.startReplaceGroup(-1131031606)
                // The vector is built the first time this branch composes and stored in
                // SearchIconCache.icon; every later composition reuses the cached object.
                var icon = SearchIconCache.icon
                if (icon == null) {
                    val builder = VectorImageBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val brush = SolidBrush(Colors.iconFill)
                    val path = PathBuilder(2.toByte())
                    path.moveTo(15.5f, 14.0f)
                    path.horizontalLineToRelative(-0.79f)
                    path.lineToRelative(-0.28f, -0.27f)
                    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    path.lineToRelative(0.27f, 0.28f)
                    path.verticalLineToRelative(0.79f)
                    path.lineToRelative(5.0f, 4.99f)
                    path.lineTo(20.49f, 19.0f)
                    path.lineToRelative(-4.99f, -5.0f)
                    path.close()
                    path.moveTo(9.5f, 14.0f)
                    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                    path.close()
                    VectorImageBuilder.addPath(builder, path.nodes, brush)
                    icon = builder.build()
                    SearchIconCache.icon = icon
                }
                // The search icon gets no modifier, so it is not clickable. onClick is wired only
                // to the back arrow in the other branch.
                IconView.icon(
                    icon, null, null,
                    (composer.consume(PaletteLocals.localPalette) as ColorPalette).contentColor,
                    composer, 48, 4
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1130832617)
                // When not visible, a back arrow with a localized description is shown instead; it
                // calls onClick directly and carries the "SEARCH_BACK" test tag.
                val icon = BackIcons.arrowBack()
                val description = StringResourceReader.read(R.string.search_back_description, composer)
                val tint = (composer.consume(PaletteLocals.localPalette) as ColorPalette).contentColor
                IconView.icon(
                    icon, description,
                    Clickables.clickable(UiModifier, false, null, null, onClick, 15).testTag("SEARCH_BACK"
                    ),
                    tint, composer, 0, 0
                )
                composer.endReplaceGroup()
            }
        } else {
            // Skipping leaves the previously emitted icon in place.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the scope keeps a lambda that re-calls this function with the original changed value,
        // not dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconToggleLambda(visible, onClick, changed, 1.toByte()))
        }
    }

    /**
     * Compares two primitive longs by value, with no boxing.
     */
    @JvmStatic
    public fun equalLongs(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    public fun TextLabel(label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(227080781)
        // label is slot 0, so the body is skipped only when label reads unchanged (bit 1) and the
        // force bit is clear.
        val dirty = changed or (if (composer.changed(label)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // dirty and 0xe forwards only label's three change bits as slot 0 of the text call,
            // letting it skip as well. Colour comes from the palette and style from the typography
            // locals.
            TextLabels.text(
                label, null, (composer.consume(PaletteLocals.localPalette) as ColorPalette).contentColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.localTypography) as TypographySet).labelStyle,
                composer, dirty and 0xe, 0, 131066
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextLambda(label, changed, 22.toByte()))
        }
    }

    @JvmStatic
    public fun SearchBar(
        query: String,
        scrollState: SearchBarScroll,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-766797867)
        // query is slot 0 (4/2) and scrollState slot 1 (32/16). 0x180 sets both bits of slot 2
        // (128|256), Compose's static marker, so modifier is never treated as changed.
        val dirty = changed or (if (composer.changed(query)) 4 else 2) or
                (if (composer.changed(scrollState)) 32 else 16) or 0x180
        val usedModifier: UiModifier
        // 146 = 2|16|128. Because 0x180 always supplies 128, skipping depends only on query and
        // scrollState reading unchanged and the force bit being clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // An IllegalStateException is thrown when no ViewModelStoreOwner is provided.
            // Otherwise SearchViewModel is resolved from the owner's store with its default extras
            // and the current Koin scope.
            composer.startReplaceableGroup(-1614864554)
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Preconditions2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ViewModelExtras.defaultExtras(owner)
            val koinScope = KoinScopes.current(composer)
            val resolved = ViewModelResolver.resolve(
                KClassFactory.instance.classOf(SearchViewModel::class.java),
                owner.viewModelStore, extras, koinScope
            )
            composer.endReplaceGroup()
            val viewModel = resolved as SearchViewModel
            // Collecting searchBarState as Compose state means each getValue read below subscribes
            // this scope, so a new state recomposes the bar.
            val uiState = FlowStates.collect(viewModel.searchBarState, composer, 0)
            val value = uiState.getValue() as SearchUiState
            val isDefault = value == SearchStateDefault.instance
            val hidden = SearchStateHidden.instance
            val targetBottom: Float
            // Target bottom padding: Default gives 24, Typing gives 8, and Hidden, Results or
            // Error give 0. Any other state type reaches noBranchMatched.
            if (isDefault) {
                targetBottom = 24.0f
            } else if (value is SearchStateTyping) {
                targetBottom = 8.0f
            } else {
                if (value != hidden && value !is SearchStateResults && value !is SearchStateError) {
                    UnreachableErrors.noBranchMatched()
                    return
                }
                targetBottom = 0.0f
            }
            // Both paddings animate toward their targets rather than jumping, so a change from
            // Default to Typing slides from 24 to 8.
            val bottomPadding = Animations.animateDp(targetBottom, null, "bottomPadding", composer, 384, 10)
            // Side padding is 16 in every state except hidden, where it animates to 0.
            val otherPadding = Animations.animateDp(
                if ((uiState.getValue() as SearchUiState) == hidden) 0.0f else 16.0f,
                null, "otherPadding", composer, 384, 10
            )
            // The kill-switch state is matched with == against a newly built error, so the match
            // depends on SearchStateError's equality.
            val killSwitchOn =
                (uiState.getValue() as SearchUiState) == SearchStateError(SearchErrorReason.KillSwitchEnabled)
            val emptyModifier = UiModifier
            // With the kill switch on, nothing is drawn. The restart group is closed here, the
            // restart lambda gets the bare UiModifier, and the function returns before the layout
            // call.
            if (killSwitchOn) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SearchBarLambda(query, scrollState, emptyModifier, changed, 0.toByte()))
                    return
                }
                return
            }
            val isHidden = (uiState.getValue() as SearchUiState) is SearchStateHidden
            // The bar's content lambda is remembered under a fixed key and captures query, the
            // collected state and isHidden.
            val content = ComposableLambdas.remember(
                -615784203, StateLambda(6.toByte(), query, uiState, isHidden), composer
            )
            // The expanded-change callback is rebuilt only on first composition (Composer.Empty)
            // or when a different view model instance arrives; otherwise the remembered one is
            // reused.
            val viewModelChanged = composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            if (viewModelChanged || remembered === Composer.Empty) {
                remembered = ViewModelCallback(viewModel, 2.toByte())
                composer.updateRememberedValue(remembered)
            }
            val onExpandedChange = remembered as Function1<*, *>
            val current = uiState.getValue() as SearchUiState
            val barModifier: UiModifier
            // Only Default and Typing get the vertical drag gesture; in every other state the bar
            // uses the bare modifier and cannot be dragged.
            if (current !is SearchStateDefault && current !is SearchStateTyping) {
                barModifier = emptyModifier
            } else {
                // Drag deltas go to scrollState through SearchBarStateLambda. The enabled flag is
                // read from scrollState.enabledProvider while composing, so a change there applies
                // at the next recomposition.
                val orientation = ScrollOrientation.Vertical
                val onDelta = SearchBarStateLambda(scrollState, 1.toByte())
                val dragDefaults = Draggables.defaults
                val dragState = DraggableStateHolder()
                dragState.onDelta = onDelta
                dragState.dragScope = DraggableStateLambda(dragState, 1.toByte())
                dragState.mutatorMutex = MutationMutex()
                barModifier = ViewModelResolver.chainModifier(
                    ModifierHooks.withCallback(
                        ModifierClips.applyBounds(
                            Draggables.draggable(
                                emptyModifier, dragState, orientation,
                                scrollState.enabledProvider.invoke() as Boolean, null, false,
                                DragStoppedLambda(scrollState, null), false, 184
                            )
                        ),
                        SearchBarAnchorLambda(scrollState, 9.toByte())
                    ),
                    SearchBarStateLambda(scrollState, 2.toByte())
                )
            }
            // The chain starts from full width, then adds side padding from otherPadding and
            // bottom padding from bottomPadding. It ends with the "SEARCH_BAR" tag and semantics
            // called with true.
            SearchBarLayout.render(
                content, isHidden, onExpandedChange,
                Paddings.padding(
                            Paddings.paddingSymmetric(
                                Sizes.fillMaxWidth(barModifier, 1.0f),
                                (otherPadding.getValue() as DpBox).value, 0.0f, 2
                            ),
                            0.0f, (otherPadding.getValue() as DpBox).value, 0.0f,
                            (bottomPadding.getValue() as DpBox).value, 5
                        ).testTag("SEARCH_BAR"
                    ).semantics(true, null
                ),
                null, null, null, composer, 805306374
            )
            // After a full run, the restart lambda receives the bare UiModifier; only the skip
            // path forwards the caller's modifier.
            usedModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SearchBarLambda(query, scrollState, usedModifier, changed, 1.toByte()))
        }
    }

    @JvmStatic
    public fun SearchInputField(
        uiState: SearchUiState,
        focused: Boolean,
        hint: String,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-683801862)
        // The slots are uiState (4/2), focused (32/16) and hint (256/128).
        val dirty = changed or (if (composer.changed(uiState)) 4 else 2) or
                (if (composer.changed(focused)) 32 else 16) or
                (if (composer.changed(hint)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.startReplaceableGroup(-1614864554)
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Preconditions2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ViewModelExtras.defaultExtras(owner)
            val koinScope = KoinScopes.current(composer)
            val resolved = ViewModelResolver.resolve(
                KClassFactory.instance.classOf(SearchViewModel::class.java),
                owner.viewModelStore, extras, koinScope
            )
            composer.endReplaceGroup()
            val viewModel = resolved as SearchViewModel
            // The text shown in the field comes from the view model's query flow, not from
            // uiState.
            val queryState = FlowStates.collect(viewModel.query, composer, 0)
            val field = SearchField.instance
            val value = queryState.getValue() as String
            val modifier = UiModifier.testTag("SEARCH_INPUT_FIELD")
            // The three callbacks occupy three remembered slots read in this fixed order.
            // Reordering them would make each read another's stored value.
            val changedForValue = composer.changedInstance(viewModel)
            var rememberedValueChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (changedForValue || rememberedValueChange === empty) {
                rememberedValueChange = ViewModelCallback(viewModel, 3.toByte())
                composer.updateRememberedValue(rememberedValueChange)
            }
            val onValueChange = rememberedValueChange as Function1<*, *>
            val changedForFocus = composer.changedInstance(viewModel)
            var rememberedFocusChange = composer.rememberedValue()
            if (changedForFocus || rememberedFocusChange === empty) {
                rememberedFocusChange = ViewModelCallback(viewModel, 4.toByte())
                composer.updateRememberedValue(rememberedFocusChange)
            }
            val onFocusChange = rememberedFocusChange as Function1<*, *>
            // The search callback also captures hint, so it is rebuilt when hint's slot reads
            // changed: (dirty and 0x380) == 256. For example, a changed hint sets 256 and forces a
            // rebuild.
            val changedForSearch = composer.changedInstance(viewModel) or ((dirty and 0x380) == 256)
            var rememberedSearch = composer.rememberedValue()
            if (changedForSearch || rememberedSearch === empty) {
                rememberedSearch = ViewModelStringCallback(viewModel, hint, 20.toByte())
                composer.updateRememberedValue(rememberedSearch)
            }
            // The hint label and the two state-driven slot lambdas are each remembered under their
            // own fixed key, so they persist across recompositions.
            field.render(
                value, onValueChange, onFocusChange, focused, rememberedSearch as Function1<*, *>, modifier, false,
                ComposableLambdas.remember(-1823890210, TextLambda(hint, 23.toByte()), composer),
                ComposableLambdas.remember(-1789066273, StateViewModelLambda(uiState, viewModel, 26.toByte()), composer),
                ComposableLambdas.remember(
                    -1754242336, StateViewModelValueLambda(uiState, viewModel, queryState, 6.toByte()), composer
                ),
                null, composer,
                ((dirty shl 6) and 0x1c00) or 0x36c30000
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Recomposition re-enters with the caller's original changed value.
            scope.updateScope(StateLambda(uiState, focused, hint, changed, 5.toByte()))
        }
    }

    @JvmStatic
    public fun ThemedContent(
        feature: String,
        content: ScreenContent,
        composer: Composer,
        changed: Int
    ) {
        // The same BarStyle.Theme value fills both bar-style arguments of ThemeConfig.
        val barStyle = BarStyle.Theme
        composer.startRestartGroup(1740238425)
        // Slots 1 and 2 compare the constant 1 against their stored slot, so after the first
        // composition they read unchanged. content is slot 3 (2048/1024).
        val dirty = (if (composer.changed(feature)) 4 else 2) or changed or
                (if (composer.changed(1)) 32 else 16) or
                (if (composer.changed(1)) 256 else 128) or
                (if (composer.changed(content)) 2048 else 1024)
        // 1170 = 2|16|128|1024, so the body is skipped only when all four slots read unchanged and
        // the force bit is clear.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The caller's content is rendered inside ThemeWrapper through a remembered lambda
            // holding feature and content.
            ThemeWrapper.apply(
                ThemeConfig(barStyle, barStyle, null, null, null, null, null, 252),
                ComposableLambdas.remember(982206996, ThemedContentLambda(feature, content), composer),
                composer, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ThemedContentLambda(feature, content, changed, 1.toByte()))
        }
    }

    @JvmStatic
    public fun ClearSearchIcon(visible: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        composer.startRestartGroup(718278674)
        val dirty = (if (composer.changed(visible)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The clear icon appears only while visible; otherwise an empty replace group keeps
            // the group structure stable.
            if (visible) {
                composer.startReplaceGroup(713020188)
                // The icon is built once and cached in ClearIconHolder.clearIcon, the same pattern
                // as the search icon.
                var icon = ClearIconHolder.clearIcon
                if (icon == null) {
                    val builder = VectorImageBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val brush = SolidBrush(Colors.iconFill)
                    val path = PathBuilder(2.toByte())
                    path.moveTo(19.0f, 6.41f)
                    path.lineTo(17.59f, 5.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(6.41f, 5.0f)
                    path.lineTo(5.0f, 6.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.0f, 17.59f)
                    path.lineTo(6.41f, 19.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineTo(17.59f, 19.0f)
                    path.lineTo(19.0f, 17.59f)
                    path.lineTo(13.41f, 12.0f)
                    path.close()
                    VectorImageBuilder.addPath(builder, path.nodes, brush)
                    icon = builder.build()
                    ClearIconHolder.clearIcon = icon
                }
                val description = StringResourceReader.read(R.string.search_clear_description, composer)
                val tint = (composer.consume(PaletteLocals.localPalette) as ColorPalette).contentColor
                // onClick's slot reading 32 means the caller passed a changed lambda, so the
                // wrapping ClickLambda is rebuilt; otherwise the remembered wrapper stays.
                val onClickChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (onClickChanged || remembered === Composer.Empty) {
                    remembered = ClickLambda(onClick, 22.toByte())
                    composer.updateRememberedValue(remembered)
                }
                val clickHandler = remembered as Function0<*>
                IconView.icon(
                    icon, description,
                    Clickables.clickable(UiModifier, false, null, null, clickHandler, 15).testTag("SEARCH_DELETE"
                    ),
                    tint, composer, 0, 0
                )
                composer.endReplaceGroup()
            } else {
                // The empty group gives the hidden branch its own key, so switching branches does
                // not reuse the icon's slots.
                composer.startReplaceGroup(713322128)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconToggleLambda(visible, onClick, changed, 0.toByte()))
        }
    }

    @JvmStatic
    public fun LabeledValueRow(
        iconCode: Int,
        changed: Int,
        header: ComposableLambda,
        composer: Composer,
        title: String,
        location: String,
        high: String,
        low: String,
        prefix: String,
        highPlaceholder: String,
        usePlaceholder: Boolean
    ) {
        // The trailing slot content is fetched before the restart group opens and is invoked later
        // inside the title column.
        val trailing = Clickables.trailingSlot
                composer.startRestartGroup(1368607296)
        // The slots are title 0 (4/2), location 1, high 2, low 3, prefix 4, iconCode 5
        // (131072/65536) and usePlaceholder 6 (1048576/524288). 0x400000 is slot 7's unchanged
        // bit, for highPlaceholder. header is not compared.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                (if (composer.changed(location)) 32 else 16) or
                (if (composer.changed(high)) 256 else 128) or
                (if (composer.changed(low)) 2048 else 1024) or
                (if (composer.changed(prefix)) 16384 else 8192) or
                (if (composer.changed(iconCode)) 131072 else 65536) or
                (if (composer.changed(usePlaceholder)) 1048576 else 524288) or 0x400000
        val placeholder: String
        // 0x12492492 holds the force bit's neighbour "unchanged" bits of slots 0 to 9. The body
        // runs if any of those bits is missing or bit 0 is set.
        if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            // In the defaults block, a forced call with still-valid defaults keeps the passed
            // highPlaceholder. Otherwise the placeholder is read from the
            // weather_value_placeholder string resource.
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Masking with 0xfe3fffff clears bits 22–24, slot 7's flags, because the
                // placeholder now in use may differ from the argument.
                flags = dirty and 0xfe3fffff.toInt()
                placeholder = highPlaceholder
            } else {
                placeholder = StringResourceReader.read(R.string.weather_value_placeholder, composer)
                flags = dirty and 0xfe3fffff.toInt()
            }
            composer.endDefaults()
            val textColor = AppTheme.colors(composer).textColor
            val titleStyle = AppTheme.typography(composer).titleStyle
            // The accessibility text is the joined prefix, " in " and location, then ":" + title,
            // ": high of " + high and ": low of " + low. It always uses high, even when the
            // placeholder is displayed.
            val description = StringBuilder(StringConcat.join3(prefix, " in ", location))
                .append(":" + title)
                .append(": high of " + high)
                .append(": low of " + low)
                .toString()
            // The semantics block is rebuilt only when the description string changes by equality.
            val descriptionChanged = composer.changed(description)
            var remembered = composer.rememberedValue()
            if (descriptionChanged || remembered === Composer.Empty) {
                remembered = ContentDescriptionLambda(description, 19.toByte())
                composer.updateRememberedValue(remembered)
            }
            val semanticsBlock = remembered as Function1<*, *>
            val modifierRoot = UiModifier
            // semantics(false, ...) attaches the description without merging descendants, on a
            // full-width column.
            val columnModifier = Sizes.fillMaxWidth(modifierRoot.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit), 1.0f)
            val startAlignment = Alignments.Start
            val topArrangement = Arrangements.Top

            // Outer column node
            val columnPolicy = ColumnMeasures.policy(topArrangement, startAlignment, composer, 0)
            // For each layout node, the policy, key hash, locals and materialized modifier are
            // gathered before startReusableNode, then written to the node in this order.
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.layoutNodeFactory
            // inserting is true on first composition, when a new node is created; afterwards
            // useNode reuses the node already in the tree.
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.measurePolicy
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.localMap
            NodeUpdater.update(composer, columnLocalMap, setLocalMap)
            val setKeyHash = NodeSetters.compositeKeyHash
            NodeUpdater.update(composer, columnKeyHash, setKeyHash)
            // prepare runs after the key hash is set and before the modifier, which is the order
            // used for this outer node.
            NodeUpdater.prepare(composer)
            val setModifier = NodeSetters.modifier
            NodeUpdater.update(composer, columnMaterialized, setModifier)
            // header is the outer column's first child and receives location. (flags shr 3) and
            // 0xe moves location's slot 1 bits into slot 0, so a changed location's 32 becomes 4.
            header.invokeWithArg(location, composer, ((flags shr 3) and 0xe) or 0x30)
            AppTheme.spacing(composer)

            // Row holding the icon, the title column and the values column
            val rowModifier = Sizes.fillMaxWidth(Paddings.padding(modifierRoot, 0.0f, 0.0f, 0.0f, 4.0f, 7), 1.0f)
            val centerAlignment = Alignments.CenterVertically
            // The row packs children from the start and centres them vertically; its modifier adds
            // 4 of bottom padding at full width.
            val rowPolicy = RowMeasures.policy(Arrangements.Start, centerAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, rowLocalMap, setLocalMap)
            // Inner nodes set the key hash through NodeKeyHash.set rather than NodeUpdater.update,
            // and they skip prepare.
            NodeKeyHash.set(rowKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, rowMaterialized, setModifier)
            // The drawable comes from IconLookup.forCode(iconCode). It is drawn at size 88,
            // clipped to a circle, with imageBackground painted in the same circle.
            val painter = Painters.fromResource(IconLookup.forCode(iconCode).drawableRes, 0, composer)
            AppTheme.shapes(composer)
            val iconModifier = Sizes.size(modifierRoot, 88.0f)
            val circle = Shapes.circle
            MediaTracker.drawImage(
                painter, null,
                ModifierClips.clip(iconModifier, circle).background(Colors.imageBackground, circle),
                null, null, 0.0f, null, composer, 56, 120
            )
            AppTheme.spacing(composer)
            // A fixed 16-wide gap separates the icon from the title column; the same gap follows
            // the title column.
            Spacers.spacer(composer, Sizes.width(modifierRoot, 16.0f))

            // Weighted title column
            val weight = WeightModifier(1.0f, true)
            // Weight 1 with fill lets the title column take all row width left after the icon, the
            // gaps and the values column.
            val titlePolicy = ColumnMeasures.policy(topArrangement, startAlignment, composer, 0)
            val titleKeyHash = composer.compoundKeyHash.hashCode()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleMaterialized = composer.materialize(weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, titlePolicy, setMeasurePolicy)
            NodeUpdater.update(composer, titleLocalMap, setLocalMap)
            NodeKeyHash.set(titleKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, titleMaterialized, setModifier)
            AppTheme.spacing(composer)
            // The title is capped at height 40 by heightIn, and flags and 0xe forwards title's
            // slot 0 bits.
            TextLabels.text(
                title, ModifierFactory.heightIn(modifierRoot, 0.0f, 40.0f, 1), textColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, flags and 0xe, 0, 131064
            )
            AppTheme.spacing(composer)
            AppTheme.spacing(composer)
            // A fixed 36-high spacer sits between the title and the trailing slot content.
            Spacers.spacer(composer, Sizes.height(modifierRoot, 36.0f))
            trailing.invokeNoArg(composer, 6)
            // This closes the title column, so the following spacer and values column become row
            // children.
            composer.endNode()
            AppTheme.spacing(composer)
            Spacers.spacer(composer, Sizes.width(modifierRoot, 16.0f))

            // End-aligned column with high and low values
            val endAlignment = Alignments.End
            AppTheme.spacing(composer)
            // The values column end-aligns its children and spaces them 4 apart.
            val valuesPolicy = ColumnMeasures.policy(
                SpacedArrangement(4.0f, true, Preconditions2(10.toByte())), endAlignment, composer, 48
            )
            val valuesKeyHash = composer.compoundKeyHash.hashCode()
            val valuesLocalMap = composer.currentCompositionLocalMap
            val valuesMaterialized = composer.materialize(modifierRoot)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, valuesPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, valuesLocalMap, setLocalMap)
            NodeKeyHash.set(valuesKeyHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, valuesMaterialized, setModifier)
            // When usePlaceholder is true, the placeholder replaces high. Change flags are 0 here
            // because the shown string may come from either source.
            TextLabels.text(
                if (usePlaceholder) placeholder else high, null, textColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
            )
            // (flags shr 9) and 0xe maps low's slot 3 bits (10–12) to slot 0, so a changed low's
            // 2048 becomes 4. low uses bodyStyle, not titleStyle.
            TextLabels.text(
                low, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).bodyStyle, composer, (flags shr 9) and 0xe, 0, 131066
            )
            // These three endNode calls close the values column, the row and the outer column in
            // that order, matching the nodes still open.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            // The skip path keeps the caller's highPlaceholder for the restart lambda.
            placeholder = highPlaceholder
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Recomposition re-enters with the resolved placeholder and the caller's original
            // changed value.
            scope.updateScope(ForecastRowLambda(
                title, location, high, low, prefix, iconCode, usePlaceholder, placeholder, header, changed, 1.toByte()
            ))
        }
    }

    @JvmStatic
    public fun getItemType(position: Int, notificationsEnabled: Boolean, contentLowerAvailable: Boolean): ItemKind {
        // Only positions 0 and 1 are distinguished. Position 1 splits on notificationsEnabled and
        // then contentLowerAvailable.
        return if (position == 0) {
            ItemKind.FirstItem
        } else if (position == 1 && notificationsEnabled && !contentLowerAvailable) {
            ItemKind.SecondItemToEmptyTopicsCarousel
        } else if (position == 1 && notificationsEnabled && contentLowerAvailable) {
            ItemKind.SecondItemToPopulatedTopicsCarousel
        } else if (position == 1) {
            // Position 1 with notifications off ignores contentLowerAvailable.
            ItemKind.SecondItemToNonTopicsCarousel
        } else {
            // Every other position, negatives included, maps here.
            ItemKind.ThirdAndAboveItem
        }
    }

    @JvmStatic
    public fun isLastItemGap(index: Int, afterPaddingVisibilityState: ArrayList<*>): Boolean {
        // getOrNull yields null for out-of-range indices, including index - 1 when index is 0. A
        // non-null element that is not a ListItem throws ClassCastException at the cast.
        val item = afterPaddingVisibilityState.getOrNull(index) as ListItem?
        val customOutputFormatItemText = (item as? ChipLinkHolder)?.link != null
        val previous = afterPaddingVisibilityState.getOrNull(index - 1) as ListItem?
        val preferences: Boolean
        // The check uses exact runtime class equality, so subclasses of SearchContract or
        // TopicsCarouselModel do not count as excluded.
        if (previous != null) {
            preferences = !listOf(
                SearchContract::class.java,
                TopicsCarouselModel::class.java
            ).contains(previous.javaClass)
        } else {
            // With no previous item, for example at index 0, there is no gap.
            preferences = false
        }

        // A linked chip never gets the gap. Otherwise the gap applies when the previous item
        // exists and is neither of the two excluded classes.
        return if (customOutputFormatItemText) {
            false
        } else preferences
    }

}
