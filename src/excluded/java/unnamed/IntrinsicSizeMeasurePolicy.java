/*
 * Derives the four intrinsic sizes by routing each of them through the single abstract measure
 * method. Each default method copies the nested list of measurables into a list of the same shape.
 * Its entries are IntrinsicRequests tagged Min or Max and Width or Height. The method then builds
 * constraints from the one given cross-axis size, calls measure, and returns the width or height
 * of the MeasureResult. The outer list is cast to ArrayList and its entries to List, so other list
 * types fail with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicSizeMeasurePolicy {
    // Intrinsic Width
    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        Measurable intrinsicRequest;
        // The result keeps the input's nesting: [[a, b], [c]] becomes [[request for a, request for
        // b], [request for c]], and an empty outer list reaches measure as an empty list.
        ArrayList requests = new ArrayList(((ArrayList) list).size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List measurables = (List) ((ArrayList) list).get(i);
            ArrayList intrinsicRequests = new ArrayList(measurables.size());
            int innerSize = measurables.size();
            for (int j = 0; j < innerSize; j++) {
                intrinsicRequest = (Measurable) measurables.get(j);
                intrinsicRequests.add(new IntrinsicRequest(intrinsicRequest, IntrinsicType.Max, IntrinsicDimension.Width, (byte) 0));
            }
            requests.add(intrinsicRequests);
        }
        // Only the height argument feeds the constraints; the other arguments are constants.
        long defaultConstraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        // The scope is wrapped together with its layout direction, so measure sees the caller's
        // direction.
        return measure(
                new MeasureInput(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                requests,
                defaultConstraints
        ).getWidth();
    }

    /**
     * Same path as maxIntrinsicWidth, except that each request is tagged Min.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        Measurable intrinsicRequest;
        ArrayList requests = new ArrayList(((ArrayList) list).size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List measurables = (List) ((ArrayList) list).get(i);
            ArrayList intrinsicRequests = new ArrayList(measurables.size());
            int innerSize = measurables.size();
            for (int j = 0; j < innerSize; j++) {
                intrinsicRequest = (Measurable) measurables.get(j);
                intrinsicRequests.add(new IntrinsicRequest(intrinsicRequest, IntrinsicType.Min, IntrinsicDimension.Width, (byte) 0));
            }
            requests.add(intrinsicRequests);
        }
        long defaultConstraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        return measure(
                new MeasureInput(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                requests,
                defaultConstraints
        ).getWidth();
    }

    // Intrinsic Height
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        // The roles swap for height: the given width builds the constraints, and the result's
        // height is returned.
        Measurable intrinsicRequest;
        ArrayList requests = new ArrayList(((ArrayList) list).size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List measurables = (List) ((ArrayList) list).get(i);
            ArrayList intrinsicRequests = new ArrayList(measurables.size());
            int innerSize = measurables.size();
            for (int j = 0; j < innerSize; j++) {
                intrinsicRequest = (Measurable) measurables.get(j);
                intrinsicRequests.add(new IntrinsicRequest(intrinsicRequest, IntrinsicType.Max, IntrinsicDimension.Height, (byte) 0));
            }
            requests.add(intrinsicRequests);
        }
        long defaultConstraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        return measure(
                new MeasureInput(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                requests,
                defaultConstraints
        ).getHeight();
    }

    /**
     * Min counterpart of maxIntrinsicHeight; only the request type differs.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        Measurable intrinsicRequest;
        ArrayList requests = new ArrayList(((ArrayList) list).size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List measurables = (List) ((ArrayList) list).get(i);
            ArrayList intrinsicRequests = new ArrayList(measurables.size());
            int innerSize = measurables.size();
            for (int j = 0; j < innerSize; j++) {
                intrinsicRequest = (Measurable) measurables.get(j);
                intrinsicRequests.add(new IntrinsicRequest(intrinsicRequest, IntrinsicType.Min, IntrinsicDimension.Height, (byte) 0));
            }
            requests.add(intrinsicRequests);
        }
        long defaultConstraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        return measure(
                new MeasureInput(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()),
                requests,
                defaultConstraints
        ).getHeight();
    }

    /**
     * Receives the requests as a list of lists that mirrors the input; the callers read back only
     * the width or the height of the result.
     */
    MeasureResult measure(Constraints constraints, List requests, long defaultConstraints);
}
