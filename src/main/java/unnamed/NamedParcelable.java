/*
 * Parcelable base that keeps a name, returns zero from describeContents and prints as its name.
 */
package unnamed;

public abstract class NamedParcelable implements ParcelableValue {
    public final String name;

    public NamedParcelable(String name) {
        super();
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
