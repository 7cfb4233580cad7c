/*
 * Collects an alignment value and a spacing, then on apply writes them into a lazily created
 * AlignmentTarget as a direction code and a margin. The setters only store values, so apply must
 * run after them for the target to see the latest spacing.
 */
package unnamed;

public final class AlignmentBuilder extends HelperBuilder
{
    public int alignment;
    public int spacing;
    public AlignmentTarget target;
    
    public AlignmentBuilder(final LayoutState layoutState, final int index) {
        super(layoutState, index);
    }
    
    @Override
    public ReferenceBuilder setSpacing(final int spacing) {
        this.spacing = spacing;
        return this;
    }
    
    /**
     * Creates the target on first use and returns that same instance afterwards, so repeated
     * applies update one object.
     */
    @Override
    public HelperTarget getOrCreateTarget() {
        AlignmentTarget target;
        if ((target = this.target) == null) {
            target = new AlignmentTarget();
            this.target = target;
        }
        return target;
    }
    
    @Override
    public void apply() {
        // Ensures this.target is non-null before the writes below; without it the first apply
        // would write into a null target.
        this.getOrCreateTarget();
        // Ordinals other than 1, 3, 4 and 5 leave direction at 0; for example ordinal 4 gives 2
        // and ordinal 3 gives 1.
        int direction = 0;
        // Maps the alignment ordinal to the target's direction value.
        switch (BitUtil.ordinal(this.alignment)) {
            case 1:
            case 3: {
                direction = 1;
                break;
            }
            case 4: {
                direction = 2;
                break;
            }
            case 5: {
                direction = 3;
                break;
            }
        }
        final AlignmentTarget target = this.target;
        target.direction = direction;
        target.margin = this.spacing;
    }
    
    /**
     * Converts the boxed value through the layout state's dimension conversion before storing it
     * as an int spacing.
     */
    @Override
    public ReferenceBuilder setSpacing(final Float n) {
        this.spacing = state.convertDimension(n);
        return this;
    }
}
