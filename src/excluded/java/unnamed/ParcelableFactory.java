/*
 * A single Parcelable creator serves several parcelable types; the kind byte fixed at construction
 * decides which type each method builds or allocates. Kinds 1 to 5 map to fixed classes and any
 * other value falls through to ParcelableFallback. Kind 0 reads a SnapshotStateList through
 * readValues. Both createFromParcel variants share this mapping, and the variant without a loader
 * passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFactory implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelableFactory(byte kind) {
        this.kind = kind;
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(this.kind) {
            case 0:
                return readValues(parcel, (ClassLoader)null);
            case 1:
                return new ParcelableNode(parcel, (ClassLoader)null);
            case 2:
                return new ParcelableRecord(parcel, (ClassLoader)null);
            case 3:
                return new BundleParcelable2(parcel, (ClassLoader)null);
            case 4:
                return new ParcelableBundleState(parcel, (ClassLoader)null);
            case 5:
                return new ParcelableItem(parcel, (ClassLoader)null);
            default:
                return new ParcelableFallback(parcel, (ClassLoader)null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray follows the same kind mapping as createFromParcel, so each array matches the
        // element type that is created; kind 0 gives SnapshotStateList arrays.
        switch(this.kind) {
            case 0:
                return new SnapshotStateList[size];
            case 1:
                return new ParcelableNode[size];
            case 2:
                return new ParcelableRecord[size];
            case 3:
                return new BundleParcelable2[size];
            case 4:
                return new ParcelableBundleState[size];
            case 5:
                return new ParcelableItem[size];
            default:
                return new ParcelableFallback[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch(this.kind) {
            case 0:
                return readValues(parcel, classLoader);
            case 1:
                return new ParcelableNode(parcel, classLoader);
            case 2:
                return new ParcelableRecord(parcel, classLoader);
            case 3:
                return new BundleParcelable2(parcel, classLoader);
            case 4:
                return new ParcelableBundleState(parcel, classLoader);
            case 5:
                return new ParcelableItem(parcel, classLoader);
            default:
                return new ParcelableFallback(parcel, classLoader);
        }
    }

    /**
     * Reads a count and then that many values. A null loader falls back to this class's loader so
     * that readValue can resolve the classes it meets.
     */
    public static SnapshotStateList readValues(Parcel p, ClassLoader loader) {
        ClassLoader classLoader = loader == null ? ParcelableFactory.class.getClassLoader() : loader;
        int size = p.readInt();
        // A leading count of 0 returns an empty list without using the persistent vector builder.
        if(size == 0) {
            return new SnapshotStateList();
        } else {
            VectorBuilder builder = PersistentVectors.DEFAULT.builder();

            // Values are added in parcel order, so a count of 3 reads exactly three values and
            // keeps their order; a negative count reads nothing and yields an empty list.
            for(int index = 0; index < size; ++index) {
                builder.add(p.readValue(classLoader));
            }

            return new SnapshotStateList(builder.build());
        }
    }
}
