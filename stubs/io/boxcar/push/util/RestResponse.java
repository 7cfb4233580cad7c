package io.boxcar.push.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Boxcar push SDK's REST response (the SDK is not served): the parcel a REST
 * result bundle carries. The tree reads none of its members.
 */
public class RestResponse implements Parcelable {

    public static final Creator<RestResponse> CREATOR = new Creator<RestResponse>() {
        public RestResponse createFromParcel(Parcel in) {
            return new RestResponse();
        }

        public RestResponse[] newArray(int size) {
            return new RestResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
