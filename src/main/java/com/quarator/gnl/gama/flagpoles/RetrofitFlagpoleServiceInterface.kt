/*
 * Retrofit GET on a caller-supplied relative path, sent unescaped, whose body parses into a
 * string-keyed map.
 */
package com.quarator.gnl.gama.flagpoles

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitFlagpoleServiceInterface {
    @GET("{path}")
    fun getFlagpole(@Path("path",encoded = true) path: String): Call<HashMap<String, Any>>
}
