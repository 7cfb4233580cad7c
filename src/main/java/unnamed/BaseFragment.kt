package unnamed

/**
 * The fragment base class the code names BaseFragment (and LayoutFragment) is AndroidX's Fragment:
 * it takes a layout id, and its onStop, onStart and onDestroyView are Fragment's. Kotlin files take
 * it under this name; Java files name Fragment.
 */
typealias BaseFragment = androidx.fragment.app.Fragment

typealias LayoutFragment = androidx.fragment.app.Fragment
