/*
 * A message type with two string fields, both defaulting to empty, plus an int bit field. A single
 * default instance is built and registered when the class loads. dynamicMethod switches on
 * BitUtil.toIndex of the method code and returns one shared piece per case: a byte flag, message
 * info, a new instance, a ProxyNode around the default instance, the default instance itself, or a
 * parser that is created once.
 */
package unnamed;

public final class ProtoMessage2 extends BuilderOwner {
   private static final ProtoMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0_;
   private String text_ = "";
   private String label_ = "";

   static {
      ProtoMessage2 instance = new ProtoMessage2();
      DEFAULT_INSTANCE = instance;
      BuilderOwner.registerDefaultInstance(ProtoMessage2.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, BuilderOwner argument) {
      switch(BitUtil.toIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            MessageInfo info = new MessageInfo(DEFAULT_INSTANCE, "", fields);
            return info;
         case 3:
            return new ProtoMessage2();
         case 4:
            return new ProxyNode(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Double-checked locking: PARSER is volatile and is re-read under the class lock,
               // so concurrent first calls create only one parser.
               synchronized(ProtoMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultMessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any index outside 0 to 6 is rejected.
            throw new UnsupportedOperationException();
      }
   }
}
