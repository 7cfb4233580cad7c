/*
 * Describes a user's core account data as a kotlinx-serializable record in which every field is
 * nullable and defaults to null, so absent keys decode to null.
 */
package uk.co.quarator.iDAuth.v5.usercore

import java.util.HashMap
import kotlinx.serialization.Serializable
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest

@Serializable
data class UserCore(
    val federatedUserIds: HashMap<String, HashMap<String, String>>? = null,
    val emailDigest: EmailDigest? = null,
    val displayName: String? = null,
    val ageBracket: String? = null,
    val postcodeArea: String? = null,
    val pseudonym: String? = null,
    val enablePersonalisation: Boolean? = null,
    val upliftNeeded: Boolean? = null,
    val emailVerified: Boolean? = null,
    val hasLinkToParent: Boolean? = null,
    val hasPermissionToComment: Boolean? = null,
    val hasDisplayNamePermission: Boolean? = null,
    val expiryTime: Long? = null,
    val credential: String? = null,
    val profileCount: Int? = null
)
