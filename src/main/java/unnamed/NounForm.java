package unnamed;

/**
 * The form of a noun.
 *
 */
public enum NounForm {
  Singular,
  GenitiveSingular,
  GenitivePlural
  ;

  @SuppressWarnings("ImmutableEnumChecker")
  public static final SportAppAdapter ordinalCodec = new SportAppAdapter((byte) 8);
}
