/*
 * Pairs the filter groups with the debug actions that make up one debug UI state.
 */
package unnamed

data class DebugUiState(
        val filters: List<FilterGroupUiModel>,
        val debugActions: List<DebugActionsUiModel>,
)
