package unnamed

/**
 * The channel types a contact can be associated with in the push SDK (the SDK's
 * missing class, written from its callers). SmsAction answers SMS; AssociateChannel stores a type
 * by its name and reads it back with valueOf. The other names are the channel kinds an
 * association can carry (email, SMS and open channels); no other constant is named in the tree.
 */
enum class SmsType {
    EMAIL,
    SMS,
    OPEN;

    companion object {
        /**
         * The type's merged companion as SmsAction reads it (SmsType.companion, a Logger5). Its
         * variant is not shown; 0 is the plainest.
         */
        @JvmField
        val companion: Logger5 = Logger5(0.toByte())
    }
}
