/*
 * Handles a deep link that carries a TV sign-in code. onCreate reads userCode, token and
 * sequenceId from the link and builds fallbackUrl without the token. It then starts two coroutines
 * in lifecycleScope, keeping only the first in collectJob so that onDestroy can cancel it.
 * openFallbackUrlAndFinish opens a URL in an external app, reports an analytics error when a
 * companion sign-in finds the user signed out, and finishes. onNewIntent recreates the activity so
 * that a new link is parsed from scratch.
 */
package uk.co.quarator.authtoolkit.tvCode.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import unnamed.AnalyticsRegistry
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity as BaseComponentActivity
import unnamed.DependencyContainer
import unnamed.EdgeToEdgeHelper
import unnamed.ExtractorOutput
import unnamed.Logger5
import unnamed.QueryParser
import kotlinx.coroutines.Job as RunningJob
import unnamed.TVCodeActivityCoroutine
import unnamed.TokenVerificationViewModel
import unnamed.UiHelpers
import unnamed.UtilityHelpers

class TVCodeActivity: BaseComponentActivity() {

    lateinit var viewModel: TokenVerificationViewModel
    var sequenceId: String? = null

    /**
     * True only when the activity was recreated from saved state.
     */
    var hasSavedState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.dark(0),
            SystemBarStyle.dark(0)
        )

        hasSavedState = savedInstanceState != null

        DependencyContainer.attach(this, ExtractorOutput.content)
        val linkUri: Uri? = intent?.data
        val uri = linkUri?.toString()
        // With no link, userCode and token are queried against an empty string, while sequenceId
        // receives a null uri.
        userCode = linkParams.queryValue("userCode", uri?: "")
        token = linkParams.queryValue("token", uri ?: "")
        sequenceId = linkParams.queryValue("sequenceId", uri)
        // Every "/app" is removed and the query is cut off: "x/app/tv?userCode=AB&token=t" gives
        // base "x/tv" and query "userCode=AB", so fallbackUrl is "x/tv?userCode=AB".
        val base = uri?.replace("/app", "")?.substringBefore("?")
        val params = uri?.let{QueryParser.parse(it)}?.
        filterKeys { it != "token" }?.
        filterValues { it != null }?.
        mapValues { it.value!! }

        val queryString = params
            ?.entries
            ?.joinToString("&") { (key, value) -> "$key=$value" }

        // With no remaining parameters fallbackUrl is the bare base; it is null when the intent
        // had no data.
        fallbackUrl =  if (queryString?.isNotEmpty() == true) "$base?$queryString" else base
        collectJob = UtilityHelpers.startCoroutineWithDefaults(
            lifecycleScope, null, null,
            TVCodeActivityCoroutine(this, null, 2.toByte()), 3
        )
        UtilityHelpers.startCoroutineWithDefaults(
            lifecycleScope, null, null,
            TVCodeActivityCoroutine(this, null, 5.toByte()), 3
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Recreating runs onCreate again with the new intent, which restarts both coroutines.
        recreate()
    }

    /**
     * A null url skips the browser launch but still finishes. If no app can open the URL, a
     * warning is logged instead of crashing.
     */
    fun openFallbackUrlAndFinish(url: String?) {
        url?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: ActivityNotFoundException) {
                Log.w("ContextExtensions", "No browser available to open URL: $url", e)
            }
        }
        val tracker = viewModel.tracker
        // Analytics are sent only for a companion sign-in where the user is not signed in, and
        // only while tracker.logger is non-null. A userCode of null is reported as "no_code".
        if (viewModel.isCompanionSignIn && !viewModel.isSignedIn) {
            tracker.startGroup("id.companion.fallback.screen")
            val resourceId = viewModel.userCode ?: "no_code"
            val properties = hashMapOf(
                "group_name" to "id.companion.fallback.screen",
                "group_type" to "companion-signin",
                "event_sequence_id" to tracker.eventSequenceId as String,
                "group_resource_id" to resourceId,
                "error_name" to "user_not_signed_in",
                "error_message" to "The user is not signed in, navigating to fallback in external browser",
                "error_type" to "companion.user.not.signed.in",
                "event_spec_id" to "31a7f2c1-8e3d-4a9b-9f5e-2c8b1d4e7a9f",
                "event_spec_version" to "1.0.0",
                "event_entity_name" to "item",
                "event_grouping" to "account-journey"
            )
            if (tracker.logger != null) {
                AnalyticsRegistry.reporter?.send("account", "error", properties)
            }
        }
        finish()
    }

    val linkParams: Logger5 = Logger5(10.toByte())
    var userCode: String? = null
    var token: String? = null
    var collectJob: RunningJob? = null
    var fallbackUrl: String? = null
    val timeoutMillis: Long = 3000

    override fun onDestroy() {
        super.onDestroy()
        // Only collectJob is cancelled explicitly; the other coroutine ends with lifecycleScope
        // when the activity is destroyed.
        collectJob?.cancel(null)
    }
}
