/*
 * Holds five ad configuration values, with equals, hashCode and toString written out by hand over
 * all of them.
 */
package unnamed

class DfpConfig(
    val consoleLogging: Boolean,
    val rootAdUnit: String,
    val topLevelAdUnit: AdvertUnits,
    val preRollUrlTemplate: UrlTemplate?,
    val testMode: TestMode
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DfpConfig -> false
        consoleLogging != other.consoleLogging -> false
        rootAdUnit != other.rootAdUnit -> false
        topLevelAdUnit != other.topLevelAdUnit -> false
        preRollUrlTemplate != other.preRollUrlTemplate -> false
        testMode != other.testMode -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Fields are combined in declaration order with multiplier 31, the same fields equals
        // compares, so equal configs hash alike.
        var result = consoleLogging.hashCode()
        result = 31 * result + rootAdUnit.hashCode()
        result = 31 * result + topLevelAdUnit.hashCode()
        // A null template contributes 0, so configs that differ only in having null templates hash
        // the same.
        result = 31 * result + (preRollUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + testMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "DfpConfig(consoleLogging=$consoleLogging, rootAdUnit=$rootAdUnit, topLevelAdUnit=$topLevelAdUnit, preRollUrlTemplate=$preRollUrlTemplate, testMode=$testMode)"
    }
}
