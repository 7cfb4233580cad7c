/*
 * Matches a node when exactly one entry in its children list qualifies. With ofType false every
 * child counts. With ofType true, only children whose type name equals typeName count, or equals
 * the node's own type name when typeName is null. For example, with ofType false and three
 * children the count is 3 and the match fails.
 */
package unnamed;

import java.util.List;

public final class OnlyTypeMatcher implements Matcher {
    public final boolean ofType;
    public final String typeName;

    public OnlyTypeMatcher(boolean ofType, String typeName) {
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(Node node) {
        String str = this.typeName;
        // The node's own type name is used only when matching by type with no configured name.
        if (this.ofType && str == null) {
            str = node.getTypeName();
        }
        int i;
        ChildList childList = node.children;
        if (childList != null) {
            i = 0;
            for (Object child : (List) childList.getChildren()) {
                Node node2 = (Node) child;
                if (str == null || node2.getTypeName().equals(str)) {
                    i++;
                }
            }
        } else {
            // A node with a null children list is counted as 1, so it always matches.
            i = 1;
        }
        return i == 1;
    }

    public final String toString() {
        if (this.ofType) {
            // The label carries the configured typeName, which may be null.
            return StringHelpers.concatThreeStrings("only-of-type <", this.typeName, ">");
        }
        return "only-child";
    }
}
