package unnamed

import androidx.compose.runtime.State

/** The state holder whose value ComposableLambda3 kind 14 measures with (holder.a.value). Handed in. */
interface LayoutStateHolder {
    val a: State<*>
}
