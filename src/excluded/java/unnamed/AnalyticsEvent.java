/*
 * Message type with one shared default instance, which is registered with BuilderOwner when the
 * class loads. dynamicMethod branches on the index that Joiner.methodIndex derives from the
 * request code. Depending on that index it returns a byte flag, null, a MessageInfo schema over
 * the default instance, a new instance, a ProxyNode over the default, the default itself, or a
 * shared parser that is created on first use.
 */
package unnamed;

public final class AnalyticsEvent extends BuilderOwner {
   /**
    * Set on the first case-6 request. It is volatile so that the unlocked read in dynamicMethod
    * sees a fully built parser.
    */
   private static volatile MessageParser PARSER;
   private static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();
   // Field names are resolved reflectively by the message schema.
   private int zzc;
   private PayloadMessage zze;
   private long zzf;
   private String zzd = "";
   private String zzg = "";

   static {
      // Runs once at class load, so the default instance is registered before any dynamicMethod
      // call.
      BuilderOwner.registerDefaultInstance(AnalyticsEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, BuilderOwner other) {
      switch (Joiner.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            Object[] objects = {"", "", "", "", ""};
            AnalyticsEvent defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
         }
         case 3:
            return new AnalyticsEvent();
         case 4:
            return new ProxyNode(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking. The unlocked read skips the lock once the parser exists, and
            // the re-read under the class lock means two racing threads still assign only one
            // DefaultMessageParser.
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (AnalyticsEvent.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultMessageParser();
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         default:
            // Any index outside 0 to 6 ends up here.
            throw new UnsupportedOperationException();
      }
   }
}
