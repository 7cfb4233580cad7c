package unnamed

import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * The close action of the create-profile confirmation (ComposableLambda3 kind 8, rebuilt when the
 * activity changes): the picker activity finishes, as its handleResult does once a flow ends.
 */
class t09(private val activity: ProfileWelcomePickerActivity, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
