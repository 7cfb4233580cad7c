/*
 * Creates a frame processor factory by reflection, through the media3
 * DefaultVideoFrameProcessor.Factory.Builder class looked up by name at run time; handleValue only
 * casts its argument.
 */
package unnamed;

public final class ReflectiveFrameProcessorFactory implements FrameProcessorFactory, xsf {
    @Override
    public void handleValue(Object value) {
        ConsumedValue consumed = (ConsumedValue) value;
    }

    @Override
    public Object zza_2() {
        int value = tlg.a;
        try {
            Class builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor().newInstance();
            Object factory = builderClass.getMethod("build").invoke(builder);
            if(factory == null) {
                throw null;
            }

            return (tlg)factory;
        }
        catch(Exception exception) {
            MultiFunction2.throwWrapped(exception);
            return null;
        }
    }
}
