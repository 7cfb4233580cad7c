/*
 * Retrofit GET on the root path that sends the content URL as the url query and returns the raw
 * body string.
 */
package com.quarator.gnl.gama.grapeshot

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitGrapeshotServiceInterface {
    @GET("/")
    fun getCustomTargeting(@Query("url") contentUrl: String): Call<String>
}
