package unnamed

/**
 * The model of the sign-in graph FocusHandler variant 28 builds (the login, help and register
 * destinations); it is handed to the login screen's content ([LoginScreenContent]). Nothing in the
 * tree creates it or calls a member of it, so it is a plain type here.
 */
interface LoginModel
