/*
 * Launches an activity-result request for one registry key, and unregisters that key when
 * completed. emit looks up the key's request code in the registry's keyToRequestCode map, records
 * the key in launchedKeys, then passes the code, contract and input to the registry's onLaunch.
 * complete drops the key from the registry. Both branches of each switch on $id run the same
 * steps, so the value of $id does not change what happens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends Emitter {
    public final byte $id;
    public final ResultRegistry registry;
    public final String key;
    public final IntentContract contract;

    public ActivityResultLauncherImpl(ResultRegistry resultRegistry, String str, IntentContract intentContract, byte id) {
        super();
        this.$id = id;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = intentContract;
    }

    @Override
    public final void emit(Object obj) {
        switch (this.$id) {
            case 0:
                ResultRegistry resultRegistry = this.registry;
                // A null entry means the key has no request code in the map, and the else branch
                // reports this through Preconditions.failWith with the contract and input in the
                // message.
                LinkedHashMap linkedHashMap = resultRegistry.keyToRequestCode;
                String str = this.key;
                Object obj2 = linkedHashMap.get(str);
                IntentContract intentContract = this.contract;
                if (obj2 != null) {
                    int intValue = ((Number) obj2).intValue();
                    ArrayList arrayList = resultRegistry.launchedKeys;
                    // The key is added before onLaunch, so it is already listed as launched while
                    // the launch runs. If onLaunch throws, the catch removes the key again so a
                    // failed launch leaves no trace in launchedKeys, and the exception is
                    // rethrown.
                    arrayList.add(str);
                    try {
                        resultRegistry.onLaunch(intValue, intentContract, obj);
                        return;
                    } catch (Exception e) {
                        arrayList.remove(str);
                        throw e;
                    }
                } else {
                    Preconditions.failWith("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentContract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    return;
                }
            default:
                ResultRegistry resultRegistry2 = this.registry;
                ArrayList arrayList2 = resultRegistry2.launchedKeys;
                String str2 = this.key;
                Object obj3 = resultRegistry2.keyToRequestCode.get(str2);
                IntentContract intentContract2 = this.contract;
                if (obj3 != null) {
                    int intValue2 = ((Number) obj3).intValue();
                    arrayList2.add(str2);
                    try {
                        resultRegistry2.onLaunch(intValue2, intentContract2, obj);
                        return;
                    } catch (Exception e2) {
                        arrayList2.remove(str2);
                        throw e2;
                    }
                } else {
                    Preconditions.failWith("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentContract2, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    return;
                }
        }
    }

    @Override
    public final void complete() {
        switch (this.$id) {
            case 0:
                this.registry.unregister(this.key);
                return;
            default:
                this.registry.unregister(this.key);
                return;
        }
    }
}
