/*
 * Message type with two byte-string values whose presence is tracked by bits 1 and 2 of zzc.
 * dispatch answers the base class's requests by index, for example by returning the default
 * instance, a builder, a new instance or the parser.
 */
package unnamed;

public final class SessionInfoMessage extends BuilderOwner {
	private static volatile MessageParser PARSER;
	private static final SessionInfoMessage DEFAULT_INSTANCE = new SessionInfoMessage();
	// zzc, zzd and zze are resolved by name through the message info
	private int zzc;
	private byte memoizedIsInitialized = 2;
	private ByteStringValue zzd;
	/**
	 * Chained assignment: both values start as ByteStringValue.EMPTY.
	 */
	private ByteStringValue zze = zzd = ByteStringValue.EMPTY;

	static {
		// Registers the default instance with the base class as soon as the class loads.
		BuilderOwner.registerDefaultInstance(SessionInfoMessage.class, DEFAULT_INSTANCE);
	}

	public static SessionInfoBuilder newBuilder() {
		return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setFirstValue(SessionInfoMessage message, LiteralBytes value) {
		message.zzc |= 1;
		message.zzd = value;
	}

	public static void setSecondValue(SessionInfoMessage message, LiteralBytes value) {
		message.zzc |= 2;
		message.zze = value;
	}

	@Override
	public final Object dispatch(int method, BuilderOwner other) {
		switch (BitUtil.toIndex(method)) {
			case 0:
				return memoizedIsInitialized;
			case 1:
				// A null argument stores 0, and anything else stores 1.
				memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
				return null;
			case 2: {
				Object[] fields = {"", "", ""};
				SessionInfoMessage defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", fields);
			}
			case 3:
				return new SessionInfoMessage();
			case 4:
				return new SessionInfoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// The parser is created once, using double-checked locking on the class, and
				// reused after that.
				MessageParser parser = PARSER;
				if (parser == null) {
					MessageParser created;
					synchronized (SessionInfoMessage.class) {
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
