package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The About screen's model as BackgroundWorkCoroutine variant 0 reads it (under the name
 * BootstrapState there, import alias: the in-build BootstrapState is the bootstrap's progress):
 * its [loader] (the context whose assets hold about.json, and the packages parser) and the screen
 * state the loaded packages are published to. The About screen's AboutFragment is the one
 * implementer: it runs kind 0 on itself and draws the state kind 0 sets.
 */
interface AboutScreenModel {
    val loader: AboutLoader

    val uiState: MutableStateFlow<AboutUiState>
}

/** What the About packages are read with: [context] (a Context) and [decoder] (a PackagesParser). */
class AboutLoader(@JvmField val context: Any?, @JvmField val decoder: Any?)
