package unnamed;

/**
 * A content node that stands in for content not there yet: SwitchFunction1 kind 27 keeps every node
 * but these. It adds nothing to ContentNode.
 */
public class PlaceholderNode extends ContentNode {
}
