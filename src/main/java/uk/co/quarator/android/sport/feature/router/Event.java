/*
 * Router event made of an int type code, an action string and a map of string extras, and
 * Parcelable so it can cross Intents. typeOf turns action names into type codes 0 to 17, and any
 * other name gives -1. Equality and hashing look only at type and action, so two events that
 * differ only in their extras are equal. The parcel layout is action, type, the extras count, then
 * each key and value in turn.
 */
package uk.co.quarator.android.sport.feature.router;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Event implements Parcelable {

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
    public int type;
    public String action;
    public HashMap<String, String> extras;

    public Event(int type, String action) {
        this.type = type;
        this.action = action;
        extras = new HashMap<String, String>();
    }

    @SuppressWarnings("WeakerAccess")
    private Event(Parcel in) {
        action = in.readString();
        type = in.readInt();

        extras = new HashMap<String, String>();
        int len = in.readInt();
        // len pairs follow the count. If a key repeats, a later put replaces the earlier value.
        for (int i = 0; i < len; i++) {
            String key = in.readString();
            String value = in.readString();

            extras.put(key, value);
        }
    }

    /**
     * A switch on a String throws NullPointerException for a null s. For example, "radio" gives 7
     * and an unknown name such as "foo" falls through to -1.
     */
    static int typeOf(String s) {
        switch (s) {
            case "navigate":
                return 0;
            case "child-browser":
                return 1;
            case "settings":
                return 2;
            case "about":
                return 3;
            case "email-feedback":
                return 4;
            case "tracking":
                return 5;
            case "tutorial":
                return 6;
            case "radio":
                return 7;
            case "push":
                return 8;
            case "signin":
                return 9;
            case "bbc-id-signin":
                return 10;
            case "bbc-id-signout":
                return 11;
            case "bbc-id-register":
                return 12;
            case "follows":
                return 13;
            case "media_player":
                return 14;
            case "more_apps":
                return 15;
            case "signin_disabled":
                return 16;
            case "menu_highlight":
                return 17;

        }
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Event event = (Event) o;

        // A null action equals only another null action. Extras are not compared.
        return type == event.type && !(action != null ? !action.equals(event.action) : event.action != null);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(action);
        out.writeInt(type);

        // The size goes first so the reader knows how many key and value pairs to read. HashMap
        // order may vary, but the map is rebuilt by key, so order does not matter.
        out.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }
}
