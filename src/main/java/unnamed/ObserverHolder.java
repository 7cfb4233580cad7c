/*
 * ViewModel that builds a SwitchFunction around itself on construction and registers it with the
 * given ListenerHost.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ObserverHolder extends ViewModel {
  public final ListenerHost owner;
  /**
   * The constructor does not set this, so it stays null until assigned.
   */
  public SwitchFunction listener;
  public final SwitchFunction callback;

  public ObserverHolder(ListenerHost owner) {
    this.owner = owner;
    this.callback = new SwitchFunction(this, (byte) 27);
    owner.addListener(callback);
  }
}
