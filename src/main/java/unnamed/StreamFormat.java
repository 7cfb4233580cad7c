/*
 * Declares four stream format constants, DASH, PLAIN, HLS and UNKNOWN, with no fields.
 */
package unnamed;

public enum StreamFormat {
  DASH,
  PLAIN,
  HLS,
  UNKNOWN;
}
