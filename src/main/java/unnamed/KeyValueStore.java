/*
 * String-keyed store: generic and string reads; put3 takes value before key.
 */
package unnamed;

public interface KeyValueStore {
    Object get(String str);

    String getString(String str);

    void put3(Object obj, String str);
}
