/*
 * Groups UI helpers on a companion object: Compose functions for a pull-to-refresh toggle
 * container, a small live badge row and an icon-with-label row, along with a relative-time
 * formatter chooser, View visibility helpers, a semantics modifier and a status-code mapper. The
 * composables share one shape: they open a restart group, fold per-argument change bits into a
 * dirty mask, and then either run the body or skip to the group end. Each then closes the group
 * and hands the scope a block to rerun it. Instances of the abstract class take a typeface
 * callback and can post a change reason to onChanged on the main thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.Alignment.Companion as Alignments

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier as Modifier2
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import java.util.Locale
import unnamed.TimeAgoFormatter as RelativeFormatter
import unnamed.TimestampStyle as RelativeStyle
import unnamed.WrappedValue2 as MapRelativeFormatter
import unnamed.ModifiedLambda as LabelRecompose
import unnamed.TaggedHolder as RussianRelativeFormatter
import unnamed.ThemeColors as ColorSet
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl

abstract class MiscUtils4 {

    abstract fun onTypefaceReceived(typeface: Typeface)

    // Delivers the reason to onChanged on the main thread.
    open fun postOnMainThread(reason: Int) {
        // Handler.post queues the call even when already on the main thread, so onChanged runs
        // after this method returns, never inside it.
        Handler(Looper.getMainLooper()).post {
            onChanged(
                reason
            )
        }
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun onChanged(reason: Int) {
    }

    companion object {
        @JvmField
        var shared: SharedHolder? = null

        /**
         * A badge's text line in compiled call form (ComposeHelpers2's title badge, the branch beside
         * SharedHelpers.badgeLabel): the text in the theme's small badge style. The original body is
         * not shown.
         */
        @JvmStatic
        fun badgeText(text: String, composer: Composer, changed: Int) {
            PlainTexts.line(text, null, AppTheme.typography(composer).badges.small, composer)
        }

        /**
         * Shows the app bar again (AppBarExpandListener when the toolbar turns visible): the
         * counterpart of its hide branch, visible and expanded; the original body is not shown.
         */
        @JvmStatic
        fun reveal(appBar: com.google.android.material.appbar.AppBarLayout) {
            appBar.visibility = android.view.View.VISIBLE
            appBar.setExpanded(true)
        }

        @JvmStatic
        fun mapStatusCode(payload: PayloadData): Int {
            // Subtracting one maps type 1 to kind 0 and type 2 to kind 1, and these two give 7;
            // any other type, such as 3 giving kind 2, gives 23.
            val kind: Int = PayloadTypes.typeOf(payload) - 1
            if (kind != 0 && kind != 1) {
                return 23
            }
            return 7
        }

        @JvmStatic
        fun ComposeToggle(
            visible: Boolean,
            modifier: Modifier2,
            action: () -> Unit,
            content: RestartableComposableLambda,
            composer: Composer,
            changedFlags: Int,
        ) {
            // The group opened here is closed by endRestartGroup below on both paths, whether the
            // body runs or is skipped.
            composer.startRestartGroup(944382533)
            // Each argument owns a group of bits in the flags; unset groups are compared here.
            var dirty: Int = if ((changedFlags and 6) == 0) {
                (if (composer.changed(visible)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            // The four argument slots sit at shifts 1, 4, 7 and 10. A compare sets the slot's
            // higher bit (4, 32, 256, 2048) when the value differs and its lower bit (2, 16, 128,
            // 1024) when it is the same, and a slot the caller already filled is kept as given.
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // Masking with 0x493 keeps bit 0 and the four lower bits, and the result equals 1170 =
            // 2+16+128+1024 only when every argument compared the same and bit 0 is clear, so only
            // then may the body be skipped.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val visibleState = StateHelpers.rememberUpdated(visible, composer)
                val inputs = arrayOfNulls<Any>(0)
                // The rememberedValue reads are positional: each call meets the slot that the same
                // call filled in the previous composition, so adding, removing or reordering one
                // hands values to the wrong reader.
                var initializer = composer.rememberedValue()
                val empty = Composer.Empty
                if (initializer === empty) {
                    initializer = ProviderLambdas((19).toByte())
                    composer.updateRememberedValue(initializer)
                }
                // The result is cast to PullToRefreshStateImpl, so the remembered initializer and
                // the Saver must produce that type.
                val toggleState = SaveableHelpers.rememberSaveable(
                    inputs,
                    PullToRefreshStateImpl.Saver,
                    initializer as () -> Any?,
                    composer,
                    384
                ) as PullToRefreshStateImpl
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = CoroutineScopes.create(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(remembered)
                }
                val coroutineScope = remembered as ComposeCoroutineScope
                // 0x380 is the action's slot, and 256 there means it was reported as a different
                // instance, by the compare above or by the caller.
                val actionChanged = (dirty and 0x380) == 256
                val invalid = composer.changedInstance(coroutineScope) or actionChanged or
                    composer.changed(visibleState) or composer.changed(toggleState)
                var onToggle = composer.rememberedValue()
                // The toggle callback is rebuilt on first composition or when the scope instance,
                // the action, visibleState or toggleState changed; otherwise the remembered
                // instance is reused.
                if (invalid || onToggle === empty) {
                    onToggle = ToggleAction(action, coroutineScope, toggleState, visibleState)
                    composer.updateRememberedValue(onToggle)
                }
                // The last argument shifts dirty left by 3 and masks with 0x380, which moves the
                // modifier's slot (bits 4 to 6) into the slot of Container's third argument, where
                // modifier is passed; 0x180000 is added unchanged.
                ToggleContainer.Container(
                    visibleState.value as Boolean,
                    onToggle as () -> Any?,
                    modifier,
                    toggleState,
                    null,
                    null,
                    ComposableLambdas.create(-1347188949, ContentLambdas(content, (2).toByte()), composer),
                    composer,
                    ((dirty shl 3) and 0x380) or 0x180000
                )
            } else {
                // Skipping still steps over the group's contents, so the slot table stays aligned
                // with the previous composition.
                composer.skipToGroupEnd()
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                // The block is built from the same arguments and the original flags, for the
                // runtime to call when this group must recompose.
                recomposeScope.updateScope(ToggleRecompose(visible, modifier, action, content, changedFlags, (5).toByte()))
            }
        }

        @JvmStatic
        fun LiveBadge(text: String, composer: Composer, changedFlags: Int) {
            composer.startRestartGroup(592590874)
            // Only text has a slot here, so (dirty and 3) != 2 lets the body be skipped only when
            // text compared the same and bit 0 is clear.
            val dirty: Int = if ((changedFlags and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val base = EmptyModifier
                val modifier: Modifier2 = CommonUtils.withTag(base, "SmallLiveBadge")
                val alignment: Alignment2 = Alignments.CenterVertically
                AppTheme.spacing(composer)
                val rowPolicy: MaxIntrinsic = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(
                        4.0f,
                        true,
                        Callbacks((10).toByte())
                    ), alignment, composer, 48)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = UiHelpers.materializeModifier(composer, modifier)
                // This opens the row node. The last endNode() closes it, after the dot box and the
                // label have been emitted into it.
                composer.startReusableNode()
                // When inserting, a fresh node is created; otherwise the previous composition's
                // node is reused and only the updates below touch it.
                val inserting = composer.inserting
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // The row's setters run in a fixed order: measure policy, local map, key hash, a
                // reconcile step, then the modifier. The dot box below keeps the same order but
                // has no reconcile step.
                NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.update(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.update(composer, hashCode, setKeyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.update(composer, materialized, setModifier)
                AppTheme.sizes(composer)
                // The dot sits in a square box of 14 scaled dp that centers its content.
                val dotModifier = SizeModifiers.size(base, ResourceValues.scaledDp(14.0f, composer))
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.Center, false)
                val dotHashCode = composer.compoundKeyHash.hashCode()
                val dotLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val dotMaterialized = UiHelpers.materializeModifier(composer, dotModifier)
                // This is the nested box for the dot. The first endNode() closes it, so the label
                // becomes the row's second child rather than the box's.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.update(composer, dotLocalMap, setLocalMap)
                KeyHashHelper.updateKeyHash(dotHashCode, composer, setKeyHash, composer)
                NodeUpdater.update(composer, dotMaterialized, setModifier)
                LiveIndicator.Dot(0, composer)
                composer.endNode()
                // dirty and 0xe forwards text's change state as the label's first-argument slot.
                BadgeLabel.Label(text, AppTheme.typography(composer).labelSmall, composer, dirty and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(StringRecompose(text, changedFlags, (7).toByte()))
            }
        }

        @JvmStatic
        fun IconWithLabel(changedFlags: Int, composer: Composer, modifier: Modifier2, text: String, icon: String) {
            composer.startRestartGroup(-1330103918)
            // Text, icon and modifier are compared on every call, whatever changedFlags holds,
            // setting 4 or 2, 32 or 16, and 256 or 128 for changed or same.
            val dirty = (if (composer.changed(text)) 4 else 2) or changedFlags or
                (if (composer.changed(icon)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            // 0x93 keeps bit 0 and the three lower bits; the body is skipped only when the result
            // is 146 = 2+16+128, meaning all three arguments compared the same.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val alignment: Alignment2 = Alignments.CenterVertically
                composer.consume(SpacingLocals.local) as Spacing
                val rowPolicy: MaxIntrinsic = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(
                        4.0f,
                        true,
                        Callbacks((10).toByte())
                    ), alignment, composer, 48)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = UiHelpers.materializeModifier(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.update(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.update(composer, hashCode, NodeSetters.setCompositeKeyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.update(composer, materialized, NodeSetters.setModifier)
                // (dirty shr 3) and 0xe moves icon's slot (bits 4 to 6) down to the first-argument
                // slot. Label below likewise gets text's slot from bits 1 to 3, with 0xc00 added.
                LabelIcon.Icon(icon, composer, (dirty shr 3) and 0xe)
                UiHelpers.Label(
                    text,
                    (composer.consume(TypographyLocals.local) as TypographySet).body,
                    (composer.consume(ColorLocals.local) as ColorSet).secondary,
                    composer,
                    (dirty and 0xe) or 0xc00
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope(LabelRecompose(text, icon, modifier, changedFlags))
            }
        }

        @JvmStatic
        fun formatRelativeTime(
            from: Long,
            to: Long,
            locale: Locale,
            style: RelativeStyle,
            threshold: Long,
            isVeryShort: Boolean,
        ): String? {
            val formatter: RelativeFormatter
            // The absolute difference is used, so from may lie before or after to. With a
            // threshold of 60, from 0 and to 60 take the per-language branch, while to 61 falls
            // through to the formatters further down.
            if (abs(to - from) <= threshold) {
                val language: String = locale.language
                formatter = when (language) {
                    "ar" -> {
                        // Style ordinal 0 picks the long unit forms and ordinal 1 the short ones.
                        // Any other ordinal reaches WhenErrors.noBranch, and if that returns, the
                        // method gives null. Arabic, Welsh, English, Spanish and Hindi all follow
                        // this shape.
                        when (style.ordinal) {
                            0 -> MapRelativeFormatter(ArabicUnits.longForms)
                            1 -> MapRelativeFormatter(ArabicUnits.shortForms)
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    "cy" -> {
                        when (style.ordinal) {
                            0 -> MapRelativeFormatter(WelshUnits.longForms)
                            1 -> MapRelativeFormatter(WelshUnits.shortForms)
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    "en" -> {
                        when (style.ordinal) {
                            0 -> MapRelativeFormatter(EnglishUnits.longForms)
                            1 -> MapRelativeFormatter(EnglishUnits.shortForms)
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    "es" -> {
                        when (style.ordinal) {
                            0 -> MapRelativeFormatter(SpanishUnits.longForms)
                            1 -> MapRelativeFormatter(SpanishUnits.shortForms)
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    "hi" -> {
                        when (style.ordinal) {
                            0 -> MapRelativeFormatter(HindiUnits.longForms)
                            1 -> MapRelativeFormatter(HindiUnits.shortForms)
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    "ru" -> {
                        // Russian gets its own formatter, which takes the style itself rather than
                        // a unit table.
                        RussianRelativeFormatter(
                            style
                        )
                    }
                    else -> {
                        // Any other language fails here; for the language fr, the message ends in
                        // french, which is the English display name lowercased.
                        val english = Locale.ENGLISH
                        val displayLanguage = Locale.Builder().setLanguage(language).build().getDisplayLanguage(
                            english
                        )
                        throw UnsupportedLocaleException(
                            "Can't format relative timestamp for " + displayLanguage.lowercase(english)
                        )
                    }
                }
            } else if (locale.language == "ar") {
                // Past the threshold, only Arabic keeps a dedicated formatter.
                formatter = ArabicRelativeFormatter(
                    style)
            } else {
                // Every other language, including those rejected inside the threshold, gets the
                // default formatter set up with the locale and style.
                val fallback = DefaultRelativeFormatter()
                fallback.locale = locale
                fallback.style = style
                fallback.transform = FormatterLambdas((12).toByte())
                formatter = fallback
            }
            return formatter.formatTimeAgo(from, to, isVeryShort)
        }

        @JvmStatic
        fun hideView(view: View) {
            // The assignment is skipped when the view is already gone.
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun withClickable(
            modifier: Modifier2,
            padding: ImageStyle,
            composer: Composer,
            changedFlags: Int,
        ): Modifier2 {
            // The padding slot is bits 4 to 6. Slot 0 gives 0 xor 0x30 = 48 > 32, so padding is
            // compared. Slot 32 (different) passes the second test without a compare. Slot 16
            // (same) gives 32, which is not above 32, and also fails the second test, so the
            // remembered lambda is kept.
            val changed: Boolean =
                ((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(padding) ||
                    (changedFlags and 0x30) == 32
            var properties = composer.rememberedValue()
            // The lambda is rebuilt on first composition or when padding changed; otherwise the
            // same instance is reused.
            if (changed || properties === Composer.Empty) {
                properties = SemanticsLambdas(
                    padding,
                    (0).toByte())
                composer.updateRememberedValue(properties)
            }
            // mergeDescendants is false, so the children's semantics are not merged into this
            // node.
            return modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
        }

        @JvmStatic
        fun showView(view: View) {
            // The assignment is skipped when the view is already visible.
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        }

    }
}
