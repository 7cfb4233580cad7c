/*
 * A message type with eight numbered fields, one shared default instance registered when the class
 * loads, and a parser created lazily. The setters store a value and set a presence bit in zzk.
 * dynamicMethod maps an operation code through BitUtil.toOrdinal to one of seven cases: a byte 1,
 * null, a field layout, a new instance, a reader adapter, the default instance, or the parser.
 */
package unnamed;

public final class ConfigMessage2 extends DelegateTarget {
   public static final int NAME_FIELD_NUMBER = 1;
   public static final int CONFIG_FIELD_NUMBER = 2;
   public static final int LIMIT_1_FIELD_NUMBER = 3;
   public static final int LIMIT_2_FIELD_NUMBER = 4;
   public static final int LIMIT_3_FIELD_NUMBER = 5;
   public static final int EXTRA_CONFIG_FIELD_NUMBER = 6;
   public static final int EXTRA_COUNT_FIELD_NUMBER = 7;
   public static final int EXTRA_INDEX_FIELD_NUMBER = 8;
   private static volatile MessageParser PARSER;
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   // Instance field names are resolved reflectively by the message runtime.
   private int zzk;
   private ExtraSettings zzm;
   private int zzn;
   private CoreSettings zzo;
   private int zzp;
   private String zzl = "";
   /**
    * These three int fields default to 1000 rather than 0.
    */
   private int zzu = 1000;
   private int zzv = 1000;
   private int zzw = 1000;

   static {
      DelegateTarget.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
   }

   public static ConfigMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void setName(String name) {
      // Bit value 1 records that the name has been set.
      this.zzk |= 1;
      this.zzl = name;
   }

   public final void setConfig(CoreSettings config) {
      this.zzo = config;
      // The config setter uses bit value 8 in the same presence word.
      this.zzk |= 8;
   }

   @Override
   public final Object dynamicMethod(int method, DelegateTarget other) {
      switch (BitUtil.toOrdinal(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The layout is built from the default instance, an info string and this twelve-entry
            // array, with FieldVerifier.ANY at indexes 7, 9 and 11.
            Object[] objects = new Object[12];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            objects[6] = "";
            FieldVerifier verifier = FieldVerifier.ANY;
            objects[7] = verifier;
            objects[8] = "";
            objects[9] = verifier;
            objects[10] = "";
            objects[11] = verifier;
            ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new ReaderAdapter(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock stops two threads from each creating a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (ConfigMessage2.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultParser();
                     PARSER = created;
                  }
               }
               return created;
            }

            return parser;
         default:
            // Codes that map past 6 are rejected.
            throw new UnsupportedOperationException();
      }
   }
}
