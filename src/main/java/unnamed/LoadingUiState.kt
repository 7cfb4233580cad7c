package unnamed

/**
 * The loading ui state SwitchTask variant 19 sets into ViewModelState.uiState ([g]) before it
 * starts the load, while the state is not yet LoadedState.
 */
class LoadingUiState private constructor() {
    override fun toString(): String = "Loading"

    companion object {
        @JvmField
        val g = LoadingUiState()
    }
}
