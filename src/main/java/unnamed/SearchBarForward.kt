package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3's SearchBar for the Java bridge SearchBarLayout (its JVM name is mangled): shape and
 * colours fall back to SearchBarDefaults when none is given; with no expanded content, the
 * expanded bar shows only its field.
 */
object SearchBarForward {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    @JvmName("searchBar")
    fun searchBar(
        inputField: @Composable () -> Unit,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        modifier: Modifier,
        shape: Shape?,
        colors: SearchBarColors?,
        content: (@Composable ColumnScope.() -> Unit)?,
    ) {
        SearchBar(
            inputField = inputField,
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            modifier = modifier,
            shape = shape ?: SearchBarDefaults.inputFieldShape,
            colors = colors ?: SearchBarDefaults.colors(),
            content = content ?: {},
        )
    }
}
