package com.optimizely.JSON;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptimizelyCustomDimension {

    /** Objects of this type are used by protected methods to signify that no
     * return value is available. To avoid needless allocations, this particular
     * instance should be compared using reference equality.
     *
     */
    protected final static Object NOT_FOUND_VALUE = new Object();
    /**
     * These serialized names are the same strings that get and set accept as property names.
     */
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("segmentId")
    private String segmentId;

    /** This method invokes "setter" methods of the provided "key"/"value"
     * pairs. Returns false if the property is not known.
     * 
     */
    protected boolean declaredProperty(final java.lang.String key, final Object value) {
        // Returns true as soon as a name matches. A non-String value throws
        // IllegalArgumentException. A null value also fails instanceof, and then value.getClass()
        // throws NullPointerException.
        if ("key".equals(key)) {
            if (value instanceof java.lang.String) {
                this.setKey(((java.lang.String) value));
            } else {
                throw new IllegalArgumentException("property \"key\" is of type \"String\", but got " + value.getClass().toString());
            }
            return true;
        }
        if ("id".equals(key)) {
            if (value instanceof java.lang.String) {
                this.setId(((java.lang.String) value));
            } else {
                throw new IllegalArgumentException("property \"id\" is of type \"String\", but got " + value.getClass().toString());
            }
            return true;
        }
        if ("segmentId".equals(key)) {
            if (value instanceof java.lang.String) {
                this.setSegmentId(((java.lang.String) value));
            } else {
                throw new IllegalArgumentException("property \"segmentId\" is of type \"String\", but got " + value.getClass().toString());
            }
            return true;
        }
        return false;
    }

    /** This method gets "property" values from this object. It is used
     * by get method to access the values of the properties.
     * 
     */
    protected Object declaredPropertyOrNotFound(final java.lang.String key, final Object notFound) {
        if ("key".equals(key)) {
            return this.getKey();
        }
        if ("id".equals(key)) {
            return this.getId();
        }
        if ("segmentId".equals(key)) {
            return this.getSegmentId();
        }
        return notFound;
    }

    /**
     * @return The key
     */
    public String getKey() {
        return this.key;
    }

    /**
     * @return The id
     */
    public String getId() {
        return this.id;
    }

    /**
     * @return The segmentId
     */
    public String getSegmentId() {
        return this.segmentId;
    }

    /** This method retrieves the value of the "property" of an object through
     * {@link OptimizelyCustomDimension#declaredPropertyOrNotFound}.
     * 
     */
    @SuppressWarnings("unchecked")
    public <T> T get(final java.lang.String key) {
        final java.lang.Object value = declaredPropertyOrNotFound(key, NOT_FOUND_VALUE);
        // The sentinel is compared by reference. This separates an unknown name, which throws,
        // from a known property whose value is null, which is returned as null.
        if (NOT_FOUND_VALUE == value) {
            throw new IllegalArgumentException("property \"" + key + "\" is not defined");
        }
        // Unchecked cast: a wrong T is not caught here and only shows up as ClassCastException
        // where the caller uses the result.
        return (T) value;
    }

    /**
     * @param key The key to set
     */
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * @param id The id to set
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * @param segmentId The segmentId to set
     */
    public void setSegmentId(final String segmentId) {
        this.segmentId = segmentId;
    }

    /** This method "sets" the values of the "properties" of an object through
     * {@link OptimizelyCustomDimension#declaredProperty}.
     * 
     */
    public void set(final java.lang.String key, final Object value) {
        // Unknown names throw rather than being ignored, so a misspelled key cannot pass
        // unnoticed.
        if (!declaredProperty(key, (Object) value)) {
            throw new IllegalArgumentException("property \"" + key + "\" is not defined");
        }
    }

}
