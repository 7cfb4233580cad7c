/*
 * Bridges Material3's tab composables to Java callers that pass an explicit Composer. tabRow picks
 * the scrollable or the fixed primary tab row by mode and runs the handed-in tab content inside
 * it. The two tab overloads each draw one tab. One has a one-line title cut with an ellipsis. The
 * other has caller-supplied colours and text.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * Material3's tab row and tab as Kotlin @Composable forwarders, called with an explicit Composer
 * through the Java bridges PagerTabRow (the row) and s7 (its tabs), and TabRowContent (UiHelpers.TabItem's
 * tab: colours packed as Compose Color values, [text] a composable lambda).
 */
object TabRows {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun tabRow(modifier: Modifier?, mode: TabRowMode, selectedPage: Int, tabs: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val content = tabs as Function2<Composer, Int, Any?>
        // Static gets the fixed row, whose tabs share the width equally.
        if (mode == TabRowMode.Scrollable) {
            // A null modifier from Java falls back to the empty Modifier.
            PrimaryScrollableTabRow(selectedTabIndex = selectedPage, modifier = modifier ?: Modifier) {
                content.invoke(currentComposer, 0)
            }
        } else {
            PrimaryTabRow(selectedTabIndex = selectedPage, modifier = modifier ?: Modifier) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    @JvmStatic
    fun tab(selected: Boolean, onClick: () -> Unit, title: String) {
        Tab(selected = selected, onClick = onClick, text = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) })
    }

    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long, unselectedContentColor: Long) {
        // Color(ULong) rebuilds each packed colour from the Long the Java bridge carries. toULong
        // keeps its bits as they are.
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            text = text as (@Composable () -> Unit)?,
            selectedContentColor = Color(selectedContentColor.toULong()),
            unselectedContentColor = Color(unselectedContentColor.toULong()),
        )
    }
}
