package unnamed

/** How a push channel or contact proves who it is: by channel token or by contact token. */
abstract class AuthMethod
