package unnamed

/**
 * The Welredor client's default logger (WelredorSdk.defaultLogger(), logged to by
 * WelredorStartupHandler): the SDK's android.util.Log logger, SdkLoggerImpl.
 */
typealias DefaultSdkLogger = SdkLoggerImpl
