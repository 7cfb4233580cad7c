package unnamed;

/** The volumes the focus handler sets: ducked while another app speaks, full again after. */
public class VolumeLevels {
    public float duckedVolume = 0.1f;
    public float fullVolume = 1.0f;
}
