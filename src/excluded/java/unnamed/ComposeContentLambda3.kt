/*
 * Bundles five composable bodies into one three-argument lambda class and picks the body by the
 * kind byte set at construction. Each body receives a scope argument, the composer and a
 * changed-flags Int, and casts its three stored values to the types that body needs. It then
 * either emits UI or skips the group when the flag check says it may. Kinds 0 and 1 draw a titled
 * settings column, kind 2 the profile picker screen, kind 3 an item grid, kind 4 a bordered card
 * of items, and any other kind a dark-themed settings body. Branches that build layout nodes open,
 * fill and close them in a fixed order that must stay paired.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * Holds three untyped slots plus a selector. The meaning of each slot depends on kind and invoke
 * casts them with as, so a mismatch between kind and the stored values fails with a
 * ClassCastException during composition.
 */
class ComposeContentLambda3 : ComposableLambda3 {

    /**
     * Selects the branch in invoke: 0 to 4 each pick their own body, and any other value falls
     * through to the dark-theme body.
     */
    val kind: Byte
    val receiver: Any?
    val content: Any?
    val action: Any?

    constructor(type: CardSection, onCta: ItemContent, onDismiss: Function0<*>) : super() {
        // Fixed to 4, so this constructor always builds the card body. The dismiss callback lands
        // in action and the item renderer in content.
        kind = 4
        receiver = type
        content = onCta
        action = onDismiss
    }

