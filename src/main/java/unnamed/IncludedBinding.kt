/*
 * Binds the upsell's sign-in and register buttons from a view: each id is looked up among its
 * children, and a missing one goes to BindingErrors.raise with its resource name.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings
import uk.co.quarator.android.sport.R

/** The My Sport sign-in upsell's included buttons (layout my_sport_upsell_buttons): sign in and register. */
class IncludedBinding(val firstButton: View, val secondButton: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): IncludedBinding {
            val ids = intArrayOf(R.id.upsell_sign_in, R.id.upsell_register)
            val buttons = ids.map { ViewBindings.findChildViewById<View>(view, it)
                ?: BindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(it)) }
            // The map keeps the ids' order, so index 0 is sign-in and index 1 is register.
            return IncludedBinding(buttons[0], buttons[1])
        }
    }
}
