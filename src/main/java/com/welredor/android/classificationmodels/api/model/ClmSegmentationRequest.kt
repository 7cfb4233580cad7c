/*
 * Segmentation request body; Moshi serializes it through the generated adapter.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClmSegmentationRequest(
    val userId: String,
    val userCohorts: List<Int>
)
