/*
 * Holds a user's attributes, decoded by kotlinx.serialization from short serial names, with an
 * EmailDigest nested under "ed".
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FederatedUserIdsSerializer

/**
 * Only pseudonym ("ps") has no default, so input without it fails to decode. A missing tokenExpiry
 * or profileCount becomes 0, and every other field becomes null. The federated id map is read
 * through FederatedUserIdsSerializer.
 */
@Serializable
data class UserAttributes(
    @Serializable(with = FederatedUserIdsSerializer::class)
    @SerialName("fi")
    val federatedUserIds: HashMap<String, HashMap<String, String>>? = null,
    @SerialName("ab")
    val ageBracket: String? = null,
    @SerialName("dn")
    val displayName: String? = null,
    @SerialName("ep")
    val personalisationEnable: Boolean? = null,
    @SerialName("ev")
    val emailUnverified: Boolean? = null,
    @SerialName("pc")
    val hasCommentPermission: Boolean? = null,
    @SerialName("pa")
    val postcodeArea: String? = null,
    @SerialName("ps")
    val pseudonym: String,
    @SerialName("pl")
    val hasLinkToParent: Boolean? = null,
    @SerialName("sy")
    val analyticsPseudonym: String? = null,
    @SerialName("tkn-exp")
    val tokenExpiry: Long = 0,
    @SerialName("cr")
    val credential: String? = null,
    @SerialName("pr")
    val profileCount: Int = 0,
    @SerialName("ed")
    val emailDigest: EmailDigest? = null
)
