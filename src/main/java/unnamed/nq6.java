/*
 * Three placement states; the constants have no fields or methods of their own.
 */
package unnamed;

public enum nq6 {
	IsPlacedInLookahead,
	IsPlacedInApproach,
	IsNotPlaced,
	;
}
