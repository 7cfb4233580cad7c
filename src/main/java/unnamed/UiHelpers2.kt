/*
 * Holds three composables written directly against the Composer API, a builder that turns a
 * followable item into follow and block action models, and a structural comparison of Bundles.
 * Each composable follows the same steps. It opens a restart group and builds a dirty mask from
 * the caller's changed bits. It skips its body when every parameter reports unchanged. At the end
 * it hands the non-null scope from endRestartGroup a lambda that calls it again with the same
 * arguments. Remembered slots are read in a fixed order on every pass, so adding, removing or
 * reordering a rememberedValue call shifts every later slot.
 */
@file:JvmName("UiHelpers2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import uk.co.quarator.android.sport.R
import androidx.compose.foundation.shape.RoundedCornerShape as CornerShape
import androidx.compose.animation.core.RepeatMode as HintRepeatMode
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materialize
import androidx.compose.foundation.clickable
import unnamed.RoleValue as ClickIndication
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier as UiModifier
import android.os.Bundle
import java.util.Objects
import java.lang.reflect.Array as ReflectArray

/**
 * Launches an effect keyed on [state] that forwards it to [onEvent] and [onChanged].
 * When bit 4 of [defaults] is set, [onChanged] falls back to a remembered default callback.
 */
fun ComposeBooleanEffect(
    state: Boolean,
    onEvent: Function1<Any?, Any?>,
    onChanged: Function1<Any?, Any?>?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1747958252)
    // Each parameter owns a bit group in dirty. For state, bits 6 come from the caller when set;
    // otherwise the composer is asked, giving 4 for changed and 2 for same. Example: changed=0
    // with a new state value gives dirty=4.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // onEvent uses the 0x30 group: 32 means a different instance and 16 means the same one.
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    var callback = onChanged
    if ((changed and 0x180) == 0) {
        // When bit 4 of defaults is set, the passed onChanged is not used, so it is recorded as
        // unchanged (128) without any comparison.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changedInstance(onChanged)) 256 else 128)
    }
    // The body is skipped only when the masked bits equal 146 (2+16+128). That means every
    // parameter reported its "same" bit and bit 0 is clear. A changed state sets 4 instead of 2,
    // so the masked value differs and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val empty = GroupComposer.Empty
        // If the caller set bit 0 and defaults are still valid, the defaults section is skipped.
        // Clearing 0x380 drops the onChanged bits because of the default flag.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // The default callback is created once and kept in this slot, so its identity is
            // stable across recompositions and does not invalidate the effect below.
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = DefaultChangeCallback(1, null)
                composer.updateRememberedValue(remembered)
            }
            callback = remembered as Function1<Any?, Any?>
            dirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val key: Boolean = state
        // The effect block is rebuilt when state changed (4), onEvent changed (32), or the
        // callback is a different instance. Otherwise the remembered block is reused.
        val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(callback) or ((dirty and 0x70) == 32)
        var effect = composer.rememberedValue()
        if (invalid || effect === empty) {
            val block = BooleanEffectBlock(state, callback, onEvent, null, 2.toByte())
            composer.updateRememberedValue(block)
            effect = block
        }
        // The key passed here is the state value, and the block captures state, callback and
        // onEvent.
        EffectRunner.launchEffect(composer, key, effect as Function2<Any?, Any?, Any?>)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives callback, which may be the remembered default, together with
        // the original changed and defaults values.
        scope.updateScope(BooleanEffectRestart(state, onEvent, callback, changed, defaults))
    }
}

/**
 * Full-screen swipe hint with an animated card and a caption; tapping it calls [onClick].
 */
