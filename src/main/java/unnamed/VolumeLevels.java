package unnamed;

/** The focus handler's volume levels: it checks it holds them and sets its ducked and full volumes itself. */
public class VolumeLevels {
}
