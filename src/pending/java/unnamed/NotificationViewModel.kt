package unnamed

import androidx.lifecycle.ViewModel

/**
 * The notification settings screen's view model (LambdaDispatcher3 kind 27 gets it by the
 * fragment's view model factory). The ringtone result stores the chosen tone in [toneStore].
 * Its other state is not shown.
 */
class NotificationViewModel(@JvmField val toneStore: NotificationToneStore) : ViewModel()
