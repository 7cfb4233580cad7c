package unnamed;

/**
 * What EchoIdentityState.reconcile found when it compared the stored identity with the new one:
 * reason, why the device ID had to be replaced (0 when it did not); stateCode, the kind of
 * user-state change (as compareState numbers them, 1 for none); resetDevice, set when reconcile
 * took the change from the postponed type saved earlier (EchoTracker reports it as a reset).
 */
public final class ReconcileResult {
    public int reason;
    public int stateCode;
    public Boolean resetDevice;
}
