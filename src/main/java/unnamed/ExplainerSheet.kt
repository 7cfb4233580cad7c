package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer

/**
 * The election explainer's bottom sheet (AppHelpers.ConfirmSwitch shows it while its sheet flag is up,
 * through Logger3.showExplainer): a modal bottom sheet in the state given, showing the explainer's
 * title and its text paragraphs; dismissing it runs [onDismiss] (the caller hides the sheet and lowers
 * the flag). Content items other than text containers are not shown in the tree and are left out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("explainerSheet")
fun ExplainerSheet(explainer: Explainer2, sheetState: SheetState, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(explainer.contentTitle)
        for (item in explainer.content) {
            if (item is TextContainer) {
                Text(item.text.text)
            }
        }
    }
}
