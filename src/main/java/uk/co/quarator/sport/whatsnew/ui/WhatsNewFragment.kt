/*
 * Shows the what's-new overlay as a title-less dialog with a transparent background that dims what
 * lies behind it. At construction it registers a WhatsNewEvent handler on its message router that
 * dismisses the dialog. Once the view exists, it asks the application, if it is
 * SportApplicationAware, to bind the overlay view with this fragment, and it keeps the returned
 * holder. On dismissal, the holder's tracker records the dismiss before the base class handles it.
 */
package uk.co.quarator.sport.whatsnew.ui
import uk.co.quarator.android.sport.R

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.reflect.cast

import unnamed.MessageHandlerMap as AppServiceHub
import unnamed.MessageHandlerOwner
import unnamed.SportApplicationAware
import unnamed.ValueHolder
import unnamed.WhatsNewEvent
import unnamed.WhatsNewTracker
import unnamed.bindWhatsNew

class WhatsNewFragment :
    DialogFragment(),
    MessageHandlerOwner {
    /**
     * Set only in onViewCreated; while it stays null, onDismiss tracks nothing.
     */
    var subscriptionHolder: ValueHolder? = null

    /** The screen this overlay is shown over (its parent fragment), or null when an activity shows it. */
    val parentScreen: Fragment?
        get() = parentFragment
    override val messageRouter: AppServiceHub = AppServiceHub(this)

    override fun getMessageHandler(): AppServiceHub = messageRouter

    init {
        // Registers the single handler for WhatsNewEvent messages
        val handler: (WhatsNewEvent) -> Unit = { dismiss() }
        val messageClass = WhatsNewEvent::class
        // A second registration for the same class throws instead of replacing the first.
        if (messageRouter.handlers.containsKey(messageClass)) {
            error("Only one message handler should be set for this message class : ${messageClass.qualifiedName}")
        }
        val handlers = messageRouter.handlers.toMutableMap()
        // The stored handler takes Any; cast throws if the router passes a message that is not a
        // WhatsNewEvent.
        handlers[messageClass] = { message: Any -> handler(messageClass.cast(message)) }
        messageRouter.handlers = handlers.toMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here, before the dialog is created, or it has no effect on the
        // window.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Sport_TransparentFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_badged_overlay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, so both window settings are
        // then skipped.
        dialog?.window?.let {
            // Makes background transparent
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dims what lies behind the dialog
            it.setDimAmount(0.8f)
        }

        //"Inject" dependencies
        // Walks up the parent fragment chain
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction { appUseCases ->
            subscriptionHolder = appUseCases.bindWhatsNew(view, this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The holder's value is cast to WhatsNewTracker, so a value of another type throws
        // ClassCastException.
        subscriptionHolder?.let {
            (it.value as WhatsNewTracker).trackDismiss()
        }
        super.onDismiss(dialog)
    }
}
