package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The alert settings screen's content, in the notifications screen's container: the manage alerts screen, which the
 * first commit's set-up (BindingLambda kind 9, naming it NotificationsFragment) binds once the app's services exist.
 */
class ManageNotificationsFragment : Fragment(R.layout.fragment_manage_notifications) {
    lateinit var binding: NotificationsBinding
    var presenter: ManageNotificationsPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (context?.applicationContext as? SportApplicationAware)?.submit(BindingLambda(this, this, view, 9))
    }
}
