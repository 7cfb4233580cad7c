/*
 * Collects timed events and string parameters for one report, seeded with "action" and "ad_format"
 * entries. recordEvent appends entries under the lock. buildEventReport writes each child's name
 * and its delta from its parent into a timing string. When the timingGroupsEnabled flag is on, it
 * also groups names by parent timestamp stamped in wall-clock time, and then empties the list.
 * addParam merges values into params through a per-key merger from the registry, and all changes
 * to events and params take the shared lock.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class EventLog {
    public final LinkedList events = new LinkedList();
    public final LinkedHashMap params = new LinkedHashMap();
    /**
     * Guards events and params; taken by recordEvent, addParam and buildEventReport.
     */
    public final Object lock;

    {
        final Object lock = new Object();
        this.lock = lock;
    }

    public EventLog(String adFormat) {
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * Root entry stamped with elapsedRealtime and with no name or parent; buildEventReport skips
     * parentless entries, so it serves only as the reference point for children.
     */
    public static final LogEntry createTimestamp() {
        AppTime.clock.getClass();
        long elapsed = SystemClock.elapsedRealtime();
        return new LogEntry(elapsed, null, null);
    }

    public final EventReport buildEventReport() {
        BooleanFlag flagKey = FlagKeys.timingGroupsEnabled;
        Boolean flagValue = (Boolean) AppServices.INSTANCE.timer.get(flagKey);
        boolean checksumEnabled = flagValue.booleanValue();

        StringBuilder timing = new StringBuilder();
        HashMap timestampMap = new HashMap();

        Object lock = this.lock;

        synchronized (lock) {
            for (LogEntry entry : (LinkedList<LogEntry>) this.events) {
                long timestamp = entry.timestamp;
                String name = entry.name;
                LogEntry parent = entry.parent;

                // Entries with no parent or a non-positive timestamp add nothing. Example: a
                // parent at 1000 and a child "load" at 1250 append "load.250,".
                if (parent != null && timestamp > 0L) {
                    long delta = timestamp - parent.timestamp;
                    timing.append(name).append('.').append(delta).append(',');

                    // Children of the same parent are joined with '+', such as "a+b", keyed by the
                    // parent's elapsed timestamp.
                    if (checksumEnabled) {
                        boolean containsKey = timestampMap.containsKey(parent.timestamp);
                        Long keyObj = parent.timestamp;
                        long key;

                        try {
                            key = keyObj.longValue();
                        } catch (Throwable t) {
                            throw new IllegalMonitorStateException();
                        }

                        if (!containsKey) {
                            timestampMap.put(key, new StringBuilder(name));
                        } else {
                            Object builderObj = timestampMap.get(Long.valueOf(key));
                            StringBuilder builder = (StringBuilder) builderObj;
                            builder.append('+').append(name);
                        }
                    }
                }
            }

            // Events are consumed, so a second call with no new recordEvent calls gives an empty
            // timing string.
            this.events.clear();

            // base is empty, so only the else branch runs and drops the trailing comma.
            String base = "";
            if (!TextUtils.isEmpty(base)) {
                timing.append(base);
            } else if (timing.length() > 0) {
                timing.setLength(timing.length() - 1);
            }

            StringBuilder timesaved = new StringBuilder();
            String output = null;

            if (checksumEnabled) {
                Iterator iterator = timestampMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) iterator.next();
                    StringBuilder seq = (StringBuilder) entry2.getValue();
                    timesaved.append((CharSequence) seq);
                    timesaved.append('.');
                    Long tsObj = (Long) entry2.getKey();
                    AppTime.clock.getClass();
                    // Example: key 5000 with elapsedRealtime now 9000 stamps the group at
                    // wallclock minus 4000, when the parent happened.
                    long wallclock = System.currentTimeMillis();
                    // convert the elapsed-realtime key to wall-clock time
                    long adjusted = wallclock + (tsObj.longValue() - SystemClock.elapsedRealtime());
                    timesaved.append(adjusted);
                    timesaved.append(',');
                }

                if (timesaved.length() > 0) {
                    timesaved.setLength(timesaved.length() - 1);
                }

                // output stays null when the flag is off, so the report's second field is null
                // rather than empty.
                output = timesaved.toString();
            }

            String timingOut = timing.toString();
            return new EventReport(timingOut, output);
        }
    }

    public final void addParam(String key, String value) {
        // Null or empty values are ignored, and nothing is stored when the registry is absent.
        if (!TextUtils.isEmpty(value)) {
            ParamMergerRegistry registry = AppTime.clock.contentCache.get();
            if (registry != null) {
                synchronized (this.lock) {
                    ParamMerger merger = (ParamMerger) ((HashMap) registry.mergers).get(key);
                    // Keys without a registered merger use ParamMerger.DEFAULT; the merger gets
                    // the previous value (null on the first put) and the new one.
                    ParamMerger effective = merger == null ? ParamMerger.DEFAULT : merger;
                    LinkedHashMap params = this.params;
                    params.put(key, effective.merge((String) params.get(key), value));
                }
            }
        }
    }

    public final void recordEvent(LogEntry parent, long timeNow, String... names) {
        synchronized (this.lock) {
            // Only the first name is used; an empty array throws ArrayIndexOutOfBoundsException.
            String eventName = names[0];
            LogEntry entry = new LogEntry(timeNow, eventName, parent);
            this.events.add(entry);
        }
    }
}
