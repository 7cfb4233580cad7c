/*
 * Holds a hash algorithm, stored as its integer number, and a digest length. Static setters write
 * straight into a given instance, and the getters read the values back. One default instance is
 * created in the static block and registered with BuilderOwner. That instance is the template for
 * newBuilder and the answer to several dynamicMethod kinds. dynamicMethod dispatches on the
 * ordinal of a kind code, and for kind 6 it lazily builds one shared parser.
 */
package unnamed;

public final class HashSpec extends BuilderOwner {
  private static volatile MessageParser PARSER;
  private int hashAlgorithm_;
  private int digestLength_;
  private static final HashSpec DEFAULT_INSTANCE;

  public static void setHashAlgorithm(HashSpec spec, HashAlgorithm value) {
    spec.hashAlgorithm_ = value.getNumber();
  }

  public static void setDigestLength(HashSpec spec, int value) {
    spec.digestLength_ = value;
  }

  public static HashSpecBuilder newBuilder() {
    return (HashSpecBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static HashSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int kind, BuilderOwner other) {
    // Kinds 0 to 5 return at once, kind 6 falls through to the parser code below, and any other
    // ordinal throws UnsupportedOperationException.
    switch (MethodKinds.ordinal(kind)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new HashSpec();
      case 4:
        return new HashSpecBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        break;
      default:
        throw new UnsupportedOperationException();
    }
    // Lazily create the parser with double-checked locking
    MessageParser parser = PARSER;
    if (parser == null)
      synchronized (HashSpec.class) {
        // Re-reading under the class lock means two threads that both passed the first null check
        // still create only one parser, and the volatile field publishes it to other threads.
        parser = PARSER;
        if (parser == null)
          PARSER = parser = new DefaultParser();
      }
    return parser;
  }

  public int getDigestLength() {
    return this.digestLength_;
  }

  public HashAlgorithm getHashAlgorithm() {
    HashAlgorithm result;
    switch (this.hashAlgorithm_) {
      case 0:
        result = HashAlgorithm.UNKNOWN_HASH;
        break;
      case 1:
        result = HashAlgorithm.SHA1;
        break;
      case 2:
        result = HashAlgorithm.SHA384;
        break;
      case 3:
        result = HashAlgorithm.SHA256;
        break;
      case 4:
        result = HashAlgorithm.SHA512;
        break;
      case 5:
        result = HashAlgorithm.SHA224;
        break;
      default:
        result = null;
        break;
    }
    // A stored number outside 0 to 5, for example 7, maps to UNRECOGNIZED, so this getter never
    // returns null.
    return (result == null) ? HashAlgorithm.UNRECOGNIZED : result;
  }

  static {
    // Built before registration so registerDefault receives a real instance; newBuilder,
    // getDefaultInstance and dynamicMethod all read this field.
    DEFAULT_INSTANCE = new HashSpec();
    BuilderOwner.registerDefault(
      HashSpec.class, DEFAULT_INSTANCE);
  }
}
