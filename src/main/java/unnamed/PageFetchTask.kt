package unnamed

import android.os.AsyncTask
import uk.co.quarator.authtoolkit.tabhost.SignInActivity

/**
 * ConfigurableHelper.load's task: in the background it reads the page at the URL passed to
 * execute (through FetchTask.openStream: null on a non-200 answer or a failure), and on the main
 * thread hands the text (null when nothing was read) to the callback. The first-commit `FetchTask`
 * is the artwork fetcher, another shape under the same name, so ConfigurableHelper reads this type
 * through an import alias (decision E). The original body is not shown.
 */
@Suppress("DEPRECATION")
class PageFetchTask(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val callback: ResultCallback?,
) : AsyncTask<String, Unit, String?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String): String? {
        val stream = FetchTask.openStream(params[0]) ?: return null
        return stream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String?) {
        callback?.onResult(result)
    }
}

/**
 * The sign-in activity's callback as ConfigurableHelper.dismiss clears it: the custom tab callback
 * session it holds (clearing it drops the activity's last reference to the tab session).
 */
var SignInActivity.callback: androidx.browser.customtabs.CustomTabsSession?
    get() = customTabsCallback
    set(value) {
        customTabsCallback = value
    }
