/*
 * Builds the user info model from a Gson JSON object keyed by header-style names; a null input or
 * missing keys yield empty strings and false flags.
 */
package com.quarator.gnl.userinfo

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import unnamed.UserInfoModel as UserInfo

class UserInfoDeserializer : JsonDeserializer<UserInfo> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): UserInfo {
        val jsonObject = json?.asJsonObject
        val country = jsonObject?.get("X-Country")?.asString ?: ""
        // A missing key gives null.equals("yes"), which is false, and the match is case-sensitive,
        // so "Yes" is also false.
        val isUk = jsonObject?.get("X-Ip_is_uk_combined")?.asString.equals("yes")
        val isAdvertise = jsonObject?.get("X-Ip_is_advertise_combined")?.asString.equals("yes")
        val loc = jsonObject?.get("X-Loc")?.asString ?: ""
        return UserInfo(country, loc, isUk, isAdvertise)
    }
}
