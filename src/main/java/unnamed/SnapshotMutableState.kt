package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** A snapshot state with the given equality policy (Compose's mutableStateOf), as JsonUtils' constraint layout makes its remeasure trigger. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SnapshotMutableState(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
    mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)
