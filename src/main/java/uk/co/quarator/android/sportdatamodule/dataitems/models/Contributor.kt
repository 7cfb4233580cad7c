/*
 * Serializable data model for a contributor, where only the name is required and every other field
 * may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Contributor
(
    val name: String,
    val role: String?,
    val image: ABLImage?,
    val fieldsOfExpertise: List<Expertise>?,
    val socialHandle: ABLText?,
    val location: String?
) {
    // An empty companion object lets extension functions be declared on Contributor itself.
    companion object
}
