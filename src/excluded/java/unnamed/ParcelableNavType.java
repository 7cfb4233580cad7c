/*
 * Reads and writes navigation argument values of one class in a Bundle. Equality and hashing
 * depend only on that class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Argument type for an arbitrary {@link Parcelable} or {@link Serializable} class,
 * stored through the {@link Bundle} API.
 */
public final class ParcelableNavType extends NavArgType {
    public final Class valueClass;

    public ParcelableNavType(final Class valueClass)
    {
        super(true);

        // Any other class is rejected when the type is built, so put can rely on one of the two
        // interfaces.
        if (!Parcelable.class.isAssignableFrom(valueClass)
                && !Serializable.class.isAssignableFrom(valueClass)) {
            CastUtils.fail(valueClass, " does not implement Parcelable or Serializable.");
            throw null;
        }


        this.valueClass = valueClass;
    }

    @Override
    public final Object get(final String key, final Bundle bundle)
    {
        // Forces a NullPointerException for a null bundle before the lookup.
        bundle.getClass();

        return bundle.get(key);
    }

    @Override
    public final String typeName()
    {
        return valueClass.getName();
    }

    @Override
    public final Object parseDefault(final String value)
    {
        // Default values are never supported, and a null string fails with a NullPointerException
        // first.
        value.getClass();


        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(final Bundle bundle, final String key, final Object value)
    {
        key.getClass();




        // Throws a ClassCastException for a non-null value of another class, while null passes.
        valueClass.cast(value);



        // null and Parcelable are checked first, so a value that implements both interfaces is
        // stored with putParcelable.
        if (value == null || value instanceof Parcelable)
        {
            bundle.putParcelable(key, (Parcelable) value);
        }
        else if (value instanceof Serializable)
        {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public final boolean equals(final Object object)
    {
        if (this == object)
        {
            return true;
        }
        else if (object != null && ParcelableNavType.class.equals(object.getClass()))
        {
            final ParcelableNavType navType = (ParcelableNavType) object;
            return valueClass.equals(navType.valueClass);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return valueClass.hashCode();
    }
}
