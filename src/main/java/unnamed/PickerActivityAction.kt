package unnamed

import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * A tap action of the profile picker's screen (the only kind called, 2): the close icon of its top bar: the picker
 * ends as cancelled (as the close action of TaskDispatcher kind 14 does).
 */
class PickerActivityAction(private val activity: ProfileWelcomePickerActivity, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity.handleResult(PickerResult.CANCELLED)
    }
}
