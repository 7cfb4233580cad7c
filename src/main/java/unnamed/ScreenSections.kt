package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

object ScreenSections {
    /**
     * AppUtils2's screen, search and column composables (ComposeLambda3 kinds 1 and 2) as Kotlin
     * @Composable functions that the Java holder calls with its Composer. Their original bodies are
     * not shown: each draws what it is given.
     * - screenColumn: a column of the screen's title (label) and its content, the compiled
     *   (ColumnScope, onNavigate, Composer, changed) lambda, handed the navigate callback it was given.
     * - searchSection: the search field, showing the view model's query; typing goes to
     *   onQueryChanged and the keyboard's search action to startSearch. Its trailing icon is the
     *   clear button (StateViewModelValueLambda kind 6), which clears the search.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun screenColumn(content: Function4<*, *, *, *, *>, modifier: Modifier?, label: String?, onNavigate: Function1<*, *>?, traceEnabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function4<Any?, Any?, Any?, Any?, Any?>
        Column(modifier ?: Modifier) {
            if (!label.isNullOrEmpty()) {
                Text(label)
            }
            body.invoke(this, onNavigate, currentComposer, 0)
        }
    }

    @Composable
    @JvmStatic
    fun searchSection(viewModel: SearchViewModel) {
        @Suppress("UNCHECKED_CAST")
        val queryState = (viewModel.queryView as kotlinx.coroutines.flow.StateFlow<String>).collectAsState()
        val query by queryState
        val uiState by (viewModel.uiStateView as kotlinx.coroutines.flow.StateFlow<SearchUiState>).collectAsState()
        // With search turned off by the kill switch the field is not drawn (nor is the search bar, ComposeUiHelpers).
        if (uiState == SearchStateError(SearchErrorReason.KillSwitchEnabled)) return
        OutlinedTextField(
            value = query,
            onValueChange = { viewModel.onQueryChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.startSearch() }),
            trailingIcon = { StateViewModelValueLambda(uiState, viewModel, queryState, 6.toByte()).invoke(currentComposer, 0) },
        )
    }
}
