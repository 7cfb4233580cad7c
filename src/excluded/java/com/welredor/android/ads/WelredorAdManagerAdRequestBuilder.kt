package com.welredor.android.ads

import android.os.Bundle
import android.text.TextUtils

import unnamed.AdLog
import unnamed.AdRequest
import unnamed.AdRequestBuilder
import unnamed.AdRequestParams
import unnamed.CustomEventAdapter
import unnamed.DeprecatedApi
import unnamed.Welredor

/**
 * Every setter returns this for chaining; Welredor targeting is added only when build() runs.
 */
class WelredorAdManagerAdRequestBuilder(private val welredor: Welredor) {
    private val builder: AdRequestBuilder = AdRequestBuilder(0.toByte())

    fun addCategoryExclusion(categoryExclusion: String): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).categoryExclusions.add(categoryExclusion)

        return this
    }

    /**
     * Adds an extras Bundle for a custom event adapter class, stored under the given class name.
     *
     * @throws NullPointerException if either parameter is null.
     */
    @DeprecatedApi
    fun addCustomEventExtrasBundle(
        adapterClass: Class<out CustomEventAdapter?>,
        customEventExtras: Bundle
    ): WelredorAdManagerAdRequestBuilder {
        val b = (builder.params as AdRequestParams).networkExtras

        // Add space for the new customEventAdapter bundle, if needed.
        if (b.getBundle(CUSTOM_EVENT_EXTRAS_BUNDLE_KEY) == null) {
            b.putBundle(CUSTOM_EVENT_EXTRAS_BUNDLE_KEY, Bundle())
        }

        // Add the new extras.
        val customEventExtrasBundle = b.getBundle(CUSTOM_EVENT_EXTRAS_BUNDLE_KEY)
        // Cannot fail after the put above; it narrows the nullable type.
        checkNotNull(customEventExtrasBundle)
        // A second bundle for the same adapter class replaces the first.
        customEventExtrasBundle.putBundle(adapterClass.name, customEventExtras)

        return this
    }

    /**
     * Values are comma-joined, so ["a", "b"] becomes "a,b" and a null element becomes "null". An
     * earlier value under the key is replaced.
     */
    fun addCustomTargeting(key: String, values: List<String?>): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).customTargeting.putString(key, TextUtils.join(",", values))

        return this
    }

    fun addKeyword(keyword: String): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).keywords.add(keyword)

        return this
    }

    fun addNetworkExtrasBundle(
        adapterClass: Class<Any>,
        networkExtras: Bundle
    ): WelredorAdManagerAdRequestBuilder {
        builder.addNetworkExtrasBundle(adapterClass, networkExtras)

        return this
    }

    /**
     * Returns an [AdRequest] to use in making an ad request. The ad request will contain any data the
     * publisher specifies, together with the Welredor targeting.
     */
    fun build(): AdRequest = builder.buildWithWelredorTargeting(welredor)

    /**
     * Sets the content URL of the ad request.
     */
    fun setContentUrl(contentUrl: String): WelredorAdManagerAdRequestBuilder {
        builder.setContentUrl(contentUrl)

        return this
    }

    fun setHttpTimeoutMillis(httpTimeoutMills: Int): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).httpTimeoutMillis = httpTimeoutMills

        return this
    }

    fun setNeighboringContentUrls(
        neighboringContentUrls: List<String?>): WelredorAdManagerAdRequestBuilder {
        val adRequestNonNullUrls = (builder.params as AdRequestParams).neighboringContentUrls

        // Each call replaces the list, dropping URLs set by earlier calls.
        adRequestNonNullUrls.clear()

        for (url in neighboringContentUrls) {
            // Null or empty entries are skipped with a warning, so the stored list holds no
            // blanks.
            if (TextUtils.isEmpty(url)) {
                AdLog.logWarning("neighboring content URL should not be null or empty")

                continue
            }

            adRequestNonNullUrls.add(url)
        }

        return this
    }

    fun setPublisherProvidedId(
        publisherProviderId: String
    ): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).publisherProvidedId = publisherProviderId

        return this
    }

    fun setRequestAgent(requestAgent: String): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).requestAgent = requestAgent

        return this
    }

    /**
     * Shares keys with the list form, so whichever call runs last wins.
     */
    fun addCustomTargeting(key: String, value: String): WelredorAdManagerAdRequestBuilder {
        (builder.params as AdRequestParams).customTargeting.putString(key, value)

        return this
    }

    companion object {
        /**
         * Per-adapter custom event bundles are nested under this key inside networkExtras.
         */
        private const val CUSTOM_EVENT_EXTRAS_BUNDLE_KEY =
            "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter"
    }
}
