package unnamed

import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * The profile welcome picker's content once its profiles are loaded, as LambdaDispatcher2 kind 10
 * makes it (kind 8) with the activity and the picker model. Its own drawing is not shown in the
 * tree: it draws the activity's welcome picker body (ProfileWelcomePickerContent variant 0), which
 * lists the profiles from the activity's view model.
 */
class ProfilePickerContent(
    @JvmField val activity: ProfileWelcomePickerActivity,
    @JvmField val model: ProfilePickerModel,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ProfileWelcomePickerContent(activity, 0.toByte()).invoke(composer, changed)
}
