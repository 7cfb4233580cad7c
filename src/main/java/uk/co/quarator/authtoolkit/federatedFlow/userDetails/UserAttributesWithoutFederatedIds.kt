/*
 * A Gson model holds user attributes under short JSON keys. @field puts each name on the backing
 * field, which Gson reads by reflection. Every property is nullable or has a default, except
 * emailDigest.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as FieldName

/**
 * emailDigest has no default, so there is no no-arg constructor. Gson then allocates the object
 * without running Kotlin defaults, and any missing key keeps its JVM default. That is null for
 * objects, and 0 for tokenExpiry and profileCount, which matches their declared defaults.
 */
@Keep
data class UserAttributesWithoutFederatedIds(
    @field:FieldName("ab") val ageBracket: String? = null,
    @field:FieldName("dn") val displayName: String? = null,
    @field:FieldName("ep") val personalisationEnable: Boolean? = null,
    @field:FieldName("ev") val emailUnverified: Boolean? = null,
    @field:FieldName("pc") val hasCommentPermission: Boolean? = null,
    @field:FieldName("pa") val postcodeArea: String? = null,
    @field:FieldName("ps") val pseudonym: String? = null,
    @field:FieldName("pl") val hasLinkToParent: Boolean? = null,
    @field:FieldName("sy") val analyticsPseudonym: String? = null,
    @field:FieldName("tkn-exp") val tokenExpiry: Long = 0L,
    @field:FieldName("cr") val credential: String? = null,
    @field:FieldName("pr") val profileCount: Int = 0,
    @field:FieldName("ed") val emailDigest: EmailDigest
)
