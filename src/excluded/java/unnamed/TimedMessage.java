/*
 * Message type with width, height, start time and end time fields that answers framework requests
 * through dynamicMethod. The static block creates the shared default instance and registers it
 * with DelegateTarget before any other use.
 */
package unnamed;

public final class TimedMessage extends DelegateTarget {
   private static volatile Parser parser;
   private static final TimedMessage DEFAULT_INSTANCE;
   private int bitField0;
   private int width;
   private int height;
   private long startTime;
   private long endTime;

   @Override
   public final Object dynamicMethod(int method, DelegateTarget argument) {
      Object result;
      // BitUtil.toIndex turns the method code into 0..6; any other result throws
      // UnsupportedOperationException.
      switch (BitUtil.toIndex(method)) {
      case 0:
         result = (byte) 1;
         break;
      case 1:
         result = null;
         break;
      case 2: {
         Object[] objects = new Object[]{"", "", FieldType.VERIFIER, "", "", ""};
         result = new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
         break;
      }
      case 3:
         result = new TimedMessage();
         break;
      case 4:
         result = new ProxyNode(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6: {
         // Double-checked locking on the volatile field creates one parser lazily; the second read
         // inside the lock stops two threads from both creating one.
         Parser currentParser = parser;
         if (currentParser == null) {
            synchronized (TimedMessage.class) {
               currentParser = parser;
               if (currentParser == null) {
                  currentParser = new ParserImpl();
                  parser = currentParser;
               }
            }
         }

         result = currentParser;
         break;
      }
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }

   static {
      TimedMessage defaultInstance = new TimedMessage();
      DEFAULT_INSTANCE = defaultInstance;
      DelegateTarget.registerDefaultInstance(TimedMessage.class, defaultInstance);
   }
}
