/*
 * A Gson wrapper whose one nullable field maps the JSON key userAttributes. @Keep stops the
 * shrinker from removing or renaming it.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as FieldName

@Keep
data class UserAttributesObjectWithoutFederatedIds(@field:FieldName("userAttributes") val userAttributes: UserAttributesWithoutFederatedIds?)
