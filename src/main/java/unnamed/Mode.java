package unnamed;

/** The mode ModeSwitchMap2 maps. */
public enum Mode {
    Static
}
