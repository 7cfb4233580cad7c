package unnamed

/** The stored form of a profile configuration: each part under the key the profile readers read it from. */
object ProfileConfigs {
    @JvmStatic
    fun toStoredValues(config: ProfileConfig): Map<String, Any?> = linkedMapOf(
        "ACTIVE_PROFILE_ID" to config.activeProfileId,
        "PROFILE_ACCESS_TOKEN" to config.accessToken,
        "PROFILE_ID_TOKEN" to config.idToken,
        "PROFILE_USER_CORE" to config.userCore,
        "PROFILE_COMSCORE_HASHED_USER_ID" to config.comscoreHashedUserId,
        "PROFILE_TOKEN_REFRESH_TIMESTAMP" to config.refreshTimestamp,
    )
}
