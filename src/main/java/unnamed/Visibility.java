/*
 * Four constants in declaration order PUBLIC, PROTECTED, INTERNAL, PRIVATE, so their ordinals run
 * from 0 to 3.
 */
package unnamed;

public enum Visibility {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE;

  private Visibility() {
  }
}
