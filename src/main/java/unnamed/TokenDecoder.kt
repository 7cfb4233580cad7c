package unnamed

import java.util.Base64
import org.json.JSONObject

/**
 * Decodes a signed JSON web token the identity service answers with (TelemetryHub's response
 * callback: the token is the response body) and checks it for this app: the header's key id must
 * be one the [keySource] knows, the signature must verify with that key under the header's "alg",
 * the "aud" claim must name [audience] and the "exp" claim must not have passed. The caller hands
 * decode the header section and the payload with its signature section, so the key check goes
 * through the [KeyLookup] it is given. The original body is not shown; no other token decoder in
 * the tree fits (the identity token extractor's uk.co.quarator.iDAuth.v5.usercore.TokenDecoder is
 * not in the tree and only base64-decodes a section).
 */
class TokenDecoder(
    @JvmField val keySource: Any?,
    @JvmField val audience: Any?,
) {
    fun decode(payload: String, header: String, keys: KeyLookup, audience: String): Result<TokenClaims> {
        return try {
            val headerJson = JSONObject(String(decodeSection(header), Charsets.UTF_8))
            val body = payload.substringBefore('.')
            val claims = JSONObject(String(decodeSection(body), Charsets.UTF_8))
            val keyId = headerJson.optString("kid", "")
            val key = keys.find(keyId)
            if (key == null) {
                return Result.failure(IllegalArgumentException("Unknown token key: $keyId"))
            }
            val verifier = java.security.Signature.getInstance(
                when (headerJson.optString("alg")) {
                    "RS256" -> "SHA256withRSA"
                    "RS384" -> "SHA384withRSA"
                    "RS512" -> "SHA512withRSA"
                    "ES256" -> "SHA256withECDSAinP1363Format"
                    "ES384" -> "SHA384withECDSAinP1363Format"
                    "ES512" -> "SHA512withECDSAinP1363Format"
                    else -> return Result.failure(IllegalArgumentException("Unsupported token algorithm"))
                }
            )
            verifier.initVerify(key)
            verifier.update("$header.$body".toByteArray(Charsets.US_ASCII))
            if (!verifier.verify(decodeSection(payload.substringAfter('.', "")))) {
                return Result.failure(SecurityException("Token signature does not match"))
            }
            if (!audienceOf(claims).contains(audience)) {
                return Result.failure(IllegalArgumentException("Token is not for this audience"))
            }
            val expiresAt = if (claims.has("exp")) claims.getLong("exp") else null
            if (expiresAt != null && expiresAt * 1000 < System.currentTimeMillis()) {
                return Result.failure(IllegalStateException("Token has expired"))
            }
            // The profile is the app's own claim object: the identity token carries the user's
            // attributes under "userAttributes", with the age bracket as "ab" (as the identity
            // token extractor reads them).
            val attributes = claims.optJSONObject("userAttributes")
            val profile = TokenClaims.Profile(
                if (attributes != null && attributes.has("ab")) attributes.getString("ab") else null
            )
            Result.success(
                TokenClaims(profile = profile)
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** "aud" is a single string or an array of strings. */
    private fun audienceOf(claims: JSONObject): List<String> {
        val value = claims.opt("aud") ?: return emptyList()
        if (value is org.json.JSONArray) {
            return (0 until value.length()).map { value.getString(it) }
        }
        return listOf(value.toString())
    }

    companion object {
        /** The token's payload with its signature: the sections after the first dot. */
        @JvmStatic
        fun payloadOf(token: String): String = token.trim().substringAfter('.', "")

        /** A base64url section, with or without padding. */
        @JvmStatic
        fun decodeSection(section: String): ByteArray = Base64.getUrlDecoder().decode(section.trimEnd('='))
    }
}

/** The sections of a signed JSON web token. */
object TokenParts {
    /** The token's header: its first dot-separated section. */
    @JvmStatic
    fun headerOf(token: String): String = token.trim().split('.')[0]
}

/** The claims TelemetryHub reads from a checked token: the user's profile. */
class TokenClaims(
    @JvmField val profile: Profile,
) {
    /** The user's profile attributes the token carries. */
    class Profile(@JvmField val ageBracket: String?)
}

/** Where the token signing keys come from, by key id (handed in: nothing in the tree builds one). */
interface KeySource {
    fun publicKey(keyId: String): java.security.PublicKey?
}

/**
 * Looks a token's signing key up in its source. The kind byte is the merged-class marker the
 * caller passes (3); the original body is not shown.
 */
class KeyLookup(@JvmField val source: KeySource, @JvmField val kind: Byte) {
    fun find(keyId: String?): java.security.PublicKey? = if (keyId.isNullOrEmpty()) null else source.publicKey(keyId)
}
