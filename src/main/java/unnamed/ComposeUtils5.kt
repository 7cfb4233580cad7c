/*
 * Draws Compose UI pieces such as like buttons, a follow button, labels, layered result images and
 * a promo card by driving the Composer directly. It also maps consent, screen-size, endpoint,
 * theme, time and numeric data. Each drawing method opens a restart group and folds the caller's
 * changed bits and fresh comparisons into a dirty mask. It then runs or skips its body, closes the
 * group and hands the returned scope a restart lambda built from the same arguments. All state
 * lives in the Composer's remembered slots, so slot reads and group starts and ends must happen in
 * the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import uk.co.quarator.android.sport.R
import unnamed.IconComposables as Icons
import androidx.compose.foundation.background
import unnamed.TypographySet as Typography
import unnamed.AppTheme as Themes
import unnamed.DefaultContentLambda
import unnamed.DefaultContentLambda as SpecLambda
import unnamed.ProgressIndicators as Circles
import unnamed.QueryLambda as DescriptionLambda
import unnamed.FollowButtonState as FollowState
import unnamed.ParsedConfig as AuthConfig
import unnamed.AuthUrls as SessionEndpoints
import unnamed.FederatedUrls as FederatedEndpoints
import unnamed.ProfilesUrls as ProfileEndpoints
import unnamed.SettingsUrl as SettingsEndpoints
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import androidx.compose.material3.ColorScheme
import unnamed.ButtonColorSet as ButtonColors
import unnamed.TextColorValues as TextColors
import unnamed.ThemedListContent as ListContentLambda
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AccessibilityManager as AccessibilityHelper
import androidx.compose.ui.hapticfeedback.HapticFeedback as FeedbackHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import unnamed.LoggingAction as IconLabelRestart
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Density
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses receive a Throwable through onFailure and a NotificationBuilderHelper through
 * onUpdate. Every other member is a static companion helper that needs no instance.
 */
