/*
 * Wraps the credited packages so they serialize as one object.
 */
package uk.co.quarator.android.sport.mvvm.about.models

import kotlinx.serialization.Serializable

@Serializable
data class AboutPackages(val packages: List<AboutPackage>)
