package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The shrunk name of androidx.lifecycle's viewModelScope (ViewModelKt.getViewModelScope): every
 * caller (ScrollPositionStore, ComposeLambda4, FlowFilter, SwitchTask, BackgroundWorkCoroutine)
 * launches its task on the view model it passes.
 */
object hbd {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
