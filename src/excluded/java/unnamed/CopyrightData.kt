package unnamed

import java.time.ZoneId

/**
 * A Topic; verticalOuterSpacing falls back to the theme spacing token.
 */
data class CopyrightData(
    val year: Int,
    val verticalOuterSpacing: SpacingToken = SpacingToken.Theme,
    val zoneId: ZoneId,
    val copyrightTextTemplate: Int
) : Topic
