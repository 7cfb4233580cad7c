package unnamed

/**
 * The notification settings screen's presenter (NotificationPreferencesFragment.controller;
 * LambdaDispatcher3 kind 27 builds it as NotificationSettingsPresenter from the screen's
 * preferences, its [viewModel] and five function references bound to the fragment). The fragment
 * hands preference changes and clicks to it; DispatchingFunction's ringtone result stores the
 * chosen tone through [viewModel] and shows its title on [preferenceHolder]'s preference.
 * Its own steps (bind, and the updates the fragment calls after a change) are not shown.
 */
class ControllerRef(
    @JvmField val preferenceHolder: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val displayMuteSnackBar: Any?,
    @JvmField val getRingtoneName: Any?,
    @JvmField val openNotificationSettings: Any?,
    @JvmField val openAccessibilitySettings: Any?,
    @JvmField val openNotificationToneChooser: Any?,
) {
    /** The view model under the name the fragment reads it by. */
    val e: Any?
        get() = viewModel

    /** displayMuteSnackBar (String to Unit) under the name the fragment reads it by. */
    val i: Any?
        get() = displayMuteSnackBar

    /** openNotificationToneChooser (Uri to Unit) under the name the fragment reads it by. */
    val H: Any?
        get() = openNotificationToneChooser

    /** openAccessibilitySettings under the name the fragment reads it by. */
    val w: Any?
        get() = openAccessibilitySettings

    /** openNotificationSettings under the name the fragment reads it by. */
    val v: Any?
        get() = openNotificationSettings

    /**
     * Shows the stored notification tone's title on the tone preference (run when the screen
     * starts). The holder keeps only the tone preference, so this is all the screen is shown to
     * refresh; the presenter's own per-preference updates are not shown.
     */
    @Suppress("UNCHECKED_CAST")
    fun e() {
        val holder = preferenceHolder as? PreferenceHolder ?: return
        val preference = holder.preference as? androidx.preference.Preference ?: return
        val tone = (viewModel as NotificationViewModel).toneStore.a.b()
        preference.summary = (getRingtoneName as Function1<android.net.Uri, String>).invoke(tone)
    }

    /** Binds the presenter to the screen before the fragment keeps it (LambdaDispatcher3 kind 27): see [e]. */
    fun bind() = e()

    /** After the start page changed: refreshes what the screen shows (see [e]). */
    fun a() = e()

    /** After the mute length changed: refreshes what the screen shows (see [e]). */
    fun c() = e()

    /** After muting changed: refreshes what the screen shows (see [e]). */
    fun d() = e()
}
