/*
 * Runs one of two clean-up actions chosen by kind. owner is cast to AirshipConfig for kind 0 and
 * to ActionManager for any other kind, so an owner of the other type throws ClassCastException.
 * Each action removes a stored key through callback unless its feature flag is enabled.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class DispatchTask implements Task2 {
    public final byte kind;
    public final AbstractActionRegistrar owner;
    public final PreferenceCacheRepository callback;

    public DispatchTask(AbstractActionRegistrar owner, PreferenceCacheRepository callback, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AbstractActionRegistrar owner = this.owner;
        PreferenceCacheRepository callback = this.callback;
        switch(kind) {
            case 0: {
                AirshipConfig config = (AirshipConfig) owner;
                if(!config.features.isEnabled(FeatureFlag.FLAG_W)) {
                    // The key is removed while config.lock is held. The lock is released on both
                    // the normal and the throwing path, and the controller message is sent only
                    // after release. reload runs whether or not the flag was set.
                    ReentrantLock lock = config.lock;
                    lock.lock();
                    try {
                        callback.removeKey(AirshipConfig.CONFIG_KEY);
                    }
                    catch(Throwable error) {
                        lock.unlock();
                        throw error;
                    }

                    lock.unlock();
                    Controller controller = (Controller) config.holder.controller;
                    controller.queue.send(new ControllerAction(controller, null, ((byte) 0)));
                }

                config.reload();
                break;
            }
            default: {
                ActionManager manager = (ActionManager) owner;
                if(!manager.features.isEnabled(FeatureFlag.FLAG_V)) {
                    // The coroutine is launched before the key is removed under manager.lock.
                    UtilityHelpers.startCoroutineWithDefaults(manager.scope, null, null, new SuspendLambdaTask(((byte) 5), null, manager), 3);
                    synchronized(manager.lock) {
                        callback.removeKey(ActionManager.ACTION_KEY);
                    }
                }
            }
        }
    }
}
