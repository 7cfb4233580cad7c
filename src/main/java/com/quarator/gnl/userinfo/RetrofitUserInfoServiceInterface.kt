/*
 * Retrofit GET on a caller-supplied, unescaped relative path whose body parses into the user info
 * model.
 */
package com.quarator.gnl.userinfo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import unnamed.UserInfoModel as UserInfo

interface RetrofitUserInfoServiceInterface {
    @GET("{path}")
    fun getUserInfo(@Path("path",encoded = true) path: String): Call<UserInfo>
}
