/*
 * Lets one Function2 class serve as many composable lambdas. A constructor fixes kind and fills
 * five untyped slots, and invoke casts p1 to the Composer and reads the slots that kind needs.
 * Most kinds forward their slots to a view function with flags from ChangedFlags.update. Kinds 2,
 * 8, 9 and 10 also read p2 as changed flags, run their own skip check and remember callbacks in
 * the composer, and kinds 8 and 9 emit a layout node. The slot order differs per kind, so each
 * constructor must store values where its kind's branch casts them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.material3.TopAppBarScrollBehavior as HeaderInsets
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import unnamed.AnyState as ObservableValue
import unnamed.UiUtils as UiComponents

// Several composable bodies and a keyframe parser in one class; kind selects which one runs.
class MultiKindLambda : Function2<Any?, Any?, Any?> {
    /**
     * Slot types are checked only when invoke casts them. A value stored in the wrong slot for its
     * kind fails with ClassCastException when invoke runs, not at construction.
     */
    @JvmField val second: Any?
    @JvmField val kind: Byte
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fifth: Any?
    @JvmField val fourth: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read before dispatch whatever the kind. The node factory is used only by
        // kinds 8 and 9. Composer.Empty is what rememberedValue returns for a slot never written,
        // and kinds 2, 8 and 9 test against it.
        val nodeFactory = LayoutNodes.factory
        val empty = Composer.Empty
        // The branch is chosen from kind alone on every call. p2 is read only by kinds 2, 8, 9 and
        // 10, the kinds that make their own skip check.
        when (kind.toInt()) {
            // Kind 0 passes the card state, two strings and two callbacks straight to
            // CardViews.card. It makes no skip check of its own, and p2 is ignored in favour of
            // ChangedFlags.update(9).
            0 -> {
                val z = this.first as CardState
                val activity2 = this.second as String
                val activity = this.third as String
                val f1 = this.fourth as Function1<Any?, Unit>
                val f = this.fifth as Function0<Unit>
                val nr = p1 as Composer
                CardViews.card(
                    z,
                    activity2,
                    activity,
                    f1,
                    f,
                    nr,
                    ChangedFlags.update(
                        9,
                    ),
                )
                return Unit
            }

            // Kind 1 reads its slots out of order. The fourth slot's callback is passed third to
            // ToggleViews.toggle, and the third slot's callback is passed fifth, matching how the
            // kind 1 constructor stores them.
            1 -> {
                val tokenCode = this.first as ToggleState
                val function12 = this.second as ToggleLabel
                val function1 = this.fourth as Function1<Any?, Unit>
                val f = this.fifth as Function0<Unit>
                val activity3 = this.third as Function1<Any?, Unit>
                val nr = p1 as Composer
                ToggleViews.toggle(
                    tokenCode,
                    function12,
                    function1,
                    f,
                    activity3,
                    nr,
                    ChangedFlags.update(
                        65,
                    ),
                )
                return Unit
            }

            // Kind 2 draws the linking header. It remembers a link action and a close-stat
            // callback, then passes them along with whether state equals LinkingUiStates.linked.
            2 -> {
                val state = this.first as LinkingUiState
                val onLink = this.fourth as Function1<Any?, Unit>
                val argument = this.second as String?
                val activity = this.third as AppToAppLinkingActivity
                val analyticsHelper = this.fifth as HeaderInsets
                val nr = p1 as Composer
                val flags = p2 as Int
                // The body runs only when shouldExecute allows it, given bit 0 of flags and
                // whether the low two bits differ from 2. For example, flags 2 gives 0 and false.
                if (nr.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val z = state == LinkingUiStates.linked
                    // Using or rather than || makes both changed calls run every time. Each call
                    // records its value in the composer, so short-circuiting would change the slot
                    // order between compositions.
                    val linkChanged = nr.changed(onLink) or nr.changed(argument)
                    // The link action is rebuilt when onLink or argument differs from the last
                    // composition, or on the first composition while the slot still holds
                    // Composer.Empty. Otherwise the stored action is reused.
                    var linkAction = nr.rememberedValue()
                    if (linkChanged || linkAction === empty) {
                        linkAction = LinkCallbackLambda(onLink, argument, 0.toByte())
                        nr.updateRememberedValue(linkAction)
                    }
                    // The view model comes from the activity through the private extension at the
                    // end of this file.
                    val linkingViewModel = activity.viewModel()
                    // changedInstance compares by identity, so a new view model instance rebuilds
                    // the reference below even if it equals the old one.
                    val viewModelChanged = nr.changedInstance(linkingViewModel)
                    var closeStat = nr.rememberedValue()
                    if (viewModelChanged || closeStat === empty) {
                        // The bound reference captures this linkingViewModel. The remembered
                        // callback keeps calling that instance until the key changes.
                        val reference = linkingViewModel::closeButtonTappedStatReported
                        nr.updateRememberedValue(reference)
                        closeStat = reference
                    }
                    // linkAction and closeStat are cast back to function types here because
                    // rememberedValue returns Any?.
                    UiComponents.header(
                        z,
                        linkAction as Function0<Unit>,
                        closeStat as Function1<Any?, Unit>,
                        null,
                        analyticsHelper,
                        0L,
                        0L,
                        null,
                        null,
                        nr,
                        0,
                        488,
                    )
                } else {
                    // When skipping, skipToGroupEnd leaves the header from the last composition in
                    // place without reading its remembered slots.
                    nr.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3 is a copy of navigation-compose's DialogHostKt$DialogHost$1$2, set aside in
            // MultiKindLambda.library.kt: nothing in the tree creates it.

            4 -> {
                // Kind 4 forwards the option item, key, value, modifier and handler to
                // OptionViews.option with flags from ChangedFlags.update(1), and makes no skip
                // check of its own.
                val state = this.first as OptionItem
                val prefKey = this.second as String
                val prefValue = this.third as String
                val systemSetting = this.fourth as UiModifier
                val settings = this.fifth as OptionHandler
                OptionViews.option(
                    state,
                    prefKey,
                    prefValue,
                    systemSetting,
                    settings,
                    p1 as Composer,
                    ChangedFlags.update(
                        1,
                    ),
                )
                return Unit
            }

            // Kind 5 is a copy of material3's ListItemKt$ListItemLayout$1, set aside in
            // MultiKindLambda.library.kt: nothing in the tree creates it.

            6 -> {
                // Kind 6 reorders its slots for LabelViews.label: style from first, colors from
                // third, click action from fifth, modifier from fourth and text from second.
                val context = this.first as LabelStyle
                val colors = this.third as LabelColors
                val loggedInStatReport = this.fifth as Function0<Unit>
                val modifier = this.fourth as UiModifier
                val loggedInStat = this.second as String
                val nr = p1 as Composer
                LabelViews.label(
                    context,
                    colors,
                    loggedInStatReport,
                    modifier,
                    loggedInStat,
                    nr,
                    ChangedFlags.update(
                        1,
                    ),
                )
                return Unit
            }

            // Kind 7 passes the title from the second slot before the illustration from the first
            // slot, then the description, modifier and link callback.
            7 -> {
                val title = this.second as String
                val illustration = this.first as ImageAsset
                val description = this.third as String
                val modifier = this.fourth as UiModifier
                val onIssueRegistrationLinkClicked = this.fifth as Function0<Unit>
                InfoViews.info(
                    title,
                    illustration,
                    description,
                    modifier,
                    onIssueRegistrationLinkClicked,
                    p1 as Composer,
                    ChangedFlags.update(
                        1,
                    ),
                )
                return Unit
            }

            // Kind 8 emits a node measured by a top-start box policy. Its modifier carries a
            // callback tied to filter, and its children are persona's content followed by the
            // action slot's output.
            8 -> {
                val intent = this.first as UiModifier
                val filter = this.second as MutableObservableValue
                val persona = this.third as ComposableContent
                val list = this.fourth as ActionSlot
                val intentScheme = this.fifth as Function0<Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Same skip rule as kind 2, from bit 0 and the low two bits of flags.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Keyed with changed, so a different filter rebuilds the callback.
                    val filterChanged = composer.changed(filter)
                    var registerPersonaRequestPermissions = composer.rememberedValue()
                    if (filterChanged || registerPersonaRequestPermissions === empty) {
                        // StateCallbackLambda receives the filter, so a rebuilt callback always
                        // refers to the current one.
                        registerPersonaRequestPermissions = StateCallbackLambda(
                            filter,
                            21.toByte(),
                        )
                        composer.updateRememberedValue(registerPersonaRequestPermissions)
                    }
                    // The callback is attached to the incoming modifier. The node gets this
                    // combined modifier after materializeModifier, not intent itself.
                    val observedModifier = Modifiers.observe(
                        intent,
                        registerPersonaRequestPermissions as Function1<Any?, Unit>,
                    )
                    val boxPolicy = BoxPolicies.measurePolicy(
                        Alignments.topStart,
                        true,
                    )
                    // compoundKeyHash is an Int, whose hashCode is the value itself, so i is the
                    // composer's current compound key hash.
                    val i = composer.compoundKeyHash.hashCode()
                    val personaInfo = composer.currentLocals()
                    val provisionsRepo = UiComponents.materializeModifier(
                        composer,
                        observedModifier,
                    )
                    // Emit a layout node, creating it on first composition and reusing it afterwards.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each NodeUpdater.set applies one value through its setter. The measure
                    // policy, locals and key hash are set before commit, and the modifier after
                    // it.
                    NodeUpdater.set(
                        composer,
                        boxPolicy,
                        NodeSetters.setMeasurePolicy,
                    )
                    NodeUpdater.set(
                        composer,
                        personaInfo,
                        NodeSetters.setLocals,
                    )
                    NodeUpdater.set(
                        composer,
                        i,
                        NodeSetters.setKeyHash,
                    )
                    NodeUpdater.commit(composer)
                    NodeUpdater.set(
                        composer,
                        provisionsRepo,
                        NodeSetters.setModifier,
                    )
                    // Children are composed inside the node: persona first with flags 0, then
                    // list.render with intentScheme and flags 6. Their nodes become this node's
                    // children in that order.
                    persona.invoke(composer, 0)
                    list.render(
                        intentScheme,
                        composer,
                        6,
                    )
                    // end(true) closes the node opened by startReusableNode and must be reached on
                    // every executed path, or the composer's groups are left unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 9 lays out a row centred in its box. The row holds a label whose text joins the
            // two optional strings and, when seed has text, a wrapped block showing seed.
            9 -> {
                val userHasPerformedNaav = this.second as String?
                val seed = this.third as String?
                val naavState = this.first as LabelStyle
                val recordUerPeformedNaav = this.fourth as LabelColors
                val loggedInStatReport = this.fifth as MutableObservableValue
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The empty Modifier is aligned to the centre through BoxScopes.instance, and
                    // the result becomes the row node's modifier.
                    val androidApp = UiModifierCompanion.instance
                    val naavInitialValue = Alignments.center
                    val oemCode = BoxScopes.instance.align(
                        androidApp,
                        naavInitialValue,
                    )
                    // The row measure policy places children from the start and aligns them to the
                    // top.
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangements.start,
                        Alignments.top,
                        composer,
                        0,
                    )
                    val i = composer.compoundKeyHash.hashCode()
                    val result = composer.currentLocals()
                    val oemUserAgent = UiComponents.materializeModifier(
                        composer,
                        oemCode,
                    )
                    // Same node sequence as kind 8, with the row policy and the centred modifier
                    // in place of the box ones.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(
                        composer,
                        rowPolicy,
                        NodeSetters.setMeasurePolicy,
                    )
                    NodeUpdater.set(
                        composer,
                        result,
                        NodeSetters.setLocals,
                    )
                    NodeUpdater.set(
                        composer,
                        i,
                        NodeSetters.setKeyHash,
                    )
                    NodeUpdater.commit(composer)
                    NodeUpdater.set(
                        composer,
                        oemUserAgent,
                        NodeSetters.setModifier,
                    )
                    // Either part may be null; null parts are left out of the comma join.
                    val naavId = ArrayLists.of(
                        arrayOf(
                            userHasPerformedNaav,
                            seed,
                        ),
                    ).filterNotNull().joinToString(
                        ",",
                    )
                    // One vertical alignment value feeds both VerticalAlignModifier instances, the
                    // label's and the seed block's, so both are centred vertically in the row.
                    val div = Alignments.centerVertically
                    val naavElement = VerticalAlignModifier(
                        div,
                    )
                    // toggleAction is rebuilt when loggedInStatReport changes by equality, or on
                    // the first composition. StateActionLambda receives that state.
                    val stateChanged = composer.changed(loggedInStatReport)
                    var toggleAction = composer.rememberedValue()
                    if (stateChanged || toggleAction === empty) {
                        toggleAction = StateActionLambda(loggedInStatReport, 21.toByte())
                        composer.updateRememberedValue(toggleAction)
                    }
                    // Example of the label text: second "a" and third "b" give "a,b"; second "a"
                    // with a null third gives "a"; both null give an empty string.
                    LabelViews.label(
                        naavState,
                        recordUerPeformedNaav,
                        toggleAction as Function0<Unit>,
                        naavElement,
                        naavId,
                        composer,
                        0,
                    )
                    // A seed made only of whitespace counts as absent, so no block is shown for
                    // it.
                    if (seed != null && !seed.isBlank()) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it with end(false). Switching between having and lacking a seed block
                        // therefore replaces that group's content instead of reusing its slots.
                        composer.startReplaceGroup(-1688891508)
                        // The wrapped content is a composable lambda under a fixed key that shows
                        // seed through StringContentLambda.
                        Containers.wrap(
                            VerticalAlignModifier(
                                div,
                            ),
                            null,
                            ComposeRunner.composableLambda(
                                498953419,
                                StringContentLambda(
                                    seed,
                                    14.toByte(),
                                ),
                                composer,
                            ),
                            composer,
                            3072,
                            6,
                        )
                        composer.end(false)
                    } else {
                        // The empty branch still opens and closes a group, so the group structure
                        // is the same in both cases.
                        composer.startReplaceGroup(-1688218808)
                        composer.end(false)
                    }
                    // end(true) closes the row node started above, after the optional seed block.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10 branches on sourceSetDiff's current value. True shows ListViews.list of the
            // items, and false wraps a ListEmptyLambda built from the same items, renderer and
            // editor state.
            10 -> {
                val macAddress = this.first as List<Any?>
                val sourceSet = this.second as ListConfig
                val sourceSetDiff = this.third as MutableObservableValue
                val minPlatformVersion = this.fourth as ItemRenderer
                val editorState = this.fifth as ObservableValue
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The value must hold a Boolean; any other value, including null, fails the
                    // cast.
                    if (sourceSetDiff.value as Boolean) {
                        composer.startReplaceGroup(-1350379555)
                        ListViews.list(
                            macAddress,
                            sourceSet,
                            composer,
                            0,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1350226973)
                        // Containers.wrap gets null for its first two parameters, and its content
                        // is a composable lambda under its own fixed key.
                        Containers.wrap(
                            null,
                            null,
                            ComposeRunner.composableLambda(
                                -1499449923,
                                ListEmptyLambda(
                                    macAddress,
                                    minPlatformVersion,
                                    editorState,
                                    3.toByte(),
                                ),
                                composer,
                            ),
                            composer,
                            3072,
                            7,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11 forwards the group list, the menu state, two strings and the listener to
            // MenuViews.menu. The menu state comes from the fifth slot but is passed second.
            11 -> {
                val group = this.first as ArrayList<Any?>
                val name = this.fifth as MenuState
                val menuItemName = this.second as String
                val menuItemEnabled = this.third as String
                val menuItemListener = this.fourth as Function1<Any?, Unit>
                MenuViews.menu(
                    group,
                    name,
                    menuItemName,
                    menuItemEnabled,
                    menuItemListener,
                    p1 as Composer,
                    ChangedFlags.update(
                        1,
                    ),
                )
                return Unit
            }

            // Kind 12 forwards the slots first to fifth, in order, to BannerViews.banner, with
            // ChangedFlags.update(9) like kind 0.
            12 -> {
                val preference = this.first as BannerState
                val permission = this.second as String
                val isGranted = this.third as String
                val grantResults = this.fourth as BannerAction
                val diagnosticId = this.fifth as String
                BannerViews.banner(
                    preference,
                    permission,
                    isGranted,
                    grantResults,
                    diagnosticId,
                    p1 as Composer,
                    ChangedFlags.update(
                        9,
                    ),
                )
                return Unit
            }

            // Kind 13 passes the two strings from the second and third slots before the dialog
            // state from the first slot, then the actions and the modifier.
            13 -> {
                val eid = this.second as String
                val euicc = this.third as String
                val state = this.first as DialogState
                val statusLiveData = this.fourth as DialogActions
                val statusPolicy = this.fifth as UiModifier
                DialogViews.dialog(
                    eid,
                    euicc,
                    state,
                    statusLiveData,
                    statusPolicy,
                    p1 as Composer,
                    ChangedFlags.update(
                        1,
                    ),
                )
                return Unit
            }

            // The keyframe parser (any other kind) is a copy of Compose animation-graphics' XML
            // animator parser, set aside in MultiKindLambda.library.kt: nothing in the tree creates it.
            else -> throw IllegalStateException("MultiKindLambda kind $kind")
        }
    }

    /**
     * Builds kind 9. The label strings go to second and third, the style to first, the colors to
     * fourth and the state to fifth, matching what the kind 9 branch casts.
     */
    constructor(
        loggedInStat: String?,
        loggedOutStat: String?,
        sourceSet2: LabelStyle,
        minPlatformVersion: LabelColors,
        editorState: MutableObservableValue,
    ) {
        this.kind = 9.toByte()
        this.second = loggedInStat
        this.third = loggedOutStat
        this.first = sourceSet2
        this.fourth = minPlatformVersion
        this.fifth = editorState
    }

    /**
     * Builds kind 6, with text in second, colors in third, modifier in fourth and the click action
     * in fifth.
     */
    constructor(
        style: LabelStyle,
        colors: LabelColors,
        onClick: Function0<Unit>,
        modifier: UiModifier,
        text: String?,
        flags: Int,
    ) {
        this.kind = 6.toByte()
        this.first = style
        this.third = colors
        this.fifth = onClick
        this.fourth = modifier
        this.second = text
    }

    /**
     * Builds kind 1. navigateToSettingsHub goes to third and hidden to fourth, which is why kind 1
     * passes them to toggle in swapped positions.
     */
    constructor(
        tokenCode: ToggleState,
        notificationsDisabled: ToggleLabel,
        hidden: Function1<Any?, Unit>,
        tokenState: Function0<Unit>,
        navigateToSettingsHub: Function1<Any?, Unit>,
        activity: Int,
    ) {
        this.kind = 1.toByte()
        this.first = tokenCode
        this.second = notificationsDisabled
        this.fourth = hidden
        this.fifth = tokenState
        this.third = navigateToSettingsHub
    }

    /**
     * General form: stores the slots in order and takes kind from the caller. Nothing checks that
     * the values suit that kind until invoke casts them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Stores the same fields as the six-argument general form, with kind taken from the caller.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        i: Int,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds kind 7. prefKey goes to second and buttonLabel to first, the slots kind 7 reads the
     * title and the illustration from.
     */
    constructor(
        prefKey: String?,
        buttonLabel: ImageAsset,
        prefValue: String?,
        settingName: UiModifier,
        systemSetting: Function0<Unit>,
        activity: Int,
    ) {
        this.kind = 7.toByte()
        this.second = prefKey
        this.first = buttonLabel
        this.third = prefValue
        this.fourth = settingName
        this.fifth = systemSetting
    }

    /**
     * Kind 2 in the form the consent screen (ConsentScreenLambda) builds it: the screen state, the
     * current route, the activity, the navigation callback and the app bar's scroll behaviour, in
     * the slots kind 2 reads them from (first, second, third, fourth, fifth).
     */
    constructor(
        state: Any?,
        route: String?,
        activity: AppToAppLinkingActivity,
        onNavigate: Function1<Any?, Unit>,
        scrollBehavior: HeaderInsets,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = state
        this.second = route
        this.third = activity
        this.fourth = onNavigate
        this.fifth = scrollBehavior
    }

    /**
     * Builds kind 2 with oemUserAgent in fourth and activity2 in second, the same slots as the
     * general kind 2 form above. Here kind is fixed to 2 and the state is typed as LinkingUiState.
     */
    constructor(
        oemCode: LinkingUiState,
        oemUserAgent: Function1<Any?, Unit>,
        activity2: String?,
        activity: AppToAppLinkingActivity,
        analyticsHelper: HeaderInsets,
    ) {
        this.kind = 2.toByte()
        this.first = oemCode
        this.fourth = oemUserAgent
        this.second = activity2
        this.third = activity
        this.fifth = analyticsHelper
    }

    /**
     * Builds kind 13 with view and activity2 in second and third, and the dialog state in first.
     */
    constructor(
        view: String?,
        activity2: String?,
        dialog: DialogState,
        showDevicePolicyAppsDialog: DialogActions,
        setup: UiModifier,
        activity: Int,
    ) {
        this.kind = 13.toByte()
        this.second = view
        this.third = activity2
        this.first = dialog
        this.fourth = showDevicePolicyAppsDialog
        this.fifth = setup
    }

    /**
     * Builds kind 11. rootView, the MenuState, goes to fifth, and the listener prefKey goes to
     * fourth.
     */
    constructor(
        euicc: ArrayList<Any?>,
        rootView: MenuState,
        adapter: String?,
        tokenState: String?,
        prefKey: Function1<Any?, Unit>,
        activity: Int,
    ) {
        this.kind = 11.toByte()
        this.first = euicc
        this.fifth = rootView
        this.second = adapter
        this.third = tokenState
        this.fourth = prefKey
    }
}

/** The linking activity's view model, in the call form the consent screen's kind 2 reads it by. */
private fun AppToAppLinkingActivity.viewModel(): AccountLinkingViewModel = getViewModel()
