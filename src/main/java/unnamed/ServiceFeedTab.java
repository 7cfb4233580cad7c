/*
 * Tab with the type "service-feed" and an identity given by its tabId. Equality and hashing both
 * use only that id.
 */
package unnamed;

public final class ServiceFeedTab implements TabItem {

    public final String tabId;

    public ServiceFeedTab(String str) {
        this.tabId = str;
    }

    @Override 
    public final String getId() {
        return this.tabId;
    }

    @Override 
    public final String getType() {
        return "service-feed";
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ServiceFeedTab)) {
                return false;
            }
            // Two tabs are equal when their ids are equal. A null tabId throws
            // NullPointerException here and in hashCode.
            return this.tabId.equals(((ServiceFeedTab) obj).tabId);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.tabId.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the same text for every tab, whatever its id.
        return "tab";
    }
}
