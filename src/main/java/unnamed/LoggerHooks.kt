package unnamed

/** Installs a hook on the Welredor SDK's logger (WelredorSdk's init: `install(defaultLogger(), LOG_HOOK)`). */
object LoggerHooks {
    /** Stores [hook] on [logger]: from then on the logger hands each line to it. */
    @JvmStatic
    fun install(logger: DefaultSdkLogger, hook: SdkLogger) {
        logger.hook = hook
    }
}
