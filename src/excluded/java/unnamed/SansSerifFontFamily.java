package unnamed;

/**
 * Sans serif font family.
 */
public final class SansSerifFontFamily extends BaseComponent {
  @Override
  public final String toString() {
    return "FontFamily.SansSerif";
  }
}
