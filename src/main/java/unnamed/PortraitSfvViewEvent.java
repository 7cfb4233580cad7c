/*
 * A stateless value: every instance equals every other, hashes to one constant, and prints one
 * fixed view-event description.
 */
package unnamed;

public final class PortraitSfvViewEvent {
  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof PortraitSfvViewEvent;
  }

  @Override
  public final int hashCode() {
    return -1803288256;
  }

  @Override
  public final String toString() {
    return "ViewEvent(counterName=portrait-short-form-video.page, contentType=index-sfv)";
  }
}
