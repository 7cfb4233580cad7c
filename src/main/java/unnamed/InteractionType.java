/*
 * Two interaction kinds, with Click at ordinal 0 and Display at ordinal 1.
 */
package unnamed;

public enum InteractionType {
   Click,
   Display;
}
