package unnamed

/**
 * The sign-in or registration journey a screen belongs to, as the auth flow tracker reports it.
 * groupName is the analytics group of the journey's screens and events ("<groupName>.page" is its
 * screen name); subcategory is the event subcategory sent when the journey completes. The names
 * of the auto sign-in dialog and the native sign-in screen are the ones the app's own events use;
 * the others follow their pattern.
 */
enum class FlowType(val groupName: String, val subcategory: String) {
    AUTOMATIC_DIALOG("id.auth_auto_signin_option", "auto-signin"),
    FEDERATED("id.auth_signin_federated", "federated"),
    FEDERATED_REGISTRATION("id.auth_register_federated", "federated"),
    FALLBACK("id.auth_signin_fallback", "fallback"),
    FALLBACK_REGISTRATION("id.auth_register_fallback", "fallback"),
    NATIVE("id.auth_signin_native", "native"),
    NATIVE_REGISTER("id.auth_register_native", "native"),
    NATIVE_HELP("id.auth_help_native", "native"),
}
