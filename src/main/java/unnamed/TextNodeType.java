package unnamed;

/**
 * The type of a text node
 */
public enum TextNodeType {
  EditableText,

  StaticText,
}
