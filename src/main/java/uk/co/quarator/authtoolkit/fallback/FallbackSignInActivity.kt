/*
 * Shows a sign-in page in a WebView. onCreate builds a SignInConfig from FallbackSignInParams and
 * uses it to get a PostSession from the activity's view-model store. It then reads the page url
 * and web client from that PostSession. The web client gets this activity as its host until
 * onDestroy clears it. Back and Up run the default back handling and then call dismiss on the
 * holder's target, cast to AuthFlowController.
 */
package uk.co.quarator.authtoolkit.fallback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import uk.co.quarator.android.sport.R
import unnamed.AuthFlowController
import unnamed.BaseActivity
import kotlin.jvm.java
import unnamed.FallbackSignInParams
import androidx.core.view.ViewCompat as InsetsHelper
import unnamed.MergedListener
import unnamed.PostSession
import unnamed.SetupException
import unnamed.SignInConfig
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import unnamed.WebClient

class FallbackSignInActivity : BaseActivity() {

    lateinit var fallbackSignInViewModel: PostSession
    lateinit var authUrl: String
    var webClient: WebClient? = null

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through onBackPressed so both paths dismiss the flow.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // With a null holder, only the default back handling runs.
        fallbackSignInViewModel.holder?.let {
            (it.target as AuthFlowController).dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fallback_sign_in)

        try {
            val config = SignInConfig(
                FallbackSignInParams.enabled,
                FallbackSignInParams.holder,
                FallbackSignInParams.url,
                FallbackSignInParams.webClient,
                FallbackSignInParams.secondaryEnabled,
                FallbackSignInParams.autoSignInOption
            )
            // config is the factory, so it creates a PostSession only when none is stored under
            // the key; otherwise the existing one is returned.
            val provider = ViewModelLookup(viewModelStore, config, defaultViewModelCreationExtras)
            val modelClass = PostSession::class
            // The key needs a canonical name, which local and anonymous classes lack.
            val canonicalName = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // View models are stored under the default key built from the class name
            fallbackSignInViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                modelClass
            )
            authUrl = fallbackSignInViewModel.url
        } catch (e: SetupException) {
            // Only SetupException is caught; returning here builds no views and leaves authUrl
            // unset.
            finish()
            return
        }

        setContentView(R.layout.activity_fallback_sign_in)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setTitle(resources.getString(R.string.bbc_iplayer))
        val activityLayout = findViewById<View>(R.id.activity_layout)!!
        InsetsHelper.setOnApplyWindowInsetsListener(activityLayout, MergedListener(26.toByte()))

        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        val holderView = findViewById<ViewGroup>(R.id.web_view_holder)!!
        // The WebView fills its holder.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = params
        holderView.addView(webView)
        webClient = fallbackSignInViewModel.webClient
        // The host is set before loadUrl, so it is already in place for the page's first
        // callbacks.
        webClient?.host = this
        // Without a client, the WebView keeps its default one.
        webClient?.let {
            webView.webViewClient = it
        }
        webView.loadUrl(authUrl)
    }

    override fun onDestroy() {
        // Cleared so the client stops referring to this destroyed activity.
        webClient?.host = null
        super.onDestroy()
    }
}
