package unnamed

/**
 * Where the native sign-in form (SharedUtils.signInForm) takes the user from its footer links: the
 * form only hands it on to its footers (SignInComposables.footer, the compact footer). Its members
 * are not shown in the tree; the screen that shows the form hands its navigator in.
 */
interface SignInNavigator
