/*
 * UI state for a reaction on a piece of content, holding whether the user has reacted and the
 * content data. pid, groupName and experienceResourceId are always empty strings, so instances
 * differ only in isReacted and contentData. hashCode and toString also include a fixed count of
 * 123 and the heart reaction type, while equals compares the flag, the content data and the three
 * strings.
 */
package unnamed;

public final class ReactionState implements ReactionUiState {

    public final boolean isReacted;
    public final ContentData contentData;
    public final String pid;
    public final String groupName;
    public final String experienceResourceId;

    public ReactionState(ContentData contentData, boolean isReacted) {
        HeartIcon HEART = HeartIcon.HEART;

        this.isReacted = isReacted;
        this.contentData = contentData;
        this.pid = "";
        this.groupName = "";
        this.experienceResourceId = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ReactionState)) {
            return false;
        } else {
            ReactionState other = (ReactionState) obj;
            if (this.isReacted != other.isReacted) {
                return false;
            } else if (!this.contentData.equals(other.contentData)) {
                return false;
            } else if (!this.pid.equals(other.pid)) {
                return false;
            } else if (!this.groupName.equals(other.groupName)) {
                return false;
            } else {
                return this.experienceResourceId.equals(other.experienceResourceId);
            }
        }
    }

    public final int hashCode() {
        // Starts from the fixed count 123 and the flag, folds in contentData and the three strings
        // with multiplier 31, then adds the heart hash. The fixed parts are the same for every
        // instance, so equal objects hash alike.
        int hash = ObjectHelpers.combineHash(123, Boolean.hashCode(this.isReacted) * 31, 31);
        hash = StringHelpers.hashCombineString((this.contentData.hashCode() + hash) * 31, 31, this.pid);
        hash = StringHelpers.hashCombineString(hash, 31, this.groupName);
        hash = StringHelpers.hashCombineString(hash, 31, this.experienceResourceId);
        return HeartIcon.HEART.hashCode() + hash;
    }

    public final String toString() {
        // The output reads ReactionState(isReacted=true, count=123, contentData=..., pid=,
        // groupName=, experienceResourceId=, reactionType=...), where the empty strings show as
        // nothing after the equals sign.
        var builder = new StringBuilder();
        builder.append("ReactionState(isReacted=");
        builder.append(this.isReacted);
        builder.append(", count=");
        builder.append(123);
        builder.append(", contentData=");
        builder.append(this.contentData);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", experienceResourceId=");
        builder.append(this.experienceResourceId);
        builder.append(", reactionType=");
        builder.append(HeartIcon.HEART);
        builder.append(")");
        return builder.toString();
    }
}
