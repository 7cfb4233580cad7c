package unnamed;

/**
 * A destination that is a root of the content area (the tab roots: Home, Shorts, My Sport, Scores
 * and All Sport). The content-root navigator installs such a page as the new top level, after clearing the
 * child pages, instead of pushing it on the "CHILD" back stack (DispatchFunction12 kind 17).
 */
public interface TopLevelPage extends ParcelableValue {
}
