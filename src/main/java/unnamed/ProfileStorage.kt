package unnamed

/**
 * The profile readers' name for the toolkit's token store: the profile's values (ACTIVE_PROFILE_ID and the
 * PROFILE_ keys) sit in its cache and encrypted file beside the account's, and the names they call hand on to its own.
 */
typealias ProfileStorage = TokenStore

fun TokenStore.read(key: String, type: Class<*>): Any? = retrieve(key, type)
fun TokenStore.write(values: Map<String, Any?>) = storeAll(LinkedHashMap(values))
val TokenCache.storedValues: HashMap<String, String> get() = values
val TokenStore.persister: MultiModeHolder get() = encryptedStore
fun MultiModeHolder.persist(values: HashMap<*, *>) = writeMap(values)
