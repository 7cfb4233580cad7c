/*
 * Receives a callback when the install prompt is shown and when it is cancelled.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
interface MediaPlayerPromptStats {
	void cancelled();
	void shown();
}
