/*
 * Holds a page's url, metadata and optional items, with shortcuts into the metadata that yield
 * null when any link in the chain is missing.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Page(
  @Json(name = "url") val url: String,
  @Json(name = "metadata") val metadata: SportMetadata,
  @Json(name = "items") val items: List<BaseItem>?
) {
  public val hasItems: Boolean
    get() = !items.isNullOrEmpty()

  public val atiParams: Map<String, String>?
    get() {
      // Searches for the first provider typed "ati", unlike firstProviderName, which reads index
      // 0.
      return metadata.analytics?.providers?.firstOrNull { it.type == "ati" }?.labels
    }

  public val metadataId: String?
    get() = metadata.name


  public val analyticsId: String?
    get() = metadata.analytics?.counterName

  public val firstProviderName: String?
    get() = metadata.analytics?.providers?.getOrNull(0)?.producer

  public val metadataSlug: String?
    get() = metadata.shareUrl
}
