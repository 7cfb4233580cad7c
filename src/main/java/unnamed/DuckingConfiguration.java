package unnamed;

/** The player's ducking configuration: the volume levels its focus handler uses. */
public final class DuckingConfiguration extends VolumeLevels {
}
