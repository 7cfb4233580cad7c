// Roles of unnamed.ComposeUiUtils set aside from it; not built. Nothing in the build calls them (the build calls only
// renderScoreRow, in ComposeUiUtils.kt), and each needs types no file declares, named per block.
// The library copies are in ComposeUiUtils.library.kt.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7

// sharedHolder: a lazily built vector kept in a static field: nothing in the tree reads it; needs cb5 (absent)
@JvmField
var sharedHolder: cb5? = null

// the app's composables renderResultState (a fixture's "Postponed"/"Cancelled" status or its result), renderRichText (test tag RichText), renderServiceIcon (a service brand's icon, the app's drawables 0x7f08010f, 0x7f080394, 0x7f080454, 0x7f080517, 0x7f08051c, 0x7f0805d5), renderCallToAction (test tags ServiceCallToActionButton, ...Icon, ...Text) and renderTopicChip (test tag TopicChip): nothing in the build calls them (only the out-of-build ComposeDispatcher.roles names renderTopicChip); no file declares PostponedState, CancelledState (the build's RequestState is a media selector request), hn8, z7d, gr1, zz9, ServiceBrand, AppBrand, yg2, qwa, s7's constructor of these arguments, qu4, b70, c1a, ru4, x7c, mg9 or dgc, nor v82.v, tj5.c or wl9.e (c40 is in the build: Spacing, b40.kt)
fun renderResultState(
    resultState: RequestState,
    modifier: ab7,
    contentPadding: ContentPadding,
    composer: nr4,
    changed: Int,
) {
    // The alignment is read once and reused by all three branches, so each state places its
    // content through the same modifier.d(z7d(alignment)) chain.
    val alignment = b15.M
    composer.startRestartGroup(-561681224)
    // Each parameter owns a slot of bits in dirty, OR-ed onto the caller's changed flags:
    // resultState sets 4 if changed or 2 if not, compared by instance; modifier sets 32 or 16 and
    // contentPadding 256 or 128, both compared by equality.
    val dirty = changed or (if (composer.changedInstance(resultState)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16) or (if (composer.changed(contentPadding)) 256 else 128)
    // Masking with 0x93 keeps the three "unchanged" bits and bit 0; when nothing changed they sum
    // to 2 + 16 + 128 = 146, so the body is skipped unless bit 0, passed as the second argument,
    // says otherwise.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val typographyLocal = dtc.a
        // Both styles come from the same typography local: titleStyle is passed only in the
        // success case, while statusStyle is used by all three states.
        val titleStyle = (composer.consume(typographyLocal) as btc).g
        val statusStyle = (composer.consume(typographyLocal) as btc).i
        val measurePolicy = w2a.a(d70.a, b15.L, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(xa7)
        // A reusable node is opened here and closed by endNode after the when; on first
        // composition it is created from b56.t0, on later passes the existing node is reused, and
        // only then are its values written.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        // The measure policy, composition local map, key hash and materialized modifier go to
        // ComposeNodeOps.set with their g64 targets in this order, the key hash followed by
        // applyKeyHash, before any child content is emitted.
        ComposeNodeOps.set(composer, measurePolicy, g64.H)
        ComposeNodeOps.set(composer, localMap, g64.w)
        ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
        ComposeNodeOps.applyKeyHash(composer)
        ComposeNodeOps.set(composer, materialized, g64.v)
        in9.e(0, composer)
        // Each state runs in its own replace group with a distinct key, so switching states
        // replaces the emitted content instead of reusing the previous branch's slots; any other
        // RequestState throws the value from WhenHelpers.noBranch.
        when (resultState) {
            is PostponedState -> {
                composer.startReplaceGroup(-1596872129)
                sh9.d(48, composer, modifier.d(z7d(alignment)), statusStyle, "Postponed")
                composer.endReplaceGroup()
            }

            is CancelledState -> {
                composer.startReplaceGroup(-1596584449)
                sh9.d(48, composer, modifier.d(z7d(alignment)), statusStyle, "Cancelled")
                composer.endReplaceGroup()
            }

            is SuccessState -> {
                composer.startReplaceGroup(-1596296180)
                // dirty shr 3 and 0x70 shifts contentPadding's bits (256 or 128) down to 32 or 16,
                // the slot of the callee's second argument, which is contentPadding.
                v82.v(modifier.d(z7d(alignment)), contentPadding, statusStyle, titleStyle, composer, dirty shr 3 and 0x70)
                composer.endReplaceGroup()
            }

            else -> throw WhenHelpers.noBranch(-882797496, composer, false)
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope comes back, its d is given an object holding the same three arguments
    // and the original changed flags rather than dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = hn8(resultState, modifier, contentPadding, changed, 4.toByte())
    }
}

fun renderRichText(
    text: String,
    entities: List<*>,
    onTranslationsPanelRequested: Function1<*, *>,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(48793432)
    // text and entities are compared by equality (4/2 and 32/16), the callback by instance
    // (256/128); the same 0x93 against 146 test skips the body when all three are unchanged and
    // bit 0 is clear.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(entities)) 32 else 16) or
        (if (composer.changedInstance(onTranslationsPanelRequested)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The box is tagged "RichText" before materializing, so the tag is part of the node's
        // modifier.
        val tagged = gr1.P(xa7, "RichText")
        val boxPolicy = o01.c(b15.e, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(tagged)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, boxPolicy, g64.H)
        ComposeNodeOps.set(composer, localMap, g64.w)
        ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
        ComposeNodeOps.applyKeyHash(composer)
        ComposeNodeOps.set(composer, materialized, g64.v)
        // The content lambda is remembered under a fixed key with a zz9 holding text, entities and
        // the callback, and it is emitted inside the box before endNode.
        i89.a(null, ComposableLambdas.remember(-840970545, zz9(text, entities, onTranslationsPanelRequested), composer), composer, 48)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object is also a zz9, but built with changed first and then the three
        // arguments.
        scope.d = zz9(changed, text, entities, onTranslationsPanelRequested)
    }
}


fun renderServiceIcon(
    text: String?,
    service: ServiceBrand?,
    modifier: ab7,
    onClick: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(1199048081)
    // text takes bits 4/2; service is compared by its ordinal, with null mapped to -1, into 32/16;
    // onClick is compared by instance into 2048/1024. modifier has no check of its own, so its
    // 256/128 slot holds only what the caller passed in changed.
    val dirty0 = changed or (if (composer.changed(text)) 4 else 2)
    val dirty = dirty0 or (if (composer.changed(if (service == null) -1 else service.ordinal)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    // With four slots the mask is 0x493, and the "all unchanged" value is 1170 = 2 + 16 + 128 +
    // 1024.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Each listed brand maps to a fixed drawable id; any other brand, such as Dynamic or
        // Neutral, and a null service give a null icon.
        val icon: Int? = when (service) {
            ServiceBrand.Bitesize -> 2131230991
            ServiceBrand.IPlayer -> 2131231636
            ServiceBrand.News -> 2131231828
            ServiceBrand.Sounds -> 2131232023
            ServiceBrand.Sport -> 2131232028
            ServiceBrand.Weather -> 2131232213
            else -> null
        }
        val brand: ServiceBrand
        // The two branches open different replace groups so the composer can tell the theme lookup
        // from the given-service path; the null path nests a second group around the local read.
        if (service == null) {
            composer.startReplaceGroup(1233978975)
            composer.startReplaceGroup(-1824261204)
            // Fall back to the brand provided by the surrounding theme
            val appBrand = composer.consume(yg2.a) as AppBrand
            // The mapping goes by ordinal, so it holds only while AppBrand keeps this constant
            // order; for example, ordinal 4 gives News, and any ordinal above 7 calls jv2.j() and
            // returns at once.
            brand = when (appBrand.ordinal) {
                0 -> ServiceBrand.Dynamic
                1 -> ServiceBrand.Bitesize
                2 -> ServiceBrand.IPlayer
                3 -> ServiceBrand.Neutral
                4 -> ServiceBrand.News
                5 -> ServiceBrand.Sounds
                6 -> ServiceBrand.Sport
                7 -> ServiceBrand.Weather
                else -> {
                    jv2.j()
                    return
                }
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1233978231)
            composer.endReplaceGroup()
            brand = service
        }
        // The icon goes into the remembered content even when null; ThemeMode.Dark is passed for
        // every brand.
        u6g.a(brand, ThemeMode.Dark, ComposableLambdas.remember(258850620, qwa(text, icon, modifier, onClick), composer), composer, 432, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps the original service, not the resolved brand, so a rerun repeats the
        // theme fallback when service was null.
        scope.d = s7(text, service, modifier, onClick, changed)
    }
}

fun renderCallToAction(
    text: String?,
    icon: Int?,
    modifier: ab7,
    onClick: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(514632587)
    // There are four slots: text 4/2, icon 32/16, modifier 256/128, and onClick by instance
    // 2048/1024; the skip value 1170 needs all four unchanged.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The clickable modifier is tagged "ServiceCallToActionButton"; dirty shr 6 and 0x70 moves
        // onClick's 2048 or 1024 down to 32 or 16, its slot as qu4.j's second argument.
        val buttonModifier = qu4.j(gr1.P(modifier, "ServiceCallToActionButton"), onClick, c1a(0), null, composer, dirty shr 6 and 0x70, 4)
        val colorsLocal = ColorSchemeLocals.LocalColorScheme
        val background = sv5.l(buttonModifier, (composer.consume(colorsLocal) as mp1).H, tj5.c)
        val dimensLocal = vnb.a
        composer.consume(dimensLocal) as Spacing
        val padded = vc1.E(background, 12.0f)
        val boxPolicy = o01.c(b15.w, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        // Two nodes are nested, this outer box and the row opened below; the two endNode calls at
        // the end close the row first and then the box, and nodeFactory and the setter targets
        // serve both.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = b56.t0
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = g64.H
        ComposeNodeOps.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = g64.w
        ComposeNodeOps.set(composer, localMap, setLocalMap)
        val setCompositeKeyHash = g64.I
        ComposeNodeOps.set(composer, compositeKeyHash, setCompositeKeyHash)
        ComposeNodeOps.applyKeyHash(composer)
        val setModifier = g64.v
        ComposeNodeOps.set(composer, materialized, setModifier)
        val alignment = b15.M
        composer.consume(dimensLocal) as Spacing
        val rowPolicy = w2a.a(b70(16.0f, true, n10(8.toByte())), alignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        // zoomSpeed is the bare modifier xa7: the row, icon and text all start from it, while the
        // caller's modifier is used only on the outer box.
        val zoomSpeed = xa7
        val rowMaterialized = composer.materialize(zoomSpeed)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, rowPolicy, setMeasurePolicy)
        ComposeNodeOps.set(composer, rowLocalMap, setLocalMap)
        tl1.q(rowKeyHash, composer, setCompositeKeyHash, composer)
        ComposeNodeOps.set(composer, rowMaterialized, setModifier)
        // Icon and text are each optional; a null one still opens and closes an empty replace
        // group with its own key, so the composer sees a distinct group when either flips between
        // null and non-null.
        if (icon == null) {
            composer.startReplaceGroup(1981810534)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1981810535)
            val drawableId: Int = icon
            val iconModifier = gr1.P(zoomSpeed, "ServiceCallToActionButtonIcon")
            composer.consume(b40.a) as c40
            val sizedIcon = q7b.j(iconModifier, 24.0f)
            // The painter is loaded from drawableId and drawn with the modifier tagged
            // "ServiceCallToActionButtonIcon" and sized by 24.0f.
            ru4.e(Painters.painterResource(drawableId, 0, composer), null, sizedIcon, null, null, 0.0f, null, composer, 56, 120)
            composer.endReplaceGroup()
        }
        if (text == null) {
            composer.startReplaceGroup(1982175342)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1982175343)
            // The label is tagged "ServiceCallToActionButtonText" and takes the typography's h
            // style and the colour scheme's i value.
            val nameLabel = gr1.P(zoomSpeed, "ServiceCallToActionButtonText")
            val labelStyle = (composer.consume(dtc.a) as btc).h
            x7c.b(
                text, nameLabel, (composer.consume(colorsLocal) as mp1).i, 0L, null, 0L, null, 0L, 2,
                false, 1, 0, null, labelStyle, composer, 0, 24960, 110584,
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object is a qwa, the same class remembered as content in renderServiceIcon,
        // here built with changed as a fifth argument.
        scope.d = qwa(text, icon, modifier, onClick, changed)
    }
}

fun renderTopicChip(
    topic: TopicItem,
    onTopicClicked: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(-1597531243)
    // Unlike the functions above, topic is checked only when the caller left its slot undecided,
    // that is when (changed and 6) is 0; bit 8 then picks an instance comparison over equality,
    // and 4 or 2 is OR-ed in.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(topic) else composer.changedInstance(topic)) 4 else 2) or changed
    } else {
        changed
    }
    // onTopicClicked is likewise checked only when its 0x30 slot is undecided.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTopicClicked)) 32 else 16)
    }
    // With two slots the mask is 0x13 and the "unchanged" value 18 = 2 + 16.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composer.startReplaceGroup(479499098)
        composer.endReplaceGroup()
        // The chip starts from topic.appearance.modifier tagged "TopicChip"; dirty and 0x70 passes
        // onTopicClicked's own bits, which already sit in qu4.j's second-argument slot.
        val chipModifier = sv5.l(
            qu4.j(gr1.P(topic.appearance.modifier, "TopicChip"), onTopicClicked, null, null, composer, dirty and 0x70, 6),
            (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).F,
            tj5.c,
        )
        val dimensLocal = vnb.a
        composer.consume(dimensLocal) as Spacing
        val padded = vc1.E(chipModifier, 16.0f)
        val alignment = b15.M
        composer.consume(dimensLocal) as Spacing
        val rowPolicy = w2a.a(b70(16.0f, true, n10(10.toByte())), alignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, rowPolicy, g64.H)
        ComposeNodeOps.set(composer, localMap, g64.w)
        ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
        ComposeNodeOps.applyKeyHash(composer)
        ComposeNodeOps.set(composer, materialized, g64.v)
        val topicImage = topic.image
        composer.consume(b40.a) as c40
        // The topic image is passed with ResourceValues.scaledDp(30.0f, composer), and then the
        // title is emitted through mg9.a, both as children of the same row node.
        wl9.e(topicImage, null, ResourceValues.scaledDp(30.0f, composer), 0L, composer, 0, 10)
        mg9.a(topic.title, xa7, 0.0f, 0.0f, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object gets the topic, the callback, the original changed flags and a byte
        // of 1.
        scope.d = dgc(topic, onTopicClicked, changed, 1.toByte())
    }
}

// wrapAsCallable: a helper whose library the tree does not show (a block wrapped twice, ik7 kind 4 inside v02 kind 8): nothing in the tree calls it; needs ik7 and v02 (absent)
fun wrapAsCallable(block: () -> Unit): v02 {
    val callable = ik7(4.toByte(), null, block)
    return v02(callable, 8.toByte())
}

