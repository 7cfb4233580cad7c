/*
 * Protobuf-lite style message with two int fields, size and pages, backed by one shared default
 * instance that is registered with BuilderOwner when the class loads. parseFrom and newBuilder
 * both start from that default instance. dynamicMethod answers the generic per-message requests by
 * index, including creating the parser the first time it is needed.
 */
package unnamed;

public final class ProtoMessage4 extends BuilderOwner {
   private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
   private int size;
   private int pages;
   /**
    * volatile so that a parser published by one thread inside the synchronized block is fully
    * visible to threads that read it without the lock.
    */
   private static volatile Parser PARSER;

   /**
    * Static setter that writes straight into the given instance.
    */
   public static void setPages(ProtoMessage4 response, int pages) {
      response.pages = pages;
   }

   public final int getPages() {
      return this.pages;
   }

   public final int getSize() {
      return this.size;
   }

   static {
      BuilderOwner.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage4 parseFrom(MessageInput input, ExtensionLookup registry) throws InvalidProtocolBufferException {
      return (ProtoMessage4) BuilderOwner.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the generated-message operations by their method index
   @Override
   public final Object dynamicMethod(int methodToInvoke, BuilderOwner arg) {
      // BitUtil.toMethodIndex reduces the raw argument to a case index; any index above 6 throws
      // UnsupportedOperationException.
      switch (BitUtil.toMethodIndex(methodToInvoke)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = {"", ""};
            ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         }
         case 3:
            return new ProtoMessage4();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked creation: the unlocked read skips locking once PARSER is set, and the
            // second read inside the lock ensures that concurrent first callers create only one
            // DefaultParser and all get it back.
            Parser parser = PARSER;
            if (parser == null) {
               Parser created;
               synchronized (ProtoMessage4.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultParser();
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
}
