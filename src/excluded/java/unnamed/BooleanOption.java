/*
 * Holds a boolean that may be absent: hasValue tells whether a value was given. Equality and
 * hashing use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanOption extends Rating2 {
  public static final ResultMapper CREATOR;

  public static final String valueKey;
  public static final String hasValueKey;

  public final boolean hasValue;
  public final boolean value;

  static {
    int mediaUtilValue = MediaUtil.sdkLevel;
    valueKey = Integer.toString(1, 36);
    hasValueKey = Integer.toString(2, 36);
    CREATOR = new ResultMapper((byte)24);
  }

  /**
   * The empty form leaves value false, so it differs from new BooleanOption(false) only by
   * hasValue, and the two are not equal.
   */
  public BooleanOption() {
    hasValue = false;
    value = false;
  }

  public BooleanOption(boolean value) {
    hasValue = true;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof BooleanOption) {
      BooleanOption other = (BooleanOption)o;
      return value == other.value && hasValue == other.hasValue;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Boolean.valueOf(hasValue), Boolean.valueOf(value)});
  }
}
