package io.boxcar.push.store;

import io.boxcar.push.model.BXCNotification;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Boxcar push SDK's notification store (the SDK is not served): the pushes
 * received, their tracking status, the unread count and the last clear date. Changes made inside
 * a transaction are kept only when it is marked successful before it ends. Only the members the
 * tree calls.
 */
public interface NotificationStore {

    /** A transaction; {@link #setSuccessful()} keeps its changes when it ends. */
    class StoreTransaction {
        private final boolean readOnly;
        private boolean successful;

        public StoreTransaction(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public void setSuccessful() {
            successful = true;
        }

        /** Whether ending it must put back what was there when it began. */
        public boolean needsRollback() {
            return !readOnly && !successful;
        }
    }

    StoreTransaction beginTransaction(boolean readOnly);

    void endTransaction(StoreTransaction transaction);

    void addNotification(BXCNotification notification) throws StoreException;

    void setNotificationStatus(String id, int status) throws StoreException;

    /** Up to {@code limit} notifications received after {@code since}, newest first. */
    List<BXCNotification> getLastEvents(int limit, Date since) throws StoreException;

    /** A page of at most 100 notifications whose tracking is not confirmed, from {@code offset}. */
    List<BXCNotification> getUnconfirmedNotifications(int offset) throws StoreException;

    Date getLastClearDate() throws StoreException;

    void setLastClearDate(Date date) throws StoreException;

    void incrementUnreadCount() throws StoreException;

    void resetUnreadCount() throws StoreException;

    String getDeviceName() throws StoreException;
}
