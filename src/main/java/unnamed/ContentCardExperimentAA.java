/*
 * Singleton Experiment whose instances all compare equal, share one constant hash code and print
 * as the class name.
 */
package unnamed;

import java.util.List;

/**
 * The AA experiment for content cards, with a control and a treatment variant.
 */
public final class ContentCardExperimentAA
		extends Experiment {

	public static final ContentCardExperimentAA INSTANCE = new ContentCardExperimentAA(
			"newsapp-ads-content-cards-aa",
			kotlin.collections.CollectionsKt.listOf(new String[]{"control",
					"treatment"
			}));

	@Override
	public final boolean equals(Object other) {
		// Any object of this class counts as equal, which keeps equals consistent with the
		// constant hashCode.
		if ((this != other)) {
			if (!(other instanceof ContentCardExperimentAA)) return false;

			return true;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return 1611056628;
	}

	@Override
	public final String toString() {
		return "ContentCardExperimentAA";
	}

	public ContentCardExperimentAA(String name, List treatments) {
		super(name, treatments);
	}
}
