/*
 * Click handler for the sport upsell layout: action 0 takes the primary path, and any other action
 * takes the secondary one. Each path checks the view model's access check. When access is granted,
 * it tracks the event and opens the matching destination; otherwise it shows the upsell prompt for
 * the given context and layout.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutBindingFragment as MySportUpsellFragment
import unnamed.WidgetEventTracker as UpsellTracker

class MySportUpsellClickListener(@JvmField val fragment: MySportUpsellFragment, @JvmField val context: Context, @JvmField val layout: ConstraintLayout, @JvmField val action: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0.toByte() -> {
                val viewModel = fragment.mySportUpsellViewModel
                val interactor = viewModel.interactor
                // Tracking is sent before navigation, and only when access is granted.
                if (interactor.accessCheck.isGranted()) {
                    UpsellTracker.getInstance().trackPrimary("", "my-sport-upsell")
                    interactor.navigator.openPrimary(null)
                } else {
                    UpsellPrompts.show(context, layout)
                }
            }
            else -> {
                val viewModel = fragment.mySportUpsellViewModel
                val interactor = viewModel.interactor
                if (interactor.accessCheck.isGranted()) {
                    UpsellTracker.getInstance().trackSecondary("", "my-sport-upsell")
                    interactor.navigator.openSecondary(null)
                } else {
                    UpsellPrompts.show(context, layout)
                }
            }
        }
    }
}
