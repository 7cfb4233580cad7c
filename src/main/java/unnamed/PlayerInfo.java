package unnamed;

public final class PlayerInfo {
   public final Bitrate bitrate;
   public final float widthHeightRatio;

   public PlayerInfo(Bitrate bitrate, float widthHeightRatio) {
      this.bitrate = bitrate;
      this.widthHeightRatio = widthHeightRatio;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other == null
                 || this.getClass() != other.getClass()
                 || !this.bitrate.equals(((PlayerInfo)other).bitrate)
                 || this.widthHeightRatio != ((PlayerInfo)other).widthHeightRatio) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      return "Player Info:: WidthHeightRatio:" + this.widthHeightRatio + " Bitrate:" + this.bitrate;
   }
}
