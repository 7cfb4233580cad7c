package unnamed;

/** A name and value pair. */
public final class NamedValue {

  public final String name;
  public final DismissalFlag value;

  public NamedValue(String name, DismissalFlag value) {

    this.name = name;
    this.value = value;
  }
}
