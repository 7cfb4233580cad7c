/*
 * Two ways of passing arguments: by name or by position.
 */
package unnamed;

public enum ArgumentStyle {
	CALL_BY_NAME,
	POSITIONAL_CALL
}
