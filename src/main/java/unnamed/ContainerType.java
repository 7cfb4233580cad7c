package unnamed;

/**
 * The kind of a text container. A Crosshead is shown as a crosshead; Other, the default when the
 * field is absent, is shown as body text.
 */
public enum ContainerType {
    Crosshead,
    Other;
}
