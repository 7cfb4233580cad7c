/*
 * Describes a two-element structure of MAP kind. Its element names are the decimal form of their
 * index, and its child descriptor depends only on index parity: even indices get evenBranch and
 * odd ones get oddBranch. Every per-index lookup first passes the index and the descriptor name to
 * StateOneLayoutHelper.checkElementIndex. Equality and hashing cover exactly the name and both
 * branches.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public final class AlternatingPairDescriptor implements SerialDescriptor {
    public final String name;
    public final SerialDescriptor evenBranch;
    public final SerialDescriptor oddBranch;

    public AlternatingPairDescriptor(String name, SerialDescriptor evenBranch, SerialDescriptor oddBranch) {
        this.name = name;
        this.evenBranch = evenBranch;
        this.oddBranch = oddBranch;
    }

    @Override public final String getName() { return name; }
    @Override public final ComposeUiUtils2 getKind() { return StructureKinds.MAP; }
    @Override public final int getArity() { return 2; }

    @Override
    public final int parseIndex(String name) {
        // This is the inverse of getElementLabel. "7" gives 7, while "-1" or a non-numeric name
        // such as "key" gives -3. Non-negative numbers are returned as they are, without being
        // compared to the arity of 2.
        final Integer intOrNull = StringsKt.toIntOrNull(name);
        if (intOrNull != null) {
            if (intOrNull < 0) return -3;
            return intOrNull;
        }
        return -3;
    }

    @Override
    public final String getElementLabel(int index) {
        StateOneLayoutHelper.checkElementIndex(index, name);
        return String.valueOf(index);
    }

    @Override
    public final List getElementTypes(int index) {
        StateOneLayoutHelper.checkElementIndex(index, name);
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isElementNullable(int index) {
        StateOneLayoutHelper.checkElementIndex(index, name);
        return false;
    }

    @Override
    public final SerialDescriptor getChild(int index) {
        StateOneLayoutHelper.checkElementIndex(index, name);
        // Index 3 gives 3 % 2 == 1 and so returns oddBranch. If a negative odd index such as -3
        // gets past the check, its remainder of -1 matches neither test and reaches the fail call.
        if (index % 2 == 0) return evenBranch;
        if (index % 2 == 1) return oddBranch;
        Preconditions2.fail("Unreached");
        return null;
    }

    @Override
    public final String toString() {
        return name + '(' + evenBranch + ", " + oddBranch + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof AlternatingPairDescriptor) {
            AlternatingPairDescriptor other = (AlternatingPairDescriptor) o;
            return this.name.equals(other.name) && this.evenBranch.equals(other.evenBranch) && this.oddBranch.equals(other.oddBranch);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (name * 31 + evenBranch) * 31 + oddBranch over the three hash codes, which
        // mixes the same fields that equals compares.
        return oddBranch.hashCode() + (evenBranch.hashCode() + (name.hashCode() * 31)) * 31;
    }
}
