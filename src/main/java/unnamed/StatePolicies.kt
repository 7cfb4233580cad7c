package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

/** Compose's snapshot equality policies under the name JsonUtils reads: NEVER_EQUAL treats every write as a change. */
object StatePolicies {
    @JvmField
    val NEVER_EQUAL: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
