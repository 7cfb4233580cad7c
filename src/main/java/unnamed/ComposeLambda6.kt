/*
 * Runs one of several composable bodies, chosen by caseIndex, and casts the four constructor slots
 * to that body's types on each call. Case 1 lays out a padded column, hands a remembered listener
 * to NavHostCall.g, and shows a dialog while the boolean state is true. Case 3 measures tab titles
 * to pick a TabRowMode, then draws a tab row above a horizontal pager. The else branch renders
 * AppTheme in dark mode. Each body checks the changed flags first and skips to the group end when
 * the composer allows it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.internal.ComposableLambda
import android.os.Build
import android.view.View
import kotlin.Unit
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity

/**
 * One class serves several composable bodies; caseIndex picks which one invoke runs, and the four
 * arguments mean something different in each case.
 */
class ComposeLambda6(
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?,
  @JvmField val thirdArg: Any?,
  @JvmField val fourthArg: Any?,
  @JvmField val caseIndex: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Places the arguments where the else branch casts them back: election, onChange and onClose go
   * to the first three slots and state to the fourth. caseIndex is 5, which matches neither 1 nor
   * 3.
   */
  constructor(
    state: AnyMutableState,
    election: ElectionUSMidterms20262,
    onChange: (Any?) -> Unit,
    onClose: () -> Unit,
  ) : this(election, onChange, onClose, state, 5)

  /**
   * caseIndex 1 and 3 have their own branches, and any other value takes the else branch. Every
   * branch returns Unit (cases 0, 2 and 4, library copies, are set aside in ComposeLambda6.library.kt).
   */
  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val nodeFactory = NodeConstructors.LAYOUT
    val arrangementTop = Arrangement.Top
    var baseModifier: Modifier = Modifier
    // rememberedValue returns this sentinel for a slot that has never been written, so each
    // remember block below compares against it to build its value on first composition.
    val empty = Composer.Empty
    when (caseIndex.toInt()) {
      1 -> {
        val navController = firstArg as NavHostController
        val linkState = secondArg as AccountLinkingState
        val activity = thirdArg as AppToAppLinkingActivity
        val dialogVisible: AnyState = fourthArg as AnyMutableState

        val padding = receiver as PaddingValues
        val composer = composerArg as Composer
        var flags = changedArg as Int
        AppToAppLinkingActivity.`$stable`
        // When the caller left the padding bits at zero, they are filled from composer.changed: 4
        // if the padding differs from the last composition, otherwise 2.
        if ((flags and 6) == 0) {
          flags = flags or (if (!composer.changed(padding)) 2 else 4)
        }

        // The body can be skipped only when the masked flags equal 18. For example, flags 4 gives
        // 4 and 0x13 = 0, so true is passed and the body runs, while flags 18 passes false and
        // leaves the choice to shouldExecute.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          val content = ie8.L(
            Paddings.paddingSymmetric(Paddings.paddingValues(baseModifier, padding), 12.0f, 0.0f, 2).fillMaxSize(1.0f),
            ie8.G(composer),
            true
          )
          val measurePolicy = ColumnMeasures.policy(arrangementTop, Alignment.Start, composer, 0)
          val keyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = composer.materialize(content)
          // The node must be created or reused before the setters below, because each
          // ComposeNodeOps.set call writes to the current node. endNode at the end of the branch
          // closes it.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposeNodeOps.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
          ComposeNodeOps.set(composer, locals, NodeSetters.setLocals)
          ComposeNodeOps.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
          ComposeNodeOps.applyKeyHash(composer)
          ComposeNodeOps.set(composer, materialized, NodeSetters.setModifier)

          // The builder is rebuilt only when one of these three instances changes. dialogVisible
          // is captured by the builder but is not part of the key.
          val changed = composer.changedInstance(linkState) or composer.changedInstance(navController) or composer.changedInstance(activity)
          var builder = composer.rememberedValue()
          if (changed || builder === empty) {
            builder = ListenerStub2(linkState, navController, activity, dialogVisible, 2.toByte())
            composer.updateRememberedValue(builder)
          }
          NavHostCall.g(
            navController, "alexa_landing_page", null, null, null, null, null, null, null, null,
            builder as Function1<*, *>, composer, 0
          )

          // Each branch opens a replace group with its own key, so the dialog content and its
          // absence are tracked as distinct groups. The single endReplaceGroup after the if closes
          // whichever group was opened.
          if (dialogVisible.value as Boolean) {
            composer.startReplaceGroup(414573908)
            val dialogMessage = StringResourceReader.read(activity.viewModel.alexaAlertDialogText.e, composer)
            val dialogText = activity.viewModel.alexaAlertDialogText
            // onConfirm is rebuilt when the activity or the resolved message text changes, so a
            // new string resource value yields a fresh action.
            val dialogChanged = composer.changedInstance(activity) or composer.changed(dialogMessage)
            var onConfirm = composer.rememberedValue()
            if (dialogChanged || onConfirm === empty) {
              onConfirm = SwitchedAction(activity, dialogMessage, dialogVisible, 0.toByte())
              composer.updateRememberedValue(onConfirm)
            }
            ie8.a(dialogText, onConfirm as Function0<*>, composer, 0)
          } else {
            composer.startReplaceGroup(407610161)
          }
          composer.endReplaceGroup()
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        val titles = firstArg as List<String>
        val pagerState = secondArg as PagerState
        val pageContent = thirdArg as ComposableLambda
        val coroutineScope = fourthArg as CoroutineScope

        val constraints = receiver as BoxWithConstraintsScope
        val composer = composerArg as Composer
        var flags = changedArg as Int
        if ((flags and 6) == 0) {
          flags = flags or (if (!composer.changed(constraints)) 2 else 4)
        }

        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          val maxWidth = constraints.d()
          val measurer = TextMeasurerCall.s(composer)
          val density = composer.consume(LocalDensity) as Density
          val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).titleSmall
          // The mode is recomputed when the titles, width, text style or density change; otherwise
          // it is read back from the slot table.
          val changed = composer.changed(titles) or composer.changed(maxWidth) or composer.changed(style) or composer.changed(density)
          var mode = composer.rememberedValue()
          if (changed || mode === empty) {
            // The width per title is the available width split evenly, minus 32, before it is
            // passed to t0. For maxWidth 360 and three titles, that is 120 - 32 = 88. Any negative
            // result from t0 is clamped to 0.
            var titleWidth = density.t0(maxWidth / titles.size - 32.0f)
            if (titleWidth < 0) {
              titleWidth = 0
            }
            // A title that needs more than one line switches to the scrollable layout.
            mode = if (titles.any { title ->
                measurer.measure(title, style, constraints = Constraints(maxWidth = titleWidth)).lineCount > 1
              }) TabRowMode.Scrollable else TabRowMode.Static
            composer.updateRememberedValue(mode)
          }
          val selectedMode = mode as TabRowMode

          // The mutable state is replaced only when the measured mode's ordinal changes, so any
          // value stored in tabMode persists across recompositions until measurement yields a
          // different mode.
          val modeChanged = composer.changed(selectedMode.ordinal)
          var modeState = composer.rememberedValue()
          if (modeChanged || modeState === empty) {
            modeState = mutableStateOf(selectedMode)
            composer.updateRememberedValue(modeState)
          }
          val tabMode = modeState as AnyMutableState

          val content = baseModifier.fillMaxSize(1.0f)
          val measurePolicy = ColumnMeasures.policy(arrangementTop, Alignment.Start, composer, 0)
          val keyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = composer.materialize(content)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposeNodeOps.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
          ComposeNodeOps.set(composer, locals, NodeSetters.setLocals)
          ComposeNodeOps.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
          ComposeNodeOps.applyKeyHash(composer)
          ComposeNodeOps.set(composer, materialized, NodeSetters.setModifier)

          // The tab row reads the current state value rather than selectedMode, so it follows
          // whatever tabMode holds.
          val currentMode = tabMode.value as TabRowMode
          val page = pagerState.m()
          val pageOffset = pagerState.n()
          val tabs = ComposableLambdas.remember(-1416567884, s7(titles, pagerState, tabMode, coroutineScope), composer)
          PagerTabRow.c(null, currentMode, page, pageOffset, tabs, composer, 196608)
          Pagers.horizontal(
            pagerState, baseModifier.fillMaxWidth(1.0f).then(layoutWeight(1.0f, true)),
            pageContent, composer, 0
          )
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val state = fourthArg as AnyMutableState
        val election = firstArg as ElectionUSMidterms20262
        val onChange = secondArg as Function1<*, *>
        val onClose = thirdArg as Function0<*>

        val composer = composerArg as Composer
        val flags = changedArg as Int
        // The receiver is unused here, so no changed bits are derived for it and only mask 0x11 is
        // tested. Flags 16 passes false to shouldExecute.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          // The content lambda is remembered under a fixed key and captures all four values.
          AppTheme.render(
            null,
            ThemeMode.Dark,
            ComposableLambdas.remember(1047970280, s7(state, election, onChange, onClose, 22.toByte()), composer),
            composer,
            432,
            1
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
