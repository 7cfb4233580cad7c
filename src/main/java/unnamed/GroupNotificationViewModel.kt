package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup

/**
 * The view model of one group of the alert settings (GroupNotificationItemFragment, set up by
 * ScreenSetupAction kind 1). The fragment hands it the group it was given ([groupHandler]), or, for
 * a group known only by its path, the path ([LoadGroupBlock]); [NotificationViewBinder] shows what it holds.
 */
class GroupNotificationViewModel : ViewModel() {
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
 * its path. How the alert menu is fetched by path is not shown in the tree: the block keeps the path
 * on the view model, which the screen shows until a group is handed in. It does not suspend.
 */
class LoadGroupBlock(
    @JvmField val viewModel: GroupNotificationViewModel,
    @JvmField val path: String,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.path.value = path
        return Unit
    }
}
