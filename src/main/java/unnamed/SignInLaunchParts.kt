package unnamed

/**
 * The four parts the auth toolkit's set-up (AuthToolkitUtils.initAuthToolkit) gathers in one holder
 * and hands to its dependency set last: the HTTP layer ([first]), the IDCTA configuration repository
 * ([second]), the token manager ([third]) and the client ID ([fourth]). The set-up names it
 * AppLaunchController (import alias there): the in-build class under that name is the app's launch
 * controller, another role. Nothing in the tree reads the parts back.
 */
class SignInLaunchParts {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null
}
