package unnamed

/**
 * The credential-manager screen's own events, run by CredentialActionHandler kind 0 (which names
 * them SignInEvent): loading begun, the sheet hidden or shown, the screen closed. The build's
 * SignInEvent is another enum, the sign-in flow's outcome; the screen's view model turns one into
 * the other (PasswordManagerViewModel.navigator).
 */
enum class CredentialSheetEvent { START, HIDE_SHEET, SHOW_SHEET, CLOSE_SHEET }
