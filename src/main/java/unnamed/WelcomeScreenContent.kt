package unnamed

import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * The profile welcome picker's content while it loads (variant 0) or after an error (variant 1),
 * as LambdaDispatcher2 kind 10 makes it. Its own drawing is not shown in the tree: it draws the
 * activity's welcome picker body (ProfileWelcomePickerContent variant 0), which itself shows the
 * creating and error states it reads from the view models.
 */
class WelcomeScreenContent(
    @JvmField val activity: ProfileWelcomePickerActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ProfileWelcomePickerContent(activity, 0.toByte()).invoke(composer, changed)
}
