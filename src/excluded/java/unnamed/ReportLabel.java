/*
 * Builds a dot-separated label from prefix, index and value. The suffix is added when it is
 * non-empty, and the tag is added after it when the labelTagEnabled flag is on.
 */
package unnamed;

import android.text.TextUtils;

public final class ReportLabel {
    public final String prefix;
    public final String suffix;
    public int index;
    public long value;
    public final Integer tag;

    public ReportLabel(String prefix, String suffix, int index, long value, Integer tag) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.index = index;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        String label = this.prefix + "." + this.index + "." + this.value;
        String suffix = this.suffix;
        if (!TextUtils.isEmpty(suffix)) {
            label = SystemProperties.concat(label, ".", suffix);
        }
        if (((Boolean) ConfigRegistry.instance.flags.get(ConfigKeys.labelTagEnabled)).booleanValue()) {
            Integer tag = this.tag;
            // The tag needs a suffix as well, so with prefix "a", index 2, value 7, an empty
            // suffix and tag 5, the label stays "a.2.7" even with the flag on.
            if (tag != null && !TextUtils.isEmpty(suffix)) {
                return new StringBuilder(label).append(".").append(tag).toString();
            }
        }
        return label;
    }
}
