/*
 * Describes one push registration and serialises it two ways: toJson builds a JSON object, and
 * writeToParcel with the Parcel constructor moves it between Android components. Both parcel
 * methods use the order mode, push, alias, name, udid, appVersion, osVersion, sid, expires, tags.
 * Each turns a null string into "" and back. name is not a constructor argument and is set only
 * through setName.
 */
package io.boxcar.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BXCRegistration implements Parcelable{

    public enum Mode { production, development }
    private Date expires;
    private String alias = null;
    private String name = null;
    private String udid = null;
    private String appVersion = null;
    private String osVersion = null;
    private String sid = null;
    private Mode mode;
    private boolean push;
    private List<String> tags;

    public BXCRegistration(String alias, String udid, Date expires, Mode mode, boolean push, List<String> tags, String appVersion, String osVersion, String sid) {
        this.alias = alias;
        this.udid = udid;
        this.expires = expires;
        this.mode = mode;
        this.push = push;
        this.tags = tags;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.sid = sid;
    }

    public BXCRegistration(Parcel in) {
        // Mode.valueOf throws IllegalArgumentException if the parcel holds a name other than
        // production or development.
        this.mode = Mode.valueOf(in.readString());
        this.push = in.readInt() == 1;
        String alias = in.readString();
        // An empty string read here becomes null, so an alias that really was "" also comes back
        // as null and is then left out of toJson.
        this.alias = alias.equals("") ? null : alias;
        String name = in.readString();
        this.name = name.equals("") ? null : name;
        String udid = in.readString();
        this.udid = udid.equals("") ? null : udid;
        String appVersion = in.readString();
        this.appVersion = appVersion.equals("") ? null : appVersion;
        String osVersion = in.readString();
        this.osVersion = osVersion.equals("") ? null : osVersion;
        String sid = in.readString();
        this.sid = sid.equals("") ? null : sid;
        this.expires =new Date(in.readLong());
        // After unparcelling, tags is always a fresh list, empty rather than null, because
        // writeToParcel writes an empty list for null tags.
        this.tags = new ArrayList<String>();
        in.readStringList(this.tags);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // mode must be non-null, since both toJson and writeToParcel call toString on it.
        json.put("mode", this.mode.toString());
        json.put("push", push);
        if (this.alias != null) json.put("alias", this.alias);
        if (this.name != null) json.put("name", this.name);
        if (this.udid != null) json.put("udid", this.udid);
        if (this.appVersion != null) json.put("app_version", this.appVersion);
        if (this.osVersion != null) json.put("os_version", this.osVersion);
        if (this.sid != null) json.put("sid", this.sid);
        // expires goes out in whole seconds: 1500000000123 ms becomes 1500000000. The parcel keeps
        // full milliseconds.
        json.put("expires", this.expires.getTime() / 1000);
        // Null or empty tags omit the "tags" key rather than sending an empty array.
        if(this.tags != null
                && this.tags.size()>0){

            JSONArray tagsJson = new JSONArray();

            for(String tag : this.tags){
                tagsJson.put(tag);
            }

            json.put("tags", tagsJson);
        }
        return json;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if(o instanceof BXCRegistration) {
            BXCRegistration reg = (BXCRegistration)o;
            // Two registrations count as equal when their expires dates match, whatever their
            // other fields hold; this.expires must be non-null.
            eq = this.expires.equals(reg.expires);
        }
        return eq;
    }

    @Override
    public String toString() {
        String str = "";
        try {
            JSONObject json = toJson();
            str = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mode.toString());
        dest.writeInt(this.push ? 1 : 0);
        dest.writeString(this.alias == null ? "" : this.alias);
        dest.writeString(this.name == null ? "" : this.name);
        dest.writeString(this.udid == null ? "" : this.udid);
        dest.writeString(this.appVersion == null ? "" : this.appVersion);
        dest.writeString(this.osVersion == null ? "" : this.osVersion);
        dest.writeString(this.sid == null ? "" : this.sid);
        dest.writeLong(this.expires.getTime());
        // An empty list is written for null tags, so the reader's readStringList has a list to
        // read.
        if(this.tags != null && this.tags.size() > 0) {
            dest.writeStringList(this.tags);
        } else {
            dest.writeStringList(new ArrayList<String>());
        }
    }

    public static final Creator<BXCRegistration> CREATOR = new Creator<BXCRegistration>() {
        public BXCRegistration createFromParcel(Parcel in) {
            return new BXCRegistration(in);
        }

        public BXCRegistration[] newArray(int size) {
            return new BXCRegistration[size];
        }
    };
}