fun PortraitSwipeHint(
    index: Int,
    composer: GroupComposer,
    modifier: UiModifier?,
    onClick: Function0<Any?>,
) {
    composer.startRestartGroup(-355048414)
    // Only onClick is compared (4 or 2). The modifier group is fixed at 0x30 and index is merged
    // as the caller's bits.
    val dirty = index or (if (composer.changedInstance(onClick)) 4 else 2) or 0x30
    val resolvedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val transition = TransitionAnimations.rememberTransition(composer)
        var keyframesInit = composer.rememberedValue()
        val empty = GroupComposer.Empty
        if (keyframesInit === empty) {
            // The keyframe builder lambda is remembered once, so keyframesSpec receives the same
            // function on each recomposition.
            keyframesInit = HintKeyframes(0.toByte())
            composer.updateRememberedValue(keyframesInit)
        }
        val keyframes = UiFunctions.keyframesSpec(keyframesInit as Function1<Any?, Any?>)
        val repeatMode = HintRepeatMode.Restart
        // progress runs from 0 to 1 and restarts forever. It drives three derived values.
        val progress = (TransitionAnimations.animateFloat(
            transition, 0.0f, 1.0f, UiFunctions.repeatForever(keyframes, 4), null, composer, 4536, 8
        ).value as Number).toFloat()
        // Example: at progress 0.5, swipeOffset is -40, cardHeight is 110 and cardLift is 30. At
        // progress 1 they are -80, 135 and 40.
        val swipeOffset = -80.0f * progress + 0.0f
        val cardHeight = 50.0f * progress + 85.0f
        val cardLift = progress * 20.0f + 20.0f
        val gradient = BrushFactory.verticalGradient(
            listOf(ColorValue(ColorMath.fromLong(4288782753L)), ColorValue(ColorMath.fromInt(7566195)))
        )
        val base = EmptyModifier
        // The root fills the screen and is painted black at 60% alpha behind the hint.
        val dimmedBackground = UiFunctions.backgroundColor(
            SizeModifiers.fillMaxSize(base, 1.0f),
            ColorValue.withAlpha(0.6f, ColorValue.black),
            Shapes.rectangle
        )
        val onClickChanged = (dirty and 0xe) == 4
        var clickHandler = composer.rememberedValue()
        // The click handler is rebuilt only when onClick changed, which keeps the clickable
        // modifier stable otherwise.
        if (onClickChanged || clickHandler === empty) {
            clickHandler = HintClickAction(onClick, 24.toByte())
            composer.updateRememberedValue(clickHandler)
        }
        val rootModifier = dimmedBackground
            .clickable(onClick = clickHandler as () -> Unit)
            .testTag("PortraitVideoPlaybackSwipeHint")

        // Outer column
        val centerHorizontally = Alignments.CenterHorizontally
        // The nodes nest as follows: a column holds a row and a caption row; the row holds a box;
        // the box holds the card and the hand image. The endNode calls further down close them
        // innermost first.
        val columnPolicy = ColumnPolicies.create(Arrangements.Center, centerHorizontally, composer, 48)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(rootModifier)
        // Every layout node follows one order: start the reusable node, create it when inserting
        // or reuse it otherwise, then set measure policy, locals, key hash and modifier. A
        // matching endNode() closes it.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        NodeUpdater.set(composer, columnKeyHash, setKeyHash)
        // Only this outer column calls syncKeyHash after setting the key hash. The nested nodes
        // use NodeHelpers.setKeyHash instead.
        NodeUpdater.syncKeyHash(composer)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, columnModifier, setModifier)

        // Row holding the animated card
        val rowModifier = FloatModifiers.create(3.0f)
        val centerVertically = Alignments.CenterVertically
        val startArrangement = Arrangements.Start
        val rowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)

        // Box around the card and the hand image
        val center = Alignments.Center
        val outerBoxPolicy = BoxPolicies.create(center, false)
        val outerBoxKeyHash = composer.compoundKeyHash.hashCode()
        val outerBoxLocals = composer.currentCompositionLocalMap
        val outerBoxModifier = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, outerBoxPolicy, setPolicy)
        NodeUpdater.set(composer, outerBoxLocals, setLocals)
        NodeHelpers.setKeyHash(outerBoxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, outerBoxModifier, setModifier)

        // Card with rounded top corners and gradient fill
        val cardBounds = OffsetModifiers.offset(
            SizeModifiers.height(SizeModifiers.width(base, 60.0f), cardHeight),
            0.0f,
            cardLift + swipeOffset,
            1
        )
        val defaultShape = CornerShapes.none
        val cardModifier = UiFunctions.backgroundBrush(
            (UiModifier::clip)(
                cardBounds,
                CornerShape(DpCorner(30.0f), DpCorner(30.0f), DpCorner(0.0f), DpCorner(0.0f))
            ),
            gradient
        )
        val cardPolicy = BoxPolicies.create(center, false)
        val cardKeyHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentCompositionLocalMap
        val cardMaterialized = composer.materialize(cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, cardPolicy, setPolicy)
        NodeUpdater.set(composer, cardLocals, setLocals)
        NodeHelpers.setKeyHash(cardKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, cardMaterialized, setModifier)
        // Closes the card node. The card has no children and only paints its gradient.
        composer.endNode()

        // The hand image uses swipeOffset alone and not cardLift. At progress 1 it sits at -80
        // while the card sits at -40.
        val imageModifier = OffsetModifiers.offset(base, 0.0f, swipeOffset, 1)
        ImageComposables.image(
            PainterResources.load(R.drawable.ic_swipe_hint_hand, 0, composer),
            null, imageModifier, null, null, 0.0f, null, composer, 56, 120
        )
        // Closes the box, then the row. Both must match the startReusableNode calls above, or
        // later nodes attach to the wrong parent.
        composer.endNode()
        composer.endNode()

        // Caption row
        val captionRowModifier = FloatModifiers.create(2.0f)
        val captionPolicy = RowPolicies.create(startArrangement, Alignments.Top, composer, 0)
        val captionKeyHash = composer.compoundKeyHash.hashCode()
        val captionLocals = composer.currentCompositionLocalMap
        val captionMaterialized = composer.materialize(captionRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, captionPolicy, setPolicy)
        NodeUpdater.set(composer, captionLocals, setLocals)
        NodeHelpers.setKeyHash(captionKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, captionMaterialized, setModifier)
        val textModifier = PaddingModifiers.paddingWithDefaults(base, 0.0f, 0.0f, 0.0f, 64.0f, 7)
        // The caption text and the theme colour and typography are read through composition
        // locals, so changes to them recompose this hint.
        val hintText = StringResources.load(R.string.swipe_hint_text, composer)
        val textColor = (composer.consume(ThemeLocals.colors) as ThemeColors).textColor
        val textStyle = (composer.consume(TypographyLocals.typography) as TypographyHolder).typography.bodyStyle
        TextComposables.text(
            hintText, textModifier, textColor, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            textStyle, composer, 48, 0, 130040
        )
        // Closes the caption row, then the outer column.
        composer.endNode()
        composer.endNode()
        // When the body ran, the restart lambda receives the base modifier. When it was skipped,
        // it receives the modifier that was passed in.
        resolvedModifier = base
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PortraitSwipeHintRestart(1.toByte(), index, onClick, resolvedModifier))
    }
}

