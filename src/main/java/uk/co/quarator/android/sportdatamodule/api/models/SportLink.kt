package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ItemType as SportDestination

/**
 * Only id and destination are required and non-null. The other three come back as null when the
 * JSON omits them or sets them to null.
 */
@JsonClass(generateAdapter = true)
 data class SportLink(
        /**
         * Identifier for the link
         */
        @Json(name = "id") val id: String,

        /**
         * Where is the link pointing to?
         */
        @Json(name= "destination") val destination: SportDestination,

        /**
         * Id of the linked article, if any
         */
        @Json(name = "articleId") val articleId: String?,

        /**
         * Url for sharing the link
         */
        @Json(name = "shareUrl") val shareUrl: String?,

        /**
         * Sport metadata associated to the link
         */
        @Json(name = "metadata") val metadata: SportMetadata?
)
