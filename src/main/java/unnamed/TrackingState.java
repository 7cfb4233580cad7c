/*
 * Mutable tracking record that starts with an empty label, an empty attribute map, a count of zero
 * and a start time of -1.
 */
package unnamed;

import java.util.HashMap;

public final class TrackingState {

	public String label;
	public HashMap attributes;
	public int count;
	public long startTime;

	public TrackingState(){
		this.count = 0;
		this.attributes = new HashMap();
		this.label = "";
		this.startTime = -1L;
	}
}