abstract class ComposeUtils5 {
    companion object {
        @JvmField
        val DEFAULT_STATE = DefaultState()

        /**
         * A single ComposableBlock built from a fixed integer, false, and a DefaultContentLambda
         * made with byte 13.
         */
        @JvmField
        val defaultConfig: ComposableBlock
        = ComposableBlock(
            -1199265831,
            false,
            DefaultContentLambda(13.toByte()))

        /**
         * A zero-length array has no elements to change, so this one instance can be handed out
         * wherever an empty stack trace is needed.
         */
        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

        /**
         * Another DefaultContentLambda, imported here under the alias SpecLambda, made with byte
         * 12 rather than the 13 used by defaultConfig.
         */
        @JvmField
        val defaultSpec = SpecLambda(12.toByte())

        @JvmStatic
        fun extractText(provider: TextProvider?): String? {
            // A null provider gives null without any call. Otherwise the result is whatever the
            // provider's text returns, which may itself be null.
            return provider?.text()
        }

        @JvmStatic
        fun buildLayoutInfo(composer: Composer): ScreenInfo {
            // Orientation comes from the configuration composition local, while the size class is
            // read from the context's own resources further down.
            val configuration = composer.consume(LocalConfiguration) as Configuration
            val context = composer.consume(LocalContext) as Context
            val resources = (composer.consume(LocalContext) as Context).resources
            val screenLayout = resources.configuration.screenLayout
            // The low four bits of screenLayout hold Android's screen size class, which is what
            // mask 15 extracts. Values 3 (large) and 4 (xlarge) pass the test, so a layout whose
            // size bits are 2 (normal) gives false.
            val isLarge = (screenLayout and 15) >= 3
            // The first ScreenInfo argument is always false. The context is passed on inside a
            // ContextLambda made with byte 0.
            return ScreenInfo(false, isLarge, configuration.orientation, ContextLambda(context, 0.toByte()))
        }

        /**
         * Whether the key is one that activates the focused item (LambdaAdapter2's key handler: on
         * key up, with the select key): D-pad centre, Enter or the keypad's Enter. The original body
         * is not shown.
         */
        @JvmStatic
        fun isNavigationKey(event: android.view.KeyEvent): Boolean = when (event.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER,
            android.view.KeyEvent.KEYCODE_NUMPAD_ENTER -> true
            else -> false
        }

        /** The same question put to a consent source (ProviderFactory kind 6): whether its state is granted. */
        @JvmStatic
        fun isConsentGranted(source: ConsentSource): Boolean = source.consentState == ConsentState.GRANTED

        /**
         * Reads an applies flag and a consent string out of a pair, maps the flag to a
         * GdprApplicability, then decides by that value's ordinal position.
         */
        @JvmStatic
        fun isConsentGranted(pair: ValuePair<*, *>): Boolean {
            // Both casts target nullable types, so a missing flag or string is accepted. A value
            // of any other type in either position throws ClassCastException.
            val applies = pair.first as Int?
            val consentString = pair.second as String?
            val applicability = when {
                    applies == null -> {
                        GdprApplicability.GDPR_UNDETERMINED
                    }
                    applies == 0 -> {
                        GdprApplicability.GDPR_DOES_NOT_APPLY
                    }
                    applies == 1 -> {
                        GdprApplicability.GDPR_DOES_APPLY
                    }
                    else -> {
                        GdprApplicability.GDPR_UNDETERMINED
                    }
                }
            // The branch is chosen by ordinal rather than by constant, so the outcome for each
            // applicability follows the enum's declaration order. Ordinal 0 runs the vendor check,
            // ordinal 1 grants, and ordinal 2 refuses.
            return when (applicability.ordinal) {
                0 -> {
                    val str = consentString
                    // Needs a non-null string in which ConsentStrings.hasVendor finds id 360 or id
                    // 361. The second lookup runs only when the first returns false, and a null
                    // string gives false without any lookup.
                    str != null && (ConsentStrings.hasVendor(360, str) || ConsentStrings.hasVendor(361, str))
                }
                1 -> {
                    true
                }
                2 -> {
                    false
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                    false
                }
            }
        }

        @JvmStatic
        fun jsonField(name: String?): ConfigField {
            // Pairs the given name, null included, with the JSON field type and a bound reference
            // to JsonValueCompanion.INSTANCE's parseString. Every field built here therefore
            // parses through the same shared instance.
            return ConfigField(name, FieldTypes.JSON, JsonValueCompanion.INSTANCE::parseString)
        }

        /**
         * Draws a like button whose presses and liked changes drive a remembered
         * LikeAnimationState. Accessibility gets a Like or Unlike click label and a Liked or
         * Unliked state description. The click lambda captures the click scope, the animation, the
         * current liked value and onClick.
         */
        @JvmStatic
        fun animatedReactionButton(modifier: UiModifier, state: ReactionState, onClick: Function0<*>, composer: Composer, changed: Int) {
            // Opens the restart group that endRestartGroup closes at the end. The fixed key is
            // what lets the runtime match this call's slots from one pass to the next.
            composer.startRestartGroup(1680472568)
            // Each argument owns three bits of changed and dirty, starting at bit 1: modifier 1–3,
            // state 4–6, onClick 7–9, the constant false 10–12 and the string 13–15. Within a
            // slot, 0b01 means same and 0b10 means different. Bit 0 forces the body to run.
            var dirty: Int
            // Runs only when both low bits of the modifier's slot are clear, meaning the caller
            // left its state unknown. A fresh comparison then stores 4 for different or 2 for
            // same; otherwise the caller's bits are kept.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed("reaction_button")) 16384 else 8192)
            }
            // Mask 0x2493 keeps bit 0 plus the low bit of each of the five slots, and the body is
            // skipped only when the result equals 9362 (every slot same, no force). Example: if
            // onClick is new, its slot holds 256 instead of 128, the masked value becomes 9234 and
            // the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val liked = state.isReacted
                val notLiked = !liked
                // Remembered values are read by position, so each rememberedValue call here pairs
                // with the slot at the same position on the last pass. Reordering these reads
                // would hand later reads the wrong objects.
                var scopeValue = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot used for the first time. Only then is a coroutine
                // scope created and stored, so the same scope is reused on every later pass.
                if (scopeValue === empty) {
                    scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val animationScope = scopeValue as ScopeHandle
                val sourceValue = composer.rememberedValue()
                // Reuses the stored interaction source, or asks GroupHelpers for a new one when
                // the slot is still empty.
                val interactionSource = (if (sourceValue === empty) GroupHelpers.createInteractionSource(composer) else sourceValue) as InteractionSource
                val animationChanged = composer.changed(animationScope) or composer.changed(interactionSource)
                var animationValue = composer.rememberedValue()
                // The animation state is rebuilt when the scope or the source differs from the
                // last pass, as well as on first use. This keeps it tied to the current pair.
                if (animationChanged || animationValue === empty) {
                    animationValue = LikeAnimationState(interactionSource, animationScope)
                    composer.updateRememberedValue(animationValue)
                }
                val animation = animationValue as LikeAnimationState
                // Keyed on the animation and on notLiked, so flipping liked rebuilds the
                // EffectPairLambda before it is passed to Effects.sideEffect.
                val sideEffectChanged = composer.changed(animation) or composer.changed(notLiked)
                var sideEffectValue = composer.rememberedValue()
                if (sideEffectChanged || sideEffectValue === empty) {
                    sideEffectValue = EffectPairLambda(animation, notLiked, 1.toByte())
                    composer.updateRememberedValue(sideEffectValue)
                }
                Effects.sideEffect(sideEffectValue as Function0<*>, composer)
                // The InteractionEffectLambda is rebuilt when the source or the animation changes.
                // The launchedEffect below is given the interaction source as its key.
                val interactionChanged = composer.changed(interactionSource) or composer.changed(animation)
                var interactionEffect = composer.rememberedValue()
                if (interactionChanged || interactionEffect === empty) {
                    interactionEffect = InteractionEffectLambda(interactionSource, animation, null, 14.toByte())
                    composer.updateRememberedValue(interactionEffect)
                }
                Effects.launchedEffect(composer, interactionSource, interactionEffect as Function2<*, *, *>)
                var clickScopeValue = composer.rememberedValue()
                if (clickScopeValue === empty) {
                    clickScopeValue = Effects.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(clickScopeValue)
                }
                val clickScope = clickScopeValue as ScopeHandle
                // liked, held as a nullable Boolean, becomes the key of the second launchedEffect.
                // That effect uses a LikeStateEffect rebuilt whenever liked or the animation
                // changes.
                val likedKey: Boolean? = liked
                val likedChanged = composer.changed(liked) or composer.changed(animation)
                var likedEffect = composer.rememberedValue()
                if (likedChanged || likedEffect === empty) {
                    likedEffect = LikeStateEffect(liked, animation, null)
                    composer.updateRememberedValue(likedEffect)
                }
                Effects.launchedEffect(composer, likedKey, likedEffect as Function2<*, *, *>)
                // Both texts follow the same flag. Liked gives the click label Unlike and the
                // state Liked; not liked gives Like and Unliked.
                val clickLabel = if (liked) "Unlike" else "Like"
                val stateDescription: String
                if (liked) {
                    stateDescription = "Liked"
                } else {
                    stateDescription = "Unliked"
                }
                val alignment = Alignments.CenterHorizontally
                // Opens a column node. Its measure policy, locals, key hash and materialized empty
                // modifier are written in that order before any child is emitted.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val base = EmptyModifier
                val materialized = composer.materialize(base)
                composer.startReusableNode()
                // On the first pass a new UI node is created. On later passes the existing node is
                // reused and only its properties are set again.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids a node update on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // Progress is read on every pass that runs the body and converted to Float,
                // whatever Number type the state holds.
                val progress = (animation.progress.value() as Number).toFloat()
                // Keeps the caller's modifier, sizes it to 27, then adds a layer block from a
                // SemanticsLambda over the animation, before the click handling goes on.
                val sized = Sizing.size(modifier.then(UiModifier), 27.0f)
                val layered = sized.then(UiFunctions.layerBlock(base, SemanticsLambda(animation, 1.toByte())))
                val source = animation.interactionSource
                val role = Role.Button
                // The value 256 in bits 7–9 means the onClick slot reads different. A new scope, a
                // changed animation, a flip of liked or a new callback each rebuild the click
                // lambda.
                val clickChanged = composer.changedInstance(clickScope) or composer.changed(animation) or composer.changed(liked) or ((dirty and 0x380) == 256)
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = LikeClickLambda(clickScope, animation, liked, onClick)
                    composer.updateRememberedValue(clickValue)
                }
                // The clickable uses the animation's interaction source, the same object the
                // effects above were keyed on and built from.
                val clickable = Clickables.clickable(layered, source, null, false, clickLabel, role, clickValue as Function0<*>, 4)
                // Rebuilt when the state text changes, or when the slot at bits 13–15 reads
                // different (the value 16384).
                val descriptionChanged = composer.changed(stateDescription) or ((dirty and 0xe000) == 16384)
                var descriptionValue = composer.rememberedValue()
                if (descriptionChanged || descriptionValue === empty) {
                    descriptionValue = DescriptionLambda(stateDescription, 3.toByte())
                    composer.updateRememberedValue(descriptionValue)
                }
                // Renders the animation at the current progress, with the clickable and
                // state-description semantics stacked on the modifier it receives.
                LikeAnimation.render(progress, clickable.semantics(true, descriptionValue as SemanticsPropertyReceiver.() -> Unit), composer, 0)
                // An empty replace group is opened and closed, then endGroup(true) closes the
                // column node begun by startReusableNode.
                composer.startReplaceGroup(288404884)
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                // When no argument changed, the slots of the whole body are skipped and the UI
                // from the last pass stays in place.
                composer.skipToGroupEnd()
            }
            // A null scope means there is nothing to restart. Otherwise the scope gets a
            // ReactionRestart built from the same arguments and the caller's original changed
            // bits.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ReactionRestart(modifier, state, onClick, changed, 0.toByte()))
            }
        }

        /**
         * Draws a pill-shaped button whose colours depend on the follow state. NotFollowing and
         * FollowPending get a clear container, primary content and an outline border. Following
         * gets a primary container, onPrimary content and a primary border. Any other state, null
         * included, throws through ComposeHelpers.unexpectedBranch.
         */
        @JvmStatic
        fun followButton(state: FollowState?, modifier: UiModifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-631820633)
            // ORing in 0x30 marks the modifier's slot static, so the modifier never counts as
            // changed. Bit 3 of changed selects instance comparison for state instead of equality.
            var dirty = (if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val feedback = composer.consume(LocalHapticFeedback) as FeedbackHandler
                // The state's three slot bits. The value 4 here means the state differs from the
                // last pass.
                val stateBits = dirty and 0xe
                val colors: FollowColors
                // The branch is chosen by type checks, so a null state fails all three checks and
                // reaches the throw.
                if (state !is NotFollowing && state !is FollowPending) {
                    if (state !is Following) {
                        throw ComposeHelpers.unexpectedBranch(-788912553, composer, false)
                    }
                    // Each colour branch sits in its own replace group with its own key. Switching
                    // between Following and the other states therefore swaps whole groups rather
                    // than mixing slots.
                    composer.startReplaceGroup(-788902546)
                    val palette = ColorLocals.palette
                    colors = FollowColors((composer.consume(palette) as ColorPalette).primary, (composer.consume(palette) as ColorPalette).onPrimary, (composer.consume(palette) as ColorPalette).primary)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-788909950)
                    val palette = ColorLocals.palette
                    colors = FollowColors(Colors.CLEAR, (composer.consume(palette) as ColorPalette).primary, (composer.consume(palette) as ColorPalette).outline)
                    composer.endGroup(false)
                }
                composer.consume(DimensLocals.dimens)
                // The border width is 1 scaled through ResourceValues, and its colour is the
                // border picked in the branch above.
                val border = Borders.stroke(ResourceValues.scaledDp(1.0f, composer), colors.border)
                val base = EmptyModifier
                val tagged = Tags.testTag(base, "FollowButton")
                // True when the state's slot reads different, or when instance comparison is
                // selected and reports a new instance.
                val semanticsChanged = stateBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(state))
                var semanticsValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = SemanticsLambda(state, 25.toByte())
                    composer.updateRememberedValue(semanticsValue)
                }
                // The state's semantics go on a modifier that starts empty and carries the
                // FollowButton test tag.
                val described = tagged.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit)
                val shape = Shapes.resolve(ShapeTokens.pill, composer)
                val buttonColors = ButtonDefaults.buttonColors(colors.container, colors.content, 0L, 0L, composer, 12)
                val spacing = SpacingLocals.spacing
                composer.consume(spacing)
                composer.consume(spacing)
                composer.consume(spacing)
                composer.consume(spacing)
                val padding = EdgePadding(16.0f, 10.0f, 24.0f, 10.0f)
                val stateChanged = stateBits == 4 || (dirty and 8) != 0 && composer.changedInstance(state)
                // The click lambda captures state, haptic feedback and onClick, so it is rebuilt
                // when any of them changes. The value 256 in bits 7–9 means onClick reads
                // different.
                val clickChanged = composer.changedInstance(feedback) or stateChanged or ((dirty and 0x380) == 256)
                var clickValue = composer.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = FollowClickLambda(state, feedback, onClick, 10.toByte())
                    composer.updateRememberedValue(clickValue)
                }
                // The content lambda is remembered under its own key and receives the state and
                // the chosen colours, so the button's content uses the same colour set as its
                // container.
                Buttons.button(clickValue as Function0<*>, described, false, shape, buttonColors, null, border, padding,
                    ContentLambdas.rememberContent(1358281367, ContentLambda(state, colors, 4.toByte()), composer),
                    composer, 805306368, 292)
                resultModifier = base
            } else {
                // When the body is skipped, the caller's modifier goes to the restart lambda. When
                // the body runs, the empty base goes instead.
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(FollowButtonRestart(state, resultModifier, onClick, changed, 22.toByte()))
            }
        }

        /**
         * Wraps list content in the app theme for the given mode. The items, helper and config
         * reach the content only through the remembered ListContentLambda.
         */
        @JvmStatic
        fun themedContent(items: List<*>, helper: NotificationBuilderHelper?, config: ListConfig?, mode: ThemeMode, composer: Composer, changed: Int) {
            composer.startRestartGroup(34186386)
            var dirty: Int
            if ((changed and 6) == 0) {
                // For items, helper and config, bit 3 of each slot chooses instance comparison
                // over equality, as in followButton's handling of state.
                dirty = (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(helper) else composer.changedInstance(helper)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(config) else composer.changedInstance(config)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The mode is compared by its ordinal, so the same constant read on two passes
                // counts as unchanged.
                dirty = dirty or (if (composer.changed(mode.ordinal)) 2048 else 1024)
            }
            // Mask 0x493 covers bit 0 and the low bit of all four slots. The value 1170 means all
            // four read same with no force, and only then is the body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The mode's slot (bits 10–12) is shifted down six bits to slot 1, theme's second
                // argument, and 0x180 marks the content lambda in slot 2 static. Example: a
                // changed mode gives 2048, which lands as 32 in theme's flags.
                Themes.theme(null, mode, ContentLambdas.rememberContent(-468676345, ListContentLambda(config, items, helper, 21.toByte()), composer),
                    composer, ((dirty shr 6) and 0x70) or 0x180, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ThemedContentRestart(items, helper, config, mode, changed, 10.toByte()))
            }
        }

        /**
         * Draws a row holding an icon of size 12 (scaled) from a drawable resource, an 8-wide
         * spacer, and caption text. The icon and the text use the same colour.
         */
        @JvmStatic
        fun iconLabel(text: String?, iconRes: Int, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(-614184888)
            // All three arguments are compared here whatever the caller passed, and the results
            // are ORed onto changed.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(iconRes)) 32 else 16) or (if (composer.changed(color)) 256 else 128)
            // Mask 0x93 with value 146: the body is skipped only when text, icon and colour all
            // read same and no force bit is set.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val alignment = Alignments.CenterVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.Start, alignment, composer, 48)
                // Here the key hash is set on the node on every pass, with no check against a
                // remembered value.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val base = EmptyModifier
                val materialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.refresh(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The icon resource's slot (bits 4–6) is shifted down to slot 0, painterResource's
                // first argument.
                val painter = UiFunctions.painterResource(iconRes, (dirty shr 3) and 0xe, composer)
                composer.consume(DimensLocals.dimens)
                // (dirty shl 3) and 0x1c00 moves the colour from slot 2 up to slot 3, which is the
                // colour argument of iconFromPainter.
                Icons.iconFromPainter(painter, null, Sizing.size(base, ResourceValues.scaledDp(12.0f, composer)), color, composer, 0x38 or ((dirty shl 3) and 0x1c00), 0)
                composer.consume(SpacingLocals.spacing)
                Spacers.spacer(composer, Sizing.width(base, 8.0f))
                // Masking with 0x38e keeps text in slot 0 and colour in slot 2, the same positions
                // these two hold in Texts.text.
                Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.typography) as Typography).caption, composer, dirty and 0x38e, 0, 131066)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(IconLabelRestart(text, iconRes, changed, color))
            }
        }

        /**
         * Stacks the layers of a ResultImages inside a centred square box of images.size, drawing
         * each layer in list order. The box carries the RESULT_IMAGES_HOLDER test tag.
         */
        @JvmStatic
        fun resultImages(images: ResultImages, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1058910900)
            var dirty = changed or (if (composer.changedInstance(images)) 4 else 2)
            // Bit 1 of defaults means the caller omitted the modifier. Its slot is then marked
            // static (0x30), and the body uses the empty modifier.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier
                } else {
                    resolvedModifier = modifier
                }
                val tagged = Tags.testTag(resolvedModifier, "RESULT_IMAGES_HOLDER")
                val size = images.size
                // The tagged modifier is made square at images.size, then given wrap-content
                // sizing, before it is materialized for the box node.
                val sized = Sizing.wrapContentSize(SizeModifiers.squareSize(tagged, size, false), 3)
                val boxPolicy = Boxes.measurePolicy(Alignments.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(sized)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                // Locals and the key hash are written through one LocalsHelper call here. The
                // other methods write them with separate NodeUpdater calls.
                LocalsHelper.setLocalsAndHash(composer, locals, NodeSetters.setLocalMap, keyHash, composer)
                NodeUpdater.refresh(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // One replace group wraps the whole loop, and each layer type opens its own keyed
                // group inside it. Changing a layer's type therefore changes which group fills
                // that position.
                composer.startReplaceGroup(2032677764)
                // The list cast is unchecked, so an element that is not an ImageLayer throws
                // ClassCastException only when the loop reaches it.
                for (layer in images.layers as List<ImageLayer>) {
                    val type = layer.type
                    val color = layer.color
                    when (type) {
                        LayerType.Fill -> {
                            composer.startReplaceGroup(-73136051)
                            // A Fill layer with no colour draws nothing but still opens and closes
                            // an empty group. Example: the layers [Fill with null colour, Badge]
                            // produce an empty group, then the badge drawing.
                            if (color == null) {
                                composer.startReplaceGroup(-73136052)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(-73136051)
                                // The colour is resolved through layerColor during composition,
                                // because the palette entries are composition locals.
                                colorFill(layerColor(color, composer), composer, 0)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        }
                        LayerType.Promo -> {
                            composer.startReplaceGroup(-73009044)
                            PromoLayer.draw(layer.content, composer, 0)
                            composer.endGroup(false)
                        }
                        LayerType.Badge -> {
                            composer.startReplaceGroup(-72881014)
                            BadgeLayer.draw(size, layer, composer, 0)
                            composer.endGroup(false)
                        }
                        LayerType.Gel -> {
                            composer.startReplaceGroup(-72753108)
                            GelLayer.draw(size, layer, composer, 0)
                            composer.endGroup(false)
                        }
                        LayerType.Letterform -> {
                            composer.startReplaceGroup(551846848)
                            // Letterform receives images.size, the layer's content and its
                            // resolved colour, while Badge and Gel receive the size and the whole
                            // layer.
                            LetterformLayer.draw(images.size, layer.content, layerColor(color, composer), composer, 0)
                            composer.endGroup(false)
                        }
                        LayerType.Blocks -> {
                            composer.startReplaceGroup(551854250)
                            Decorations.blocks(size, composer, 0)
                            composer.endGroup(false)
                        }
                        else -> throw ComposeHelpers.unexpectedBranch(551828193, composer, false)
                    }
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ImagesRestart(2.toByte(), changed, defaults, resolvedModifier, images))
            }
        }

        /**
         * Fills all available space with one colour, using a rectangle background on an otherwise
         * empty box.
         */
        @JvmStatic
        fun colorFill(color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1029232048)
            val dirty = (if (composer.changed(color)) 4 else 2) or changed
            // Mask 3 with value 2: an unchanged colour (2) with no force skips the body. A new
            // colour gives 4, which masks to 0, so the box is drawn again.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                Boxes.box(Sizing.fillMaxSize(EmptyModifier.background(color, RectShapes.RECTANGLE), 1.0f), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ColorFillRestart(color, changed))
            }
        }

        /**
         * Draws a clickable promo card. An outer column carries the promo background and the
         * ListPromo tag. Inside it, an inner column holds an optional badge, an optional avatar
         * and the title, followed by an optional footer with the link and action.
         */
        @JvmStatic
        fun listPromo(title: String, link: PromoLink?, badge: PromoBadge?, action: PromoAction?, avatar: AvatarData?, modifier: UiModifier?,
            onClick: Function0<*>, onActionClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(826194075)
            var dirty: Int
            // Eight slots occupy bits 1–24 in argument order. Link, badge, action and avatar each
            // use bit 3 of their slot to choose instance comparison.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(link) else composer.changedInstance(link)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(badge) else composer.changedInstance(badge)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(action) else composer.changedInstance(action)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.changed(avatar) else composer.changedInstance(avatar)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onActionClick)) 8388608 else 4194304)
            }
            // 0x492493 is bit 0 plus the low bit of all eight slots. 4793490 means every slot
            // reads same with no force, and only then is the body skipped.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // onClick sits in slot 6 (bits 19–21); shifting by 15 and masking with 0x70 moves
                // it to slot 1, where clickableWithFeedback takes onClick. The test tag goes on
                // first, then the click handling, then the background.
                val container = ClickModifiers.clickableWithFeedback(Tags.testTag(modifier, "ListPromo"), onClick, null, null, composer, (dirty shr 15) and 0x70, 6).background((composer.consume(ColorLocals.palette) as ColorPalette).promoBackground, RectShapes.RECTANGLE)
                val alignment = Alignments.Start
                // The outer column uses Arrangements.columnSpaced. The inner column below uses Top
                // with the same Start alignment.
                val outerPolicy = ColumnPolicies.measurePolicy(Arrangements.columnSpaced, alignment, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = composer.materialize(container)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, locals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                NodeUpdater.refresh(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                val innerPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, alignment, composer, 0)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val base = EmptyModifier
                val innerMaterialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocals, setLocalMap)
                GroupHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, innerMaterialized, setModifier)
                // A missing badge or avatar still opens and closes an empty group under a distinct
                // key, so the present and absent cases never share slots.
                if (badge == null) {
                    composer.startReplaceGroup(849418654)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(849418655)
                    composer.consume(SpacingLocals.spacing)
                    val badgePadding = PaddingModifiers.padding(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    Badges.badge(badge.label, badge.type, BadgeSize.Small, badgePadding, composer, 384, 0)
                    composer.endGroup(false)
                }
                if (avatar == null) {
                    composer.startReplaceGroup(849719044)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(849719045)
                    // The avatar is drawn at the small size with its fallback, followed by a
                    // 4-high spacer before the title.
                    Decorations.sizedImage(AvatarSize.Small, avatar.image, avatar.fallback, composer, 6)
                    composer.consume(SpacingLocals.spacing)
                    Spacers.spacer(composer, Sizing.height(base, 4.0f))
                    composer.endGroup(false)
                }
                // Only the title's own slot bits (dirty and 0xe) are passed to Titles.title.
                Titles.title(title, 0, null, composer, dirty and 0xe, 6)
                // Closes the inner column, so the footer below becomes a sibling of it inside the
                // outer column.
                composer.endGroup(true)
                val linkText: String?
                if (link != null) {
                    linkText = link.text
                } else {
                    linkText = null
                }
                // The footer appears when the link has non-blank text or an action exists.
                // Example: link text made only of spaces with no action gives no footer. No link
                // but an action gives a footer whose text and url are both null.
                if (linkText != null && !linkText.isBlank() || action != null) {
                    composer.startReplaceGroup(-1510315263)
                    val footerText = if (link != null) link.text else null
                    val footerUrl = if (link != null) link.url else null
                    composer.consume(SpacingLocals.spacing)
                    // The action's slot (bits 10–12) shifts by 3 to slot 2, and onActionClick's
                    // slot (bits 22–24) shifts by 9 to slot 4. These match their argument
                    // positions in promoFooter.
                    Materializer.promoFooter(footerText, footerUrl, action, PaddingModifiers.padding(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), onActionClick, composer,
                        ((dirty shr 3) and 0x380) or ((dirty shr 9) and 0xe000))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1509980835)
                    composer.endGroup(false)
                }
                // Closes the outer column that was opened over the clickable container.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ListPromoRestart(title, link, badge, action, avatar, modifier, onClick, onActionClick, changed))
            }
        }

        /**
         * Draws a text button whose content shows the icon and label, with semantics built from
         * the url on a modifier tagged ModalWebviewButton. The click goes directly to onClick.
         */
        @JvmStatic
        fun modalWebviewButton(label: String, icon: WebviewIcon, url: String, modifier: UiModifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1480376506)
            // The icon is compared by ordinal, and 0xc00 marks the modifier's slot static. Only
            // label, icon, url and onClick can cause a rerun.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(icon.ordinal)) 32 else 16) or
                (if (composer.changed(url)) 256 else 128) or 0xc00 or (if (composer.changedInstance(onClick)) 16384 else 8192)
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val base = EmptyModifier
                val tagged = Tags.testTag(base, "ModalWebviewButton")
                // The value 256 in bits 7–9 means the url differs, which rebuilds the description
                // lambda.
                val urlChanged = (dirty and 0x380) == 256
                var descriptionValue = composer.rememberedValue()
                if (urlChanged || descriptionValue === Composer.Empty) {
                    descriptionValue = DescriptionLambda(url, 23.toByte())
                    composer.updateRememberedValue(descriptionValue)
                }
                val described = tagged.semantics(false, descriptionValue as SemanticsPropertyReceiver.() -> Unit)
                val buttonColors = ButtonDefaults.buttonColorsFrom(composer.consume(ColorLocals.palette) as ColorPalette)
                val spacing = SpacingLocals.spacing
                composer.consume(spacing)
                composer.consume(spacing)
                composer.consume(spacing)
                composer.consume(spacing)
                // (dirty shr 12) and 0xe brings onClick's slot 4 down to slot 0, the first
                // argument of textButton.
                Buttons.textButton(onClick, described, false, null, buttonColors, EdgePadding(16.0f, 10.0f, 24.0f, 10.0f),
                    ContentLambdas.rememberContent(49316919, ContentLambda(icon, label, 6.toByte()), composer), composer,
                    ((dirty shr 12) and 0xe) or 0x30000000, 364)
                resultModifier = base
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(WebviewButtonRestart(label, icon, url, resultModifier, onClick, changed))
            }
        }

        /**
         * Draws a plain like icon with no animation: ic_like_filled when reacted, ic_like
         * otherwise. The icon is tinted with the palette's secondaryText and labelled Like, with a
         * Liked or Unliked state description.
         */
        @JvmStatic
        fun reactionButton(modifier: UiModifier, state: ReactionState, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(837954612)
            var dirty: Int
            // The modifier's slot is never compared here. Only state, onClick and the two constant
            // slots are folded in.
            if ((changed and 0x30) == 0) {
                dirty = (if (composer.changedInstance(state)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed("reaction_button")) 16384 else 8192)
            }
            // Mask 0x2491 drops bit 1, so the modifier's slot never affects skipping. 9360 means
            // the other four slots read same with no force.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2491) != 9360)) {
                val liked = state.isReacted
                val iconRes = if (liked) R.drawable.ic_like_filled else R.drawable.ic_like
                val stateDescription: String
                if (liked) {
                    stateDescription = "Liked"
                } else {
                    stateDescription = "Unliked"
                }
                val alignment = Alignments.CenterHorizontally
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = composer.materialize(EmptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val icon = VectorResources.load(iconRes, 6, composer)
                val tint = (composer.consume(ColorLocals.palette) as ColorPalette).secondaryText
                val clickChanged = (dirty and 0x380) == 256
                var clickValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (clickChanged || clickValue === empty) {
                    // Rebuilt only when the onClick slot reads different (256 in bits 7–9). The
                    // lambda wraps onClick and is made with byte 17.
                    clickValue = ClickLambda(onClick, 17.toByte())
                    composer.updateRememberedValue(clickValue)
                }
                val onClickBlock = clickValue as Function0<*>
                // The clickable starts from a bare Modifier and gets no label and no role. The
                // state description is attached through the semantics call below.
                val clickable = Clickables.clickable(UiModifier, null, null, false, null, null, onClickBlock, 28)
                val descriptionChanged = ((dirty and 0xe000) == 16384) or composer.changed(stateDescription)
                var descriptionValue = composer.rememberedValue()
                if (descriptionChanged || descriptionValue === empty) {
                    descriptionValue = DescriptionLambda(stateDescription, 26.toByte())
                    composer.updateRememberedValue(descriptionValue)
                }
                // The content description is Like in both states. The difference between Liked and
                // Unliked is carried only by the state description.
                Icons.icon(icon, "Like", clickable.semantics(true, descriptionValue as SemanticsPropertyReceiver.() -> Unit), tint, composer, 48, 0)
                composer.startReplaceGroup(498722872)
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ReactionRestart(modifier, state, onClick, changed, 1.toByte()))
            }
        }

        /**
         * Draws a row holding a circle of size 12 (scaled), an 8-wide spacer and caption text,
         * with the circle and text in the same colour. Despite the argument order, colour is slot
         * 0 and text is slot 1 in the bitmask.
         */
        @JvmStatic
        fun dotLabel(changed: Int, color: Long, composer: Composer, text: String?) {
            composer.startRestartGroup(149311827)
            val dirty = changed or (if (composer.changed(color)) 4 else 2) or (if (composer.changed(text)) 32 else 16)
            // Mask 0x13 with value 18: skip only when colour and text both read same and no force
            // bit is set.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val alignment = Alignments.CenterVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.Start, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val base = EmptyModifier
                val materialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.refresh(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val dimens = DimensLocals.dimens
                composer.consume(dimens)
                val dotModifier = Sizing.size(base, ResourceValues.scaledDp(12.0f, composer))
                composer.consume(dimens)
                // (dirty shl 3) and 0x70 moves the colour from slot 0 to slot 1, the circle's
                // colour argument. The width argument is 1, scaled through ResourceValues.
                Circles.circle(dotModifier, color, ResourceValues.scaledDp(1.0f, composer), 0L, 0, 0.0f, composer, (dirty shl 3) and 0x70, 56)
                composer.consume(SpacingLocals.spacing)
                Spacers.spacer(composer, Sizing.width(base, 8.0f))
                // Text's slot 1 moves down to slot 0 and colour's slot 0 moves up to slot 2,
                // matching their positions in Texts.text.
                Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.typography) as Typography).caption, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380), 0, 131066)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(DotLabelRestart(color, text, changed))
            }
        }

        /**
         * Resolves a LayerColor to a colour value. Null gives Colors.CLEAR. Otherwise the colour's
         * ordinal is looked up in LayerColorMappings.byOrdinal, and results 1 to 5 select
         * fillColor, primary, secondaryText, onPrimary or Colors.BLACK.
         */
        @JvmStatic
        fun layerColor(color: LayerColor?, composer: Composer): Long {
            val index: Int
            if (color == null) {
                index = -1
            } else {
                index = LayerColorMappings.byOrdinal[color.ordinal]
            }
            // Each case opens and closes its own keyed replace group before returning. Any index
            // other than -1 or 1 to 5 throws through ComposeHelpers.unexpectedBranch.
            when (index) {
                -1 -> {
                    composer.startReplaceGroup(1419605775)
                    composer.endGroup(false)
                    return Colors.CLEAR
                }
                1 -> {
                    composer.startReplaceGroup(1419594494)
                    val fill = (composer.consume(ColorLocals.palette) as ColorPalette).fillColor
                    composer.endGroup(false)
                    return fill
                }
                2 -> {
                    composer.startReplaceGroup(1419597429)
                    val primary = (composer.consume(ColorLocals.palette) as ColorPalette).primary
                    composer.endGroup(false)
                    return primary
                }
                3 -> {
                    composer.startReplaceGroup(1419600119)
                    val secondaryText = (composer.consume(ColorLocals.palette) as ColorPalette).secondaryText
                    composer.endGroup(false)
                    return secondaryText
                }
                4 -> {
                    composer.startReplaceGroup(1419602839)
                    val onPrimary = (composer.consume(ColorLocals.palette) as ColorPalette).onPrimary
                    composer.endGroup(false)
                    return onPrimary
                }
                5 -> {
                    composer.startReplaceGroup(1419604851)
                    composer.endGroup(false)
                    return Colors.BLACK
                }
                else -> throw ComposeHelpers.unexpectedBranch(1419592110, composer, false)
            }
        }

        /**
         * Joins a whole part and a fraction into one scaled integer, whole times scale plus the
         * rounded fraction times scale. Example: whole 3, fraction 0.456 and scale 100 give 300
         * plus round(45.6) = 46, which is 346.
         */
        @JvmStatic
        fun totalValue(value: ScaledValue): Long {
            // The whole part is widened to Long before the multiplication, so the product is
            // computed in Long.
            val whole = value.whole().toLong() * value.scale()
            return Rounding.roundToLong(value.fraction() * value.scale()) + whole
        }

        /**
         * Chooses a domain suffix from the host and formats the session-host URLs with it, while
         * the account, profile and settings URLs stay fixed. Example: any host containing .com
         * gets .com; every other host gets .co.uk.
         */
        @JvmStatic
        fun createEndpoints(host: String): AuthConfig {
            var suffix = ".com"
            // The check is case-sensitive (ignoreCase false), so a host written with upper-case
            // .COM falls through to .co.uk.
            if (!host.contains(".com", false)) {
                suffix = ".co.uk"
            }
            // Seven session URLs (four formatted with the suffix), six federated ones (one
            // formatted), one profile URL and one settings URL. These are followed by
            // AuthConfig.DEFAULT_OPTIONS and a literal config endpoint name.
            return AuthConfig(SessionEndpoints(String.format("https://session%s.example/session", suffix),
                String.format("https://session%s.example/session/nma-signout", suffix),
                String.format("https://session%s.example/session/tokens", suffix),
                String.format("https://session%s.example/session/user-details", suffix),
                "https://account.example/api/v4/profile", "https://account.example/api/v4/alexa-skill-enable",
                "https://account.example/api/v4/tvcode-verfiy"),
                FederatedEndpoints("https://account.example/signin/federated", "https://account.example/register/federated",
                "https://account.example/auth/register/federated/email",
                String.format("https://session%s.example/session/callback/federated", suffix),
                "https://account.example/signin/federated/authorise", "https://account.example/signin/federated/help"),
                ProfileEndpoints("https://session.com.example/session/profiles"),
                SettingsEndpoints("https://account.example/account/settings"), AuthConfig.DEFAULT_OPTIONS, "DEFAULT_CONFIG_ENDPOINT_URL")
        }

        /**
         * Combines fixed Palette text colours with the scheme's accent, surface and background,
         * together with the button set's container, content, border and disabled colours, into one
         * ThemeSpec.
         */
        @JvmStatic
        fun themeSpecOf(scheme: ColorScheme, buttons: ButtonColors): ThemeSpec {
            return ThemeSpec(TextColors(Palette.textPrimary, Palette.textSecondary, scheme.accent(), Palette.textTertiary, Palette.textDisabled),
                SurfaceColors(scheme.surface(), buttons.disabledContainer, buttons.disabledContent),
                ButtonColorValues(buttons.containerColor, buttons.contentColor, buttons.borderColor), scheme.background())
        }

        /**
         * compareValues puts null before any value. A null start therefore gives true, both null
         * gives true, and a null end with a non-null start gives false.
         */
        @JvmStatic
        fun isNotAfter(range: TimeRange): Boolean {
            return compareValues(range.start(), range.end()) <= 0
        }

    }

    /**
     * Abstract. Nothing in the companion calls it, so each subclass decides what happens with a
     * failure.
     */
    abstract fun onFailure(exception: Throwable)

    /**
     * Abstract counterpart that receives a NotificationBuilderHelper, the same type themedContent
     * passes into its list content.
     */
    abstract fun onUpdate(helper: NotificationBuilderHelper)
}
