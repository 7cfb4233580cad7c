/*
 * Holds one push notification's fields and carries them across Android parcels. writeToParcel and
 * the Parcel constructor must keep the same field order. A null url is written as an empty string
 * and read back as null, and the data map travels as a serialized HashMap. Equality and hash code
 * depend on id alone.
 */
package io.boxcar.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BXCNotification implements Parcelable {

    private String id;
    private String body;
    private boolean richPush;
    private String url;
    private int badge;
    private String sound;
    private Date timestamp;
    private boolean contentAvailable;
    private HashMap<String, String> data;

    public BXCNotification(String id, String body, boolean richPush, String url, int badge, String sound, Date timestamp, boolean contentAvailable, HashMap<String, String> data) {
        this.id = id;
        this.body = body;
        this.richPush = richPush;
        this.url = url;
        this.badge = badge;
        this.sound = sound;
        this.timestamp = timestamp;
        this.contentAvailable = contentAvailable;

        // Null data becomes an empty map, so getExtra, getData and toString can use the map
        // without a null check.
        if(data==null)
            this.data = new HashMap<String, String>();
        else
            this.data = data;

    }
    /**
     * Reads fields in exactly the order writeToParcel writes them: id, badge, sound, body,
     * richPush, url, timestamp, data, contentAvailable.
     */
    public BXCNotification(Parcel in) {
        this.id = in.readString();
        this.badge = in.readInt();
        this.sound = in.readString();
        this.body = in.readString();
        this.richPush = in.readInt() == 1;
        String url = in.readString();
        // Reverses writeToParcel's null-to-empty mapping: a null url comes back null, and a url
        // that really was "" also comes back null.
        this.url = url.equals("")? null : url;
        long timestamp = in.readLong();
        // The timestamp is rebuilt from milliseconds. writeToParcel calls getTime on it, so a
        // notification needs a non-null timestamp before it is parcelled.
        this.timestamp = new Date(timestamp);
        // Unchecked cast of whatever map writeToParcel serialized; its contents are not checked
        // here.
        this.data = (HashMap<String, String>) in.readSerializable();
        this.contentAvailable = in.readInt() == 1;
    }

    public int getBadge() {
        return badge;
    }

    /**
     * Returns null for a missing key, as HashMap.get does.
     */
    public String getExtra(String key) {
        return this.data.get(key);
    }

    public String getSound() {
        return sound;
    }

    public String getBody() {
        return body;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the rich push URL
     * @return The rich push URL
     */
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Only id feeds the hash, matching equals.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if(o instanceof BXCNotification) {
            BXCNotification reg = (BXCNotification)o;
            // Compares ids only, so two notifications with the same id but different bodies are
            // equal; this.id must be non-null here.
            eq = this.id.equals(reg.id);
        }
        return eq;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Returns a boolean value of whether this notification is rich push
     * @return Whether this notification is rich push
     */
    public boolean isRichPush() {
        return richPush;
    }

    public boolean isContentAvailable(){
        return contentAvailable;
    }

    /**
     * Returns the data attributes send with the notification.
     * @return Data stored with the notification.
     */
    public Map<String, String> getData(){
        // Returns the live internal map, so the caller's changes show up in getExtra and in the
        // next parcel.
        return data;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("id: " + id + " - ");
        sb.append("body: " + body + " - ");
        sb.append("badge: " + badge + " - ");
        sb.append("sound: " + sound + " - ");
        sb.append("richPush: " + richPush + " - ");
        // Prints a null url as an empty string, the same way writeToParcel stores it.
        sb.append("url: " + (url == null ? "" : url) + " - ");
        for(Map.Entry<String, String> dataItem: data.entrySet()){
            sb.append(dataItem.getKey()+": " + dataItem.getValue()+ " - " );
        }
        sb.append("timestamp: " + timestamp);

        return  sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.badge);
        dest.writeString(this.sound);
        dest.writeString(this.body);
        dest.writeInt(this.richPush ? 1 : 0);
        dest.writeString(this.url == null ? "" : this.url);
        dest.writeLong(this.timestamp.getTime());
        dest.writeSerializable(this.data);
        dest.writeInt(this.contentAvailable ? 1 : 0);
    }

    public static final Creator<BXCNotification> CREATOR = new Creator<BXCNotification>() {
        public BXCNotification createFromParcel(Parcel in) {
            return new BXCNotification(in);
        }

        public BXCNotification[] newArray(int size) {
            return new BXCNotification[size];
        }
    };

}
