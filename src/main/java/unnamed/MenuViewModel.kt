package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuData

/**
 * Loads the side menu document from the menu API, at the address the remote config gives
 * (services.menu.url); a menu switched off in the config loads as an empty one.
 *
 * [menuService] is the app graph's menu service: the menu API's cached source (the document kept two
 * hours in the menu cache file) and the
 * holder of the current remote config. The menu's set-up (BindingLambda kind 10) watches two
 * preference files on [scheduler], its subscriptions kept in [disposables] while the model lives:
 * [preferences], the URL preferences, whose current URL it posts to [selectedItem] (the row the menu
 * marks), and [settings], the alert preferences, whose mute changes reach [onChanged].
 */
class MenuViewModel(
    val menuService: CompositeService,
    val preferences: UrlPreferences,
    val settings: PreferenceStore,
) : ViewModel(), EventSink2 {

    private val state = MutableLiveData<MenuState>()

    val menuItems: LiveData<MenuState> get() = state

    val selectedItem = MutableLiveData<Any>()

    val scheduler: Scheduler = Schedulers.io()

    val disposables = CompositeDisposable()

    /** The alert mute changed: the rows are drawn again from the state shown (on the main thread). */
    override fun onChanged() {
        viewModelScope.launch { state.value?.let { state.value = it } }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun refresh() {
        state.value = MenuLoading
        viewModelScope.launch {
            state.value = try {
                MenuLoaded(withContext(Dispatchers.IO) { load() })
            } catch (e: Exception) {
                DebugLog.log("Side menu not loaded: $e")
                MenuError()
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

/** The URL preferences' store, and the Home URL (the current URL's default), as the side menu's set-up reads them. */
val UrlPreferences.storage: PreferenceStore? get() = store

fun UrlPreferences.key(): String = homeUrl()

/** A preference store's file, as the side menu's set-up reads it. */
val PreferenceStore.prefs: SharedPreferences get() = preferences
