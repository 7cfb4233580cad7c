/*
 * Describes an animation that repeats without end. The constructor rejects wrapped specs that
 * would have no length. equals and hashCode use the wrapped spec, the repeat mode and the start
 * delay. vectorize turns the wrapped spec into a repeating state that carries the cycle length and
 * the start offset in nanoseconds. The field named easing holds the RepeatMode.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements PreferenceUpdate {
   public final AnimationSpec animation;
   public final RepeatMode easing;
   public final long startDelay;

   public InfiniteRepeatableSpec(AnimationSpec animation, RepeatMode easing, long startDelay) {
      this.animation = animation;
      this.easing = easing;
      this.startDelay = startDelay;
      // Duration-based specs fail only when both duration and delay are 0; any SnapSpec fails;
      // keyframes fail when durationMillis is 0; every other spec type is accepted.
      if (animation instanceof DurationBasedSpec) {
         DurationBasedSpec durationSpec = (DurationBasedSpec)animation;
         if (durationSpec.duration == 0 && durationSpec.delay == 0) {
            Preconditions2.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
         }
      } else if (!(animation instanceof SnapSpec)) {
         if (animation instanceof KeyframesSpec && ((KeyframesSpec)animation).config.durationMillis == 0) {
            Preconditions2.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
         }
      } else {
         Preconditions2.fail("Animation to be infinitely repeated cannot have a 0-duration");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof InfiniteRepeatableSpec) {
         InfiniteRepeatableSpec spec = (InfiniteRepeatableSpec)other;
         // Uses the same three fields as hashCode, so equal specs hash alike; animation is
         // compared with equals, while the mode is compared by identity.
         if (spec.animation.equals(this.animation) && spec.easing == this.easing && spec.startDelay == this.startDelay) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int animationHash = this.animation.hashCode();
      int easingHash = this.easing.hashCode();
      // Combines the three fields with factor 31: for animationHash 2, easingHash 3 and startDelay
      // 0, the result is (2×31+3)×31+0 = 2015.
      return Long.hashCode(this.startDelay) + (animationHash * 31 + easingHash) * 31;
   }

   @Override
   public final AnimationState vectorize(Easing converter) {
      VectorizedAnimation vectorized = this.animation.vectorize(converter);
      OggPage state = new OggPage();
      state.vectorized = vectorized;
      state.repeatMode = this.easing;
      // The cycle length includes the wrapped spec's own delay. For example, a 300 ms duration
      // with a 100 ms delay gives 400,000,000 ns.
      int delay = vectorized.getDelayMillis();
      // Milliseconds to nanoseconds.
      state.durationNanos = (long)(vectorized.getDurationMillis() + delay) * 1000000L;
      // startDelay is scaled by the same factor, so it is treated as milliseconds; 50 becomes
      // 50,000,000.
      state.offsetNanos = this.startDelay * 1000000L;
      return state;
   }
}
