/*
 * Builds a user agent string; withProduct chainably sets an optional product.
 */
package unnamed

import android.os.Build

/** Builds "<app>/<version> <product> (Android <release>)". */
class UserAgentBuilder(val app: String, val version: String) {
    private var product: String? = null

    fun withProduct(product: String): UserAgentBuilder = apply { this.product = product }

    /**
     * With no product set, no extra space is added.
     */
    override fun toString(): String =
        "$app/$version" + (product?.let { " $it" } ?: "") + " (Android " + Build.VERSION.RELEASE + ")"
}
