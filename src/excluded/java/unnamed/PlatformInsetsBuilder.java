/*
 * Builder whose setInsets converts both the inset type and the values to platform forms and
 * forwards them to the inherited platformBuilder.
 */
package unnamed;

public class PlatformInsetsBuilder extends InsetsBuilderBase {
    public PlatformInsetsBuilder() {
    }

    public PlatformInsetsBuilder(InsetsSnapshot snapshot) {
        super(snapshot);
    }

    @Override
    public void setInsets(int type, InsetValues insets) {
        platformBuilder.setInsets(InsetTypes.toPlatformType(type), insets.toPlatform());
    }
}
