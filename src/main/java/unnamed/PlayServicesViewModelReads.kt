package unnamed

/*
 * BackgroundWorkCoroutine kind 9 (launched by PlayServicesViewModel.checkGooglePlayServices) reads
 * the view model under other names: its callback is the availability-changed callback the screen
 * sets (onAvailabilityChanged), its client the Play services repository it was given.
 */

val PlayServicesViewModel.callback: FlowSwitch?
    get() = onAvailabilityChanged

val PlayServicesViewModel.client: PlayServicesRepository
    get() = repository
