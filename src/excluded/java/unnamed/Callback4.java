/*
 * Callback interface with a single method that hands a TypeConverterRegistry to its implementer.
 */
package unnamed;

public interface Callback4 {
    public void onEvent(TypeConverterRegistry typeConverterRegistry);
}
