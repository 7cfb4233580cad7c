package unnamed;

public interface ProgressCalculator {
    float computeFraction(long value, gz2 drawScope);
}
