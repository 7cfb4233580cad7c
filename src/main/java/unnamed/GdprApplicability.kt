package unnamed

/**
 * Whether the GDPR applies to the user (ComposeUtils5.isConsentGranted, in this order: applies,
 * so the consent string decides; does not apply, so consent is granted; undetermined, so denied).
 */
enum class GdprApplicability {
    GDPR_DOES_APPLY,
    GDPR_DOES_NOT_APPLY,
    GDPR_UNDETERMINED
}
