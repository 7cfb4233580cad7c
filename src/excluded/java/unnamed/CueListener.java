/*
 * Forwards each cue group received through n to the subtitle output by passing its d member to
 * setCues.
 */
package unnamed;

public final class CueListener implements fo8 {
    public final rtb subtitleOutput;

    public CueListener(rtb subtitleOutput) {
        this.subtitleOutput = subtitleOutput;
    }

    @Override
    public final void n(wg2 cueGroup) {
        this.subtitleOutput.setCues(cueGroup.d);
    }
}
