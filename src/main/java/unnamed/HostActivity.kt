package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity a fragment is attached to, in the call form CallbackDispatcher and
 * SuspendLambdaTask use (`fragment.hostActivity()`); the same lookup as the hostActivity property.
 */
fun Fragment.hostActivity(): FragmentActivity = requireActivity()
