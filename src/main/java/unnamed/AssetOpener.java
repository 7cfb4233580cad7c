package unnamed;

/** A role the session manager's merged class takes on (AssetOpener); its users cast to it. */
public interface AssetOpener {
}
