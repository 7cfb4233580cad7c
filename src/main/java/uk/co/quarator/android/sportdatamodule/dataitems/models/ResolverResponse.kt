/*
 * Action response holding one resolved link.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "ResolverResponse" tags this type in polymorphic encoding.
 */
@SerialName("ResolverResponse")
@Keep
@Serializable
data class ResolverResponse (
    val resolvedLink: ABLLink
): ActionResponse
