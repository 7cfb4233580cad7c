/*
 * Content categories, each holding its lower-case name string in typeName.
 */
package unnamed;

public enum ContentType2 {

	Article("article"),
	Video("video"),
	Audio("audio"),
	Live("live"),
	Topic("topic");

	public final String typeName;

	ContentType2(final String typeName) {
		this.typeName = typeName;
	}

}
