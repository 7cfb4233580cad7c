package unnamed;

/** The base of a screen's UI models (CopyrightModel). */
public abstract class UiModel {
}
