/*
 * Configures a home-screen widget. It reads the widget id from the launching intent and finds the
 * widget type from the provider class registered for that id. It then builds a WidgetSetupFragment
 * with a WidgetSetupPresenter tied to it, and commits the fragment into the container. The steps
 * run inside withComponent so the uastService is available. Each step is chained with ?.let, so a
 * null id or a null type from fromProviderClassName leaves the container empty.
 */
package uk.co.quarator.android.sport.widget.MVP

import unnamed.WidgetEventTracker as AnalyticsTracker
import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppComponentProvider
import unnamed.component
import uk.co.quarator.android.sport.R
import unnamed.WidgetSetupFragment
import unnamed.WidgetSetupPresenter
import unnamed.WidgetTypes

class WidgetSetupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_fragment_container)

        // get widget id from intent bundle
        val appWidgetId = intent
            ?.let { it.extras }
            ?.let { it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) }

        // Pass in component
        (applicationContext as AppComponentProvider).withComponent {
            val uastService = it.component().uastService()

            this
                .takeIf { appWidgetId != null }
                ?.let {
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    appWidgetManager
                        .getAppWidgetInfo(appWidgetId!!)
                        .provider.className
                }
                ?.let {
                    WidgetTypes.SportSvc.fromProviderClassName(it)
                }
                ?.let { widgetType ->
                    WidgetSetupFragment().let {
                        // The presenter is not stored here. Only the fragment is returned from
                        // this block and carried on to the transaction.
                        WidgetSetupPresenter(this, it, appWidgetId!!, widgetType, uastService, AnalyticsTracker.eventTracker())
                        return@let it
                    }
                }
                ?.let {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, it)
                        .commit()
                }
        }
    }
}
