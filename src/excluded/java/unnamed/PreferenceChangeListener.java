/*
 * Reacts to SharedPreferences changes, with behaviour chosen by kind and with target and key
 * meaning different things per kind. Kinds 0 and 1 walk the target's subscribers while holding its
 * lock. Each one checks whether its map lists this listener's file name with the changed key. Kind
 * 2 rebuilds a bundle from the whole file. Every other kind mirrors selected keys into a
 * JSONObject.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceChangeListener
	implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final byte kind;
	public final Object key;
	public Object target;

	@Override
	public final void onSharedPreferenceChanged(
		SharedPreferences sharedPreferences, String changedKey) {
		switch (kind) {
			case 0:
				synchronized ((PreferenceWatcher) this.target) {
					for (PreferenceSubscription subscription : (ArrayList<PreferenceSubscription>) ((PreferenceWatcher) this.target).subscriptions) {
						String fileName = (String) this.key;
						PreferenceWatcher watcher = subscription.watcher;
						HashMap keysByFile = subscription.keysByFile;
						watcher.getClass();
						// A subscriber acts only if its file entry exists and contains the key.
						// The decision handler then gets -1 and the current wall-clock time.
						if (keysByFile.containsKey(fileName) && ((Set) keysByFile.get(fileName)).contains(changedKey)) {
							PlayerInfo playerInfo = watcher.playerInfo;
							((WallClock) playerInfo.clock).getClass();
							long currentTimeMillis = System.currentTimeMillis();
							((DecisionHandler) playerInfo.decisionHandler).onDecisionReceived(-1, currentTimeMillis);
						}
					}
				}
			return;
			case 1:
				synchronized ((PreferenceRegistry) this.target) {
					for (MapHolder mapHolder : (ArrayList<MapHolder>) ((PreferenceRegistry) this.target).holders) {
						String fileName = (String) this.key;
						HashMap map = mapHolder.map;
						if (map.containsKey(fileName) && ((Set) map.get(fileName)).contains(changedKey)) {
							// Each matching holder sets the flag to false again, so duplicate
							// matches repeat the same call.
							AppTime.instance.reporter.getState().setFlag(false);
						}
					}
				}
			return;
			case 2:
				PreferenceBundleHolder holder = (PreferenceBundleHolder) this.target;
                                Context context = holder.context;
                                String fileName = (String) this.key;
                                // The changed key is ignored, and the whole file named by key is
                                // reread.
                                holder.bundle.set(UiHelpers2.buildBundleFromPrefsJson(context, fileName));
                                return;
                        default:
                                // target must hold a List of watched keys. The no-argument
                                // constructor leaves it null, so it has to be assigned before any
                                // change arrives.
                                if (changedKey != null && ((List) this.target).contains(changedKey)) {
                                        try {
                                                Object obj = sharedPreferences.getAll().get(changedKey);
                                                JSONObject jSONObject = (JSONObject) this.key;
                                                // A removed preference reads as null and is deleted
                                                // from the JSON, while other values overwrite their
                                                // entry.
                                                if (obj == null) {
                                                        jSONObject.remove(changedKey);
                                                } else {
                                                        jSONObject.put(changedKey, obj);
                                                }
                                        } catch (JSONException e) {
                                                AppTime.instance.reporter.reportException("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", e);
                                        }
                                }
                                return;
                }
        }

	public PreferenceChangeListener(Object target, String key, byte b) {
		this.kind = b;
		this.target = target;
		this.key = key;
	}

	public PreferenceChangeListener() {
		this.kind = (byte) 3;
		this.key = new JSONObject();
	}
}
