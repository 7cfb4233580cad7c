/*
 * Holds Compose drawing functions for a toggle row, a topic tag and a today weather card, plus
 * helpers that slide a bottom navigation bar in or out and build a plain-text share intent. Each
 * drawing function merges the caller's changed flags with the Composer's change checks for each
 * argument into a dirty bitmask. It then either runs its body or skips to the group end, and
 * registers a restart object holding its own arguments. Layout bodies create or reuse each node by
 * hand, set its measure policy, locals, hash and modifier, emit children, then close nodes with
 * end(true) in reverse order of opening.
 */
package unnamed
import uk.co.quarator.android.sport.R
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.foundation.shape.CircleShape
import unnamed.IconLookup as WeatherIcons
import unnamed.UrlSettings as ShareUrlConfig
import android.content.Intent
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorLayoutParams
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView

object ComposeHelper {

    @JvmField
    var cachedValue: CachedValue? = null

    @JvmStatic
    fun drawToggleButton(
        selectedLabel: String,
        showButton: Boolean,
        onFoldButtonClick: () -> Unit,
        onUnfoldButtonClick: () -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(505619587)
        // Each argument owns a pair of bits: the upper bit (4, 32, 256, 2048) means the Composer
        // saw a new value, the lower bit (2, 16, 128, 1024) means it matched the last one.
        val dirty = changed or
            (if (composer.changedValue(selectedLabel)) 4 else 2) or
            (if (composer.changedBoolean(showButton)) 32 else 16) or
            (if (composer.changedInstance(onFoldButtonClick)) 256 else 128) or
            (if (composer.changedInstance(onUnfoldButtonClick)) 2048 else 1024)
        // Masking with 0x493 keeps bit 0 and the lower bit of each pair. Nothing changed and
        // changed = 0 gives dirty = 2|16|128|1024 = 1170, which equals the masked value, so the
        // body may be skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // Remembers the label slot as a lambda built from selectedLabel and onFoldButtonClick,
            // so the label text carries the fold action while the row itself takes the unfold
            // action.
            val labelContent = ComposableLambdas.remember(
                289489769,
                ToggleLabelContent(selectedLabel, onFoldButtonClick, 3),
                composer,
            )
            val colorsLocal = ThemeLocals.LOCAL_COLORS
            // The flag argument moves the argument bits into the callee's layout. showButton's
            // 16/32 shifted right by 3 become 2/4, and onUnfoldButtonClick's 1024/2048 shifted
            // right by 6 become 16/32.
            ToggleControls.toggleRow(
                showButton,
                onUnfoldButtonClick,
                null,
                false,
                labelContent,
                (composer.consume(colorsLocal) as ThemeColors).accent,
                (composer.consume(colorsLocal) as ThemeColors).muted,
                composer,
                ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shr 6) and 0x70),
                300,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope means nothing read in this group can trigger a recomposition, so no restart
        // object is stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Stores the original changed value, not dirty, so a restarted call recomputes its own
            // change flags.
            scope.updateScope(ToggleButtonRestart(selectedLabel, showButton, onFoldButtonClick, onUnfoldButtonClick, changed))
        }
    }

    /**
     * Draws a topic tag label; it is clickable only when [topicTagOnClickData] is given.
     */
    @JvmStatic
    fun drawTopicTag(
        label: String,
        topicTagOnClickData: TopicTagOnClickData?,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(546455429)
        val dirty = changed or
            (if (composer.changedValue(label)) 4 else 2) or
            (if (composer.changedValue(topicTagOnClickData)) 32 else 16)
        // Only label (bits 1 and 2) and topicTagOnClickData (bits 4 and 5) are tracked here. 0x13
        // against 18 allows a skip only when both report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val textColor: Long
            // Each branch opens a replace group with its own key, so switching between clickable
            // and plain text does not mix up the slots of the two paths.
            if (topicTagOnClickData == null) {
                composer.startReplaceGroup(1157662933)
                textColor = AppTheme.colors(composer).secondaryText
            } else {
                composer.startReplaceGroup(1157664268)
                textColor = AppTheme.colors(composer).primaryText
            }
            // Closes whichever replace group was opened above, before the shared clickable
            // modifier is built.
            composer.end(false)
            val onClick = topicTagOnClickData?.onClick
            val role = ClickRole(0)
            val clickLabel = topicTagOnClickData?.clickLabel
            val clickableModifier = ClickModifiers.clickable(EmptyModifier, onClick, role, clickLabel, composer, 6, 0)
            // The semantics lambda depends on no arguments, so it is created on first composition
            // and then read back from the slot table unchanged.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === UiComposer.Empty) {
                semanticsBlock = MergeSemanticsLambda(2)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val backgroundModifier = BackgroundModifiers.background(
                clickableModifier.semantics(true, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                AppTheme.colors(composer).tagBackground,
                Shapes.ROUNDED,
            )
            AppTheme.dimens(composer)
            // The "TopicTag" test tag lets UI tests find the tag; the padding is 16 on every side,
            // inside the rounded background.
            val tagModifier = PaddingModifiers.paddingAll(backgroundModifier, 16.0f).testTag("TopicTag")
            val measurePolicy = BoxPolicies.create(Alignments.Center, false)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = composer.materialize(tagModifier)
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, and the setters below refresh it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS)
            NodeUpdater.set(composer, hash, NodeSetters.SET_HASH)
            NodeUpdater.applyCompositeKey(composer)
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
            TextViews.text(
                label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).tagLabel, composer, dirty and 0xe, 0, 131066,
            )
            // Closes the box node opened by startReusableNode once its text child is emitted.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TopicTagRestart(label, topicTagOnClickData, changed, 2))
        }
    }

    /**
     * Lays out a full-width column. Inside it dayContent renders the day; a top row holds an
     * 88-size circular weather icon, a flexible spacer and a right-aligned column of high and low
     * texts; a bottom row holds the summary column and the trailing content.
     */
    @JvmStatic
    fun drawTodayCard(
        iconCode: Int,
        changed: Int,
        dayContent: ComposableContent,
        composer: UiComposer,
        summary: String,
        day: String,
        high: String,
        low: String,
        title: String,
        nightLabel: String?,
        isNight: Boolean,
    ) {
        val trailingContent = DetailCardContent.TRAILING
        composer.startRestartGroup(-2096739382)
        val dirty = changed or
            (if (composer.changedValue(summary)) 4 else 2) or
            (if (composer.changedValue(day)) 32 else 16) or
            (if (composer.changedValue(high)) 256 else 128) or
            (if (composer.changedValue(low)) 2048 else 1024) or
            (if (composer.changedValue(title)) 16384 else 8192) or
            (if (composer.changedInt(iconCode)) 131072 else 65536) or
            (if (composer.changedBoolean(isNight)) 1048576 else 524288) or
            // Bit 22 is always set, whatever the caller passed, and 0xfe3fffff later clears bits
            // 22 to 24 again before the mask is handed to children.
            0x400000
        val nightText: String?
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composer.startDefaults()
            val maskedDirty: Int
            // Bit 0 of changed together with valid defaults means the caller's defaults are being
            // reused, so nightLabel is kept as given, even if it is null.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                maskedDirty = dirty and 0xfe3fffff.toInt()
                nightText = nightLabel
            } else {
                // Unless defaults are skipped, nightText is nightLabel, or the string resource
                // when nightLabel is null.
                nightText = nightLabel ?: StringResources.stringResource(R.string.weather_value_placeholder, composer)
                maskedDirty = dirty and 0xfe3fffff.toInt()
            }
            composer.endDefaults()
            val textColor = AppTheme.colors(composer).detailText
            val strongStyle = AppTheme.typography(composer).bodyStrong
            // The description is rebuilt on every run. For summary "Sunny", high "20" and low
            // "10", the appended parts read ":Sunny: high of 20: low of 10" after the title and
            // day prefix.
            val contentDescription = StringBuilder(Strings.join3(title, " in ", day))
                .append(":" + summary)
                .append(": high of " + high)
                .append(": low of " + low)
                .toString()
            // The description is compared with its last value so the remembered semantics lambda
            // is replaced only when the text changes or on first composition.
            val descriptionChanged = composer.changedValue(contentDescription)
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock === UiComposer.Empty) {
                semanticsBlock = ContentDescriptionLambda(contentDescription, 20)
                composer.updateRememberedValue(semanticsBlock)
            }
            val emptyModifier = EmptyModifier
            @Suppress("UNCHECKED_CAST")
            val columnModifier = SizeModifiers.fillMaxWidth(
                emptyModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                1.0f,
            )
            val startAlign = Alignments.Start
            val topArrangement = Arrangements.Top
            val columnPolicy = ColumnPolicies.create(topArrangement, startAlign, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val layoutNode = NodeConstructors.LAYOUT_NODE
            if (inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(composer, columnLocals, setLocals)
            val boxedColumnHash: Int = columnHash
            val setHash = NodeSetters.SET_HASH
            NodeUpdater.set(composer, boxedColumnHash, setHash)
            NodeUpdater.applyCompositeKey(composer)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            // Passes day's change bits into the slot of the callee's first argument. A changed day
            // sets 32, and 32 shifted right by 3 and masked with 0xe gives 4.
            dayContent.renderWith(day, composer, ((maskedDirty shr 3) and 0xe) or 0x30)
            AppTheme.dimens(composer)
            AppTheme.dimens(composer)
            val topRowModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingSides(emptyModifier, 0.0f, 16.0f, 0.0f, 4.0f, 5),
                1.0f,
            )
            val centerVertically = Alignments.CenterVertically
            val startArrangement = Arrangements.Start
            // Both rows center their children vertically and pack them from the start; the
            // trailing 48 is a flag value handed to the policy factory.
            val topRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
            val topRowHash = composer.compoundKeyHash.hashCode()
            val topRowLocals = composer.currentLocalMap()
            val topRowMaterialized = composer.materialize(topRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, topRowPolicy, setPolicy)
            NodeUpdater.set(composer, topRowLocals, setLocals)
            NodeHashes.setHash(topRowHash, composer, setHash, composer)
            NodeUpdater.set(composer, topRowMaterialized, setModifier)
            val iconPainter = Painters.painterResource(WeatherIcons.forCode(iconCode).drawableRes, 0, composer)
            AppTheme.spacing(composer)
            // The icon drawable is chosen by IconLookup from iconCode, then clipped to a circle
            // with a fixed background colour behind it.
            val iconModifier = SizeModifiers.size(emptyModifier, 88.0f)
            val circle = CircleShape
            Images.image(
                iconPainter,
                null,
                BackgroundModifiers.background(iconModifier.clip(circle), ColorConstants.ICON_BACKGROUND, circle),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
            // A weight of 1 makes the spacer take all remaining row width, pushing the temperature
            // column to the end of the row.
            Spacers.spacer(composer, RowWeights.weight(1.0f))
            AppTheme.dimens(composer)
            val temperaturesModifier = PaddingModifiers.paddingSides(emptyModifier, 0.0f, 0.0f, 16.0f, 0.0f, 11)
            val endAlign = Alignments.End
            AppTheme.dimens(composer)
            // Stacks the high and low texts with a gap of 4 between them, aligned to the end edge.
            val temperaturesPolicy = ColumnPolicies.create(
                SpacedArrangement(4.0f, true, ArrangementLambda(10)),
                endAlign,
                composer,
                48,
            )
            val temperaturesHash = composer.compoundKeyHash.hashCode()
            val temperaturesLocals = composer.currentLocalMap()
            val temperaturesMaterialized = composer.materialize(temperaturesModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, temperaturesPolicy, setPolicy)
            NodeUpdater.set(composer, temperaturesLocals, setLocals)
            NodeHashes.setHash(temperaturesHash, composer, setHash, composer)
            NodeUpdater.set(composer, temperaturesMaterialized, setModifier)
            // At night the first line shows nightText, which is the given nightLabel or the
            // placeholder string when nightLabel was null and defaults ran, instead of high.
            TextViews.text(
                if (isNight) nightText else high, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                strongStyle, composer, 0, 0, 131066,
            )
            // low's bits 1024/2048 shifted right by 9 land on 2/4, the first-argument slot of the
            // text call.
            TextViews.text(
                low, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).bodyRegular, composer, (maskedDirty shr 9) and 0xe, 0, 131066,
            )
            // The first end closes the temperature column and the second closes the top row,
            // matching the reverse order of their startReusableNode calls.
            composer.end(true)
            composer.end(true)
            val centerHorizontally = Alignments.CenterHorizontally
            val alignModifier = HorizontalAlignModifier(centerHorizontally)
            AppTheme.dimens(composer)
            val bottomRowModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingSides(alignModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7),
                1.0f,
            )
            val bottomRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
            val bottomRowHash = composer.compoundKeyHash.hashCode()
            val bottomRowLocals = composer.currentLocalMap()
            val bottomRowMaterialized = composer.materialize(bottomRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, bottomRowPolicy, setPolicy)
            NodeUpdater.set(composer, bottomRowLocals, setLocals)
            NodeHashes.setHash(bottomRowHash, composer, setHash, composer)
            NodeUpdater.set(composer, bottomRowMaterialized, setModifier)
            // A weight of 1 lets the summary column fill the bottom row's width, so the trailing
            // content inside it is laid out below the summary text.
            val summaryModifier = RowWeights.weight(1.0f)
            val summaryPolicy = ColumnPolicies.create(topArrangement, startAlign, composer, 0)
            val summaryHash = composer.compoundKeyHash.hashCode()
            val summaryLocals = composer.currentLocalMap()
            val summaryMaterialized = composer.materialize(summaryModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, summaryPolicy, setPolicy)
            NodeUpdater.set(composer, summaryLocals, setLocals)
            NodeHashes.setHash(summaryHash, composer, setHash, composer)
            NodeUpdater.set(composer, summaryMaterialized, setModifier)
            TextViews.text(
                summary, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                strongStyle, composer, maskedDirty and 0xe, 0, 131066,
            )
            trailingContent.render(composer, 6)
            // These three ends close the summary column, the bottom row and then the outer column.
            composer.end(true)
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            // On a skip nightText still needs a value for the restart object, so it falls back to
            // nightLabel as passed.
            nightText = nightLabel
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DetailCardRestart(
                summary, day, high, low, title, iconCode, isNight, nightText, dayContent, changed, 2,
            ))
        }
    }

    @JvmStatic
    fun restoreBottomNav(view: BottomNavigationView) {
        // Before the first layout pass the behavior has no measured height to slide by, so the
        // call does nothing until the view is laid out.
        if (view.isLaidOut) {
            (view.layoutParams as? CoordinatorLayoutParams)
                ?.behavior
                ?.let { it as? HideViewOnScrollBehavior<BottomNavigationView> }
                ?.slideIn(view)
        }
    }

    @JvmStatic
    fun collapseBottomNav(view: BottomNavigationView) {
        // Same guard and casts as restoreBottomNav, but it slides the bar out of view instead of
        // in.
        if (view.isLaidOut) {
            (view.layoutParams as? CoordinatorLayoutParams)
                ?.behavior
                ?.let { it as? HideViewOnScrollBehavior<BottomNavigationView> }
                ?.slideOut(view)
        }
    }

    /**
     * Create a share intent to be passed in the app to handle share events
     *
     * @param title The text placed before the URL in the shared text
     * @param url The url to be added to shared text, or null to use the default URL
     * @return The intent to be used in an activity to handle sharing
     */
    @JvmStatic
    fun createShareIntent(
        title: String?,
        url: String?,
    ): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sendIntent.type = "text/plain"
        val actualUrl =
            url?.let {
                // Picks the separator from whether a query already exists. "page" becomes
                // "page?ns_campaign=sport_app_alert", and "page?a=1" becomes
                // "page?a=1&ns_campaign=sport_app_alert".
                val appendUrlCharacter = if (url.contains("?")) "&" else "?"
                val urlWithQuery = "$url$appendUrlCharacter"
                // When the URL already carries ns_campaign it is returned with the separator still
                // appended, for example "page?ns_campaign=x&".
                if (urlWithQuery.contains("ns_campaign")) {
                    urlWithQuery
                } else {
                    "${urlWithQuery}ns_campaign=sport_app_alert"
                }
            } ?: ShareUrlConfig.urlPreferences.shareUrl()
        // A null title is written as "null" by the string template, giving text such as "null -
        // page?ns_campaign=sport_app_alert".
        sendIntent.putExtra(Intent.EXTRA_TEXT, "$title - $actualUrl")
        return sendIntent
    }

}
