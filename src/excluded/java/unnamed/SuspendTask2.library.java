// Library-copy role of unnamed.SuspendTask2, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Firebase Sessions (the SDK copy stands in the tree: SessionsConfig).

package unnamed;

// mode 3 invoke: copy of the Firebase Sessions SettingsCache.updateConfigValue edit lambda below
            case 3:
                return ((SuspendTask2) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);

// mode 3 create: the same lambda
            case 3:
                SuspendTask2 preferencesTask = new SuspendTask2(this.token, (Identifier2) config, (KeyedStore) callback, continuation, (byte) 3);
                preferencesTask.receiver = value;
                return preferencesTask;

// mode 3: copy of com.google.firebase.sessions.settings SettingsCache.updateConfigValue (dataStore.edit { if (value != null) it[key] = value else it.remove(key); updateSessionConfigs(it) }; MutablePreferences = the DataStore preferences, Identifier2 = Preferences.Key, KeyedStore = SettingsCache)
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(result);
                MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
                Identifier2 identifier2 = (Identifier2) config;
                // A null token removes the key instead of storing null.
                if (token != null) {
                    mutablePreferences.set(identifier2, token);
                } else {
                    mutablePreferences.remove(identifier2);
                }
                KeyedStore keyedStore = (KeyedStore) callback;
                Identifier2 storeKey = KeyedStore.KEY;
                // The edited preferences are committed to the store only after the set or remove.
                keyedStore.commit(mutablePreferences);
                return Unit.INSTANCE;
