/*
 * Callback interface that receives events with id, value and length, and samples.
 */
package unnamed;

public interface SampleListener {
  void onEvent(long id, String value, int length);

  void onSample(int index, long count);
}
