/*
 * Three named states: hidden, expanded and partially expanded, with ordinals in declaration order.
 */
package unnamed;

public enum ExpandState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
