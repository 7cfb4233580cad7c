/*
 * Parcelable value holding a reward type string and an integer amount. It is parsed from the first
 * object of a JSON array, compared on both fields, and written to a Parcel with numbered fields.
 * CREATOR is ParcelCreators of kind 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class RewardBalance extends q4 {
    public static final Parcelable.Creator<RewardBalance> CREATOR = new ParcelCreators((byte) 1);
    public final int amount;
    public final String type;

    public RewardBalance(String type, int amount) {
        super(0);
        this.type = type;
        this.amount = amount;
    }

    /**
     * A null or empty array yields null. Only element 0 is read, and missing keys fall back to the
     * defaults of optString and optInt.
     */
    public static RewardBalance fromJson(JSONArray array) throws JSONException {
        if (array != null && array.length() != 0) {
            return new RewardBalance(array.getJSONObject(0).optString("rb_type"), array.getJSONObject(0).optInt("rb_amount"));
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof RewardBalance)) {
            RewardBalance rewardBalance = (RewardBalance) obj;
            // Boxed Integer equality here gives the same result as comparing the two ints
            // directly.
            if (Objects.equals(this.type, rewardBalance.type) && Integer.valueOf(this.amount).equals(Integer.valueOf(rewardBalance.amount))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal objects hash
        // alike.
        return Arrays.hashCode(new Object[]{this.type, Integer.valueOf(this.amount)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The type goes under field 2 and the amount under field 3, written between the header
        // from v89.F and the closing v89.J call that receives it.
        int header = v89.F(parcel, 20293);
        v89.z(parcel, 2, this.type);
        v89.w(parcel, 3, this.amount);
        v89.J(parcel, header);
    }
}
