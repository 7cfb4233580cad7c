package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuData

/**
 * Loads the side menu document from the menu API, at the address the remote config gives
 * (services.menu.url); a menu switched off in the config loads as an empty one.
 *
 * [menuService] is the app graph's menu service: the menu API's cached source (the document kept two
 * hours in the menu cache file) and the
 * holder of the current remote config.
 */
class MenuViewModel(val menuService: CompositeService) : ViewModel() {

    private val state = MutableLiveData<MenuState>()

    val menuItems: LiveData<MenuState> get() = state

    fun refresh() {
        state.value = MenuLoading
        viewModelScope.launch {
            state.value = try {
                MenuLoaded(withContext(Dispatchers.IO) { load() })
            } catch (e: Exception) {
                DebugLog.log("Side menu not loaded: $e")
                MenuError(e)
            }
        }
    }

    private suspend fun load(): MenuData {
        val config = (menuService.second as AppClientHolder).currentConfig().menuConfig
        if (!config.enabled) {
            return MenuData(emptyList())
        }
        return ((menuService.first as CachedApiSource).value(config.url) as MenuResponse).menu
    }
}
