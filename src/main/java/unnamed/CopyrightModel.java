package unnamed;

public final class CopyrightModel extends UiModel {
    public final Copyright copyright;

    public CopyrightModel(Copyright copyright2) {
        this.copyright = copyright2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CopyrightModel) {
                if (this.copyright.equals(((CopyrightModel) obj).copyright)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.copyright.hashCode();
    }

    @Override
    public final String toString() {
        return "CopyrightModel(copyright=" + this.copyright + ')';
    }
}
