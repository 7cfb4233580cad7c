/*
 * Holds selection settings in final fields: thirteen boolean options plus two sparse arrays taken
 * by reference from a SelectionParametersBuilder, on top of BaseSelectionParameters. equals
 * requires the exact same class and matching superclass state, then compares the options, the keys
 * of the flagged indices and, per index, the override maps entry by entry. hashCode mixes only the
 * superclass hash and the booleans, which stays consistent with equals because the arrays only add
 * conditions for equality.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends BaseSelectionParameters {
    public static final int INITIAL_STATE;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final boolean seventhOption;
    public final boolean eighthOption;
    public final boolean ninthOption;
    public final boolean tenthOption;
    public final boolean eleventhOption;
    public final boolean twelfthOption;
    public final boolean thirteenthOption;
    /**
     * Maps an index to a Map from GroupKey to an override value; equals compares these maps entry
     * by entry with MediaUtil.areEqual.
     */
    public final SparseArray overridesByIndex;
    /**
     * Only the keys matter to equals; the boolean stored at each key is never compared.
     */
    public final SparseBooleanArray flaggedIndices;

    /**
     * Stores the builder's array objects themselves, not copies, so later changes made to those
     * arrays show through here.
     */
    public SelectionParameters(final SelectionParametersBuilder builder) {
        super(builder);
        this.firstOption = builder.firstOption;
        this.secondOption = builder.secondOption;
        this.thirdOption = builder.thirdOption;
        this.fourthOption = builder.fourthOption;
        this.fifthOption = builder.fifthOption;
        this.sixthOption = builder.sixthOption;
        this.seventhOption = builder.seventhOption;
        this.eighthOption = builder.eighthOption;
        this.ninthOption = builder.ninthOption;
        this.tenthOption = builder.tenthOption;
        this.eleventhOption = builder.eleventhOption;
        this.twelfthOption = builder.twelfthOption;
        this.thirteenthOption = builder.thirteenthOption;
        this.overridesByIndex = builder.overridesByIndex;
        this.flaggedIndices = builder.flaggedIndices;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of any other class never equals this one even if it
        // shares every field.
        if (o != null && SelectionParameters.class == o.getClass()) {
            final SelectionParameters selectionParameters = (SelectionParameters)o;
            if (super.equals((Object)selectionParameters)) {
                if (this.firstOption == selectionParameters.firstOption && this.secondOption == selectionParameters.secondOption && this.thirdOption == selectionParameters.thirdOption && this.fourthOption == selectionParameters.fourthOption && this.fifthOption == selectionParameters.fifthOption && this.sixthOption == selectionParameters.sixthOption && this.seventhOption == selectionParameters.seventhOption && this.eighthOption == selectionParameters.eighthOption && this.ninthOption == selectionParameters.ninthOption && this.tenthOption == selectionParameters.tenthOption && this.eleventhOption == selectionParameters.eleventhOption && this.twelfthOption == selectionParameters.twelfthOption && this.thirteenthOption == selectionParameters.thirteenthOption) {
                    final SparseBooleanArray otherFlagged = selectionParameters.flaggedIndices;
                    final SparseBooleanArray flagged = this.flaggedIndices;
                    final int size = flagged.size();
                    // Equal sizes and every key of this array present in the other; keys {2, 5}
                    // against {2, 5} pass, against {2, 7} fail at key 5.
                    if (otherFlagged.size() != size) {
                        return false;
                    }
                    for (int i = 0; i < size; ++i) {
                        if (otherFlagged.indexOfKey(flagged.keyAt(i)) < 0) {
                            return false;
                        }
                    }
                    final SparseArray otherOverrides = selectionParameters.overridesByIndex;
                    final SparseArray overrides = this.overridesByIndex;
                    final int size2 = overrides.size();
                    if (otherOverrides.size() != size2) {
                        return false;
                    }
                    for (int j = 0; j < size2; ++j) {
                        // Each override index must exist in both, hold maps of equal size, and
                        // every key of this map must be in the other with an areEqual value; {k to
                        // a} against {k to a} passes, against {k to b} fails.
                        final int indexOfKey = otherOverrides.indexOfKey(overrides.keyAt(j));
                        if (indexOfKey < 0) {
                            return false;
                        }
                        final Map map = (Map)overrides.valueAt(j);
                        final Map otherMap = (Map)otherOverrides.valueAt(indexOfKey);
                        final int size3 = map.size();
                        if (otherMap.size() != size3) {
                            return false;
                        }
                        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            final GroupKey key = (GroupKey) entry.getKey();
                            if (!otherMap.containsKey(key)) {
                                return false;
                            }
                            if (!MediaUtil.areEqual(entry.getValue(), otherMap.get(key))) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from super.hashCode() + 31 and folds each option in order as h * 31 + (1 or 0);
        // with a superclass hash of 0 and only firstOption set, the first two steps give 31 * 31 +
        // 1 = 962, and int overflow simply wraps.
        return (((((((((((((super.hashCode() + 31) * 31 + (this.firstOption ? 1 : 0)) * 31 + (this.secondOption ? 1 : 0)) * 31 + (this.thirdOption ? 1 : 0)) * 31 + (this.fourthOption ? 1 : 0)) * 31 + (this.fifthOption ? 1 : 0)) * 31 + (this.sixthOption ? 1 : 0)) * 31 + (this.seventhOption ? 1 : 0)) * 31 + (this.eighthOption ? 1 : 0)) * 31 + (this.ninthOption ? 1 : 0)) * 31 + (this.tenthOption ? 1 : 0)) * 31 + (this.eleventhOption ? 1 : 0)) * 31 + (this.twelfthOption ? 1 : 0)) * 31 + (this.thirteenthOption ? 1 : 0);
    }
    
    static {
        INITIAL_STATE = 0;
        // Class initialization builds one instance from a default builder, so an exception in the
        // builder or superclass constructor surfaces as ExceptionInInitializerError on first use
        // of the class.
        final SelectionParametersBuilder builder = new SelectionParametersBuilder();
        new SelectionParameters(builder);
        final int sdkInt = MediaUtil.SDK_LEVEL;
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
    }
}
