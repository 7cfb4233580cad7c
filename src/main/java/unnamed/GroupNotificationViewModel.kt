package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup

/**
 * The view model of one group of the alert settings (GroupNotificationItemFragment, set up by
 * ScreenSetupAction kind 1). The fragment hands it the group it was given ([groupHandler]), or, for
 * a group known only by its path, the path ([LoadGroupBlock]); [NotificationViewBinder] shows what it holds.
 * [repository] loads the alert menu (TaggedWrapper.loadNotificationGroup over the alert topics).
 */
class GroupNotificationViewModel(@JvmField val repository: TaggedWrapper? = null) : ViewModel() {
    /** The group shown; null until one is handed in. */
    @JvmField
    val group = MutableStateFlow<NotificationMenuGroup?>(null)

    /** The path of a group that was opened by its path (a deep link into the alert settings). */
    @JvmField
    val path = MutableStateFlow<String?>(null)

    /** Takes the group the fragment was opened with. */
    @JvmField
    val groupHandler: ((NotificationMenuGroup) -> Unit)? = { group.value = it }
}

/**
 * The block ScreenSetupAction kind 1 launches on the view model's scope for a group given only by
 * its path: it keeps the path on the view model (shown until a group is handed in) and hands the
 * group the view model's repository finds at that path (or the menu's root) to its group handler.
 */
class LoadGroupBlock(
    @JvmField val viewModel: GroupNotificationViewModel,
    @JvmField val path: String,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.path.value = path
        val repository = viewModel.repository ?: return Unit
        (scope as CoroutineScope).launch { repository.loadNotificationGroup(path)?.let { viewModel.groupHandler?.invoke(it) } }
        return Unit
    }
}
