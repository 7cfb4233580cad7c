package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A curation screen's view model: the screen it shows (none until a target is handled). */
class CurationViewModel {
    @JvmField
    val screenState: MutableState<Any?> = mutableStateOf(null)
}
