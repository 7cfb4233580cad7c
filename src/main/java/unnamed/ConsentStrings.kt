package unnamed

/**
 * Reads the IAB TCF vendor consents the consent tool stores (IABTCF_VendorConsents): a string of
 * '0' and '1', one character per vendor id, the first for vendor 1.
 */
object ConsentStrings {
    /** Whether [vendorConsents] gives consent to the vendor [vendorId]. */
    @JvmStatic
    fun hasVendor(vendorId: Int, vendorConsents: String): Boolean =
        vendorId >= 1 && vendorConsents.length >= vendorId && vendorConsents[vendorId - 1] == '1'
}
