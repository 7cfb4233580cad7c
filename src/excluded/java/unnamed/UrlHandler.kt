/*
 * Decides whether a URL will open in this app as a verified app link. On API levels above 30 it
 * asks the domain verification service for this package's state per host, and requires the URL's
 * host to be selected or verified. It then requires a browsable VIEW intent for the URL to resolve
 * to an activity in this same package. Every other path returns false.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import java.net.URL
import uk.co.quarator.android.sport.SportApplicationImpl

class UrlHandler(private val url: String, private val application: SportApplicationImpl) {

    fun isLinkVerified(): Boolean {
        // The domain verification APIs exist from API 31 on, so older devices always get false.
        if (Build.VERSION.SDK_INT > 30) {
            val domainVerificationManager =
                application.getSystemService(DomainVerificationManager::class.java)
            // A null user state or an empty host map falls through to the final false. URL(url)
            // throws on malformed input, and nothing here catches it.
            domainVerificationManager.getDomainVerificationUserState(application.packageName)
                ?.let { domainVerificationUserState ->
                    val host = URL(url).host
                    domainVerificationUserState.hostToStateMap.takeIf { it.isNotEmpty() }
                        ?.let { hostToStateMap ->
                            return hostToStateMap.entries.any { entry ->
                                val key = entry.key
                                val state = entry.value
                                // Hosts are compared by exact string equality, so a subdomain does
                                // not match its parent domain.
                                key == host && (state == DomainVerificationUserState.DOMAIN_STATE_SELECTED || state == DomainVerificationUserState.DOMAIN_STATE_VERIFIED)
                            }
                                    && Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                                .apply {
                                    // BROWSABLE together with MATCH_DEFAULT_ONLY limits matches to
                                    // default-category activities that accept browsable VIEW
                                    // links. At least one of them must belong to this package.
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                }
                                .let { intent ->
                                    application.packageManager.queryIntentActivities(
                                        intent,
                                        PackageManager.MATCH_DEFAULT_ONLY
                                    )
                                        .any { resolveInfo ->
                                            resolveInfo.activityInfo.packageName == application.packageName
                                        }
                                }
                        }
                }
        }
        return false
    }
}
