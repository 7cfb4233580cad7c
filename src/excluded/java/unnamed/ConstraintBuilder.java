/*
 * Holds anchor and bias settings and writes them onto a by4 target picked by a(). apply() sets the
 * target's W flag from enabled, then fills r0, s0 and t0 from one source only: startAnchor if set,
 * else endAnchor, else bias. b() creates a by4 on first use when none was set.
 */
package unnamed;

public final class ConstraintBuilder implements t14, ek9 {
   public by4 target;
    public final blb owner;

   public String key;

    public ConstraintBuilder(blb owner) {
        this.owner = owner;
    }

    /**
     * -1 means unset. apply() checks startAnchor before endAnchor, so a set start wins over a set
     * end.
     */
    public int startAnchor = -1;

    public int endAnchor = -1;

    public boolean enabled;

    public float bias = 0.0F;

    @Override
    public void a(z02 widget) {
        if (widget instanceof by4) {
            this.target = (by4) widget;
        } else {
            this.target = null;
        }
    }

    @Override
    public void apply() {
        // target must be non-null here; a() with a widget that is not a by4 sets it to null, so
        // call b() or pass a by4 to a() first.
        this.target.W(enabled ? 1 : 0);
        if (startAnchor != -1) {
            by4 target = this.target;
            // A value below -1 writes nothing; the getClass() call only dereferences target.
            if (startAnchor > -1) {
                target.r0 = -1.0F;
                target.s0 = startAnchor;
                target.t0 = -1;
            } else {
                target.getClass();
            }

        } else if (endAnchor != -1) {
            by4 target = this.target;
            if (endAnchor > -1) {
                target.r0 = -1.0F;
                target.s0 = -1;
                target.t0 = endAnchor;
            } else {
                target.getClass();
            }
        } else {
            by4 target = this.target;
            // For example, bias 0.5 sets r0 to 0.5 and both anchors to -1; a bias of -1 or less
            // writes nothing.
            if (bias > -1.0F) {
                target.r0 = bias;
                target.s0 = -1;
                target.t0 = -1;
            } else {
                target.getClass();
            }

        }
    }

    @Override
    public z02 b() {
        if (target == null) {
            target = new by4();
        }
        return target;
    }

    @Override
    public t14 c() {
        return null;
    }

    @Override
    public Object getKey() {
        return key;
    }
 }
