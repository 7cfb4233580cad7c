/*
 * Three transition kinds; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum TransitionType {
	BOUNCE,
	FADE_IN,
	NONE
}
