/*
 * Lists four source formats; declaration order fixes each constant's ordinal and its position in
 * values().
 */
package unnamed;

public enum SourceFormat {
    TREVOR,
    ABL,
    HTML,
    APP_ACTION,
    ;
}
