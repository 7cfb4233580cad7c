/*
 * A single click listener class that dispatches on kind. The target is cast to the type its kind
 * expects and its action runs, so a target of the wrong type throws on click.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ClickHandler(
    val target: Any,
    val kind: Byte,
) : View.OnClickListener {

    /**
     * Builds a kind 11 handler, which reaches the fallback branch.
     */
    constructor(holder: NotificationPreferenceHolder, preference: NotificationPreference) : this(preference, 11)

    /** The action a handler built around one runs (ProviderFactory kind 25): its target when that is an action. */
    @JvmField
    val onClick: Function0<*>? = target as? Function0<*>

    override fun onClick(view: View) {
        when (kind.toInt()) {
            0 -> for (listener in (target as ActionGroup).listeners) {
                listener.onAction()
            }
            1 -> (target as ButtonSpec).onClick.invoke()
            2 -> {
                // Hides the error sheet by setting its bottom sheet behaviour to STATE_HIDDEN.
                val behaviour = (target as ErrorSheetHolder).secondary as BottomSheetBehavior<*>
                behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            }
            3 -> {
                val qq = target as AdvertisementBannerView
                qq.visibility = View.GONE
                val iterator = qq.views.iterator()
                if (iterator.hasNext()) {
                    throw CollectionErrors.unexpectedElement(iterator)
                }
            }
            4, 5, 6, 7 -> (target as NotificationActions).invoke()
            8, 9 -> (target as SwitchedUnitCallback).invoke()
            10 -> (target as OnboardingCallback).invoke()
            else -> {
                // Sends true when the preference is enabled and false otherwise.
                val preference = target as NotificationPreference
                if (preference.enabled) {
                    NotificationPreferenceHolder.sendNotificationPreference(preference, true)
                } else {
                    NotificationPreferenceHolder.sendNotificationPreference(preference, false)
                }
            }
        }
    }
}
