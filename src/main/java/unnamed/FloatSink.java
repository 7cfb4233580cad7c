package unnamed;

/** A float that lambdas change in place (FloatDecrementer subtracts from it). */
public final class FloatSink {
    public float value;
}
