/*
 * Immutable record of one process: its name, pid, importance and whether it is the default
 * process, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class ProcessDetails extends ProcessBase {
    public final boolean defaultProcess;
    public final int importance;
    public final int pid;
    public final String processName;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.defaultProcess = z;
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessBase) {
            ProcessDetails processDetails = (ProcessDetails) ((ProcessBase) obj);
            // Equal only when all four fields match; processName must be non-null because its
            // equals is called directly.
            if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds each field in with XOR and a multiplication by 1000003. The boolean adds
        // Boolean.hashCode's values, 1231 for true and 1237 for false, so equal objects hash
        // alike.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }
}
