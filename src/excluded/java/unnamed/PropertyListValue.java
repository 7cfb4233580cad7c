package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base type of property list values.
 */
public abstract class PropertyListValue {

    static {
        // The property value read here is discarded.
        System.getProperty("line.separator");
    }

    /**
     * Creates a number object from a floating point value.
     *
     * @param value the numeric value.
     * @return the number object.
     */
    public static PlistNumber ofDouble(final double value) {
        final PlistNumber number = new PlistNumber();
        number.doubleValue = value;
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
        // values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        number.longValue = (long) value;
        number.type = 1;

        return number;
    }

    /**
     * Creates a number object from an integer value.
     *
     * @param value the numeric value.
     * @return the number object.
     */
    public static PlistNumber ofLong(final long value) {
        final PlistNumber number = new PlistNumber();
        number.longValue = value;
        // Widening to double loses precision above 2^53. For example, 2^53 + 1 is stored as 2^53
        // in doubleValue.
        number.doubleValue = value;
        number.type = 0;

        return number;
    }


    /**
     * Wraps a Java object into the matching property list value.
     * <p>
     * Arrays, collections and maps are converted recursively; objects without a matching type are
     * serialized and stored as data.
     *
     * @param input the object to convert
     * @return the property list value, or null if the input is null
     *
     */
    public static PropertyListValue fromObject(final Object input) {
        // Null input yields null; otherwise each branch below sets obj exactly once.
        PropertyListValue obj = null;
        final Object value = input;
        if (value != null) {
            if (value instanceof PropertyListValue) {
                // An existing property list value is returned as the same instance.
                obj = (PropertyListValue) value;
            } else if (Boolean.class.equals(value.getClass())) {
                obj = new PlistNumber((Boolean) value);
            }
            // Byte is stored as number value
            else if (Byte.class.equals(value.getClass())) {
                obj = ofLong((Byte) value);
            }
            // Short is stored as number value
            else if (Short.class.equals(value.getClass())) {
                obj = ofLong((Short) value);
            }
            // Integer is stored as number value
            else if (Integer.class.equals(value.getClass())) {
                obj = ofLong((Integer) value);
            }
            // Long is stored as number value
            else if (Long.class.isAssignableFrom(value.getClass())) {
                obj = ofLong((Long) value);
            }
            // Float is stored as number value
            else if (Float.class.equals(value.getClass())) {
                // The float is widened, so 0.1f is stored as 0.10000000149011612.
                obj = ofDouble((Float) value);
            }
            // Double is stored as number value
            else if (Double.class.isAssignableFrom(value.getClass())) {
                obj = ofDouble((Double) value);
            }
            else if (String.class.equals(value.getClass())) {
                obj = new PlistString((String) value);
            }
            else if (Date.class.equals(value.getClass())) {
                final PlistDate date = new PlistDate();
                date.date = (Date) value;
                obj = date;
            } else {
                if (value.getClass().isArray()) {
                    // if class is byte[] => binary data
                    if (value.getClass().getComponentType().equals(byte.class)) {
                        // A byte[] is kept whole as data rather than turned into an array of
                        // numbers.
                        obj = new PlistData((byte[]) value);
                    }
                    // if class is boolean[] => array of boolean values
                    else if (value.getClass().getComponentType().equals(boolean.class)) {
                        final boolean[] boolArray = ((boolean[]) value);
                        final ValueArray jsonArray = new ValueArray(boolArray.length);
                        for (int i = 0; i < boolArray.length; i++) {
                            jsonArray.setElement(i, new PlistNumber(boolArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is float[] => array of float values
                    else if (float.class.equals(value.getClass().getComponentType())) {
                        final float[] floatArray = ((float[]) value);
                        final ValueArray jsonArray = new ValueArray(floatArray.length);
                        for (int i = 0; i < floatArray.length; i++) {
                            jsonArray.setElement(i, ofDouble(floatArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is double[] => array of double values
                    else if (double.class.equals(value.getClass().getComponentType())) {
                        final double[] doubleArray = ((double[]) value);
                        final ValueArray jsonArray = new ValueArray(doubleArray.length);
                        for (int i = 0; i < doubleArray.length; i++) {
                            jsonArray.setElement(i, ofDouble(doubleArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is short[] => array of short values
                    else if (short.class.equals(value.getClass().getComponentType())) {
                        final short[] shortArray = ((short[]) value);
                        final ValueArray jsonArray = new ValueArray(shortArray.length);
                        for (int i = 0; i < shortArray.length; i++) {
                            jsonArray.setElement(i, ofLong(shortArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is int[] => array of int values
                    else if (int.class.equals(value.getClass().getComponentType())) {
                        final int[] intArray = ((int[]) value);
                        final ValueArray jsonArray = new ValueArray(intArray.length);
                        for (int i = 0; i < intArray.length; i++) {
                            jsonArray.setElement(i, ofLong(intArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is long[] => array of long values
                    else if (long.class.equals(value.getClass().getComponentType())) {
                        final long[] longArray = ((long[]) value);
                        final ValueArray jsonArray = new ValueArray(longArray.length);
                        for (int i = 0; i < longArray.length; i++) {
                            jsonArray.setElement(i, ofLong(longArray[i]));
                        }
                        obj = jsonArray;
                    }
                    // if class is Object[] => array of Objects
                    else {
                        final Object[] objectArray = ((Object[]) value);
                        final ValueArray jsonArray = new ValueArray(objectArray.length);
                        for (int i = 0; i < objectArray.length; i++) {
                            // Elements are converted recursively, so a null element becomes a null
                            // entry in the array.
                            jsonArray.setElement(i, PropertyListValue.fromObject(objectArray[i]));
                        }
                        obj = jsonArray;
                    }
                } else if (Map.class.isAssignableFrom(value.getClass())) {
                    // Dictionary type
                    final Map<?, ?> map = (Map<?, ?>) value;
                    final Set<?> set = map.keySet();
                    final JsonObjectMap dict = new JsonObjectMap();
                    for (Object object : set) {
                        final Object key = map.get(object);
                        // Keys become strings through String.valueOf. For example, Integer 1
                        // becomes "1" and a null key becomes "null".
                        dict.putEntry(String.valueOf(object), PropertyListValue.fromObject(key));
                    }
                    obj = dict;
                } else if (Collection.class.isAssignableFrom(value.getClass())) {
                    // Array type
                    final Object[] objectArray = ((Collection<?>) value).toArray();
                    final ValueArray jsonArray = new ValueArray(objectArray.length);
                    for (int i = 0; i < objectArray.length; i++) {
                        jsonArray.setElement(i, PropertyListValue.fromObject(objectArray[i]));
                    }
                    obj = jsonArray;
                } else {
                    // Any other object is stored in its serialized form
                    try {
                        // This fallback needs the object to be Serializable. Any IOException,
                        // including NotSerializableException, is rethrown as a RuntimeException
                        // without the original exception attached.
                        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        final ObjectOutputStream oos = new ObjectOutputStream(bos);
                        oos.writeObject(value);
                        obj = new PlistData(bos.toByteArray());
                    } catch (IOException ex) {
                        throw new RuntimeException("The given object of class " + value.getClass().toString()
                                + " could not be serialized and stored in a NSData object.");
                    }
                }
            }
        }
        return obj;
    }
    /**
     * Extracts the Java object that is represented by this property list object; arrays, dictionaries
     * and sets are converted recursively.
     *
     * @return The plain Java object that is represented by this property list object.
     */
    public final Object toJava() {
        if (this instanceof ValueArray) {
            final PropertyListValue[] array = ((ValueArray) this).elements;
            final Object[] javaObjects = new Object[array.length];
            for (int i = 0; i < array.length; i++) {
                // Every element must be non-null, because each one is converted by calling toJava
                // on it.
                javaObjects[i] = array[i].toJava();
            }
            return javaObjects;
        } else if (this instanceof JsonObjectMap) {
            // The result is a HashMap, so the entry order of the dictionary is not kept.
            final HashMap<String, Object> javaObjects = new HashMap<>(((JsonObjectMap) this).entries.size());
            final Map<String, PropertyListValue> dict = ((JsonObjectMap) this).entries;
            for (String key : dict.keySet()) {
                final PropertyListValue xmlObject = dict.get(key);
                javaObjects.put(key, xmlObject.toJava());
            }
            return javaObjects;
        } else if (this instanceof PlistSet) {
            final Collection<PropertyListValue> set = ((PlistSet) this).items;
            final Collection<Object> javaObjects;
            // Insertion order is kept only for a LinkedHashSet source. Otherwise a TreeSet is
            // used, which needs mutually comparable values; mixed types throw ClassCastException.
            if (set instanceof LinkedHashSet) {
                javaObjects = new LinkedHashSet<>(set.size());
            } else {
                javaObjects = new TreeSet<>();
            }
            for (PropertyListValue xmlObject : set) {
                javaObjects.add(xmlObject.toJava());
            }
            return javaObjects;
        } else if (this instanceof PlistNumber) {
            final PlistNumber number = (PlistNumber) this;
            final double doubleValue = number.doubleValue;
            final byte type = number.type;
            // Type 0 is an integer, 1 a real and 2 a boolean; any other type is returned as a
            // double.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        return doubleValue;
                    }
                    return number.boolValue();
                }
                return doubleValue;
            }
            // Integers that fit are returned as int, others as long
            final long longValue = number.longValue;
            // Values within the int range come back as Integer. For example, 3000000000 comes back
            // as Long.
            if (longValue <= 2147483647L && longValue >= -2147483648L) {
                return (int) longValue;
            }
            return longValue;
        } else if (this instanceof PlistString) {
            return ((PlistString) this).content;
        } else if (this instanceof PlistData) {
            return ((PlistData) this).bytes;
        } else if (this instanceof PlistDate) {
            return ((PlistDate) this).date;
        } else if (this instanceof PlistUid) {
            return ((PlistUid) this).value;
        }
        // Subclasses not listed above are returned as they are.
        return this;
    }

}
