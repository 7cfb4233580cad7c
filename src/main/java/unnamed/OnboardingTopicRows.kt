package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic
import java.util.WeakHashMap

/** The list adapter the onboarding topics adapter extends: a RecyclerView adapter over plain view holders. */
abstract class RecyclerAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>()

/** An onboarding topic row's views (client_onboarding_item): its root, its layout, the sport's icon and its title. */
class OnboardingItemBinding(
    @JvmField val root: View,
    @JvmField val rootLayout: View,
    @JvmField val iconView: ImageView,
    @JvmField val titleView: TextView,
)

/**
 * A tap on an onboarding topic row (OnboardingTopicsAdapter sets it on each bind): a followed topic
 * is shown as not followed and the other way round (OnboardingTopicHolder marks the row state), and
 * the adapter's callback is told of the row's new state.
 */
class OnboardingTopicClickListener(
    private val titleView: TextView,
    private val holder: OnboardingTopicHolder,
    private val layout: ConstraintLayout,
    private val iconView: ImageView,
    private val state: TopicState2,
    private val topic: OnboardingTopic,
    private val adapter: OnboardingTopicsAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (state.selected) {
            holder.bindInactive(layout, iconView, titleView, state)
        } else {
            holder.bindActive(layout, iconView, titleView, state, topic)
        }
        adapter.callback.invoke(state)
    }
}

/** The icon of a sport by its title; no sport icons are in the tree, so every title gets none (the row's rectangle shows). */
fun String.imagePicker(): Int? = null

/** A child view by id, or null when the view has none. */
object ViewLookup {
    @JvmStatic
    fun findView(view: View, id: Int): View? = view.findViewById(id)

    /** The same, under the name NotificationMenuAdapter calls. */
    @JvmStatic
    fun findChild(view: View, id: Int): View? = findView(view, id)
}

/** A binding's missing required view: raised as the view binding library raises it. */
object BindingErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)

    /** The same, under the name NotificationMenuAdapter calls. */
    @JvmStatic
    fun throwMissing(message: String): Nothing = raise(message)

    /** The same, under the name BindingLambda's missing-view report calls. */
    @JvmStatic
    fun nullPointer(message: String): Nothing = raise(message)
}

/** Views by their state, as the topic holder reads the shared map before tinting a row. */
object ViewRegistry {
    @JvmField
    val views = WeakHashMap<View, Any?>()
}
