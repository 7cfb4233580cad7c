/*
 * Registers a subclass instance in a shared action registry when it is constructed, with one entry
 * per action name, each entry reaching the instance through a weak reference. Subclasses choose
 * the names by overriding actionNames and do the work in performAction.
 */
package unnamed

import android.content.Context
import com.urbanairship.UALog
import java.lang.ref.WeakReference

abstract class AbstractActionRegistrar : ActionBase {
    open val actionNames: List<String>
        get() = ListUtils.singletonListOf("ACTION_UPDATE_CHANNEL")

    constructor(
        context: Context,
        tempStorageController: PreferenceCacheRepository,
        actionRegistry: ActionsRegistry
    ) : super(context, tempStorageController) {
        // actionNames is read while this base constructor runs, so an override must not rely on
        // subclass fields, which are not yet initialised.
        val names = this.actionNames
        val predicate = ActionPredicate(3, null, 1)
        val store = actionRegistry.store
        val className = javaClass.name
        val reference = WeakReference(this)
        val supplier = ActionSupplier(reference, predicate, null, 26)
        val entries = store.entries
        val entry = ActionEntry(supplier)
        val lock = store.lock
        // The lock keeps the existence check and the insert atomic against other registrations.
        lock.lock()
        try {
            // Each action is stored under "<class name>.<action name>"; a key already taken stops the registration.
            for (str in names) {
                val key = "$className.$str"
                if (entries[key] != null) {
                    UALog.e(null, ActionLogMessage(key, 4))
                    break
                }
                entries[key] = entry
            }
        } finally {
            lock.unlock()
        }
    }

    constructor(context: Context, tempStorageController: PreferenceCacheRepository) : this(
        context,
        tempStorageController,
        FragmentHostBase.registryOf(context)
    )

    abstract suspend fun performAction(actionEvent: MonitoringEvent): Any?
}
