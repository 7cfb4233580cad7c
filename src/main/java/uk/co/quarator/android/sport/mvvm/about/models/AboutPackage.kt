/*
 * One credited package with its license details, serialized by kotlinx.serialization.
 */
package uk.co.quarator.android.sport.mvvm.about.models

import kotlinx.serialization.Serializable

@Serializable
data class AboutPackage(val author: String, val name: String, val licenseType: String, val url: String, val licenseUrl: String)
