package unnamed

/**
 * What SwitchingBroadcastReceiver's category 7 asks to check again when its broadcast arrives.
 * Nothing in the tree registers the receiver with category 7, so the monitor is handed in and its
 * check is its own.
 */
fun interface BatteryMonitor {
    fun check()
}
