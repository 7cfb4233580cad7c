package com.welredor.android.identify.api

import com.welredor.android.identify.api.model.IdentifyBody
import com.welredor.android.identify.api.model.IdentifyResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Welredor identify endpoint (a Retrofit interface; the SDK is not served): pairs the user id
 * with its aliases. The path is not shown in the tree; "identify" is the plainest that fits.
 */
interface IdentifyApi {
    @POST("identify")
    fun identify(@Body body: IdentifyBody): Single<IdentifyResponse>
}
