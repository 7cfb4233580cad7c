package unnamed

import androidx.compose.runtime.State

/** The state holder whose value ComposableLambda3 kind 15 measures with (holder.a.value). Handed in. */
interface MeasureStateHolder {
    val a: State<*>
}
