package unnamed;

/**
 * A helper service among the Echo tracker's delegates that is never taken as its session tracker
 * (ItemList2 skips it, as it skips the SpringStreams tracker). Which delegates are auxiliary is not
 * shown; it adds nothing to the tracker contract.
 */
public interface AuxiliaryTracker extends AnalyticsTracker {
}
