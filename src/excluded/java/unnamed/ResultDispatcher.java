/*
 * Consumer that routes a typeface load result by kind. Kind 0 forwards it to a HomepageController,
 * substituting a TypefaceResult built with -3 for null. Any other kind treats the target as a
 * String key and delivers the result to every consumer waiting under that key in
 * FontRequests.PENDING_REPLIES.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {
    public final byte kind;
    public final Object target;

    public ResultDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TypefaceResult result = (TypefaceResult) obj;
                if (result == null) {
                    result = new TypefaceResult(-3);
                }
                ((HomepageController) this.target).onTypefaceLoaded(result);
                return;
            default:
                TypefaceResult result2 = (TypefaceResult) obj;
                Object lock = FontRequests.LOCK;
                ArrayList arrayList;
                // Replies are taken under the lock and delivered outside it.
                synchronized (lock) {
                    CompactMap pending = FontRequests.PENDING_REPLIES;
                    // If no consumers are waiting, or an earlier dispatch already removed them,
                    // nothing is delivered.
                    arrayList = (ArrayList) pending.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    // The entry is removed before delivery, so each waiting list is served once
                    // and later results for the same key find nothing.
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(result2);
                }
                return;
        }
    }
}
