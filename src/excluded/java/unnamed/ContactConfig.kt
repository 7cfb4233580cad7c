/*
 * Holds two optional contact timing values in milliseconds and serializes them into a JSON map
 * under fixed keys.
 */
package unnamed

public data class ContactConfig(
    public val foregroundIntervalMs: Long?,
    public val channelRegistrationMaxResolveAgeMs: Long?
): JsonSerializable {
    override fun toJsonValue(): ChannelArgs = ChannelArgs.wrap(
        jsonMapOf(
            "foreground_resolve_interval_ms" to foregroundIntervalMs,
            "max_cra_resolve_age_ms" to channelRegistrationMaxResolveAgeMs
        )
    )
}
