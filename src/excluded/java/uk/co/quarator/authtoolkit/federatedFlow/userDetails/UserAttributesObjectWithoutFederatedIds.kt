package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep

import yh.FieldName

@Keep
data class UserAttributesObjectWithoutFederatedIds(@field:FieldName("userAttributes") val userAttributes: UserAttributesWithoutFederatedIds?)
