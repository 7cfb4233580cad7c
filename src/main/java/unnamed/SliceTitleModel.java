/*
 * Wraps one SliceTitle as a SliceModel and compares two models by their titles using equals.
 */
package unnamed;

public final class SliceTitleModel extends SliceModel {

	public final SliceTitle sliceTitle;

	public SliceTitleModel(SliceTitle sliceTitle) {
		super();
		this.sliceTitle = sliceTitle;
	}

	@Override
	public final boolean equals(Object other) {
		return this == other ? true : other instanceof SliceTitleModel && this.sliceTitle.equals(((SliceTitleModel) other).sliceTitle);
	}

	@Override
	public final int hashCode() {
		// The hash uses only the text returned by getTitle(), not the whole SliceTitle.
		return this.sliceTitle.getTitle().hashCode();
	}

	@Override
	public final String toString() {
		return "SliceTitleModel(sliceTitle=" + this.sliceTitle + ")";
	}
}
