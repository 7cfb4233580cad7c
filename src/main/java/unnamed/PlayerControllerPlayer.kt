package unnamed

import uk.co.quarator.smpan.SMPFacade

/**
 * The SMP player a PlayerController2 drives (ActionDispatcher4 builds the controller with
 * SMPBuilder's player as its first argument, kept as viewModel), under the short name FlowFilter
 * kind 24 reads it by when it sets the volume for the muted state.
 */
val PlayerController2.a: SMPFacade
    get() = viewModel as SMPFacade
