package unnamed

/**
 * The activity the code names FragmentHostActivity is AndroidX's FragmentActivity (what
 * Fragment.requireActivity returns), and FragmentManagerRef is its FragmentManager. Kotlin files
 * take them under these names; Java files name the AndroidX classes.
 */
typealias FragmentHostActivity = androidx.fragment.app.FragmentActivity

typealias FragmentManagerRef = androidx.fragment.app.FragmentManager
