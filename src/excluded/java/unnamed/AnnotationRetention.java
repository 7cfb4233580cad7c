/*
 * Lists three annotation retention levels, in ordinal order RUNTIME, BINARY, SOURCE.
 */
package unnamed;

public enum AnnotationRetention {
    RUNTIME,
    BINARY,
    SOURCE;
}
