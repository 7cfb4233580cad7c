// Library-copy role of unnamed.StatefulSuspendBlock, set aside from it; not built.
// Library: androidx.datastore (preferences) SharedPreferencesMigration's migration function (getMigrationFunction): copies the
// shared preferences' values of the given keys that the current preferences lack; nothing in the app creates label 6.
package unnamed

// label 6 of StatefulSuspendBlock.invoke
            6 -> {
                val sharedPrefs = first as SharedPreferencesSnapshot
                val currentData = second as PreferenceMap

                // Keys already present must not be overwritten by the migrated values.
                val currentKeys = currentData.asMap().keys.map { it.name }

                // A null keySet migrates every key. Set values are copied, and keys that already
                // exist are skipped.
                val migratedValues = sharedPrefs.sharedPreferences.all
                    .filter { (key, _) -> sharedPrefs.keySet?.contains(key) ?: true }
                    .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
                    .filter { (key, _) -> key !in currentKeys }

                val preferences = PreferenceMap(LinkedHashMap(currentData.asMap()), false)
                for ((key, value) in migratedValues) {
                    // Values of any other type are silently dropped.
                    when (value) {
                        is Boolean -> preferences.set(PreferenceKey(key), value)
                        is Float -> preferences.set(PreferenceKey(key), value)
                        is Int -> preferences.set(PreferenceKey(key), value)
                        is Long -> preferences.set(PreferenceKey(key), value)
                        is String -> preferences.set(PreferenceKey(key), value)
                        is Set<*> -> preferences.set(PreferenceKey(key), value)
                    }
                }

                PreferenceMap(LinkedHashMap(preferences.asMap()), true)
            }
