/*
 * Builds a list of adapter entries from initialization statuses once and renders it as a JSON
 * array. Both methods work under one lock, and the loaded flag means fillEntries fills the list
 * only once; later calls do nothing. toJsonArray fills the list itself when the source is
 * initialized. When the source is not initialized, it registers a callback on the source's
 * completion future and returns an empty array at once. Each entry's detail and enabled state
 * depend on two feature flags and on the record the registry finds by adapter name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonEntryCollector {
   public final InitializationSource source;
   public final ConfigRegistry storage;
   public final ArrayList entries;
   public boolean loaded;
   public final Object lock = new Object();

   public JsonEntryCollector(InitializationSource source, ConfigRegistry storage) {
      this.source = source;
      this.storage = storage;
      this.entries = new ArrayList<>();
   }

   public final void fillEntries(List statuses) {
      synchronized (this.lock) {
         if (!this.loaded) {
            for (AdapterInfo info : (List<AdapterInfo>) statuses) {
               FlagKey detailFlag = FeatureFlags.ENTRY_DETAIL;
               FlagStore store = FlagStore.INSTANCE;
               String detail;
               // The detail text is the adapter version only when the detail flag is on and the
               // registry has a record with a version; every other case gives an empty string.
               if ((Boolean) store.values.get(detailFlag)) {
                  AdapterRecord record = this.storage.find(info.name);
                  if (record != null) {
                     VersionInfo version = record.adapterVersion;
                     if (version != null) {
                        detail = version.toString();
                     } else {
                        detail = "";
                     }
                  } else {
                     detail = "";
                  }
               } else {
                  detail = "";
               }
               FlagKey stateFlag = FeatureFlags.ENTRY_STATE;
               boolean enabled;
               AdapterRecord stateRecord;
               // Short-circuiting means the registry is not searched when the state flag is off.
               if ((Boolean) store.values.get(stateFlag) && (stateRecord = this.storage.find(info.name)) != null && stateRecord.enabled) {
                  enabled = true;
               } else {
                  enabled = false;
               }
               ArrayList entries = this.entries;
               String name = info.name;
               // This lookup runs regardless of flags, so the registry may be searched up to three
               // times for each status.
               AdapterRecord nameRecord = this.storage.find(name);
               String summary;
               VersionInfo sdkVersion;
               if (nameRecord != null && (sdkVersion = nameRecord.sdkVersion) != null) {
                  summary = sdkVersion.toString();
               } else {
                  summary = "";
               }
               // Readiness is passed as 1 or 0 rather than as a boolean.
               int ready = info.ready ? 1 : 0;
               String description = info.description;
               int latency = info.latency;
               entries.add(new AdapterEntry(name, detail, summary, ready, description, latency, enabled));
            }
            // The flag is set after the loop, so even an empty status list marks the collector
            // loaded.
            this.loaded = true;
         }
      }
   }

   public final JSONArray toJsonArray() throws JSONException {
      JSONArray array = new JSONArray();
      synchronized (this.lock) {
         if (!this.loaded) {
            InitializationSource source = this.source;
            if (!source.initialized) {
               // Not ready yet: collect once initialization completes.
               InitializationCallbackStub callback = new InitializationCallbackStub(this);
               InitializationSource pending = this.source;
               // The listener wraps the source and callback with variant 4 and runs on the
               // source's own executor when the completion future finishes.
               VariantRunnable task = new VariantRunnable(pending, callback, (byte)4);
               Executor executor = pending.executor;
               pending.completion.future.addListener(task, executor);
               // The caller gets an empty array now; a call made after loading returns the filled
               // entries.
               return array;
            }
            this.fillEntries(source.getStatuses());
         }
         // Iteration stays inside the lock, so fillEntries cannot add entries during the loop.
         for (AdapterEntry entry : (ArrayList<AdapterEntry>) this.entries) {
            array.put(entry.toJson());
         }
         return array;
      }
   }
}
