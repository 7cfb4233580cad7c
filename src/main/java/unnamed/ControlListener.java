/*
 * Callback contract with three setters: an int mode, an int visibility, and an int with a float
 * progress.
 */
package unnamed;

public interface ControlListener {
    void setMode(int i);

    void setVisibility(int i);

    void setProgress(int i, float f);
}
