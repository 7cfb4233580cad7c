/*
 * Retrofit suspend POST that sends a user id and cohort list as the JSON body and returns the
 * segment lists; on an HTTP error or parse failure it throws instead of returning.
 */
package com.welredor.android.classificationmodels.api

import com.welredor.android.classificationmodels.api.model.ClmSegmentationRequest
import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ClmSegmentationApi {

    @POST("/clm/v1/segment")
    suspend fun getClassificationModelSegments(
        @Body clmSegmentationRequest: ClmSegmentationRequest
    ): ClmSegmentationResponse
}
