/*
 * Tests one bit of an input: with bitIndex 3 the mask is 8, so an input of 10 yields true.
 */
package unnamed;

public final class BitMaskFlag extends AbstractStepOp {
   public BitMaskFlag(int iCondition, int argsA, byte iSubFlag) {
      super(iCondition, argsA, iSubFlag);
   }

   @Override
   public Boolean testBit(int iInput) {
      int iMask = 1 << this.bitIndex;
      return (iInput & iMask) != 0;
   }
}
