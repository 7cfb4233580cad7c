package com.welredor.android.engine.api

/**
 * The Welredor SDK's script engine as the app calls it (DispatchFunction13 kind 2: the engine's
 * native state-sync JSON for a key, null when it has none). The engine itself is the SDK's and
 * is not in the tree.
 */
interface ScriptApi {
    fun getNativeStateSyncJson(key: String): String?
}
