@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * JsonUtils.2's panel, label, breaking badge and expandable text parts, as Kotlin @Composable
 * functions that their Java holders and lambdas (PanelLayout, PanelContentLambda,
 * ColorContentLambda, LabelLayout, LabelRowLambda, LabelTextLambda, LabelIconLambda,
 * BreakingBadges, ExpandableTextContent) call with their Composer. The original bodies are not
 * shown: each draws what it is given with Material3 surfaces and texts.
 */
object JsonComposables {
    /** Draws a composable lambda given in its compiled (Composer, changed) form. */
    @Composable
    private fun drawCompiled(content: Function2<*, *, *>?) {
        if (content != null) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }

    /** The panel: a surface of the panel's shape and container colour holding the leading slot and the content in a row. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun panel(
        leading: Function2<*, *, *>?,
        modifier: Modifier?,
        content: Function2<*, *, *>,
        extra: Any?,
        elevation: Float,
        shape: Shape,
        colors: PanelColors,
    ) {
        Surface(
            modifier = modifier ?: Modifier,
            shape = shape,
            color = Color(colors.container.toULong()),
            contentColor = Color(colors.content.toULong()),
            tonalElevation = elevation.dp,
        ) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                drawCompiled(leading)
                drawCompiled(content)
            }
        }
    }

    /** The panel's content: selectable (selected, onClick), reporting focus changes, holding the trailing slot. */
    @Composable
    @JvmStatic
    fun panelContent(selected: Boolean, onFocusChanged: Function1<*, *>, onClick: Function0<*>, trailing: Function2<*, *, *>?) {
        @Suppress("UNCHECKED_CAST")
        val focusChanged = onFocusChanged as (Any?) -> Any?
        Box(
            Modifier
                .selectable(selected = selected, onClick = { onClick.invoke() })
                .onFocusChanged { focusChanged(it.isFocused) },
        ) {
            drawCompiled(trailing)
        }
    }

    /** A slot drawn in the panel's content colour: a small dot of that colour. */
    @Composable
    @JvmStatic
    fun colorDot(color: Long) {
        Box(Modifier.size(8.dp).background(Color(color.toULong()), CircleShape))
    }

    /** The label's layout: its row of icon and text, vertically centred. */
    @Composable
    @JvmStatic
    fun labelLayout(modifier: Modifier?, content: Function2<*, *, *>) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            drawCompiled(content)
        }
    }

    /** The label's row: the icon, when there is one, then the text. */
    @Composable
    @JvmStatic
    fun labelRow(text: Function2<*, *, *>, icon: Function2<*, *, *>?) {
        drawCompiled(icon)
        drawCompiled(text)
    }

    /** The label's text in its colour, on one line. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun labelText(color: Long, variant: LabelVariant?, text: String) {
        Text(text, color = Color(color.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 4.dp))
    }

    /**
     * The label's icon. LabelIcon has no instance members in the tree (its one member draws a URL's
     * image), so the icon is a square of the text colour at the text style's size.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun labelIcon(color: Long, icon: LabelIcon?, style: TextStyle?) {
        Box(Modifier.size(12.dp).background(Color(color.toULong())))
    }

    /** The large breaking-news badge: the text on the theme's error colour. */
    @Composable
    @JvmStatic
    fun breakingBadge(modifier: Modifier?, style: TextStyle?, text: String) {
        Text(
            text,
            modifier = (modifier ?: Modifier).background(MaterialTheme.colorScheme.error).padding(horizontal = 4.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onError,
            style = style ?: TextStyle.Default,
        )
    }

    /**
     * The expandable text's constraint layout content (what ConstraintLayout's inline function makes):
     * the remeasure state is read, the scope reset, the text laid out, and a change of the scope's
     * helpers reported. The text shows whole when showFull, else cut to its overflow lines (3, not
     * shown) with whether it was cut kept in truncated; while it can expand and is cut, the label
     * follows as the click that expands it.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun expandableTextContent(
        remeasure: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        text: String?,
        overflowSpec: TextOverflowSpec?,
        onClick: Function0<*>,
        label: String?,
        canExpand: Boolean,
        truncated: MutableState<Any?>,
        showFull: Boolean,
        modifier: Modifier?,
    ) {
        remeasure.value
        val helpers = scope.helpersHashCode
        scope.reset()
        if (text != null) {
            Text(
                text,
                modifier = Modifier.testTag("ExpandableText"),
                maxLines = if (showFull || !canExpand) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { truncated.value = it.hasVisualOverflow },
            )
        }
        if (canExpand && truncated.value == true && label != null) {
            Text(
                label,
                modifier = Modifier.selectable(selected = false, onClick = { onClick.invoke() }),
                color = MaterialTheme.colorScheme.primary,
            )
        }
        if (scope.helpersHashCode != helpers) {
            onHelpersChanged.invoke()
        }
    }
}
