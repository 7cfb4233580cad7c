/** Stand-in for the auth toolkit's identity configuration poller: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the identity repository and the executor it would poll on. The toolkit's dependencies hold it as their idcta polling service (AuthToolkitDependencies.idctaPollingService), whose scheduled poll DispatchRunnable3 kind 11 cancels. */
package unnamed

class IdctaPoller {
    @JvmField
    var repository: ConfigResolver? = null

    @JvmField
    var executor: java.util.concurrent.ScheduledExecutorService? = null

    /** The scheduled poll's future, or null (nothing here schedules one). */
    @JvmField
    var tertiary: Any? = null
}
