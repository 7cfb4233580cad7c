package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.quarator.android.sport.R

/**
 * The header of AppHelpers.FilterList (CommonUtils.scrollHeader): it follows the list state given,
 * handing [onScrolled] the first visible row whenever it changes, and while [enabled] and the list
 * has rows ([count]) shows a clear-all action running [onClearAll]. The original header is not shown.
 */
@Composable
@JvmName("scrollHeader")
fun ScrollHeader(
    state: LazyListState,
    count: Int,
    enabled: Boolean,
    onClearAll: () -> Unit,
    onScrolled: (Any?) -> Unit,
) {
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }.collect { onScrolled(it) }
    }
    if (enabled && count > 0) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onClearAll) {
                Text(stringResource(R.string.filter_list_clear_all))
            }
        }
    }
}
