package io.boxcar.push.manager;

/**
 * Stand-in for the Boxcar push SDK's registration listener (the SDK is not served): the outcome
 * of a register or unregister request.
 */
public interface RegistrationCallback {

    void registrationSuccess();

    void registrationFailed(Throwable t);

    void unregisterSuccess();

    void unregisterFailed(Throwable t);
}
