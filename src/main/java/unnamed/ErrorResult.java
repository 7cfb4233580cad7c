package unnamed;

public final class ErrorResult extends LoadResult {
    public final ErrorDetails reason;

    public ErrorResult(ErrorDetails reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorResult)) {
                return false;
            } else {
                ErrorResult that = (ErrorResult) other;
                // reason is compared by identity, so two results are equal only when they hold the
                // same ErrorDetails instance.
                if (reason != that.reason) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode follows reason alone, consistent with equals.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(reason=" + reason + ")";
    }
}
