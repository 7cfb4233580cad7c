package unnamed

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

/**
 * The semantics block of DynamicCarousel's row (kind 4, remembered per list): the row is announced
 * as a collection of one row with one column per item of the list. The original body is not shown.
 */
class ListLambda(private val list: List<*>, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(1, list.size)
    }
}
