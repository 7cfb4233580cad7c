/*
 * Locates a datafile on a CDN from a project id and an optional datafile id. The URL is fixed at
 * construction: a datafile id selects the datafiles path, and without one the project id selects
 * the json path. getIdentifier and key return the datafile id when present, otherwise the project
 * id. equals and hashCode use both ids.
 */
package unnamed;

public final class DatafileLocator {
    public final String datafileId;
    public final String projectId;
    public final String url;

    public DatafileLocator(String projectId, String datafileId) {
        this.projectId = projectId;
        this.datafileId = datafileId;
        // For example, datafile id "abc" gives a datafiles URL ending in abc.json whatever the
        // project id is. Project "p1" with no datafile id gives a json URL ending in p1.json.
        if (datafileId != null) {
            this.url = StringHelpers.concatThreeStrings("https://cdn.optimizely.com/datafiles/", datafileId, ".json");
        } else {
            this.url = StringHelpers.concatThreeStrings("https://cdn.optimizely.com/json/", projectId, ".json");
        }
    }

    public final String getIdentifier() {
        String datafileId = this.datafileId;
        return datafileId != null ? datafileId : this.projectId;
    }

    /** The key the start-up names the datafile by (DatafileKey.key()): the identifier. */
    public final String key() {
        return getIdentifier();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DatafileLocator)) {
            return false;
        }
        DatafileLocator datafileLocator = (DatafileLocator) other;
        String str = datafileLocator.datafileId;
        String str2 = datafileLocator.projectId;
        String str3 = this.projectId;
        // Both the project id and the datafile id must match.
        if (str3 != null ? !str3.equals(str2) : str2 != null) {
            return false;
        }
        if (this.datafileId != null) {
            return this.datafileId.equals(str);
        }
        return str == null;
    }

    public int hashCode() {
        String str = this.projectId;
        // The hash is seeded with 527, which is 17 * 31, and each null id adds 0, so two null ids
        // hash to 527.
        int hash = (str == null ? 0 : str.hashCode()) + 527;
        String str2 = this.datafileId;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        // A non-null project id is printed alone; otherwise the text is null::::, then the
        // datafile id or null.
        if (this.projectId != null) {
            return this.projectId;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("null");
        sb.append("::::");
        Object obj = this.datafileId;
        if (obj == null) {
            obj = "null";
        }
        sb.append(obj);
        return sb.toString();
    }
}
