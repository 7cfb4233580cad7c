package unnamed

/** How the user signs in (handed to the sign-in controller's proceed and authorize; its values are not shown). */
interface SignInMethod
