package unnamed

// Publishes the event selected by id to the view model's token service.
fun scopedRunnerCoroutine(t: TokenVerificationViewModel, id: Byte): suspend bb2.() -> Unit = {
    val target = when (id.toInt()) {
        // Any id other than 1 publishes NetworkMonitorImpl, the same as 0.
        0 -> NetworkMonitorImpl
        1 -> WaitSource
        else -> NetworkMonitorImpl
    }
    t.tokenService.publish(target)
}
