/*
 * Base for navigation argument types that store values in a Bundle under a key and carry a
 * nullable flag set at construction. The defaults read a Parcelable array, refuse string parsing
 * with UnsupportedOperationException, format with String.valueOf, and let toString report
 * typeName. Subclasses must supply put and typeName.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class NavArgumentType {
    public final boolean nullable;

    /**
     * Each shared instance pairs a nullable flag with a byte variant. The flag is passed
     * explicitly, so ALT_TYPE_5 is a NonNullableType built with true.
     */
    public static final NonNullableType NON_NULLABLE_TYPE_2 = new NonNullableType(false, (byte) 2);
    public static final NonNullableType NON_NULLABLE_TYPE_4 = new NonNullableType(false, (byte) 4);
    public static final NullableType NULLABLE_TYPE_4 = new NullableType(true, (byte) 4);
    public static final NullableType NULLABLE_TYPE_5 = new NullableType(true, (byte) 5);

    public static final NonNullableType NON_NULLABLE_TYPE_3 = new NonNullableType(false, (byte) 3);
    public static final NullableType NULLABLE_TYPE_6 = new NullableType(true, (byte) 6);
    public static final NullableType NULLABLE_TYPE_7 = new NullableType(true, (byte) 7);

    public static final NonNullableType NON_NULLABLE_TYPE_1 = new NonNullableType(false, (byte) 1);
    public static final NullableType NULLABLE_TYPE_2 = new NullableType(true, (byte) 2);
    public static final NullableType NULLABLE_TYPE_3 = new NullableType(true, (byte) 3);

    public static final NonNullableType NON_NULLABLE_TYPE_0 = new NonNullableType(false, (byte) 0);
    public static final NullableType NULLABLE_TYPE_0 = new NullableType(true, (byte) 0);
    public static final NullableType NULLABLE_TYPE_1 = new NullableType(true, (byte) 1);

    public static final NonNullableType ALT_TYPE_5 = new NonNullableType(true, (byte) 5);
    public static final NullableType NULLABLE_TYPE_8 = new NullableType(true, (byte) 8);
    public static final NullableType NULLABLE_TYPE_9 = new NullableType(true, (byte) 9);

    public NavArgumentType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract void put(Bundle bundle, String str, Object obj);

    public Object get(String key, Bundle bundle) {
        bundle.getClass();
        // The value is cast straight to Parcelable[], so a stored value of another type throws
        // ClassCastException. A missing key yields null.
        return (Parcelable[]) bundle.get(key);
    }

    public Object parseValue(Object obj, String str) {
        // The value argument is ignored, and parsing always goes through parseDefault.
        return parseDefault(str);
    }

    public Object parseDefault(String str) {
        str.getClass();
        // A null string fails with NullPointerException first, and any other string gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    public abstract String typeName();

    @Override
    public final String toString() {
        return typeName();
    }
}
