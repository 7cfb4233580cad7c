package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.widget.providers.HeadlinesGridWidgetProvider
import uk.co.quarator.android.sportcore.services.widget.WidgetApiService
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetHeadline

/** The home-screen widgets, by their provider, with the name their events are tracked under. */
enum class WidgetTypes(val providerClassName: String, val trackingName: String) {
    GRID(HeadlinesGridWidgetProvider::class.java.name, "4x1_widget"),
    TICKER("uk.co.quarator.android.sport.widget.providers.HeadlinesTickerWidgetProvider", "list_widget");

    object SportSvc {
        fun fromProviderClassName(className: String): WidgetTypes? = entries.firstOrNull { it.providerClassName == className }
    }
}

/** Lists the headline feeds a new widget can show; picking one is passed to the presenter. */
class WidgetSetupFragment : Fragment() {
    var presenter: WidgetSetupPresenter? = null
    private var list: ListView? = null
    private var message: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_widget_setup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list = view.findViewById(R.id.widget_setup_list)
        message = view.findViewById(R.id.widget_setup_message)
        presenter?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
        message = null
    }

    fun showMessage(text: String) {
        message?.text = text
        message?.visibility = View.VISIBLE
        list?.visibility = View.GONE
    }

    fun showHeadlines(headlines: List<WidgetHeadline>) {
        val list = list ?: return
        message?.visibility = View.GONE
        list.visibility = View.VISIBLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, headlines.map { it.name })
        list.setOnItemClickListener { _, _, position, _ -> presenter?.onHeadlineSelected(headlines[position]) }
    }
}

/**
 * Loads the feeds the widget service offers (its config for this app), and stores the one picked
 * as the widget's configuration, then redraws the widget and closes the setup with success.
 */
class WidgetSetupPresenter(
    private val activity: AppCompatActivity,
    private val view: WidgetSetupFragment,
    private val appWidgetId: Int,
    private val widgetType: WidgetTypes,
    private val uastService: WidgetApiService,
    private val tracker: WidgetEventTracker,
) {
    init {
        view.presenter = this
    }

    fun start() {
        view.showMessage(activity.getString(R.string.widget_setup_loading))
        view.viewLifecycleOwner.lifecycleScope.launch {
            val headlines = try {
                uastService.getConfig(EDITION, PLATFORM, EnvironmentConfig.INSTANCE.env, VERSION)
                    .takeIf { it.enabled }?.headlines.orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
            if (headlines.isEmpty()) view.showMessage(activity.getString(R.string.widget_setup_unavailable))
            else view.showHeadlines(headlines)
        }
    }

    fun onHeadlineSelected(headline: WidgetHeadline) {
        val configuration = WidgetConfiguration(headline.id, headline.name, headline.url)
        WidgetConfigurator.storeConfiguration(activity, appWidgetId, configuration)
        tracker.trackWidgetAdded(widgetType.trackingName, configuration.trackingName())
        activity.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClassName(activity, widgetType.providerClassName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        )
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        activity.finish()
    }

    private companion object {
        const val EDITION = "international"
        const val PLATFORM = "android"
        const val VERSION = "1"
    }
}
