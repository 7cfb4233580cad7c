/*
 * A factory whose get() builds one of three objects from three suppliers, chosen by the type byte.
 * Type 0 builds a NativeSession with a fresh random id, taking session info from the config
 * supplier, JSON from the context supplier and a format string from the data supplier. Type 1
 * builds a PayloadStore from a Context, session info and payload data. Any other value builds a
 * ViewHolder from the static scheduler, a payload, a PackageInfo and extras. Each branch casts the
 * suppliers to the kinds it needs, so a supplier of the wrong kind fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.UUID;

import org.json.JSONObject;

public final class ProviderFactory2 implements Factory2 {
   public final LazyProvider2 contextSupplier;
   public final ValueSupplier4 configSupplier;
   public final ValueSupplier4 dataSupplier;
   // Selects which object get() builds from the three suppliers
   public final byte type;

   /**
    * Always sets type 1, so get() builds a PayloadStore.
    */
   public ProviderFactory2(LazyProvider2 contextSupplier, ConfigSource configSupplier, DataSource dataSupplier) {
      this.type = 1;
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
      this.dataSupplier = dataSupplier;
   }

   /**
    * The caller chooses the type, and the suppliers must be the concrete kinds that the matching
    * get() branch casts them to.
    */
   public ProviderFactory2(Factory2 configSupplier, LazyProvider2 contextSupplier, ValueSupplier4 dataSupplier, byte type) {
      this.type = type;
      this.configSupplier = (ValueSupplier4)configSupplier;
      this.contextSupplier = contextSupplier;
      this.dataSupplier = dataSupplier;
   }

   @Override
   public Object get() {
      byte kind = this.type;
      ValueSupplier4 data = this.dataSupplier;
      LazyProvider2 source = this.contextSupplier;
      ValueSupplier4 config = this.configSupplier;
      switch(kind) {
         case 0:
            SessionInfo sessionInfo = ((ConfigSource)config).build();
            JSONObject json = (JSONObject)source.get();
            String format = (String)data.get();
            // True only when the format is exactly "native"; a null format gives false.
            boolean isNative = "native".equals(format);
            Utilities utilities = AppTime.instance.utilities;
            // A new UUID is made on each call, so repeated get() calls give sessions with distinct
            // ids.
            String sessionId = UUID.randomUUID().toString();
            return new NativeSession(sessionId, sessionInfo, format, json, isNative);
         case 1:
            Context context = (Context)source.get();
            SessionInfo storeSessionInfo = ((ConfigSource)config).build();
            PayloadData storePayload = ((DataSource)data).build();
            return new PayloadStore(context, storeSessionInfo, storePayload, (byte)0);
         default:
            Scheduler scheduler = SchedulerHub.scheduler;
            TextFieldComposables.requireNonNullReturn(scheduler);
            // Here the roles are swapped: the config supplier provides the payload, and the data
            // supplier is cast to HandleSource to provide the extras.
            PayloadData payload = ((DataSource)config).build();
            PackageInfo packageInfo = (PackageInfo)source.get();
            ExtrasHolder extras = ((HandleSource)data).get();
            return new ViewHolder(scheduler, payload, packageInfo, extras, (byte)5);
      }
   }
}
