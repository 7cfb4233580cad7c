package unnamed

/** Two states combined into one value (StatefulSuspendBlock label 3 combines the latest of each). */
data class CombinedState(val primary: PrimaryState, val secondary: SecondaryState)
