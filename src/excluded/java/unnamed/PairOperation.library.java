// Library-copy roles of unnamed.PairOperation, set aside from it; not built.
// Library: Compose animation (the default offset spring of slide transitions, AnimatedVisibility's dispose check, and three value comparisons on its vectors).

package unnamed;

// FLOAT_RANGE (opcode 0): copy of Compose animation's default offset spec, spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)); POST_EXIT_MATCH (opcode 1): copy of AnimatedVisibility's "initial == target == PostExit" check; COMPARE_FIRST..COMPARE_THIRD (opcodes 2-4): Compose animation comparisons of two vectors
    public static final PairOperation FLOAT_RANGE = new PairOperation(2, (byte) 0);
    public static final PairOperation POST_EXIT_MATCH = new PairOperation(2, (byte) 1);
    public static final PairOperation COMPARE_FIRST = new PairOperation(2, (byte) 2);
    public static final PairOperation COMPARE_SECOND = new PairOperation(2, (byte) 3);
    public static final PairOperation COMPARE_THIRD = new PairOperation(2, (byte) 4);

// the constructor of opcode 17 (the invoke's default branch stays in PairOperation)
    public PairOperation(nk7 marker) {
        super(2);
        this.opcode = 17;
    }

// invoke's cases 0 to 4
            case 0:
                {
                    long firstPacked = ((lh5) first).a;
                    long secondPacked = ((lh5) second).a;
                    Map thresholds = ned.a;
                    // 4294967297L packs the pair (1, 1)
                    return sv5.F(0.0F, 400.0F, new lh5(4294967297L), 1);
                }
            case 1:
                {
                    bn3 firstState = (bn3) first;
                    bn3 secondState = (bn3) second;
                    return firstState == secondState && secondState == bn3.PostExit;
                }
            case 2:
                {
                    vlb left = (vlb) first;
                    vlb right = (vlb) second;
                    rk3 defaults = uf7.a;
                    return uf7.e(nad.e, new gz3(left), new gz3(right), null);
                }
            case 3:
                {
                    vlb left = (vlb) first;
                    vlb right = (vlb) second;
                    rk3 defaults = uf7.a;
                    return uf7.e(qed.i, new gz3(left), new gz3(right), null);
                }
            case 4:
                {
                    vlb left = (vlb) first;
                    vlb right = (vlb) second;
                    rk3 defaults = uf7.a;
                    return uf7.e(eg3.t, new gz3(left), new gz3(right), null);
                }
