/*
 * Turns a three-part identity token into federated user details. It decodes the middle section
 * with the injected TokenDecoder, parses the resulting JSON with Gson into the nested attribute
 * classes below, and copies their fields into UserDetails. A wrong section count, an unparseable
 * payload or a missing "userAttributes" object yields null rather than an exception.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import userdetails.FederatedUserDetails
import userdetails.UserDetailsExtractor
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import uk.co.quarator.iDAuth.v5.usercore.TokenDecoder
import uk.co.quarator.iDAuth.v5.usercore.UserDetails

class IdentityTokenUserDetailsExtractor(private val decoder: TokenDecoder) : UserDetailsExtractor {
    override fun extractUserDetails(identityToken: String): FederatedUserDetails? {
        val split = identityToken.split('.')

        // Tokens with two or four dot-separated sections, such as "a.b" or "a.b.c.d", are rejected
        // before any decoding.
        if (split.size != 3) {
            return null
        }

        // The user attributes live in the middle (payload) section of the token.
        val decodedBytes = decoder.decodeString(split[1])
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val jwtString = String(decodedBytes)

        // Any Gson failure, such as a payload that is not JSON, becomes null and leads to the null
        // return below.
        val userAttributesObject =
            try {
                Gson().fromJson(jwtString, UserAttributesObject::class.java)
            } catch (exception: Exception) {
                null
            }

        // Gson can leave userAttributes null despite its non-null type when the key is absent, so
        // this returns null and lets the later reads use userAttributesObject without null checks.
        userAttributesObject?.userAttributes ?: return null

        val userDetails =
            UserDetails(
                federatedUserIds = userAttributesObject.userAttributes.federatedUserIds,
                displayName = userAttributesObject.userAttributes.displayName,
                ageBracket = userAttributesObject.userAttributes.ageBracket,
                postcodeArea = userAttributesObject.userAttributes.postcodeArea,
                pseudonym = userAttributesObject.userAttributes.pseudonym,
                profileCount = userAttributesObject.userAttributes.profileCount,
                emailUnverified = userAttributesObject.userAttributes.emailUnverified,
                hasLinkToParent = userAttributesObject.userAttributes.hasLinkToParent,
                hasCommentPermission = userAttributesObject.userAttributes.hasCommentPermission,
                credential = userAttributesObject.userAttributes.credential,
                personalisationEnable = userAttributesObject.userAttributes.personalisationEnable,
                tokenExpiry = userAttributesObject.userAttributes.tokenExpiry,
            )

        // The "sy" value travels beside UserDetails, not inside it.
        val analyticsPseudonym = userAttributesObject.userAttributes.analyticsPseudonym

        return FederatedUserDetails(userDetails, analyticsPseudonym)
    }

    @Keep
    data class UserAttributesObject(
        @SerializedName("userAttributes") val userAttributes: UserAttributes,
    )

    /**
     * Short JSON keys map to readable property names. A missing "tkn-exp" or "pr" leaves 0.
     */
    @Keep
    data class UserAttributes(
        @SerializedName("fi") val federatedUserIds: HashMap<String, String>?,
        @SerializedName("ab") val ageBracket: String? = null,
        @SerializedName("dn") val displayName: String? = null,
        @SerializedName("ep") val personalisationEnable: Boolean? = null,
        @SerializedName("ev") val emailUnverified: Boolean? = null,
        @SerializedName("pc") val hasCommentPermission: Boolean? = null,
        @SerializedName("pa") val postcodeArea: String? = null,
        @SerializedName("ps") val pseudonym: String? = null,
        @SerializedName("pl") val hasLinkToParent: Boolean? = null,
        @SerializedName("sy") val analyticsPseudonym: String? = null,
        @SerializedName("tkn-exp") val tokenExpiry: Long = 0,
        @SerializedName("cr") val credential: String? = null,
        @SerializedName("pr") val profileCount: Int = 0,
    )
}
