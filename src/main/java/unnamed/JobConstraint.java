/*
 * Conditions a job can require: an unmetered network, an idle device or a charging device.
 */
package unnamed;

public enum JobConstraint {

	NETWORK_UNMETERED,
	DEVICE_IDLE,
	DEVICE_CHARGING;

	JobConstraint(){

	}

}
