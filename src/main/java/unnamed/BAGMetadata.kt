/*
 * Holds the metadata for one event record with explicit equality, hashing and text form. A fixed
 * library name and version appear in the hash and in the string, but they are not stored fields.
 */
package unnamed

public class BAGMetadata(
        public val id: String,
        public val clientName: String,
        public val clientVersion: String?,
        public val deviceID: String?,
        public val eventCategory: String,
        public val requestTime: String,
        public val bagCorrelationId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BAGMetadata) return false
        // Compares all seven stored fields, and nullable fields count as equal when both are null.
        return (id == other.id) &&
                (clientName == other.clientName) &&
                (clientVersion == other.clientVersion) &&
                (deviceID == other.deviceID) &&
                (eventCategory == other.eventCategory) &&
                (requestTime == other.requestTime) &&
                (bagCorrelationId == other.bagCorrelationId)
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, with null fields counting as 0. The constant
        // library name and version strings are mixed in at fixed positions; they are the same for
        // every instance, so they never make equal objects hash differently.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * id.hashCode() + clientName.hashCode()) + (clientVersion?.hashCode() ?: 0)) +
               (deviceID?.hashCode() ?: 0)) + "echo_android".hashCode()) + "23.0.0".hashCode()) +
               eventCategory.hashCode()) + requestTime.hashCode()) + (bagCorrelationId?.hashCode() ?: 0)
    }

    /**
     * Prints the fixed library name and version as if they were fields, between deviceID and
     * eventCategory.
     */
    override fun toString(): String = "BAGMetadata(" +
            "id=$id, " +
            "clientName=$clientName, " +
            "clientVersion=$clientVersion, " +
            "deviceID=$deviceID, " +
            "collectionLibraryName=echo_android, " +
            "collectionLibraryVersion=23.0.0, " +
            "eventCategory=$eventCategory, " +
            "requestTime=$requestTime, " +
            "bagCorrelationId=$bagCorrelationId" +
            ")"
}
