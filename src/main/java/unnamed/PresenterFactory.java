package unnamed;

import uk.co.quarator.smpan.SMPFacade;

/** Makes the presenters of the player's controls. */
public interface PresenterFactory {
    /** The presenter of [controls] for [player] (SMPFacade.attachView asks for it). */
    Attachable controlsPresenter(PlayerControls controls, SMPFacade player);
}
