/*
 * Holds one report level before and another after an optional version. equals and hashCode cover
 * all three fields, and DEFAULT is strict on both sides.
 */
package unnamed

class JavaNullabilityStatus(
    val reportLevelBefore: NullabilityReportLevel,
    val sinceVersion: Version?,
    val reportLevelAfter: NullabilityReportLevel,
) {
    /**
     * Uses os for both report levels. Bit 2 of i picks the version: when it is set the version is
     * 1.0.0, and when it is clear the version is null.
     */
    constructor(os: NullabilityReportLevel, i: Int) :
        this(os, if ((i and 2) != 0) Version(1, 0, 0) else null, os)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaNullabilityStatus) return false

        if (reportLevelBefore != other.reportLevelBefore) return false
        if (sinceVersion != other.sinceVersion) return false
        if (reportLevelAfter != other.reportLevelAfter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        // A null version contributes 0; otherwise the version's packed value is used.
        result = 31 * result + (sinceVersion?.packed ?: 0)
        result = 31 * result + reportLevelAfter.hashCode()
        return result
    }

    override fun toString(): String {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"
    }

    companion object {
        /**
         * 6 and 2 is 2, which is non-zero, so DEFAULT is STRICT before and after with version
         * 1.0.0.
         */
        val DEFAULT = JavaNullabilityStatus(NullabilityReportLevel.STRICT, 6)
    }
}
