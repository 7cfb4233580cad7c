/*
 * Encoder that writes a privacy context as a single field, its origin-associated product id, under
 * a fixed field key.
 */
package unnamed;

public final class PrivacyContextEncoder implements ValueEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object target) {
        PrivacyContext context = (PrivacyContext) value;
        EncoderContext encoderContext = (EncoderContext) target;
        // The cast requires the PrivacyContextImpl implementation, and a null id is passed on as
        // is.
        Integer productId = ((PrivacyContextImpl) context).originAssociatedProductId;
        encoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID, productId);
    }
}
