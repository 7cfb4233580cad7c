package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SportApplicationAware as ActivityHost
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic

class NotificationMenuFragment : LayoutFragment() {
    lateinit var binding: ViewGroupHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_menu, container, false)

    override fun onStart() {
        // Sets the flag the fragment framework checks for a super.onStart() call; Fragment.onStart
        // sets only that flag (its private field cannot be set from here).
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit, so reading it before this line throws.
        binding = ViewGroupHolder.bind(view)
        Views.setupWindowInsetsListenerBottomMargin(binding.recyclerView as RecyclerView, InsetsCallback(28))
        // With no arguments, both sportId and topics are null and passed on as null.
        val sportId = arguments?.getString("SPORT_ID_KEY")
        val topics =
            arguments?.getParcelable<NotificationMenuTopic>("NOTIFICATION_TOPIC_KEY")
        // Walks up the parent fragment chain without using the result.
        var fragment: LayoutFragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        // Nothing is dispatched unless the application context implements ActivityHost.
        val appCtx = context?.applicationContext
        (appCtx as? ActivityHost)
            ?.dispatchAction(ScreenSetupAction(this, this, sportId, topics, 3))
    }
}
