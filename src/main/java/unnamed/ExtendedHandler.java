package unnamed;

import kotlinx.coroutines.Job;

/**
 * Declares no members of its own; it only extends Job.
 */
public interface ExtendedHandler extends Job {
}
