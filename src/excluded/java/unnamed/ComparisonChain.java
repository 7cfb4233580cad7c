/*
 * Chains comparisons: each compare method turns a sign into a chain through
 * ComparisonResults.classify, with ACTIVE, LESS and GREATER as shared instances.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain 
{
    public static final InactiveComparisonChain LESS;
    public static final InactiveComparisonChain GREATER;
    public static final ComparisonResults ACTIVE;
    
    
    /**
     * The base chain reports 0, meaning no difference has been found.
     */
    public int result() {
        return 0;
    }

    public ComparisonChain compare(final int left, final int right) {
        return ComparisonResults.classify(left < right ? -1 : left > right ? 1 : 0);
    }
    
    public ComparisonChain compare(final Object left, final Object right, final Comparator comparator) {
        return ComparisonResults.classify(comparator.compare(left, right));
    }


    /**
     * false orders before true, so (false, true) gives -1.
     */
    public ComparisonChain compareFalseFirst(final boolean left, final boolean right) {
        return ComparisonResults.classify(left == right ? 0 : !left ? -1 : 1);
    }

    public ComparisonChain compareTrueFirst(final boolean left, final boolean right) {
        // Operands are reversed here, so (true, false) gives -1 and true sorts first.
        return ComparisonResults.classify(right == left ? 0 : !right ? -1 : 1);
    }

    
    static {
        ACTIVE = new ComparisonResults();
        LESS = new InactiveComparisonChain(-1);
        GREATER = new InactiveComparisonChain(1);
    }
}
