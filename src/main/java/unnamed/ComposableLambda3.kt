/*
 * Implements one Function3 that stands in for many separate Compose lambdas, choosing a body by
 * the byte kind and casting the captured first and second values to the types that body needs.
 * Most bodies are composable content: they get a Composer in o1 and changed-bit flags in o2, skip
 * when the composer reports nothing to do, and otherwise emit layout nodes or call other
 * composables. Kinds 0 and 16 build and return a Modifier, kind 12 adds a rounded rectangle to a
 * Path, and kinds 14 and 15 forward a measure pass. Callbacks are cached with rememberedValue and
 * updateRememberedValue, and the composer hands those slots back by position, so the order of
 * these calls within each body must stay the same from one composition to the next.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Typography
import uk.co.quarator.android.sport.R
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materialize
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Constraints
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Several three-argument composable lambdas merged into one class; [kind] selects
 * which body runs and [first] / [second] hold its captured values.
 */
class ComposableLambda3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector, read once per invoke through kind.toInt(). Any value without a branch of
     * its own, negative bytes included, falls to the else body.
     */
    @JvmField
    val kind: Byte

    /**
     * Captured value whose type depends on kind. Each branch casts it on every call, so a value of
     * the wrong type for its kind fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(second: ElectionUSMidterms20262, first: Function0<*>) {
        // Fixes kind to 17 and takes the sheet before the callback, storing them in second and
        // first. Branch 17 reads them back in that swapped layout: the callback from first and the
        // sheet from second.
        kind = 17
        this.second = second
        this.first = first
    }

    /**
     * General constructor. The caller must pair kind with first and second values of exactly the
     * types that kind's branch casts to; nothing here checks them.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The meaning of o, o1 and o2 depends on kind. Composable bodies take a Composer in o1 and an
     * Int of change flags in o2. Kind 0 reads its base Modifier from o. Kinds 0 and 16 return a
     * Modifier. Kind 12 takes a Path and a Size. Kinds 14 and 15 take a MeasureScope, a Measurable
     * and Constraints and return whatever measure.t returns. Kind 6 can return null, and most
     * other bodies return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val arrangement = Arrangement.Center
        val nodeFactory = NodeFactories.layoutNode
        val modifier = Modifier
        // rememberedValue yields Composer.Empty when nothing has been stored in the slot yet. Each
        // "=== empty" test below is therefore true on first composition, and a cache is built at
        // that point.
        val empty = Composer.Empty
        return when (kind.toInt()) {
            0 -> {
                val onClick = first as Function0<Unit>
                val onLongClick = second as Function0<Unit>
                val baseModifier = o as Modifier
                val composer = o1 as Composer
                // The replace group keeps the remembered click handler in its own slot range. It
                // is closed before the finished modifier is returned to the caller.
                composer.startReplaceGroup(483799493)
                val padded = v99.u(ComposeEffects.w0(baseModifier), null, composer, 0)
                // The RowClickHandler wrapping onClick is rebuilt only when composer.changed
                // reports a new onClick. Otherwise the cached instance is handed to
                // combinedClickable again.
                val changed = composer.changed(onClick)
                var cached = composer.rememberedValue()
                if (changed || cached === empty) {
                    cached = RowClickHandler(onClick, 1.toByte())
                    composer.updateRememberedValue(cached)
                }
                // onLongClick is passed straight through, with no remembered wrapper around it.
                val clickable = padded.combinedClickable(onClick = cached as Function0<Unit>, onLongClick = onLongClick)
                composer.endReplaceGroup()
                clickable
            }
            1 -> {
                val items = first as List<*>
                val onSelect = second as Function1<Any?, Unit>
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                // Change-flag test shared by most branches. With changedFlags = 16, (16 and 0x11)
                // is 16, so the first argument is false. With 17 it is 17, so the first argument
                // is true. The low bit is passed separately. When shouldExecute returns false, the
                // whole body is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The remember calls in this loop run once per option in list order. The
                    // composer therefore matches each label, handler and icon slot to an option by
                    // its position in items.
                    for (item in items as List<MenuOption>) {
                        val label = ComposableLambdas.remember(-1895836509, MenuOptionSlot(item, 10.toByte()), composer)
                        // The click handler is rebuilt when either the option instance or onSelect
                        // changes. It captures both, so a stale handler never keeps an old item or
                        // callback.
                        val changed = composer.changedInstance(item) or composer.changed(onSelect)
                        var cached = composer.rememberedValue()
                        if (changed || cached === empty) {
                            cached = MenuOptionClick(item, onSelect, 23.toByte())
                            composer.updateRememberedValue(cached)
                        }
                        val onClick = cached as Function0<Unit>
                        composer.startReplaceGroup(1826184255)
                        composer.endReplaceGroup()
                        val icon = item.b
                        composer.startReplaceGroup(1826290400)
                        // The icon slot is built from item.b inside its own replace group, apart
                        // from the label slot created above.
                        val iconContent = ComposableLambdas.remember(1967696327, MenuOptionSlot(icon, 11.toByte()), composer)
                        composer.endReplaceGroup()
                        // The remembered label, the cached click handler and the icon content are
                        // passed together to DropdownMenuItemCall.b for each option.
                        DropdownMenuItemCall.b(label, onClick, null, null, iconContent, false, null, null, composer, 6, 484)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val configure = first as Function1<EntryListScope, Unit>
                val target = second as t72
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The EntryListScope is remembered with no keys, so the same instance lasts as
                    // long as this body stays in composition, even when configure or target
                    // change.
                    var cached = composer.rememberedValue()
                    if (cached === empty) {
                        cached = EntryListScope()
                        composer.updateRememberedValue(cached)
                    }
                    val scope = cached as EntryListScope
                    // Because the scope instance is reused, scope.a is emptied with clear() before
                    // configure runs. configure therefore starts from an empty scope.a on every
                    // composition before the scope renders for target.
                    scope.a.clear()
                    configure.invoke(scope)
                    scope.a(target, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val holder = first as tl7
                val content = second as sl7
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // holder.b.n receives content and the composer and does all of this branch's
                    // output.
                    holder.b.n(content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val state = first as xe4
                val item = second as pe4
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The yo3 handler is created once and never keyed, so it stays the same
                    // instance when state or item change. Only the content lambda wrapped by
                    // ComposableLambdas.remember captures item.
                    var cached = composer.rememberedValue()
                    if (cached === empty) {
                        cached = yo3(11.toByte())
                        composer.updateRememberedValue(cached)
                    }
                    mu4.b(state, null, cached as Function1<Any?, Unit>, null, null, null,
                        ComposableLambdas.remember(1798858638, ItemLineContent(item, 3.toByte()), composer), composer, 1573248)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val options = first as OptionRowsModel
                val onChange = second as Function1<Any?, Unit>
                val padding = o as Dp
                val composer = o1 as Composer
                var changedFlags = o2 as Int
                // When the caller left the padding bits (mask 6) unset, they are filled from
                // composer.changed(padding.value): 4 if it changed, 2 if not. Example: flags 0
                // with an unchanged padding become 2; (2 and 0x13) is 2, not 18, so the body runs.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (!composer.changed(padding.value)) 2 else 4)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The padding bits are shifted into the callee's own flag position. Flags 4
                    // shifted by 9 give 0x800, which survives the 0x1c00 mask and ORs with 0x248
                    // into 0xa48. Flags 2 give 0x400 and 0x648.
                    ou4.h(options.a, options.b, options.c, padding.value, onChange, composer,
                        0x248 or ((changedFlags shl 9) and 0x1c00))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val style = first as LabelIconStyle
                val text = second as String
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val alignment = Alignment.CenterVertically
                    // Emits a row node inline. The measure policy, locals, key hash and modifier
                    // are set in that order between startReusableNode and endNode. createNode runs
                    // only while the composer is inserting; otherwise useNode reuses the existing
                    // node.
                    val rowPolicy = RowMeasures.policy(Arrangement.Start, alignment, composer, 48)
                    val compositeHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, compositeHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.prepare(composer)
                    NodeUpdater.set(composer, rowModifier, NodeSetters.setModifier)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    // The icon size comes from ResourceValues.scaledDp applied to 12 and the
                    // composer, not from a fixed dp value.
                    val iconModifier = modifier.size(ResourceValues.scaledDp(12.0f, composer).dp)
                    // Ordinals 0 and 1 of the style pick the two label-style drawables. Any other
                    // ordinal calls jv2.j() and makes invoke return null.
                    val iconRes = when (style.ordinal) {
                        0 -> R.drawable.ic_label_style_first
                        1 -> R.drawable.ic_label_style_second
                        else -> {
                            jv2.j()
                            return null
                        }
                    }
                    val painter = Painters.painterResource(iconRes, 0, composer)
                    val colorsLocal = ColorSchemeLocals.LocalColorScheme
                    // The icon tint and the text color below both read onPrimary from the consumed
                    // color scheme, so they match. The 8 dp spacer sits between them.
                    IconCall.b(painter, null, iconModifier, composer.consume(colorsLocal).onPrimary.value.toLong(), composer, 56, 0)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    BoxLayouts.spacer(modifier.width(8.0f.dp), composer, 0)
                    TextComposables.text(text, null, composer.consume(colorsLocal).onPrimary.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.LocalTypography) as Typography).labelLarge, composer, 0, 0, 131066)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val activity = first as ProfileWelcomePickerActivity
                val scope = second as CreateProfileFormScope
                val composer = o1 as Composer
                val viewModel = activity.createProfileViewModel
                // The view model's state is read through xyd.j and cast to CreateProfileState.
                // Which branch renders below depends on its confirmation field.
                val state = xyd.j(viewModel.state, composer, 0).value as CreateProfileState
                val fillWidth = modifier.fillMaxWidth(1.0f)
                // The outer row fills the width and is centred by the Arrangement.Center hoisted
                // at the top of invoke.
                val rowPolicy = RowMeasures.policy(arrangement, Alignment.Top, composer, 6)
                val compositeHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val contentModifier = composer.materialize(fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure-policy, locals and modifier setters are kept in locals so the nested
                // column in the CreateProfileUiError branch applies them in the same order.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, locals, setLocals)
                val setCompositeHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(composer, compositeHash, setCompositeHash)
                NodeUpdater.prepare(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, contentModifier, setModifier)
                // state.confirmation picks the content. Null shows the create form, a
                // CreateProfileUiError shows an error column, and a ProfileConfirmation shows the
                // welcome view. Each branch opens a replace group with its own key, so switching
                // branches replaces the content instead of reusing the other branch's slots.
                val error = state.confirmation
                if (error == null) {
                    composer.startReplaceGroup(1260400334)
                    // Each of the five view-model callbacks below is a remembered function
                    // reference. It is rebuilt only when changedInstance reports a different
                    // createProfileViewModel instance, so the same references are passed while the
                    // view model stays the same.
                    val createViewModel = activity.createProfileViewModel
                    val createChanged = composer.changedInstance(createViewModel)
                    var createProfile = composer.rememberedValue()
                    if (createChanged || createProfile === empty) {
                        // This reference binds createProfile, whose signature string takes a
                        // String and two Integers, as a three-argument function for the form.
                        createProfile = ThreeArgumentFunctionReference(3, createViewModel, CreateProfileViewModel::class.java, "createProfile",
                            "createProfile(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V", 0,
                            3.toByte())
                        composer.updateRememberedValue(createProfile)
                    }
                    val onCreateProfile = createProfile as Function3<Any?, Any?, Any?, Any?>
                    val viewEventViewModel = activity.createProfileViewModel
                    val viewEventChanged = composer.changedInstance(viewEventViewModel)
                    var sendViewEvent = composer.rememberedValue()
                    if (viewEventChanged || sendViewEvent === empty) {
                        sendViewEvent = NoArgFunctionReference(0, viewEventViewModel, CreateProfileViewModel::class.java, "sendCreateProfileViewEvent",
                            "sendCreateProfileViewEvent()V", 0, 17.toByte())
                        composer.updateRememberedValue(sendViewEvent)
                    }
                    val onViewEvent = sendViewEvent as Function0<Unit>
                    val clearViewModel = activity.createProfileViewModel
                    val clearChanged = composer.changedInstance(clearViewModel)
                    var clearError = composer.rememberedValue()
                    if (clearChanged || clearError === empty) {
                        clearError = NoArgFunctionReference(0, clearViewModel, CreateProfileViewModel::class.java, "clearErrorState", "clearErrorState()V", 0,
                            18.toByte())
                        composer.updateRememberedValue(clearError)
                    }
                    val onClearError = clearError as Function0<Unit>
                    val termsViewModel = activity.createProfileViewModel
                    val termsChanged = composer.changedInstance(termsViewModel)
                    var termsSelect = composer.rememberedValue()
                    if (termsChanged || termsSelect === empty) {
                        termsSelect = NoArgFunctionReference(0, termsViewModel, CreateProfileViewModel::class.java, "termsOfUseSelectEvent",
                            "termsOfUseSelectEvent()V", 0, 19.toByte())
                        composer.updateRememberedValue(termsSelect)
                    }
                    val onTermsOfUse = termsSelect as Function0<Unit>
                    val errorViewModel = activity.createProfileViewModel
                    val errorChanged = composer.changedInstance(errorViewModel)
                    var sendError = composer.rememberedValue()
                    if (errorChanged || sendError === empty) {
                        // sendErrorEvent takes three Strings per its signature string and is bound
                        // the same way as createProfile.
                        sendError = ThreeArgumentFunctionReference(3, errorViewModel, CreateProfileViewModel::class.java, "sendErrorEvent",
                            "sendErrorEvent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0,
                            4.toByte())
                        composer.updateRememberedValue(sendError)
                    }
                    // The form gets the scope, the current state and the five callbacks. Its
                    // height is capped at 400 dp by heightIn while it fills the width.
                    xyd.b(scope, state, onCreateProfile, onViewEvent, onClearError, onTermsOfUse, sendError as Function3<Any?, Any?, Any?, Any?>,
                        modifier.fillMaxWidth(1.0f).heightIn(max = 400.0f.dp), composer, 12582912)
                    composer.endReplaceGroup()
                } else if (error is CreateProfileUiError) {
                    composer.startReplaceGroup(1261697343)
                    val horizontal = Alignment.CenterHorizontally
                    val columnPolicy = ColumnMeasures.policy(Arrangement.Top, horizontal, composer, 48)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // The nested column materializes the bare Modifier. It is closed by its own
                    // endNode before the row's endNode below.
                    val columnModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    NodeUpdater.set(composer, columnHash, setCompositeHash)
                    NodeUpdater.prepare(composer)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The error title comes from the create_profile_error string resource, drawn
                    // with titleLarge at Medium weight in onSurface.
                    val message = StringResourceReader.read(R.string.create_profile_error, composer)
                    val textStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).titleLarge.copy(fontWeight = FontWeight.Medium)
                    TextComposables.text(message, null, composer.consume(ColorSchemeLocals.LocalColorScheme).onSurface.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 131066)
                    CreateProfileScreenCalls.errorEnd(null, composer)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Only a null error, an CreateProfileUiError and an ProfileConfirmation are handled; any other error type
                    // throws through WhenHelpers.noBranch.
                    if (error !is ProfileConfirmation) {
                        throw WhenHelpers.noBranch(871941380, composer, false)
                    }
                    composer.startReplaceGroup(1262549440)
                    // The confirmation is read from state again and cast. The check above has
                    // already ensured it is a ProfileConfirmation.
                    val message = (state.confirmation as ProfileConfirmation).displayName
                    val fillSize = modifier.fillMaxSize(1.0f)
                    // The welcome click handler is keyed on the activity instance, so a new
                    // activity gets a new handler.
                    val changed = composer.changedInstance(activity)
                    var cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = ProfileWelcomeClickHandler(activity, 1.toByte())
                        composer.updateRememberedValue(cached)
                    }
                    gqd.c(48, composer, fillSize, message, cached as Function0<Unit>)
                    composer.endReplaceGroup()
                }
                // Closes the row node opened before the branch, for each branch that reaches this
                // point.
                composer.endNode()
                Unit
            }
            9 -> {
                val textModifier = first as Modifier
                val text = second as String
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val textStyle = (composer.consume(TypographyLocals.LocalTypography) as Typography).titleLarge.copy(fontWeight = FontWeight.Medium)
                    // The semantics block is keyed on text, so it is rebuilt whenever the shown
                    // string changes. The false argument leaves mergeDescendants off for this
                    // text.
                    val changed = composer.changed(text)
                    var cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = DispatchingAction(text, 4.toByte())
                        composer.updateRememberedValue(cached)
                    }
                    TextComposables.text(text, textModifier.semantics(false, cached as SemanticsPropertyReceiver.() -> Unit), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, textStyle, composer, 0, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val content = first as FailedSearch
                val callbacks = second as nu7
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    // The box centres its single child and spans the full width. The failure view
                    // is drawn inside it.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
                    val compositeHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    // qa2.u receives the locals, their setter and the key hash in place of the
                    // separate setLocals and setCompositeKeyHash calls used in other branches.
                    qa2.u(composer, locals, NodeSetters.setLocals, compositeHash, composer)
                    NodeUpdater.prepare(composer)
                    NodeUpdater.set(composer, boxModifier, NodeSetters.setModifier)
                    InlineSearchFailure.show(content, callbacks, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val searchState = first as InlineSearchState
                val retry = second as () -> Unit
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val padded = modifier.fillMaxWidth(1.0f).padding(8.0f.dp)
                    // EmptySemanticsBlock is remembered once with no keys. The true passed to
                    // semantics below sets mergeDescendants, so the row's children are merged into
                    // one semantics node.
                    var semantics = composer.rememberedValue()
                    if (semantics === empty) {
                        semantics = EmptySemanticsBlock(5.toByte())
                        composer.updateRememberedValue(semantics)
                    }
                    val semanticModifier = padded.semantics(true, semantics as Function1<Any?, Unit>)
                    val rowPolicy = RowMeasures.policy(arrangement, Alignment.Top, composer, 6)
                    val compositeHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val contentModifier = composer.materialize(semanticModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    qa2.u(composer, locals, NodeSetters.setLocals, compositeHash, composer)
                    NodeUpdater.prepare(composer)
                    NodeUpdater.set(composer, contentModifier, NodeSetters.setModifier)
                    // Loading is matched by equality with InlineSearchLoading.a and failure by
                    // type. Any other state only opens and closes an empty group, so the row node
                    // still ends the same way.
                    if (searchState == InlineSearchLoading.a) {
                        composer.startReplaceGroup(1088559244)
                        y4a.m(6, 0, composer,
                            Paddings.padding(modifier, 0.0f, 44.0f, 0.0f, 86.0f, 5).testTag("SEARCH_INLINE_LOADING_VIEW"))
                        composer.endReplaceGroup()
                    } else if (searchState is FailedSearch) {
                        composer.startReplaceGroup(-614179315)
                        val focus = composer.consume(LocalFocusManager)
                        // The retry handler is rebuilt when either the focus value read from LocalFocusManager
                        // or retry changes.
                        val changed = composer.changedInstance(focus) or composer.changed(retry)
                        var cached = composer.rememberedValue()
                        if (changed || cached === empty) {
                            cached = nu7(focus, retry, 21.toByte())
                            composer.updateRememberedValue(cached)
                        }
                        // The failure view gets the cached nu7 as its action, built from the focus
                        // value and retry.
                        InlineSearchFailure.show(searchState, cached as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-613898796)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val density = first as Density
                val progress = second as Animatable<Float, AnimationVector1D>
                val outline = o as Path
                val size = o1 as Size
                val maxRadius = ija.a
                // The radius shrinks as progress rises because the factor is 1 minus progress.
                // Progress 0.25 gives 0.75 times ija.a before density.f0 is applied, and progress
                // 1 gives 0.
                val radius = density.f0((1.0f - (progress.e() as Number).toFloat()) * maxRadius)
                val rect = PackedRect.a(0L, size.packedValue)
                // The same float bits go into both the high and low 32-bit halves. radiusX and
                // radiusY unpacked next are therefore always equal: a radius of 8f reads back as
                // 8f in both.
                val packedRadius = (radius.toRawBits().toLong() shl 32) or
                    (radius.toRawBits().toLong() and 0xffffffffL)
                val radiusX = Float.fromBits((packedRadius shr 32).toInt())
                val radiusY = Float.fromBits((packedRadius and 0xffffffffL).toInt())
                val left = rect.left
                val top = rect.top
                val right = rect.right
                val bottom = rect.bottom
                val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or
                    (radiusY.toRawBits().toLong() and 0xffffffffL)
                // All four corners receive the same cornerRadius. The rectangle comes from
                // PackedRect.a with offset 0L and the size's packed value.
                outline.addRoundRect(packedRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                Unit
            }
            14 -> {
                val measure = first as StateLayoutMeasure
                val holder = second as LayoutStateHolder
                // holder.a.value is read inside the measure call itself and passed to measure.t as
                // its last argument.
                measure.t(o as MeasureScope, o1 as Measurable, o2 as Constraints, holder.a.value)
            }
            15 -> {
                val measure = first as StateLayoutMeasure
                val holder = second as MeasureStateHolder
                // Identical to kind 14 except that the state is taken from a MeasureStateHolder.
                measure.t(o as MeasureScope, o1 as Measurable, o2 as Constraints, holder.a.value)
            }
            16 -> {
                val fling = first as TapCallback
                val key = second as MutableInteractionSource
                val composer = o1 as Composer
                composer.startReplaceGroup(-102778667)
                // The coroutine scope and, next, the pointer state are remembered without keys.
                // Both last as long as this modifier stays in composition and are shared by the
                // effect and the gesture handler below.
                var scopeCached = composer.rememberedValue()
                if (scopeCached === empty) {
                    scopeCached = ComposeEffects.e0(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeCached)
                }
                val coroutineScope = scopeCached as CoroutineScope
                var stateCached = composer.rememberedValue()
                if (stateCached === empty) {
                    // Starts as null and is handed both to PressCancelEffect and to
                    // TapGestureHandler, which is how the two share pointer state.
                    stateCached = mutableStateOf(null)
                    composer.updateRememberedValue(stateCached)
                }
                val pointerState = stateCached as MutableState<Any?>
                // The fling is read through rememberUpdatedState, so a new fling value reaches the handler
                // without forcing a new handler instance.
                val latestFling = StateHelpers.rememberUpdated(fling, composer)
                val keyChanged = composer.changed(key)
                var effect = composer.rememberedValue()
                // The effect is rebuilt when key changes, and ComposeEffects.J is keyed on the same key.
                if (keyChanged || effect === empty) {
                    effect = PressCancelEffect(pointerState, key, 6.toByte())
                    composer.updateRememberedValue(effect)
                }
                ComposeEffects.J(key, effect as Function1<Any?, Any?>, composer)
                // The gesture handler is rebuilt when the remembered scope instance, key, or the
                // holder returned by rememberUpdated changes.
                val changed = composer.changedInstance(coroutineScope) or composer.changed(key) or composer.changed(latestFling)
                var handler = composer.rememberedValue()
                if (changed || handler === empty) {
                    handler = TapGestureHandler(coroutineScope, pointerState, key, latestFling)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput is keyed on key, so the gesture handling restarts with the new
                // handler whenever the interaction source changes.
                val pointerModifier = modifier.pointerInput(key, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                pointerModifier
            }
            17 -> {
                val sheet = second as ElectionUSMidterms20262
                val onDismiss = first as Function0<Unit>
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val details = sheet.explainer
                    // With no explainer, an empty group still occupies this position. Its key
                    // differs from the other branch's key, so the composer tells the two apart.
                    if (details == null) {
                        composer.startReplaceGroup(-971303952)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-971303951)
                        val fillWidth = modifier.fillMaxWidth(1.0f)
                        val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
                        val compositeHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(fillWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                        NodeUpdater.set(composer, compositeHash, NodeSetters.setCompositeKeyHash)
                        NodeUpdater.prepare(composer)
                        NodeUpdater.set(composer, boxModifier, NodeSetters.setModifier)
                        val title = details.a
                        val body = details.b
                        var cached = composer.rememberedValue()
                        if (cached === empty) {
                            // ModelFactory2 is remembered once with no keys and passed as the
                            // second callback, after onDismiss.
                            cached = ModelFactory2(4.toByte())
                            composer.updateRememberedValue(cached)
                        }
                        // The explainer's title and body are shown with the flag true, the
                        // captured onDismiss and the remembered callback.
                        xyd.d(title, body, true, onDismiss, cached as Function0<Unit>, composer, 24960)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind without a branch of its own runs this body, including 7 and 13. This
                // body reads the sheet from first and the callback from second, the reverse of
                // kind 17.
                val sheet = first as ElectionUSMidterms20262
                val onAction = second as Function1<Any?, Unit>
                val composer = o1 as Composer
                val changedFlags = o2 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Wraps the remembered ElectionCardContent, which holds the sheet and
                    // onAction, in AppTheme.render with ThemeMode.Dark.
                    AppTheme.render(null, ThemeMode.Dark, ComposableLambdas.remember(-1454149794, ElectionCardContent(sheet, onAction, 2.toByte()), composer), composer,
                        432, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
