/*
 * Three protocol kinds, with UNKNOWN as its own constant beside HTTPS and HTTP.
 */
package unnamed;

public enum Protocol {
	HTTPS,
	HTTP,
	UNKNOWN
}
