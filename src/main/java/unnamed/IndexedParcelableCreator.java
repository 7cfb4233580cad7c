package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic;

/**
 * One Parcelable.Creator for several parcelable classes, the class chosen by the index it is made
 * with. Each case reads the fields in the order the class's writeToParcel writes them.
 */
@SuppressWarnings("unchecked")
public final class IndexedParcelableCreator<T> implements Parcelable.Creator<T> {
    private final int index;

    public IndexedParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel in) {
        switch (index) {
            case 26:
                return (T) new OnboardingTopic(in.readString(), in.readString(), in.readInt() != 0);
            default:
                throw new IllegalStateException("No parcelable class at index " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (index) {
            case 26:
                return (T[]) new OnboardingTopic[size];
            default:
                throw new IllegalStateException("No parcelable class at index " + index);
        }
    }
}
