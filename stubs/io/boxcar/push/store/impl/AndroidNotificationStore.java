package io.boxcar.push.store.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import io.boxcar.push.model.BXCNotification;
import io.boxcar.push.store.NotificationStore;
import io.boxcar.push.store.StoreException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Boxcar push SDK's store on the device (the SDK is not served). Notifications
 * and their tracking status are held in memory for the life of the process; the unread count and
 * the last clear date are kept in the preferences named after the store. One transaction at a
 * time (one begun inside another joins it); a transaction that ends without being marked successful puts back what was there when it
 * began. The device name is the device's model. Tracking status 4 means confirmed.
 */
public class AndroidNotificationStore implements NotificationStore {

    private static final int PAGE = 100;
    private static final int CONFIRMED = 4;
    private static final String LAST_CLEAR = "lastClear";
    private static final String UNREAD = "unread";

    private final SharedPreferences prefs;
    private final ReentrantLock lock = new ReentrantLock();
    private Map<String, BXCNotification> notifications = new LinkedHashMap<String, BXCNotification>();
    private Map<String, Integer> statuses = new LinkedHashMap<String, Integer>();
    private Map<String, BXCNotification> savedNotifications;
    private Map<String, Integer> savedStatuses;
    private long savedLastClear;
    private int savedUnread;

    public AndroidNotificationStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public StoreTransaction beginTransaction(boolean readOnly) {
        lock.lock();
        if (lock.getHoldCount() == 1) {
            savedNotifications = new LinkedHashMap<String, BXCNotification>(notifications);
            savedStatuses = new LinkedHashMap<String, Integer>(statuses);
            savedLastClear = prefs.getLong(LAST_CLEAR, -1);
            savedUnread = prefs.getInt(UNREAD, 0);
        }
        return new StoreTransaction(readOnly);
    }

    @Override
    public void endTransaction(StoreTransaction transaction) {
        try {
            if (transaction.needsRollback()) {
                notifications = savedNotifications;
                statuses = savedStatuses;
                SharedPreferences.Editor editor = prefs.edit().putInt(UNREAD, savedUnread);
                if (savedLastClear < 0) {
                    editor.remove(LAST_CLEAR);
                } else {
                    editor.putLong(LAST_CLEAR, savedLastClear);
                }
                editor.apply();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void addNotification(BXCNotification notification) throws StoreException {
        if (notification.getId() == null) {
            throw new StoreException("Notification without an id");
        }
        notifications.put(notification.getId(), notification);
        statuses.put(notification.getId(), 0);
    }

    @Override
    public void setNotificationStatus(String id, int status) throws StoreException {
        if (!notifications.containsKey(id)) {
            throw new StoreException("No notification " + id);
        }
        statuses.put(id, status);
    }

    @Override
    public List<BXCNotification> getLastEvents(int limit, Date since) {
        List<BXCNotification> ret = new ArrayList<BXCNotification>();
        List<BXCNotification> all = new ArrayList<BXCNotification>(notifications.values());
        for (int i = all.size() - 1; i >= 0 && ret.size() < limit; i--) {
            if (all.get(i).getTimestamp().after(since)) {
                ret.add(all.get(i));
            }
        }
        return ret;
    }

    @Override
    public List<BXCNotification> getUnconfirmedNotifications(int offset) {
        List<BXCNotification> unconfirmed = new ArrayList<BXCNotification>();
        for (BXCNotification n : notifications.values()) {
            if (statuses.get(n.getId()) != CONFIRMED) {
                unconfirmed.add(n);
            }
        }
        int from = Math.min(offset, unconfirmed.size());
        return new ArrayList<BXCNotification>(unconfirmed.subList(from, Math.min(from + PAGE, unconfirmed.size())));
    }

    @Override
    public Date getLastClearDate() {
        long time = prefs.getLong(LAST_CLEAR, -1);
        return time < 0 ? null : new Date(time);
    }

    @Override
    public void setLastClearDate(Date date) {
        prefs.edit().putLong(LAST_CLEAR, date.getTime()).apply();
    }

    @Override
    public void incrementUnreadCount() {
        prefs.edit().putInt(UNREAD, prefs.getInt(UNREAD, 0) + 1).apply();
    }

    @Override
    public void resetUnreadCount() {
        prefs.edit().putInt(UNREAD, 0).apply();
    }

    @Override
    public String getDeviceName() {
        return Build.MODEL;
    }
}
