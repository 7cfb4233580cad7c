/*
 * Holds a named range with two bounds, a percentage and a count, compared by value on all five
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Summary data of a range of values.
 **/
public final class RangeSummary {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public RangeSummary(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RangeSummary)) {
            return false;
        }

        // Bounds are compared with !=, so 0.0 and -0.0 count as equal. percent uses
        // Double.compare, which tells 0.0 and -0.0 apart.
        if (!Objects.equals(this.name, ((RangeSummary) o).name) || this.maxBound != ((RangeSummary) o).maxBound || this.minBound != ((RangeSummary) o).minBound || this.count != ((RangeSummary) o).count || Double.compare(this.percent, ((RangeSummary) o).percent) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0 turns a -0.0 bound into 0.0, so bounds that equals accepts also hash alike.
        // percent is left as it is, matching Double.compare.
        Object[] values = new Object[]{this.name, Double.valueOf(this.maxBound + 0.0), Double.valueOf(this.minBound + 0.0), Double.valueOf(this.percent), Integer.valueOf(this.count)};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // Fields are added in declaration order, each paired with its name.
        MultiRoleHelper helper = new MultiRoleHelper(this);
        helper.addQueryParam(this.name, "name");
        helper.addQueryParam(this.minBound, "minBound");
        helper.addQueryParam(this.maxBound, "maxBound");
        helper.addQueryParam(this.percent, "percent");
        helper.addQueryParam(this.count, "count");
        return helper.toString();
    }
}