/**
 * Tablet weather card; a tap may open the location dialog when [locationData] is present.
 */
fun WeatherSliceTablet(
    slicesToShow: WeatherSlice,
    locationData: LocationData?,
    unitsSetting: UnitsSetting,
    onLocationSettingsClick: Function1<Any?, Any?>,
    composer: GroupComposer,
    changed: Int,
) {
    composer.startRestartGroup(-403751310)
    // Every parameter is compared here and merged with changed. slicesToShow and locationData use
    // value equality (4/2, 32/16); unitsSetting and the callback use instance identity (256/128,
    // 2048/1024).
    val dirty = changed or
        (if (composer.changedValue(slicesToShow)) 4 else 2) or
        (if (composer.changedValue(locationData)) 32 else 16) or
        (if (composer.changedInstance(unitsSetting)) 256 else 128) or
        (if (composer.changedInstance(onLocationSettingsClick)) 2048 else 1024)
    // The body is skipped only when the masked bits equal 1170 (1024+128+16+2): all four
    // parameters unchanged and bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = composer.rememberedValue()
        val empty = GroupComposer.Empty
        if (remembered === empty) {
            // showSettings starts false and is kept for the composable's lifetime. It is passed to
            // the click action and decides below whether the dialog is composed.
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val showSettings = remembered as MutableValue
        val taggedModifier = UiModifier.testTag("WeatherSliceTablet")
        val settingsBits = dirty and 0x380
        // The click action does not capture slicesToShow. It is rebuilt only when locationData,
        // unitsSetting or the callback changed. unitsSetting also counts if the instance
        // comparison reports a difference.
        val locationOrSettingsChanged =
            ((dirty and 0x70) == 32) or (settingsBits == 256 || composer.changedInstance(unitsSetting))
        val callbackBits = dirty and 0x1c00
        val clickInvalid = locationOrSettingsChanged or (callbackBits == 2048)
        var clickAction = composer.rememberedValue()
        if (clickInvalid || clickAction === empty) {
            val action = SliceClickAction(unitsSetting, locationData, showSettings, onLocationSettingsClick, 0.toByte())
            composer.updateRememberedValue(action)
            clickAction = action
        }
        val cardModifier = UiFunctions.backgroundColor(
            GestureModifiers.clickableWith(taggedModifier, clickAction as Function0<Any?>, ClickIndication(0), null, composer, 0, 4),
            (composer.consume(ThemeLocals.colors) as ThemeColors).surfaceColor,
            Shapes.rectangle
        )
        val dimensLocal = DimensionLocals.dimens
        composer.consume(dimensLocal) as Spacing
        composer.consume(dimensLocal) as Spacing
        composer.consume(dimensLocal) as Spacing
        composer.consume(dimensLocal) as Spacing
        val paddedModifier = PaddingModifiers.padding(cardModifier, 24.0f, 24.0f, 24.0f, 24.0f)
        composer.consume(dimensLocal) as Spacing
        // The column spaces its children 16 apart and aligns them to the start.
        val columnPolicy = ColumnPolicies.create(
            SpacedArrangement(16.0f, true, SharedLambdas(10.toByte())),
            Alignments.Start,
            composer,
            0
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setLocals)
        NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.syncKeyHash(composer)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        val title = slicesToShow.title
        val subtitle = slicesToShow.subtitle
        val summary = slicesToShow.summary
        val detail = slicesToShow.detail
        val caption = slicesToShow.caption
        val iconRes = slicesToShow.iconRes
        val highlighted = slicesToShow.highlighted
        // The card receives the fields of slicesToShow. Its content lambda is remembered under a
        // fixed key and captures slicesToShow.
        WeatherSliceViews.sliceCard(
            iconRes,
            905969664,
            ComposableLambdas.remember(212732048, SliceContentLambda(slicesToShow, 0.toByte()), composer),
            composer,
            title,
            subtitle,
            summary,
            detail,
            caption,
            null,
            highlighted
        )
        composer.endNode()
        // Each branch opens a replace group with its own key. This keeps the slot table aligned
        // when the dialog appears or disappears, or when locationData switches between null and
        // present.
        if (showSettings.value as Boolean) {
            composer.startReplaceGroup(-1457892197)
            // With no locationData nothing is composed, even though showSettings is true.
            if (locationData == null) {
                composer.startReplaceGroup(2049982150)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2049982151)
                var dismiss = composer.rememberedValue()
                // The dismiss action captures only showSettings, so it is created once and never
                // rebuilt.
                if (dismiss === empty) {
                    dismiss = DismissAction(showSettings, 28.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                // The confirm action is rebuilt when the callback or unitsSetting changed. It does
                // not depend on locationData, which is read directly in the call below.
                val confirmInvalid =
                    (callbackBits == 2048) or (settingsBits == 256 || composer.changedInstance(unitsSetting))
                var confirm = composer.rememberedValue()
                if (confirmInvalid || confirm === empty) {
                    confirm = ConfirmAction(showSettings, onLocationSettingsClick, unitsSetting, 0.toByte())
                    composer.updateRememberedValue(confirm)
                }
                LocationDialogs.show(
                    dismiss as Function0<Any?>,
                    confirm as Function0<Any?>,
                    locationData.title,
                    locationData.message,
                    locationData.confirmLabel,
                    locationData.dismissLabel,
                    composer,
                    6
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2050529456)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original changed value, not dirty. A restart therefore
        // compares all parameters again.
        scope.updateScope(WeatherSliceTabletRestart(
            slicesToShow, locationData, unitsSetting, onLocationSettingsClick, changed, 0.toByte()
        ))
    }
}


/**
 * Builds the follow and block actions for [followable]. Only the first call for a given
 * [context] produces actions; later calls return an empty list.
 *
 * @param withBlockOption true to include the block option
 */
fun buildFollowActions(followable: BlurEdge, withBlockOption: Boolean, context: ActionBuildContext): List<Any?> {
    // modelReferenceObject is used as a call counter. It is incremented on every call, and actions
    // are built only when its previous value was 0 or lower. Example: 0 becomes 1 and builds the
    // list; the next call turns 1 into 2 and returns an empty list.
    val title = followable.title
    val count = context.modelReferenceObject
    val androidContext = context.androidContext
    context.modelReferenceObject = count + 1
    if (count + 1 <= 1) {
        val name = title.text
        val subtitle = followable.subtitle
        val unauthoredUrl = if (subtitle != null) subtitle.text else null
        val image = followable.image
        // The subtitle text and image url stay null when the item has no subtitle or image.
        val contentMediaTypeValue = if (image != null) image.source.url else null
        val followInfo = followable.follow
        val followSection: FollowSection?
        if (followInfo != null) {
            val followId = followInfo.id
            // The button is chosen by the enum position of status: ordinal 1 gives a follow
            // button, ordinal 2 gives an unfollow button, and any other ordinal gives a pending
            // button. Reordering the enum constants changes this mapping.
            val buttonState: FollowButtonState = when (followInfo.status.ordinal) {
                1 -> FollowButton(
                    androidContext.getString(R.string.follow_topic_label),
                    String.format(androidContext.getString(R.string.follow_topic_description), name)
                )

                2 -> UnfollowButton(
                    androidContext.getString(R.string.unfollow_topic_label),
                    String.format(androidContext.getString(R.string.unfollow_topic_description), name)
                )

                else -> PendingButton(androidContext.getString(R.string.follow_topic_label))
            }
            // entityId is the same title text used as name.
            val entityId = title.text
            val actions = followInfo.actions
            val isFollow = buttonState is FollowButton
            // For the pending state there is no action, so the payload carries null.
            val action = if (isFollow) FollowAction.FOLLOW else if (buttonState is UnfollowButton) FollowAction.UNFOLLOW else null
            val payload = FollowTogglePayload(followId, entityId, action, actions)
            val payloads = listOf(PayloadEntry(payload, "payload_follow_toggle"))
            // The tracking events come from the first entry in actions whose kind matches the
            // button state ("follow", "unfollow" or "loading"). Every element is cast to
            // ActionEvent. If nothing matches, the list is empty.
            val eventKind = if (isFollow) "follow" else if (buttonState is UnfollowButton) "unfollow" else "loading"
            val event = (actions as Iterable<*>).firstOrNull { (it as ActionEvent).kind == eventKind } as ActionEvent?
            val eventValues = if (event != null) ListBuilders.wrap(event.value) else null
            val trackingEvents = eventValues ?: emptyList()
            followSection = FollowSection(buttonState, ActionPayloads(payloads, trackingEvents))
        } else {
            followSection = null
        }
        // The block section is built only when withBlockOption is true and the item has block
        // data.
        val blockInfo = if (withBlockOption) followable.block else null
        val blockSection: BlockSection?
        if (blockInfo != null) {
            val blockOption = BlockOption.Disabled
            val label = String.format(androidContext.getString(R.string.block_topic_label), name)
            val blockState = BlockState.Disabled
            val blockPayload = BlockPayload(blockInfo.id, blockInfo.items)
            // The block payload is always tagged "Disabled" and carries no tracking events.
            val blockPayloads = listOf(PayloadEntry(blockPayload, "Disabled"))
            blockSection = BlockSection(label, blockState, ActionPayloads(blockPayloads, emptyList()))
        } else {
            blockSection = null
        }
        val sectionStyle = SectionStyle.None
        // The result is a single-element list combining name, subtitle text, image url and
        // whichever sections exist.
        return listOf(FollowableActions(name, unauthoredUrl, contentMediaTypeValue, followSection, blockSection))
    }
    return emptyList()
}

/**
 * Compares two bundles by keys and values, recursing into nested bundles and arrays.
 */
fun bundlesEqual(firstBundle: Bundle?, secondBundle: Bundle?): Boolean {
    // Two null bundles are equal; one null bundle against a non-null one is not.
    if (firstBundle == null || secondBundle == null) {
        return firstBundle == null && secondBundle == null
    }
    // The sizes must match and every key of the first bundle must exist in the second. Together
    // these prove both bundles have the same key set.
    if (firstBundle.size() != secondBundle.size()) {
        return false
    }
    for (key in firstBundle.keySet()) {
        if (!secondBundle.containsKey(key)) {
            return false
        }
        val value = firstBundle.get(key)
        val other = secondBundle.get(key)
        // A key mapped to null matches only a null value under the same key in the other bundle.
        if (value == null || other == null) {
            if (value == null && other == null) {
                continue
            }
            return false
        }
        // Nested bundles are compared recursively. A bundle against any other type is unequal.
        if (value is Bundle) {
            if (other is Bundle && bundlesEqual(value, other)) {
                continue
            }
            return false
        }
        // Arrays are compared element by element through reflection, so primitive arrays are
        // compared as boxed values. Example: int arrays {1,2} and {1,2} are equal. Elements that
        // are themselves arrays are compared with equals, which for arrays is reference identity.
        if (value.javaClass.isArray) {
            val length = ReflectArray.getLength(value)
            if (other.javaClass.isArray && length == ReflectArray.getLength(other)) {
                for (i in 0 until length) {
                    if (!Objects.equals(ReflectArray.get(value, i), ReflectArray.get(other, i))) {
                        return false
                    }
                }
                continue
            }
            return false
        }
        // Every other value falls back to equals.
        if (value != other) {
            return false
        }
    }
    return true
}
