package unnamed

/**
 * The service SettingsStore.submit sends a request through (the store's first slot; the path is
 * its second): [send] hands the request, the path, the result code and the callback that receives
 * the answer. Handed in by the store's creator; nothing in the tree builds one.
 */
interface RemoteService {
    fun send(request: ServiceRequest?, path: String?, code: ResultCode, callback: StoreCallback)
}

/** A request SettingsStore.submit sends; handed in by its caller, its fields are not shown. */
interface ServiceRequest

/** The result code SettingsStore.submit sends with a request. */
data class ResultCode(@JvmField val code: Int)

/**
 * The callback of SettingsStore.submit: the answer to the request is kept in the store's third
 * slot, which submit cleared before sending.
 */
class StoreCallback(@JvmField val store: SettingsStore) {
    fun onResult(value: Any?) {
        store.tertiary = value
    }
}
