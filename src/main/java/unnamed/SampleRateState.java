package unnamed;

/**
 * Holds the active and enabled flags plus sampleRateIndex, which selects from sampleRates: 0 gives
 * 5512 and 3 gives 44100.
 */
public final class SampleRateState extends ContentBase {
   public boolean active;
   public boolean enabled;
   public int sampleRateIndex;
   public static final int[] sampleRates = new int[]{5512, 11025, 22050, 44100};

   public SampleRateState(Object source) {
      super(source);
   }
}
