package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The About screen's model as BackgroundWorkCoroutine variant 0 reads it (under the name
 * BootstrapState there, import alias: the in-build BootstrapState is the bootstrap's progress):
 * its [loader] (the context whose assets hold about.json, and the packages parser) and the screen
 * state the loaded packages are published to. Nothing in the tree builds one: its implementer
 * (the About screen's view model, not in the tree) is handed in.
 */
interface AboutScreenModel {
    val loader: AboutLoader

    val uiState: MutableStateFlow<AboutUiState>
}

/** What the About packages are read with: [context] (a Context) and [decoder] (a PackagesParser). */
class AboutLoader(@JvmField val context: Any?, @JvmField val decoder: Any?)
