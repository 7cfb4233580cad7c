package unnamed

/**
 * Whether the device can run the federated sign-in in a browser tab, and if not, why: the
 * fallback reason the auth flow reports.
 */
enum class CapabilityState {
    CAPABLE,
    OLD_OS,
    NO_CCT,
    UNSUPPORTED_CCT,
    APP_LINKS_UNVERIFIED_CCT,
}
