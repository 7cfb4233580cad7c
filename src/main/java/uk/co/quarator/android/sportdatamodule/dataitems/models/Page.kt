/*
 * Serializable page of a URL, metadata and optional items, whose getters derive the id, share link
 * and analytics labels from that metadata.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Page(
    val url: String,
    val metadata: SportMetadataResponse,
    val items: List<PageItem?>?,
) {

    val analyticsLabels: Map<String, String>?
        get() = metadata.analytics?.providers?.firstOrNull {
            it.type == "ati_v2"
        }?.labels

    val id: String
        get() = metadata.id

    val shareLink: String?
        get() = metadata.shareUrl

    val producer: String?
        get() = analyticsLabels?.get("bbc_producer")

    val counterName: String?
        get() = analyticsLabels?.get("name")

    /**
     * A null item list and an empty one both give false.
     */
    val isPopulated: Boolean
        get() = items.orEmpty().isNotEmpty()
}
