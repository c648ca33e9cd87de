package unnamed;

// Packs the measured pair into one long; it becomes zero when the receiver flag is set and the condition rejects the current state value.
public final class RangeDrawLambda extends d85 implements qe4 {
   public final ae4 condition;
   public final o59 state;

   public RangeDrawLambda(ae4 condition, o59 state) {
      super(3);
      this.condition = condition;
      this.state = state;
   }

   @Override
   public final Object j(Object receiverArg, Object sourceArg, Object limitsArg) {
      dr5 receiver = (dr5)receiverArg;
      zs6 measured = ((xq5)sourceArg).A(((kp2)limitsArg).a);
      long packed;
      // The condition is consulted only when q0 is true, and only then can the result be zero.
      if(receiver.q0()) {
         Object value = this.state.d.getValue();
         if(!(Boolean)this.condition.p(value)) {
            packed = 0L;
         } else {
            // With c=3 and f=5, packed is 0x0000000300000005. The mask keeps a negative f from
            // filling the upper half with ones.
            packed = (long)measured.c << 32 | (long)measured.f & 4294967295L;
         }
      } else {
         packed = (long)measured.c << 32 | (long)measured.f & 4294967295L;
      }

      // Unpacking gives upper 3 and lower 5 from the example, and 0 and 0 when packed is zero.
      int upper = (int)(packed >> 32);
      int lower = (int)(4294967295L & packed);
      sg placement = new sg(measured, 2);
      return receiver.S(upper, lower, mu3.c, placement);
   }
}
