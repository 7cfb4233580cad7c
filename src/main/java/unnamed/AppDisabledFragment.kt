package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * Shown when the remote config switches the app off: its disabled message, and a button to the
 * app's store page (where an update can switch it on again).
 */
class AppDisabledFragment : Fragment(R.layout.fragment_app_disabled) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = screenStateViewModel().bootstrap.status as? BootstrapDisabled ?: return
        val message = status.message
        ViewCompat.requireViewById<TextView>(view, R.id.disabled_title).text = message.title
        ViewCompat.requireViewById<TextView>(view, R.id.disabled_text).text = message.text
        val storeUrl = status.config.appConfig.urls.store.play.sportAppStoreUrl
        ViewCompat.requireViewById<Button>(view, R.id.disabled_store_button).apply {
            text = message.playStoreLinkText
            setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                } catch (e: ActivityNotFoundException) {
                    DebugLog.log("No store app for $storeUrl")
                }
            }
        }
    }
}
