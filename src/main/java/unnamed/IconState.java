/*
 * Three fixed constants whose ordinals follow declaration order, so SearchIcon has ordinal 0.
 */
package unnamed;

public enum IconState {
  SearchIcon,
  ClearIcon,
  NoResults
}
