// Library-copy role of unnamed.SuspendTask2, set aside from it; not built.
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

// mode 2 create: copy of androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode's pointer-input block (the PointerInputScope, the TextFieldSelectionState and the node captured); nothing in the tree creates mode 2
            case 2:
                SuspendTask2 launchTask = new SuspendTask2((ShareSource) token, (DragListener) config, (EditorState) callback, continuation, (byte) 2);
                launchTask.receiver = value;
                return launchTask;

// mode 2 invokeSuspend: the same block: two UNDISPATCHED children, detectTouchMode (DragCoroutine) then detectTextFieldTapGestures (SportHomeLoader kind 29)
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UtilityFunctions.throwIfFailed(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // Both children start UNDISPATCHED, running in the caller's frame until they first
                // suspend, drag coroutine first.
                kotlinx.coroutines.CoroutineStart startMode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                ShareSource shareSource = (ShareSource) token;
                DragListener dragListener = (DragListener) config;
                UtilityHelpers.startCoroutineWithDefaults(coroutineScope, null, startMode, new DragCoroutine(shareSource, dragListener, null, (byte) 0), 1);
                UtilityHelpers.startCoroutineWithDefaults(coroutineScope, null, startMode, new SportHomeLoader(shareSource, (EditorState) callback, null, (byte) 29), 1);
                return Unit.INSTANCE;
