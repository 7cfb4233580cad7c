package unnamed

/**
 * The IAB TCF consent values as the shared-preferences listener mirrors them
 * (PrefsChangeHandler kind 1): [flag] is the integer entry it reads, [consentString] the
 * IABTCF_VendorConsents string; each stays null until its preference changes, and is null when the
 * stored value has another type.
 */
class TcfConsentState {
    @JvmField
    var flag: Any? = null

    @JvmField
    var consentString: Any? = null
}
