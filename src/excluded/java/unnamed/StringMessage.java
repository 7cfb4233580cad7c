/*
 * Message type with one string field, built on BuilderOwner's default-instance support. Class
 * initialization creates DEFAULT_INSTANCE and registers it with BuilderOwner. newBuilder,
 * getDefaultInstance and parseFrom all start from that instance, and handleDispatch returns the
 * per-operation objects the base class asks for.
 */
package unnamed;

/** Message holding a single string value. */
public final class StringMessage
    extends BuilderOwner {
  private String value_ = "";

  public final String getValue() {
    return value_;
  }

  public static void setValue(StringMessage message, String value) {
    // getClass on a null value throws NullPointerException before the field is touched, so value_
    // never becomes null.
    value.getClass();
    message.value_ = value;
  }

  public static StringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static StringMessageBuilder newBuilder() {
    return (StringMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static StringMessage parseFrom(ByteStringData data, ExtensionRegistryRef extensionRegistry) throws InvalidMessageException {
    // Delegates to BuilderOwner.parsePartialFrom with the default instance as prototype and casts
    // the result back.
    return (StringMessage) parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the generated support object selected by the given operation: initialization state,
   * message schema, new instance, builder, default instance or parser.
   */
  @Override
  public final Object handleDispatch(int bitMask, BuilderOwner playingWithHashMaps) {
    switch (BitUtil.methodIndex(bitMask)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageSchema(
            DEFAULT_INSTANCE,
            "",
            new Object[] {""});
      case 3:
        return new StringMessage();
      case 4:
        return new StringMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: PARSER is volatile and is read again under the class lock,
        // so racing threads end up sharing one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StringMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultMessageParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final StringMessage DEFAULT_INSTANCE;

  static {
    StringMessage defaultInstance = new StringMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the instance against StringMessage.class once, during class initialization.
    BuilderOwner.registerDefaultInstance(StringMessage.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;
}
