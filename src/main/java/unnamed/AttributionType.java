package unnamed;

/**
 * An enum with a single constant, Attribution, which has ordinal 0.
 */
public enum AttributionType {
   Attribution;

   AttributionType() {
   }
}
