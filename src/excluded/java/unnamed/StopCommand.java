/*
 * An SVG "stop" element with an optional threshold. It never has children: it returns the empty
 * list and ignores added ones.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopCommand extends SvgElement implements SvgContainer {
    public Float threshold;

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void addChild(SvgNode child) {
    }

    @Override
    public final String getNodeName() {
        return "stop";
    }
}
