/*
 * Holds Kotlin JVM annotation identifiers and derives JVM accessor names from Kotlin property
 * names. Both getterName and setterName use isAccessorName to detect a property that already
 * starts with "is".
 */
package unnamed;

public abstract class JvmNames {
    public static final AnnotationKey JVM_FIELD = new AnnotationKey("kotlin.jvm.JvmField");
    public static final ClassId REPEATABLE_CONTAINER;

    static {
        // The results of these two calls are discarded; only REPEATABLE_CONTAINER keeps a parsed
        // value.
        Logger4.fromSimpleName(JVM_FIELD);
        Logger4.fromSimpleName(new AnnotationKey("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER = Logger4.parseQualifiedName("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * For example, "count" becomes "get" plus MiscUtils2.capitalize("count"), while "isEmpty" is
     * returned unchanged.
     */
    public static final String getterName(String str) {
        // getClass acts as a null check, so a null name throws NullPointerException.
        str.getClass();
        if (isAccessorName(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("get");
        sb.append(MiscUtils2.capitalize(str));
        return sb.toString();
    }


    public static final String setterName(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder("set");
        // "isEmpty" drops its two-letter prefix and becomes "setEmpty".
        sb.append(isAccessorName(str) ? str.substring(2) : MiscUtils2.capitalize(str));
        return sb.toString();
    }

    public static final boolean isAccessorName(String str) {
        str.getClass();
        if (kotlin.text.StringsKt.startsWith(str, "is", false)) {
            // A bare "is" has no name after the prefix, so it is not an accessor name.
            if (str.length() == 2) {
                return false;
            }
            char charAt = str.charAt(2);
            // The values 97 to 122 are ASCII a to z. So "island" is not an accessor name, but
            // "isEmpty" and "is1" are.
            if (97 <= charAt && charAt < 123) {
                return false;
            }
            return true;
        }
        return false;
    }
}