    /**
     * Storage does not follow argument order: second goes to action and third to content. For kind
     * 2, for example, first is the activity, second the MutableValue holding the profiles, and
     * third the PickerScope.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Byte) : super() {
        kind = selector
        receiver = first
        action = second
        content = third
    }

    /**
     * Only kinds 2 and 3 read scopeArg, as padding or constraints; every other branch ignores it.
     * Every branch returns Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val selector = kind
        // These are the shared starting values: the empty modifier that every chain grows from,
        // top arrangement for columns, and the layout-node factory used when a node has to be
        // created.
        val modifier = BaseModifier.empty
        val arrangement = Arrangements.top
        val nodeFactory = NodeFactories.layoutNode
        val contentValue = content
        val actionValue = action
        val receiverValue = receiver
        when (selector.toInt()) {
            // Kind 0 takes the title header from receiver. The header held in action is handed on
            // to the options content, and content holds the item renderer.
            0 -> {
                val header = receiverValue as ThemeHeader
                val optionsHeader = actionValue as ThemeHeader
                val itemContent = contentValue as ItemContent
                val composer = composerArg as UiComposer
                val flags = changedArg as Int
                // The body runs unless shouldRun allows a skip. Traced: flags = 16 gives (16 and
                // 1) = 0 and (16 and 0x11) = 16, so the second argument is false, while flags = 0
                // makes it true. On the skip path, the casts above have still run.
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = SizeModifiers.fillWidth(modifier, 1f)
                    AppTheme.spacing(composer)
                    val padded = ModifierExtensions.paddingSymmetric(fillWidth, 12f, 0.0f, 2)
                    val measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.center, composer, 0x30)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.localMap()
                    // The padded modifier is materialized before the node is opened, so the
                    // resolved chain is what the setter below applies.
                    val materialized = composer.materialize(padded)
                    // Opens the column node. A node is created only while the composer is
                    // inserting; otherwise the existing node is used, and the setters below apply
                    // to it.
                    composer.startReusable()
                    if (composer.isInserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in order: measure policy, locals, key hash, then its
                    // applyHash call, then the modifier. The endGroup(true) at the end of the
                    // branch closes this node, so each startReusable needs exactly one matching
                    // endGroup(true).
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.applyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The title comes from the receiver header and is drawn in the theme's primary
                    // text color with the body style.
                    Texts.text(
                        header.title,
                        null,
                        AppTheme.colors(composer).primaryText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composer).styles.body,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    AppTheme.spacing(composer)
                    // A spacer of height 24 separates the title from the options list.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 24f))
                    val sectionType = SettingType.Theme
                    // Shows the options list with a SectionStyle built from SettingType.Theme. Its
                    // content is a SectionContentLambda carrying the action-slot header, the item
                    // renderer and selector 26, wrapped through ComposableLambdas.remember under a
                    // fixed key.
                    ThemeOptions.show(
                        SectionStyle(
                            sectionType,
                            null,
                            null,
                            null,
                            null,
                            sectionType,
                            sectionType,
                            0x3E,
                        ),
                        ComposableLambdas.remember(-396063995, SectionContentLambda(optionsHeader, itemContent, 26.toByte()), composer),
                        composer,
                        0x38,
                    )
                    composer.endGroup(true)
                } else {
                    // Skip path. The casts at the top of the branch still ran, so the stored
                    // values must match the kind even when nothing is drawn.
                    composer.skipGroup()
                }
                return Unit
            }

            // Kind 1 repeats the kind 0 steps with OptionHeader values. It differs only in the
            // header type, the options composable, the remember key and the SectionContentLambda
            // selector 27, so any change to the shared layout steps has to be made in both
            // branches.
            1 -> {
                val header = receiverValue as OptionHeader
                val optionsHeader = actionValue as OptionHeader
                val itemContent = contentValue as ItemContent
                val composer = composerArg as UiComposer
                val flags = changedArg as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val fillWidth = SizeModifiers.fillWidth(modifier, 1f)
                    AppTheme.spacing(composer)
                    val padded = ModifierExtensions.paddingSymmetric(fillWidth, 12f, 0.0f, 2)
                    val measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.center, composer, 0x30)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.localMap()
                    val materialized = composer.materialize(padded)
                    composer.startReusable()
                    if (composer.isInserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.applyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    Texts.text(
                        header.title,
                        null,
                        AppTheme.colors(composer).primaryText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTheme.typography(composer).styles.body,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    AppTheme.spacing(composer)
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 24f))
                    val sectionType = SettingType.Theme
                    OptionList.show(
                        SectionStyle(
                            sectionType,
                            null,
                            null,
                            null,
                            null,
                            sectionType,
                            sectionType,
                            0x3E,
                        ),
                        ComposableLambdas.remember(155252809, SectionContentLambda(optionsHeader, itemContent, 27.toByte()), composer),
                        composer,
                        0x38,
                    )
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Kind 2 is the profile picker screen. receiver is the activity, action the
            // MutableValue holding the profile list, content the PickerScope, and scopeArg the
            // ContentPadding.
            2 -> {
                val activity = receiverValue as ProfileWelcomePickerActivity
                val profiles = actionValue as MutableValue
                val pickerScope = contentValue as PickerScope
                val padding = scopeArg as ContentPadding
                val composer = composerArg as UiComposer
                var flags = changedArg as Int
                // When neither 2 nor 4 is set (mask 6), the padding's change state is worked out
                // here: 4 if composer.changed(padding) is true, else 2. Example: flags = 0x10 with
                // unchanged padding becomes 0x12, and (0x12 and 0x13) = 0x12 makes the second
                // shouldRun argument false. Changed padding gives 0x14, and (0x14 and 0x13) =
                // 0x10, so the argument is true.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 0x12)) {
                    val top = padding.topPadding()
                    val bottom = padding.bottomPadding()
                    // Only the top and bottom of the incoming padding carry over; both horizontal
                    // sides are set to 0.
                    val contentPadding = FixedPadding(0f, top, 0.0f, bottom)
                    val dependencies = activity.profileWelcomePickerViewModel.dependencies
                    // The list is read here only for its size and is read again below for the
                    // picker.
                    val size = (profiles.getValue() as List<*>).size
                    val empty = UiComposer.Empty
                    // With exactly one profile, a back handler is registered. The two branches
                    // open groups with different keys so the composer can tell them apart when the
                    // count changes, and the shared endGroup(false) below closes whichever was
                    // opened.
                    if (size == 1) {
                        composer.startGroup(596947999)
                        // Kotlin's infix or on Boolean does not short-circuit, so both
                        // changedInstance checks run on every composition.
                        val invalid = composer.changedInstance(dependencies) or composer.changedInstance(activity)
                        var onBack = composer.remembered()
                        // The cached BackPressLambda is reused unless the slot still holds the
                        // Empty marker, as on first composition, or the dependencies or activity
                        // instance changed.
                        if (invalid || onBack === empty) {
                            onBack = BackPressLambda(dependencies, activity, 14.toByte())
                            composer.updateRemembered(onBack)
                        }
                        BackHandlers.handle(false, onBack as Function0<*>, composer, 0, 0x1)
                    } else {
                        composer.startGroup(587721686)
                    }
                    composer.endGroup(false)
                    // The backdrop fills the whole size and is emitted after the back-handler
                    // group and before the picker.
                    Backdrop.draw(0x6, 0, composer, SizeModifiers.fillSize(modifier, 1f))
                    val profileList = profiles.getValue() as List<*>
                    val listModifier = ModifierExtensions.paddingValues(modifier, contentPadding)
                    // Keep the remembered() reads below in this order. Each one reads the next
                    // cached slot, so reordering them or making one conditional would hand a
                    // callback another's cached value.
                    val activityChanged = composer.changedInstance(activity)
                    var primary = composer.remembered()
                    if (activityChanged || primary === empty) {
                        primary = ActivityLambda(activity, 4.toByte())
                        composer.updateRemembered(primary)
                    }
                    val primaryAction = primary as Function0<*>
                    // The two ProfileLambda callbacks and the ProfilePairLambda callback have no
                    // inputs, so each is built once, on first composition, and reused afterwards.
                    var first = composer.remembered()
                    if (first === empty) {
                        first = ProfileLambda(0x18.toByte())
                        composer.updateRemembered(first)
                    }
                    val firstCallback = first as Function1<*, *>
                    var second = composer.remembered()
                    if (second === empty) {
                        second = ProfileLambda(0x19.toByte())
                        composer.updateRemembered(second)
                    }
                    val secondCallback = second as Function1<*, *>
                    var pair = composer.remembered()
                    if (pair === empty) {
                        pair = ProfilePairLambda(0x12.toByte())
                        composer.updateRemembered(pair)
                    }
                    val pairCallback = pair as Function2<*, *, *>
                    // The select callback is rebuilt when either the activity or the picker scope
                    // instance changes; both checks always run.
                    val selectInvalid = composer.changedInstance(activity) or composer.changedInstance(pickerScope)
                    var select = composer.remembered()
                    if (selectInvalid || select === empty) {
                        select = ProfileActionLambda(activity, pickerScope, 10.toByte())
                        composer.updateRemembered(select)
                    }
                    // ProfilePicker gets the profile list, the padded modifier, the primary
                    // action, the two one-argument callbacks, the pair callback and select. null
                    // is passed for the remaining slots.
                    ProfilePicker.show(
                        profileList,
                        listModifier,
                        null,
                        primaryAction,
                        null,
                        null,
                        null,
                        firstCallback,
                        secondCallback,
                        pairCallback,
                        select as Function1<*, *>,
                        composer,
                        805306368,
                        500,
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Kind 3 takes the item list from receiver, the GridCallbacks from action, a
            // ValueHolder whose value is the GridState from content, and the constraints scope
            // from scopeArg.
            3 -> {
                val items = receiverValue as List<*>
                val callbacks = actionValue as GridCallbacks
                val gridState = contentValue as ValueHolder
                val constraints = scopeArg as ConstraintsScope
                val composer = composerArg as UiComposer
                var flags = changedArg as Int
                // This is the same change-flag step as kind 2, applied to the constraints: 2 if
                // unchanged, 4 if changed.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(constraints)) 2 else 4
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 0x12)) {
                    // The grid width comes from the constraints' max width, and the GridState is
                    // unwrapped from the holder each time the body runs.
                    ItemGrid.show(items, constraints.maxWidth(), gridState.getValue() as GridState, callbacks, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Kind 4 is the card. receiver is the CardSection, content the item renderer, and
            // action the dismiss callback handed to the footer link.
            4 -> {
                val section = receiverValue as CardSection
                val itemContent = contentValue as ItemContent
                val onDismiss = actionValue as Function0<*>
                val composer = composerArg as UiComposer
                val flags = changedArg as Int
                // footerShown becomes non-null only after the footer branch has run, and it picks
                // which closing group is used below.
                var footerShown: Unit? = null
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // The modifier chain runs in this order: full width, background with the card
                    // surface shape, card background color on a rectangle, then a 0.5 border in
                    // the outline color using the card shape.
                    val withBackground = AbstractInputSource.withBackground(
                        SizeModifiers.fillWidth(modifier, 1f),
                        ShapeTokens.resolve(SurfaceTokens.card, composer),
                    )
                    val colorsLocal = ColorLocals.current
                    val shaped = Backgrounds.background(
                        withBackground,
                        (composer.consume(colorsLocal) as AppColors).cardBackground,
                        RectShapes.rectangle,
                    )
                    composer.consume(DimensionLocals.current) as Dimensions
                    val bordered = ModifierExtensions.border(
                        shaped,
                        0.5f,
                        (composer.consume(colorsLocal) as AppColors).outline,
                        (composer.consume(ShapeTokens.localShapes) as ShapeSet).card,
                    )
                    // This is the outer box node, aligned top-start. It is closed by the second
                    // endGroup(true) at the end of the branch.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.keyHash.hashCode()
                    val boxLocals = composer.localMap()
                    val boxModifier = composer.materialize(bordered)
                    composer.startReusable()
                    if (composer.isInserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are kept in locals so the inner column can reuse them.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, boxKeyHash, setKeyHash)
                    NodeUpdater.applyHash(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    // The inner column node is full width and start aligned, nested inside the
                    // box. Its key hash goes through KeyHashUpdater.update rather than set plus
                    // applyHash.
                    val columnWidth = SizeModifiers.fillWidth(modifier, 1f)
                    val columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, composer, 0)
                    val columnKeyHash = composer.keyHash.hashCode()
                    val columnLocals = composer.localMap()
                    val columnModifier = composer.materialize(columnWidth)
                    composer.startReusable()
                    if (composer.isInserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // Items render inside their own group with one render call per item, in
                    // section order. An empty item list still opens and closes the group.
                    composer.startGroup(-1245261089)
                    for (item in section.items) {
                        itemContent.render(item as CardItem, composer, 0)
                    }
                    composer.endGroup(false)
                    val footer = section.footer
                    // A null footer opens and closes an empty group, so this position always holds
                    // a group, with a distinct key for each case.
                    if (footer == null) {
                        composer.startGroup(51743532)
                        composer.endGroup(false)
                    } else {
                        // The footer link gets the footer label and onDismiss.
                        composer.startGroup(51743533)
                        val spacingLocal = SpacingLocals.current
                        composer.consume(spacingLocal) as SpacingScale
                        composer.consume(spacingLocal) as SpacingScale
                        FooterLink.show(
                            0,
                            composer,
                            ModifierExtensions.paddingEdges(modifier, 16f, 0f, 0f, 24f, 6),
                            footer.label,
                            onDismiss,
                        )
                        composer.endGroup(false)
                        footerShown = Unit
                    }
                    // Without a footer a plain spacer closes the card instead.
                    if (footerShown == null) {
                        composer.startGroup(-1245245050)
                        composer.consume(SpacingLocals.current) as SpacingScale
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 24f))
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1245257109)
                        composer.endGroup(false)
                    }
                    // Closes the column node; the next line closes the box.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            else -> {
                // This is the default branch for any kind other than 0 to 4. receiver is the
                // SettingsModel, action a one-argument listener and content a MutableValue, and
                // the body is a DarkThemeLambda shown inside themed with ColorMode.Dark.
                val settings = receiverValue as SettingsModel
                val listener = actionValue as Function1<*, *>
                val state = contentValue as MutableValue
                val composer = composerArg as UiComposer
                val flags = changedArg as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    AbstractInputSource.themed(
                        null,
                        ColorMode.Dark,
                        ComposableLambdas.remember(-449143293, DarkThemeLambda(settings, listener, state), composer),
                        composer,
                        432,
                        1,
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
