package uk.co.quarator.android.sport.childbrowser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.R

/** The in-app browser loads the URL it is given; a whitelisted link goes back to the caller under its app prefix. */
@RunWith(RobolectricTestRunner::class)
class ChildBrowserActivityTest {
    @Test
    fun loadsTheGivenUrlAndHandsBackWhitelistedLinks() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("sport_prefs", Context.MODE_PRIVATE).edit()
            .putString("url_whitelist", """[{"url":"https://sport.example/app/","app_url":"sportapp://"}]""").commit()
        val intent = Intent(context, ChildBrowserActivity::class.java)
            .putExtra("EXTRA_URL", "https://www.example.com/page").putExtra("EXTRA_TITLE", "Page")
        val activity = Robolectric.buildActivity(ChildBrowserActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as WebView
        assertEquals("https://www.example.com/page", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www.example.com/next")))
        assertFalse(activity.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://sport.example/app/story/1")))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("sportapp://story/1", shadowOf(activity).resultIntent.dataString)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
