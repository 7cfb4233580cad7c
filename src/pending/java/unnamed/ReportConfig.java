package unnamed;

/** The settings of the rdot AV reports: the arguments every report carries. */
public final class ReportConfig {
    public Object defaultArgs;
}
