@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

@file:JvmName("ViewBlocks")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * What the settings-style composables that MultiKindLambda restarts (CardViews, OptionViews,
 * LabelViews, InfoViews, ListViews, MenuViews, BannerViews, DialogViews) draw: their own bodies are
 * not shown, so each draws the texts it is handed, the first as a title, in a column that is
 * clickable when it is handed a click action. Blank texts are left out.
 */
@Composable
@JvmName("textBlock")
fun TextBlock(lines: List<String?>, modifier: Modifier?, onClick: (() -> Unit)?) {
    val base = modifier ?: Modifier
    Column(if (onClick != null) base.clickable(onClick = onClick) else base) {
        var first = true
        for (line in lines) {
            if (line.isNullOrBlank()) continue
            Text(line, style = if (first) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium)
            first = false
        }
    }
}

/**
 * The toggle row MultiKindLambda kind 1 restarts (ToggleViews.toggle): a switch showing whether the
 * toggle is on, reporting the new value to [onCheckedChange], beside a row that is clickable with
 * [onClick]. Its own body is not shown.
 */
@Composable
@JvmName("toggleRow")
fun ToggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Switch(checked, onCheckedChange)
    }
}

/**
 * The account-linking consent screen's header (UiUtils.header, MultiKindLambda kind 2): a top app
 * bar whose navigation button reports its tap under its label and then runs the screen's link
 * action; a close button once linked, a back button before. Its own body is not shown.
 */
@Composable
@JvmName("linkHeader")
fun LinkHeader(
    linked: Boolean,
    onNavigate: () -> Unit,
    onCloseReported: (String) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior?,
    containerColor: Long,
    contentColor: Long,
) {
    val label = if (linked) "Close" else "Back"
    val defaults = TopAppBarDefaults.topAppBarColors()
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = {
                onCloseReported(label)
                onNavigate()
            }) {
                Icon(if (linked) Icons.Filled.Close else Icons.Filled.ArrowBack, contentDescription = label)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (containerColor == 0L) defaults.containerColor else Color(containerColor.toULong()),
            navigationIconContentColor = if (contentColor == 0L) defaults.navigationIconContentColor else Color(contentColor.toULong()),
        ),
        scrollBehavior = scrollBehavior,
    )
}
