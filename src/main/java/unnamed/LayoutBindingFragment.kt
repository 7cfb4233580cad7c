/*
 * Binds the fragment's layout by confirming, in order, that the included upsell_buttons view, the
 * upsell image, the title and the message views all exist. When all of them are found, it builds
 * the binding and hands a BindingCallback holding the fragment and the binding to withComponent on
 * the application context. If any view is missing, BindingErrors.raise reports the resource name
 * of the first missing id.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import uk.co.quarator.android.sport.R
import unnamed.BindingErrors as ErrorSignals
import unnamed.BindingLambda as BindingCallback
import unnamed.MessageFragmentBinding as LayoutBinding

class LayoutBindingFragment : BaseFragment(R.layout.layout) {

    @JvmField
    var viewModel: LayoutViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        // Required child views are checked in turn; the id of the first missing one is reported
        var id = R.id.upsell_buttons
        val includedView = ViewBindings.findChildViewById<View>(view, R.id.upsell_buttons)
        if (includedView != null) {
            val included = IncludedBinding.bind(includedView)
            id = R.id.upsell_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.upsell_image) != null) {
                id = R.id.upsell_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.upsell_title) != null) {
                    id = R.id.upsell_message
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.upsell_message) != null) {
                        val binding = LayoutBinding(layout, included, 2.toByte())
                        var fragment: BaseFragment? = this
                        while (fragment != null) {
                            fragment = fragment.parentFragment
                        }
                        // With no context, or an application that is not SportApplicationAware, no
                        // callback is registered.
                        val applicationContext = context?.applicationContext
                        (applicationContext as? SportApplicationAware)?.withComponent(BindingCallback(this, this, binding, 16.toByte()))
                        return
                    }
                }
            }
        }
        ErrorSignals.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
