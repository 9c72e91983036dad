/*
 * Advances a shared cipher state by one pass of a fixed Boolean network. The object keeps the
 * CipherState it was built with, and every call to process reads that state's slice fields and
 * overwrites many of them using only AND, AND-NOT, OR and XOR, so each bit index is its own lane.
 * Because the state is kept between calls, each call starts from what the previous one left and
 * moves the same state forward again. Many fields serve both as lasting state and as scratch
 * registers, so the order of the assignments is part of the result.
 */
package unnamed;

/**
 * This is known as the bitslice implementation of the round function.
 */
final class BitsliceRoundFunction implements BlockCipherEngine
{
  /**
   * The state of the block cipher, updated in place by {@link #process(byte[], byte[])}.
   */
  private CipherState state;

  /**
   * Creates a new instance.
   *
   * @param state the state of the block cipher
   */
  private BitsliceRoundFunction( CipherState state )
  {
    // Only the reference is stored, so the fields are not copied: every write process makes is
    // seen by any other holder of the same CipherState. A null argument is accepted here and only
    // fails, with a NullPointerException, on the first field access in process.
    this.state = state;
  }

  /**
   * Classes outside this one can only build an instance through this constructor, because the
   * one-argument constructor is private. It delegates to that constructor, so the state field is
   * assigned in a single place.
   */
  BitsliceRoundFunction( CipherState state, byte unused )
  {
    this( state );
  }


  /*
   * (non-Javadoc)
   * 
   * @see unnamed.BlockCipherEngine#process(byte[], byte[])
   */
  @Override
  public final void process( byte[] in, byte[] out )
  {
    // Every step is bitwise, so no lane carries into another and nothing can overflow. The only
    // failure this method can raise is a NullPointerException when the stored state is null. Each
    // right side is evaluated from the current field values before the store, so a field on both
    // sides, like slice67 here, is read first. a & ~b keeps a's bits where b is 0: in four-bit
    // lanes, 1110 & ~0110 is 1000.
    this.state.slice67 = this.state.slice67 & ~this.state.slice34;
    this.state.slice67 = this.state.slice139 ^ this.state.slice67;
    this.state.slice67 = this.state.slice105 | this.state.slice67;
    this.state.slice67 = this.state.slice69 ^ this.state.slice67;
    // The four steps above leave slice67 holding ((((slice67 AND NOT slice34) XOR slice139) OR
    // slice105) XOR slice69). That value is XORed into slice64, which combines it with the old
    // slice64 rather than replacing it: 0101 with 0011 gives 0110. slice45 on the next line must
    // read this updated slice64, so the two lines cannot swap.
    this.state.slice64 = this.state.slice67 ^ this.state.slice64;
    this.state.slice45 = this.state.slice64 ^ this.state.slice45;
    // A second chain is built in slice114 from slice2, slice94, slice34 and slice152. Each of
    // these still holds its value from entry, because each is rewritten only further down in this
    // method.
    this.state.slice114 = this.state.slice2 | this.state.slice114;
    this.state.slice114 = this.state.slice94 ^ this.state.slice114;
    this.state.slice114 = this.state.slice114 | this.state.slice34;
    this.state.slice114 = this.state.slice152 ^ this.state.slice114;
    this.state.slice96 = this.state.slice114 ^ this.state.slice96;
    // AND with slice10 masks each lane. Where slice10 is 0 the slice114 term drops out, so after
    // the next XOR slice96 equals slice141 in those lanes. slice10 is rewritten only much later,
    // so this step reads its entry value.
    this.state.slice96 = this.state.slice10 & this.state.slice96;
    this.state.slice96 = this.state.slice141 ^ this.state.slice96;
    // The result is folded into slice43. slice43 is read again only as a mask for slice161,
    // slice130, slice33 and slice76 near the end of the method, so those steps see this updated
    // value.
    this.state.slice43 = this.state.slice96 ^ this.state.slice43;
    // slice116 is folded into slice78, and slice78 into slice30. Every later read of slice30, up
    // to its second fold far below, sees this updated value. slice78 is then free and is reused on
    // the next line as scratch.
    this.state.slice78 = this.state.slice116 ^ this.state.slice78;
    this.state.slice30 = this.state.slice78 ^ this.state.slice30;
    // slice78 now holds slice30 AND slice0, the lanes where both are set. Most of the slice62 and
    // slice54 combinations that follow are built from it or from its complement.
    this.state.slice78 = this.state.slice30 & this.state.slice0;
    // From here on, slice116, slice96, slice141, slice114, slice152, slice94, slice64 and slice67
    // are reassigned before any further read. Their values from the steps above survive only where
    // they were already consumed.
    this.state.slice116 = this.state.slice62 & ~this.state.slice78;
    // slice96 and slice141 start from the same value, slice62 AND slice78. slice141 is narrowed on
    // the next line to slice54 AND NOT that value. slice96 keeps it until slice18 is XORed in
    // further down.
    this.state.slice96 = this.state.slice62 & this.state.slice78;
    this.state.slice141 = this.state.slice62 & this.state.slice78;
    this.state.slice141 = this.state.slice54 & ~this.state.slice141;
    this.state.slice114 = this.state.slice54 & this.state.slice78;
    // Because slice78 is slice30 AND slice0, slice0 AND NOT slice78 equals slice0 AND NOT slice30.
    // For slice0 = 1100 and slice30 = 1010, slice78 is 1000 and slice152 becomes 0100.
    this.state.slice152 = this.state.slice0 & ~this.state.slice78;
    // The four assignments below all compute slice62 AND NOT slice152. The one that targets
    // slice152 itself comes last. If it ran earlier, the others would read the new slice152 and
    // get slice62 AND the old slice152 instead.
    this.state.slice94 = this.state.slice62 & ~this.state.slice152;
    this.state.slice64 = this.state.slice62 & ~this.state.slice152;
    this.state.slice64 = this.state.slice30 ^ this.state.slice64;
    this.state.slice67 = this.state.slice62 & ~this.state.slice152;
    this.state.slice67 = this.state.slice78 ^ this.state.slice67;
    this.state.slice67 = this.state.slice67 | this.state.slice54;
    this.state.slice152 = this.state.slice62 & ~this.state.slice152;
    // A separate group begins here, mixing slice30 with slice160, slice163, slice38, slice108,
    // slice6 and slice59. slice69 is used as scratch: slice139 consumes it, and it is overwritten
    // with a fresh value two steps later.
    this.state.slice69 = this.state.slice30 | this.state.slice160;
    this.state.slice69 = this.state.slice163 ^ this.state.slice69;
    this.state.slice69 = this.state.slice69 ^ this.state.slice38;
    this.state.slice139 = this.state.slice108 & ~this.state.slice30;
    this.state.slice139 = this.state.slice139 & this.state.slice38;
    this.state.slice139 = this.state.slice163 ^ this.state.slice139;
    // Clearing the lanes where slice6 is set means those lanes of slice139 become exactly slice69
    // after the next XOR. Where slice6 is 0, the term built from slice108, slice38 and slice163
    // stays mixed in.
    this.state.slice139 = this.state.slice139 & ~this.state.slice6;
    this.state.slice139 = this.state.slice69 ^ this.state.slice139;
    this.state.slice69 = this.state.slice160 & ~this.state.slice30;
    this.state.slice69 = this.state.slice59 ^ this.state.slice69;
    this.state.slice69 = this.state.slice69 & this.state.slice38;
    // slice97 holds slice30 OR slice0 only until slice87, slice111, slice162 and slice116 have
    // consumed it below. Once slice116 has been XORed with it, slice97 is overwritten with
    // slice116 XOR slice54.
    this.state.slice97 = this.state.slice30 | this.state.slice0;
    this.state.slice87 = this.state.slice62 & ~this.state.slice97;
    this.state.slice87 = this.state.slice97 ^ this.state.slice87;
    this.state.slice87 = this.state.slice54 & ~this.state.slice87;
    this.state.slice111 = this.state.slice62 & this.state.slice97;
    this.state.slice111 = this.state.slice30 ^ this.state.slice111;
    // slice114 takes the unmasked slice111, which is slice30 XOR (slice62 AND slice97). slice111
    // is masked by slice54 only two steps later, so these lines depend on their order.
    this.state.slice114 = this.state.slice111 ^ this.state.slice114;
    this.state.slice114 = this.state.slice38 | this.state.slice114;
    this.state.slice111 = this.state.slice54 & this.state.slice111;
    this.state.slice162 = this.state.slice97 | this.state.slice54;
    this.state.slice116 = this.state.slice97 ^ this.state.slice116;
    this.state.slice97 = this.state.slice116 ^ this.state.slice54;
    // slice18 is slice30 AND NOT slice0. slice147, computed later, is slice0 AND NOT slice30, and
    // slice97 later takes slice30 XOR slice0, which is exactly their union. For slice30 = 1010 and
    // slice0 = 1100: slice18 is 0010, slice147 is 0100, and the XOR is 0110.
    this.state.slice18 = this.state.slice30 & ~this.state.slice0;
    this.state.slice152 = this.state.slice18 ^ this.state.slice152;
    this.state.slice152 = this.state.slice152 & ~this.state.slice54;
    this.state.slice152 = this.state.slice153 ^ this.state.slice152;
    this.state.slice130 = this.state.slice18 ^ this.state.slice62;
    this.state.slice111 = this.state.slice130 ^ this.state.slice111;
    this.state.slice130 = this.state.slice18 & ~this.state.slice54;
    this.state.slice130 = this.state.slice116 ^ this.state.slice130;
    this.state.slice130 = this.state.slice38 | this.state.slice130;
    this.state.slice96 = this.state.slice18 ^ this.state.slice96;
    // slice116 reads slice62 AND slice18 while slice18 still holds slice30 AND NOT slice0. Moving
    // this step past the point where slice18 is XORed with slice30 XOR slice0 would change
    // slice116.
    this.state.slice116 = this.state.slice62 & this.state.slice18;
    this.state.slice116 = this.state.slice78 ^ this.state.slice116;
    this.state.slice116 = this.state.slice54 & ~this.state.slice116;
    this.state.slice116 = this.state.slice96 ^ this.state.slice116;
    // Clearing the lanes where slice38 is set makes slice116, after the next XOR, equal to slice97
    // in those lanes, that is slice116 XOR slice54 from above.
    this.state.slice116 = this.state.slice116 & ~this.state.slice38;
    this.state.slice116 = this.state.slice97 ^ this.state.slice116;
    this.state.slice18 = this.state.slice62 & this.state.slice18;
    // slice97 now holds slice30 XOR slice0, the lanes where exactly one of the two is set. It
    // stays live for slice18, slice96, slice99 and slice144 until it is reassigned in the slice9
    // block.
    this.state.slice97 = this.state.slice30 ^ this.state.slice0;
    this.state.slice18 = this.state.slice97 ^ this.state.slice18;
    this.state.slice67 = this.state.slice18 ^ this.state.slice67;
    this.state.slice67 = this.state.slice67 & ~this.state.slice38;
    this.state.slice96 = this.state.slice62 & this.state.slice97;
    this.state.slice96 = this.state.slice78 ^ this.state.slice96;
    this.state.slice99 = this.state.slice62 & ~this.state.slice97;
    this.state.slice99 = this.state.slice78 ^ this.state.slice99;
    this.state.slice78 = this.state.slice60 & ~this.state.slice30;
    this.state.slice78 = this.state.slice60 ^ this.state.slice78;
    this.state.slice78 = this.state.slice78 & this.state.slice38;
    // This step and the next two form a per-lane select. With y the value slice78 had before this
    // XOR, the result is slice30 ^ ((slice30 ^ y) & ~slice6): slice30 where slice6 is 1, and y
    // where slice6 is 0. For slice30 = 1100, y = 1010 and slice6 = 0110, the result is 1100.
    this.state.slice78 = this.state.slice30 ^ this.state.slice78;
    this.state.slice78 = this.state.slice78 & ~this.state.slice6;
    this.state.slice78 = this.state.slice30 ^ this.state.slice78;
    // slice14 AND NOT the selected value keeps slice14 only in lanes where the selection is 0.
    // slice78 holds this unchanged until it is folded, together with slice94, into slice29 much
    // further down.
    this.state.slice78 = this.state.slice14 & ~this.state.slice78;
    // Besides the uses just below, slice147 is read again when slice94 is rebuilt further down.
    // Nothing in between may write slice147 without changing that result.
    this.state.slice147 = this.state.slice0 & ~this.state.slice30;
    this.state.slice144 = this.state.slice62 & this.state.slice147;
    this.state.slice66 = this.state.slice54 & ~this.state.slice144;
    this.state.slice66 = this.state.slice64 ^ this.state.slice66;
    this.state.slice66 = this.state.slice38 | this.state.slice66;
    this.state.slice66 = this.state.slice111 ^ this.state.slice66;
    // slice144 is first used unmasked to build slice66 and only afterwards masked by slice54, so
    // the two uses see different values.
    this.state.slice144 = this.state.slice54 & this.state.slice144;
    this.state.slice144 = this.state.slice99 ^ this.state.slice144;
    this.state.slice99 = this.state.slice62 & this.state.slice147;
    this.state.slice99 = this.state.slice97 ^ this.state.slice99;
    this.state.slice141 = this.state.slice99 ^ this.state.slice141;
    this.state.slice141 = this.state.slice38 | this.state.slice141;
    // Here the AND of slice62 and slice147 is XORed with slice147 itself, which gives slice147 AND
    // NOT slice62. For slice147 = 1100 and slice62 = 1010, the AND is 1000 and the result is 0100.
    this.state.slice99 = this.state.slice62 & this.state.slice147;
    this.state.slice99 = this.state.slice147 ^ this.state.slice99;
    this.state.slice99 = this.state.slice54 & this.state.slice99;
    this.state.slice99 = this.state.slice18 ^ this.state.slice99;
    this.state.slice130 = this.state.slice99 ^ this.state.slice130;
    // slice46 gates the combined term. In lanes where slice46 is 0, slice130 reduces to slice66
    // after the next XOR.
    this.state.slice130 = this.state.slice46 & this.state.slice130;
    this.state.slice130 = this.state.slice66 ^ this.state.slice130;
    // The result is folded into slice121, and the next three steps read the updated slice121.
    // slice161 gains its set bits and slice76 loses them. slice130 is rebuilt from it together
    // with slice157, which still holds its entry value.
    this.state.slice121 = this.state.slice130 ^ this.state.slice121;
    this.state.slice161 = this.state.slice121 | this.state.slice161;
    this.state.slice76 = this.state.slice76 & ~this.state.slice121;
    this.state.slice130 = this.state.slice121 | this.state.slice157;
    this.state.slice66 = this.state.slice54 & this.state.slice147;
    this.state.slice66 = this.state.slice153 ^ this.state.slice66;
    this.state.slice66 = this.state.slice66 & ~this.state.slice38;
    this.state.slice66 = this.state.slice144 ^ this.state.slice66;
    // The AND-NOT with slice46 keeps only the lanes where slice46 is 0. The XOR that follows
    // brings in slice116 as built from slice97 and slice54 above.
    this.state.slice66 = this.state.slice46 & ~this.state.slice66;
    this.state.slice66 = this.state.slice116 ^ this.state.slice66;
    // This value is folded into slice9. The block that follows expands the new slice9 against
    // slice134, slice115 and slice89 into many partial terms, which the slice96 mask further down
    // finishes.
    this.state.slice9 = this.state.slice66 ^ this.state.slice9;
    // slice116 and slice144 both take (slice9 AND slice134) AND NOT slice115. They diverge later,
    // when slice116 is XORed with slice74 and slice144 with slice151.
    this.state.slice66 = this.state.slice9 & this.state.slice134;
    this.state.slice116 = this.state.slice66 & ~this.state.slice115;
    this.state.slice144 = this.state.slice66 & ~this.state.slice115;
    this.state.slice137 = this.state.slice66 ^ this.state.slice137;
    // slice66 is reused as slice9 AND NOT slice134. The next two steps give slice153 = slice66 XOR
    // (slice66 AND NOT slice115), which equals slice66 AND slice115.
    this.state.slice66 = this.state.slice9 & ~this.state.slice134;
    this.state.slice153 = this.state.slice66 & ~this.state.slice115;
    this.state.slice153 = this.state.slice66 ^ this.state.slice153;
    this.state.slice99 = this.state.slice66 ^ this.state.slice115;
    this.state.slice18 = this.state.slice89 & ~this.state.slice99;
    this.state.slice97 = this.state.slice89 & this.state.slice99;
    this.state.slice97 = this.state.slice137 ^ this.state.slice97;
    // slice66 reads itself here. Its value from above must already have been used by slice153 and
    // slice99, which is why this step comes after them.
    this.state.slice66 = this.state.slice66 & this.state.slice89;
    this.state.slice66 = this.state.slice153 ^ this.state.slice66;
    this.state.slice153 = this.state.slice134 ^ this.state.slice9;
    this.state.slice137 = this.state.slice153 & ~this.state.slice89;
    this.state.slice151 = this.state.slice153 ^ this.state.slice151;
    this.state.slice111 = this.state.slice89 & this.state.slice151;
    this.state.slice64 = this.state.slice89 & ~this.state.slice151;
    this.state.slice64 = this.state.slice9 ^ this.state.slice64;
    // slice74 is slice134 OR slice9, and slice124 strips slice9 from it, leaving slice134 AND NOT
    // slice9. For slice134 = 1100 and slice9 = 1010: slice74 is 1110 and slice124 is 0100.
    this.state.slice74 = this.state.slice134 | this.state.slice9;
    this.state.slice124 = this.state.slice74 & ~this.state.slice9;
    this.state.slice143 = this.state.slice89 | this.state.slice124;
    this.state.slice143 = this.state.slice99 ^ this.state.slice143;
    // slice124 is folded into slice164. The next step reads this new slice164 before slice164
    // narrows itself with slice89, so the two reads see the same value only because of this order.
    this.state.slice164 = this.state.slice124 ^ this.state.slice164;
    this.state.slice124 = this.state.slice164 & this.state.slice89;
    this.state.slice124 = this.state.slice9 ^ this.state.slice124;
    this.state.slice164 = this.state.slice164 & this.state.slice89;
    this.state.slice116 = this.state.slice74 ^ this.state.slice116;
    this.state.slice164 = this.state.slice116 ^ this.state.slice164;
    this.state.slice86 = this.state.slice74 ^ this.state.slice86;
    this.state.slice86 = this.state.slice86 & ~this.state.slice89;
    // slice116 is free again here, because its XOR with slice74 was already consumed by slice164
    // above.
    this.state.slice116 = this.state.slice9 & ~this.state.slice115;
    this.state.slice116 = this.state.slice134 ^ this.state.slice116;
    this.state.slice116 = this.state.slice116 & ~this.state.slice89;
    this.state.slice116 = this.state.slice151 ^ this.state.slice116;
    // slice151 now takes slice134 AND NOT slice9, the same lanes slice124 held before it was
    // folded above. Its earlier value, after the slice153 fold, was already consumed by slice111,
    // slice64 and slice116.
    this.state.slice151 = this.state.slice134 & ~this.state.slice9;
    this.state.slice144 = this.state.slice151 ^ this.state.slice144;
    this.state.slice18 = this.state.slice144 ^ this.state.slice18;
    this.state.slice144 = this.state.slice151 & ~this.state.slice115;
    this.state.slice144 = this.state.slice74 ^ this.state.slice144;
    this.state.slice111 = this.state.slice144 ^ this.state.slice111;
    this.state.slice137 = this.state.slice144 ^ this.state.slice137;
    this.state.slice151 = this.state.slice151 & ~this.state.slice115;
    this.state.slice151 = this.state.slice9 ^ this.state.slice151;
    this.state.slice158 = this.state.slice151 ^ this.state.slice158;
    // slice151 is rebuilt a third time as slice153 XOR (slice89 OR (slice9 XOR slice115)).
    // slice153 here is still slice134 XOR slice9.
    this.state.slice151 = this.state.slice9 ^ this.state.slice115;
    this.state.slice151 = this.state.slice89 | this.state.slice151;
    this.state.slice151 = this.state.slice153 ^ this.state.slice151;
    // slice94 still holds slice62 AND NOT slice152 from near the start, because nothing wrote it
    // in between. It is now combined with slice147, masked by slice54, and folded into slice67.
    this.state.slice94 = this.state.slice147 ^ this.state.slice94;
    this.state.slice94 = this.state.slice54 & this.state.slice94;
    this.state.slice94 = this.state.slice96 ^ this.state.slice94;
    this.state.slice67 = this.state.slice94 ^ this.state.slice67;
    // The next three steps form a select: slice126 ^ ((slice126 ^ slice30) & ~slice38) is slice126
    // where slice38 is 1 and slice30 where it is 0. With slice126 = 0011, slice30 = 0101 and
    // slice38 = 0110, the value is 0011 before the OR with slice6.
    this.state.slice94 = this.state.slice126 ^ this.state.slice30;
    this.state.slice94 = this.state.slice94 & ~this.state.slice38;
    this.state.slice94 = this.state.slice126 ^ this.state.slice94;
    this.state.slice94 = this.state.slice6 | this.state.slice94;
    // slice126 is overwritten only after the select above has consumed it. It is then folded into
    // slice65 and reused for the slice96 chain.
    this.state.slice126 = this.state.slice60 & ~this.state.slice30;
    this.state.slice65 = this.state.slice126 ^ this.state.slice65;
    this.state.slice65 = this.state.slice6 | this.state.slice65;
    this.state.slice96 = this.state.slice126 & this.state.slice38;
    this.state.slice96 = this.state.slice163 ^ this.state.slice96;
    this.state.slice96 = this.state.slice6 | this.state.slice96;
    this.state.slice96 = this.state.slice126 ^ this.state.slice96;
    this.state.slice96 = this.state.slice14 & this.state.slice96;
    this.state.slice96 = this.state.slice139 ^ this.state.slice96;
    // The XOR with slice33, still at its entry value, completes slice96. From here slice96 is the
    // main input of a network over slice41, slice57 and slice3, and also the mask for values
    // prepared in the slice9 block.
    this.state.slice96 = this.state.slice96 ^ this.state.slice33;
    // The AND-NOT clears slice164 in the lanes where the new slice96 is set, before slice137, as
    // built in the slice9 block, is XORed in. slice137 is then free for reuse on the next line.
    this.state.slice164 = this.state.slice164 & ~this.state.slice96;
    this.state.slice164 = this.state.slice137 ^ this.state.slice164;
    // slice137 first holds slice96 AND NOT slice41. slice139 captures its AND with slice57 before
    // slice137 is XORed with slice57 and folded into slice13.
    this.state.slice137 = this.state.slice96 & ~this.state.slice41;
    this.state.slice139 = this.state.slice57 & this.state.slice137;
    this.state.slice137 = this.state.slice137 ^ this.state.slice57;
    this.state.slice13 = this.state.slice137 ^ this.state.slice13;
    this.state.slice158 = this.state.slice158 | this.state.slice96;
    // slice137 is reused as slice41 OR slice96. Below, slice128 takes it AND NOT slice96, which is
    // slice41 AND NOT slice96. For slice41 = 1100 and slice96 = 1010: slice137 is 1110 and
    // slice128 is 0100.
    this.state.slice137 = this.state.slice41 | this.state.slice96;
    this.state.slice126 = this.state.slice57 & ~this.state.slice137;
    this.state.slice126 = this.state.slice96 ^ this.state.slice126;
    this.state.slice126 = this.state.slice126 & this.state.slice3;
    this.state.slice163 = this.state.slice57 & this.state.slice137;
    this.state.slice147 = this.state.slice57 & ~this.state.slice137;
    this.state.slice153 = this.state.slice3 & ~this.state.slice147;
    this.state.slice153 = this.state.slice128 ^ this.state.slice153;
    this.state.slice128 = this.state.slice137 & ~this.state.slice96;
    this.state.slice144 = this.state.slice137 ^ this.state.slice57;
    this.state.slice74 = this.state.slice3 | this.state.slice144;
    this.state.slice131 = this.state.slice137 ^ this.state.slice131;
    this.state.slice126 = this.state.slice131 ^ this.state.slice126;
    // slice131 holds slice96 AND slice41. Two steps below, slice138 takes slice96 AND NOT
    // slice131, which equals slice96 AND NOT slice41.
    this.state.slice131 = this.state.slice96 & this.state.slice41;
    this.state.slice99 = this.state.slice3 | this.state.slice131;
    this.state.slice100 = this.state.slice131 ^ this.state.slice57;
    this.state.slice100 = this.state.slice100 ^ this.state.slice3;
    this.state.slice138 = this.state.slice96 & ~this.state.slice131;
    this.state.slice139 = this.state.slice138 ^ this.state.slice139;
    this.state.slice72 = this.state.slice138 ^ this.state.slice72;
    this.state.slice72 = this.state.slice3 | this.state.slice72;
    this.state.slice72 = this.state.slice57 ^ this.state.slice72;
    this.state.slice150 = this.state.slice138 ^ this.state.slice150;
    this.state.slice138 = this.state.slice3 & ~this.state.slice150;
    // slice106 is slice41 XOR slice96. slice155 and slice150 each start from its AND with slice57,
    // and slice106 itself is overwritten last, reading its own value first.
    this.state.slice106 = this.state.slice41 ^ this.state.slice96;
    this.state.slice163 = this.state.slice106 ^ this.state.slice163;
    this.state.slice163 = this.state.slice3 | this.state.slice163;
    this.state.slice155 = this.state.slice57 & this.state.slice106;
    this.state.slice155 = this.state.slice131 ^ this.state.slice155;
    this.state.slice155 = this.state.slice155 & ~this.state.slice3;
    this.state.slice155 = this.state.slice150 ^ this.state.slice155;
    this.state.slice150 = this.state.slice57 & this.state.slice106;
    this.state.slice150 = this.state.slice128 ^ this.state.slice150;
    this.state.slice150 = this.state.slice3 & ~this.state.slice150;
    this.state.slice106 = this.state.slice57 & ~this.state.slice106;
    this.state.slice106 = this.state.slice137 ^ this.state.slice106;
    this.state.slice106 = this.state.slice3 | this.state.slice106;
    this.state.slice106 = this.state.slice147 ^ this.state.slice106;
    // slice96 is folded into slice79, and the new slice79 is folded into both slice163 and
    // slice127.
    this.state.slice79 = this.state.slice96 ^ this.state.slice79;
    this.state.slice163 = this.state.slice79 ^ this.state.slice163;
    this.state.slice127 = this.state.slice79 ^ this.state.slice127;
    // From here slice96 gates the values left by the slice9 block. It is ORed into slice124 and
    // slice86, and it clears lanes of slice18, slice64 and slice111. Each of these is then XORed
    // with another term from that block.
    this.state.slice124 = this.state.slice96 | this.state.slice124;
    this.state.slice124 = this.state.slice66 ^ this.state.slice124;
    this.state.slice66 = this.state.slice3 & ~this.state.slice96;
    this.state.slice66 = this.state.slice139 ^ this.state.slice66;
    this.state.slice18 = this.state.slice18 & ~this.state.slice96;
    this.state.slice18 = this.state.slice97 ^ this.state.slice18;
    this.state.slice64 = this.state.slice64 & ~this.state.slice96;
    this.state.slice64 = this.state.slice151 ^ this.state.slice64;
    this.state.slice151 = this.state.slice57 & ~this.state.slice96;
    this.state.slice151 = this.state.slice96 ^ this.state.slice151;
    this.state.slice150 = this.state.slice151 ^ this.state.slice150;
    this.state.slice151 = this.state.slice3 | this.state.slice151;
    this.state.slice111 = this.state.slice111 & ~this.state.slice96;
    this.state.slice111 = this.state.slice116 ^ this.state.slice111;
    this.state.slice86 = this.state.slice96 | this.state.slice86;
    this.state.slice86 = this.state.slice143 ^ this.state.slice86;
    // A group on slice75, slice59, slice108 and slice30 follows. slice59 and slice108 are read
    // here at their entry values, before this group overwrites them.
    this.state.slice143 = this.state.slice75 & ~this.state.slice30;
    this.state.slice143 = this.state.slice59 ^ this.state.slice143;
    this.state.slice59 = this.state.slice143 & this.state.slice38;
    this.state.slice71 = this.state.slice143 ^ this.state.slice71;
    this.state.slice143 = this.state.slice108 & ~this.state.slice30;
    this.state.slice143 = this.state.slice160 ^ this.state.slice143;
    this.state.slice59 = this.state.slice143 ^ this.state.slice59;
    this.state.slice59 = this.state.slice6 | this.state.slice59;
    // slice75 reads itself before it is XORed with slice108 and masked by slice38. slice108 is
    // still at its entry value here, because its own rewrite comes much later.
    this.state.slice75 = this.state.slice75 & ~this.state.slice30;
    this.state.slice75 = this.state.slice108 ^ this.state.slice75;
    this.state.slice75 = this.state.slice75 & this.state.slice38;
    // slice160 is reassigned only after its last read above, and now holds slice30 XOR slice62. It
    // feeds slice162 and slice87.
    this.state.slice160 = this.state.slice30 ^ this.state.slice62;
    this.state.slice162 = this.state.slice160 ^ this.state.slice162;
    this.state.slice141 = this.state.slice162 ^ this.state.slice141;
    this.state.slice87 = this.state.slice160 ^ this.state.slice87;
    this.state.slice114 = this.state.slice87 ^ this.state.slice114;
    // The AND-NOT with slice46 keeps slice46's lanes where the combined term is 0. After the XOR
    // with slice67, the result is folded into slice11, which is next read only as a mask near the
    // end.
    this.state.slice114 = this.state.slice46 & ~this.state.slice114;
    this.state.slice114 = this.state.slice67 ^ this.state.slice114;
    this.state.slice11 = this.state.slice114 ^ this.state.slice11;
    // slice114 is slice92 XOR (slice30 OR slice60). It is folded into both slice69 and slice75
    // before it is reassigned in the slice61 block.
    this.state.slice114 = this.state.slice30 | this.state.slice60;
    this.state.slice114 = this.state.slice92 ^ this.state.slice114;
    this.state.slice69 = this.state.slice114 ^ this.state.slice69;
    this.state.slice75 = this.state.slice114 ^ this.state.slice75;
    this.state.slice59 = this.state.slice75 ^ this.state.slice59;
    this.state.slice75 = this.state.slice30 | this.state.slice60;
    this.state.slice75 = this.state.slice22 ^ this.state.slice75;
    this.state.slice75 = this.state.slice75 & ~this.state.slice38;
    this.state.slice75 = this.state.slice6 | this.state.slice75;
    this.state.slice75 = this.state.slice69 ^ this.state.slice75;
    // slice14 AND NOT the combined slice75 value keeps slice14 in the lanes where that value is 0.
    // It is combined with slice108 further down before being folded into slice55.
    this.state.slice75 = this.state.slice14 & ~this.state.slice75;
    this.state.slice69 = this.state.slice30 | this.state.slice108;
    this.state.slice69 = this.state.slice38 & this.state.slice69;
    this.state.slice69 = this.state.slice143 ^ this.state.slice69;
    this.state.slice94 = this.state.slice69 ^ this.state.slice94;
    // slice94 and slice78 are folded into slice29. The next step reads the new slice29 to form
    // slice45 XOR slice29 in slice78.
    this.state.slice78 = this.state.slice94 ^ this.state.slice78;
    this.state.slice29 = this.state.slice78 ^ this.state.slice29;
    this.state.slice78 = this.state.slice45 ^ this.state.slice29;
    // slice73 and slice95 split one value by slice121. slice73 keeps its lanes where slice121 is
    // 0, and slice95 keeps slice121 where the value is 0. The first step must read slice95 before
    // the second overwrites it.
    this.state.slice95 = this.state.slice29 | this.state.slice95;
    this.state.slice95 = this.state.slice73 ^ this.state.slice95;
    this.state.slice73 = this.state.slice95 & ~this.state.slice121;
    this.state.slice95 = this.state.slice121 & ~this.state.slice95;
    this.state.slice113 = this.state.slice113 & ~this.state.slice29;
    this.state.slice113 = this.state.slice110 ^ this.state.slice113;
    this.state.slice73 = this.state.slice113 ^ this.state.slice73;
    // The result is folded into slice34. Reads of slice34 above used its entry value, and later
    // reads, such as the slice26 combinations, use this one.
    this.state.slice34 = this.state.slice73 ^ this.state.slice34;
    this.state.slice95 = this.state.slice113 ^ this.state.slice95;
    this.state.slice149 = this.state.slice95 ^ this.state.slice149;
    // slice145 and slice85 repeat the split by slice121 used for slice73 and slice95. slice85 is
    // read before slice145 is overwritten, and both are then XORed with slice107.
    this.state.slice145 = this.state.slice145 & ~this.state.slice29;
    this.state.slice145 = this.state.slice85 ^ this.state.slice145;
    this.state.slice85 = this.state.slice145 & ~this.state.slice121;
    this.state.slice145 = this.state.slice121 & ~this.state.slice145;
    // The next steps split the lanes by slice45 and slice29. For slice45 = 1100 and slice29 =
    // 1010: slice95 is 0100, slice110 is 1000, and slice94 is slice29 AND NOT slice110, so 0010.
    // slice145 later takes the same 0010.
    this.state.slice95 = this.state.slice45 & ~this.state.slice29;
    this.state.slice113 = this.state.slice95 & ~this.state.slice37;
    this.state.slice73 = this.state.slice95 & ~this.state.slice37;
    this.state.slice110 = this.state.slice45 & this.state.slice29;
    this.state.slice94 = this.state.slice29 & ~this.state.slice110;
    this.state.slice69 = this.state.slice37 | this.state.slice94;
    // (slice29 OR slice45) AND NOT slice29 reduces to slice45 AND NOT slice29, the same lanes as
    // slice95 above.
    this.state.slice143 = this.state.slice29 | this.state.slice45;
    this.state.slice143 = this.state.slice143 & ~this.state.slice29;
    this.state.slice107 = this.state.slice29 | this.state.slice107;
    this.state.slice107 = this.state.slice120 ^ this.state.slice107;
    this.state.slice85 = this.state.slice107 ^ this.state.slice85;
    this.state.slice62 = this.state.slice85 ^ this.state.slice62;
    this.state.slice145 = this.state.slice107 ^ this.state.slice145;
    this.state.slice52 = this.state.slice145 ^ this.state.slice52;
    this.state.slice145 = this.state.slice29 & ~this.state.slice45;
    // slice30 is folded into slice122, which then builds slice68. The AND with slice46 keeps only
    // its lanes, and the result is folded into slice61.
    this.state.slice122 = this.state.slice30 ^ this.state.slice122;
    this.state.slice68 = this.state.slice122 ^ this.state.slice68;
    this.state.slice68 = this.state.slice68 & ~this.state.slice38;
    this.state.slice68 = this.state.slice152 ^ this.state.slice68;
    this.state.slice68 = this.state.slice46 & this.state.slice68;
    this.state.slice68 = this.state.slice141 ^ this.state.slice68;
    this.state.slice61 = this.state.slice68 ^ this.state.slice61;
    // A network over the new slice61 begins here, using slice15, slice23, slice31, slice7 and
    // slice39. slice68 is reused as scratch, starting as slice31 OR slice61.
    this.state.slice68 = this.state.slice31 | this.state.slice61;
    this.state.slice141 = this.state.slice15 & ~this.state.slice61;
    this.state.slice152 = this.state.slice15 & ~this.state.slice61;
    this.state.slice122 = this.state.slice15 & this.state.slice61;
    this.state.slice122 = this.state.slice31 & ~this.state.slice122;
    this.state.slice133 = this.state.slice61 ^ this.state.slice133;
    // slice107 is slice61 AND NOT slice23, so slice120 = slice61 AND NOT slice107 equals slice61
    // AND slice23. For slice61 = 1100 and slice23 = 1010: slice107 is 0100 and slice120 is 1000.
    this.state.slice107 = this.state.slice61 & ~this.state.slice23;
    this.state.slice85 = this.state.slice15 & this.state.slice107;
    this.state.slice120 = this.state.slice61 & ~this.state.slice107;
    this.state.slice114 = this.state.slice31 & ~this.state.slice120;
    this.state.slice92 = this.state.slice15 & ~this.state.slice107;
    this.state.slice92 = this.state.slice107 ^ this.state.slice92;
    this.state.slice67 = this.state.slice61 & this.state.slice23;
    this.state.slice87 = this.state.slice67 ^ this.state.slice15;
    this.state.slice68 = this.state.slice87 ^ this.state.slice68;
    this.state.slice87 = this.state.slice87 & this.state.slice31;
    // slice160 and, further down, slice107 (twice) each take slice15 AND slice61. Each copy is
    // reset here because each target was used for something else in between.
    this.state.slice160 = this.state.slice15 & this.state.slice61;
    this.state.slice162 = this.state.slice15 & ~this.state.slice61;
    this.state.slice162 = this.state.slice162 & this.state.slice31;
    this.state.slice162 = this.state.slice140 ^ this.state.slice162;
    this.state.slice162 = this.state.slice7 & ~this.state.slice162;
    this.state.slice140 = this.state.slice15 & ~this.state.slice61;
    this.state.slice140 = this.state.slice107 ^ this.state.slice140;
    this.state.slice107 = this.state.slice15 & this.state.slice61;
    this.state.slice107 = this.state.slice67 ^ this.state.slice107;
    this.state.slice116 = this.state.slice107 & this.state.slice31;
    this.state.slice97 = this.state.slice107 & ~this.state.slice31;
    this.state.slice97 = this.state.slice107 ^ this.state.slice97;
    this.state.slice97 = this.state.slice7 & this.state.slice97;
    this.state.slice97 = this.state.slice39 | this.state.slice97;
    this.state.slice107 = this.state.slice15 & this.state.slice61;
    this.state.slice139 = this.state.slice15 & ~this.state.slice61;
    this.state.slice139 = this.state.slice67 ^ this.state.slice139;
    this.state.slice139 = this.state.slice139 & this.state.slice31;
    this.state.slice139 = this.state.slice133 ^ this.state.slice139;
    this.state.slice139 = this.state.slice7 & this.state.slice139;
    // slice133 takes slice23 XOR slice61, and the next steps read it. It is overwritten with
    // slice23 AND NOT slice61 only after slice141, slice87 and slice67 have consumed the XOR.
    this.state.slice133 = this.state.slice23 ^ this.state.slice61;
    this.state.slice107 = this.state.slice133 ^ this.state.slice107;
    this.state.slice107 = this.state.slice107 & ~this.state.slice31;
    this.state.slice107 = this.state.slice140 ^ this.state.slice107;
    this.state.slice67 = this.state.slice15 & ~this.state.slice133;
    this.state.slice67 = this.state.slice67 & this.state.slice31;
    this.state.slice141 = this.state.slice133 ^ this.state.slice141;
    this.state.slice116 = this.state.slice141 ^ this.state.slice116;
    this.state.slice116 = this.state.slice7 & this.state.slice116;
    this.state.slice116 = this.state.slice68 ^ this.state.slice116;
    this.state.slice87 = this.state.slice133 ^ this.state.slice87;
    this.state.slice136 = this.state.slice87 ^ this.state.slice136;
    // slice87 is reused as slice61 AND NOT slice110, where slice110 is still slice45 AND slice29.
    // Its previous value has already been folded into slice136.
    this.state.slice87 = this.state.slice61 & ~this.state.slice110;
    this.state.slice133 = this.state.slice23 & ~this.state.slice61;
    this.state.slice68 = this.state.slice31 & ~this.state.slice133;
    this.state.slice68 = this.state.slice140 ^ this.state.slice68;
    this.state.slice68 = this.state.slice7 & this.state.slice68;
    this.state.slice152 = this.state.slice133 ^ this.state.slice152;
    this.state.slice140 = this.state.slice31 & ~this.state.slice152;
    this.state.slice140 = this.state.slice120 ^ this.state.slice140;
    this.state.slice68 = this.state.slice140 ^ this.state.slice68;
    this.state.slice68 = this.state.slice68 & ~this.state.slice39;
    this.state.slice68 = this.state.slice116 ^ this.state.slice68;
    // slice68 is folded into slice50, and slice50 is not read again until the slice4 network.
    this.state.slice50 = this.state.slice68 ^ this.state.slice50;
    this.state.slice152 = this.state.slice31 & ~this.state.slice152;
    this.state.slice152 = this.state.slice92 ^ this.state.slice152;
    this.state.slice162 = this.state.slice152 ^ this.state.slice162;
    this.state.slice152 = this.state.slice133 | this.state.slice61;
    this.state.slice160 = this.state.slice152 ^ this.state.slice160;
    this.state.slice122 = this.state.slice160 ^ this.state.slice122;
    this.state.slice122 = this.state.slice7 & this.state.slice122;
    this.state.slice122 = this.state.slice114 ^ this.state.slice122;
    this.state.slice122 = this.state.slice122 | this.state.slice39;
    this.state.slice122 = this.state.slice136 ^ this.state.slice122;
    // slice28 is XORed in at its entry value, since nothing in this method writes slice28.
    // slice122 keeps this result for the slice60 and slice6 steps much later.
    this.state.slice122 = this.state.slice122 ^ this.state.slice28;
    this.state.slice85 = this.state.slice152 ^ this.state.slice85;
    this.state.slice67 = this.state.slice85 ^ this.state.slice67;
    this.state.slice139 = this.state.slice67 ^ this.state.slice139;
    this.state.slice139 = this.state.slice139 & ~this.state.slice39;
    this.state.slice139 = this.state.slice162 ^ this.state.slice139;
    // Two results of the slice61 network are folded, one into slice54 and, after slice139 is
    // rebuilt, one into slice32.
    this.state.slice54 = this.state.slice139 ^ this.state.slice54;
    this.state.slice139 = this.state.slice15 & this.state.slice133;
    this.state.slice139 = this.state.slice133 ^ this.state.slice139;
    this.state.slice139 = this.state.slice7 & ~this.state.slice139;
    this.state.slice139 = this.state.slice107 ^ this.state.slice139;
    this.state.slice97 = this.state.slice139 ^ this.state.slice97;
    this.state.slice32 = this.state.slice97 ^ this.state.slice32;
    // slice108 now changes for the first time. Every earlier read of slice108 used its entry
    // value.
    this.state.slice108 = this.state.slice108 & ~this.state.slice30;
    this.state.slice108 = this.state.slice60 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 & this.state.slice38;
    this.state.slice108 = this.state.slice6 | this.state.slice108;
    this.state.slice108 = this.state.slice71 ^ this.state.slice108;
    this.state.slice75 = this.state.slice108 ^ this.state.slice75;
    // The slice75 result is folded into slice55. The next two steps use the new slice55 in
    // opposite directions: slice48 loses its set lanes, and slice91 keeps slice55 only where
    // slice91 was 0.
    this.state.slice55 = this.state.slice75 ^ this.state.slice55;
    this.state.slice48 = this.state.slice48 & ~this.state.slice55;
    this.state.slice91 = this.state.slice55 & ~this.state.slice91;
    this.state.slice75 = this.state.slice30 | this.state.slice60;
    this.state.slice75 = this.state.slice38 & ~this.state.slice75;
    this.state.slice65 = this.state.slice75 ^ this.state.slice65;
    this.state.slice65 = this.state.slice14 & this.state.slice65;
    this.state.slice65 = this.state.slice59 ^ this.state.slice65;
    // The result is folded into slice51 and then slice51 into slice142. The network below splits
    // slice51 against slice5, slice27 and slice121.
    this.state.slice51 = this.state.slice65 ^ this.state.slice51;
    this.state.slice142 = this.state.slice51 ^ this.state.slice142;
    this.state.slice65 = this.state.slice5 | this.state.slice51;
    this.state.slice59 = this.state.slice27 | this.state.slice65;
    this.state.slice59 = this.state.slice121 | this.state.slice59;
    this.state.slice65 = this.state.slice27 | this.state.slice65;
    // slice75 is slice51 AND NOT slice5, so slice139 = slice51 AND NOT slice75 equals slice51 AND
    // slice5. For slice51 = 1100 and slice5 = 1010: slice75 is 0100, slice139 is 1000, slice67
    // (their XOR) is 0110, and slice75 later becomes slice5 AND NOT slice51, 0010.
    this.state.slice75 = this.state.slice51 & ~this.state.slice5;
    this.state.slice108 = this.state.slice75 & ~this.state.slice27;
    this.state.slice71 = this.state.slice75 & ~this.state.slice121;
    this.state.slice97 = this.state.slice75 ^ this.state.slice27;
    this.state.slice97 = this.state.slice97 ^ this.state.slice121;
    this.state.slice139 = this.state.slice51 & ~this.state.slice75;
    this.state.slice107 = this.state.slice121 | this.state.slice139;
    this.state.slice107 = this.state.slice51 ^ this.state.slice107;
    this.state.slice133 = this.state.slice139 ^ this.state.slice27;
    this.state.slice133 = this.state.slice133 & ~this.state.slice121;
    this.state.slice133 = this.state.slice157 ^ this.state.slice133;
    this.state.slice65 = this.state.slice139 ^ this.state.slice65;
    this.state.slice65 = this.state.slice65 & ~this.state.slice121;
    this.state.slice65 = this.state.slice51 ^ this.state.slice65;
    this.state.slice139 = this.state.slice75 & ~this.state.slice27;
    this.state.slice157 = this.state.slice27 | this.state.slice75;
    // slice157 at this point is slice27 OR slice75, and it is folded into slice76. slice157 is
    // then reused for slice51 AND NOT slice27.
    this.state.slice76 = this.state.slice157 ^ this.state.slice76;
    this.state.slice157 = this.state.slice51 & ~this.state.slice27;
    this.state.slice162 = this.state.slice51 & this.state.slice5;
    this.state.slice67 = this.state.slice5 ^ this.state.slice51;
    this.state.slice85 = this.state.slice67 & ~this.state.slice27;
    this.state.slice85 = this.state.slice162 ^ this.state.slice85;
    this.state.slice161 = this.state.slice85 ^ this.state.slice161;
    this.state.slice85 = this.state.slice67 & ~this.state.slice27;
    this.state.slice85 = this.state.slice75 ^ this.state.slice85;
    this.state.slice157 = this.state.slice67 ^ this.state.slice157;
    this.state.slice157 = this.state.slice121 | this.state.slice157;
    this.state.slice75 = this.state.slice5 & ~this.state.slice51;
    this.state.slice162 = this.state.slice27 | this.state.slice75;
    this.state.slice162 = this.state.slice67 ^ this.state.slice162;
    this.state.slice157 = this.state.slice162 ^ this.state.slice157;
    this.state.slice162 = this.state.slice27 | this.state.slice75;
    this.state.slice162 = this.state.slice5 ^ this.state.slice162;
    this.state.slice152 = this.state.slice121 | this.state.slice162;
    this.state.slice71 = this.state.slice162 ^ this.state.slice71;
    // slice162 becomes slice75 OR slice51, which, with slice75 now slice5 AND NOT slice51, equals
    // slice5 OR slice51. Its AND-NOT with slice27 is folded into slice130 and into slice59.
    this.state.slice162 = this.state.slice75 | this.state.slice51;
    this.state.slice136 = this.state.slice162 & ~this.state.slice27;
    this.state.slice130 = this.state.slice136 ^ this.state.slice130;
    this.state.slice59 = this.state.slice136 ^ this.state.slice59;
    this.state.slice136 = this.state.slice162 & ~this.state.slice27;
    this.state.slice136 = this.state.slice51 ^ this.state.slice136;
    this.state.slice152 = this.state.slice136 ^ this.state.slice152;
    this.state.slice136 = this.state.slice162 & ~this.state.slice27;
    this.state.slice136 = this.state.slice67 ^ this.state.slice136;
    this.state.slice136 = this.state.slice121 | this.state.slice136;
    this.state.slice139 = this.state.slice162 ^ this.state.slice139;
    this.state.slice136 = this.state.slice139 ^ this.state.slice136;
    this.state.slice139 = this.state.slice75 & ~this.state.slice27;
    this.state.slice139 = this.state.slice67 ^ this.state.slice139;
    this.state.slice139 = this.state.slice121 | this.state.slice139;
    // The XOR reads slice142 as updated by the slice51 fold above, not its entry value.
    this.state.slice139 = this.state.slice142 ^ this.state.slice139;
    this.state.slice108 = this.state.slice75 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 ^ this.state.slice121;
    // A separate chain starts from slice17, slice1, slice25 and slice33. Each is read at its entry
    // value and rewritten in place, ending in a fold into slice12.
    this.state.slice1 = this.state.slice17 & ~this.state.slice1;
    this.state.slice25 = this.state.slice1 & ~this.state.slice25;
    this.state.slice25 = this.state.slice33 & ~this.state.slice25;
    this.state.slice80 = this.state.slice25 ^ this.state.slice80;
    this.state.slice80 = this.state.slice80 | this.state.slice63;
    this.state.slice80 = this.state.slice103 ^ this.state.slice80;
    this.state.slice12 = this.state.slice80 ^ this.state.slice12;
    // A network over the new slice12 follows, using slice4, slice101, slice36, slice112, slice146,
    // slice20 and slice98. slice28 gates it with OR and AND-NOT.
    this.state.slice80 = this.state.slice12 & ~this.state.slice101;
    this.state.slice80 = this.state.slice80 & ~this.state.slice36;
    this.state.slice103 = this.state.slice12 & this.state.slice4;
    this.state.slice103 = this.state.slice20 ^ this.state.slice103;
    this.state.slice25 = this.state.slice4 ^ this.state.slice12;
    this.state.slice33 = this.state.slice12 & ~this.state.slice112;
    this.state.slice33 = this.state.slice112 ^ this.state.slice33;
    this.state.slice33 = this.state.slice33 | this.state.slice36;
    this.state.slice1 = this.state.slice12 & this.state.slice4;
    this.state.slice1 = this.state.slice70 ^ this.state.slice1;
    this.state.slice70 = this.state.slice12 & ~this.state.slice146;
    this.state.slice70 = this.state.slice112 ^ this.state.slice70;
    this.state.slice17 = this.state.slice70 | this.state.slice36;
    this.state.slice17 = this.state.slice25 ^ this.state.slice17;
    this.state.slice70 = this.state.slice70 | this.state.slice36;
    this.state.slice70 = this.state.slice1 ^ this.state.slice70;
    this.state.slice70 = this.state.slice28 | this.state.slice70;
    this.state.slice1 = this.state.slice12 & ~this.state.slice20;
    this.state.slice1 = this.state.slice98 ^ this.state.slice1;
    this.state.slice33 = this.state.slice1 ^ this.state.slice33;
    this.state.slice104 = this.state.slice12 & this.state.slice104;
    this.state.slice104 = this.state.slice36 | this.state.slice104;
    this.state.slice1 = this.state.slice12 & ~this.state.slice4;
    this.state.slice1 = this.state.slice146 ^ this.state.slice1;
    this.state.slice104 = this.state.slice1 ^ this.state.slice104;
    this.state.slice70 = this.state.slice104 ^ this.state.slice70;
    this.state.slice129 = this.state.slice12 & ~this.state.slice129;
    this.state.slice129 = this.state.slice101 ^ this.state.slice129;
    this.state.slice80 = this.state.slice129 ^ this.state.slice80;
    // slice129 reads itself just above before being reset here to slice12 AND NOT slice146.
    // slice146 itself is overwritten only after this step.
    this.state.slice129 = this.state.slice12 & ~this.state.slice146;
    this.state.slice129 = this.state.slice129 & ~this.state.slice36;
    this.state.slice129 = this.state.slice103 ^ this.state.slice129;
    this.state.slice129 = this.state.slice129 & ~this.state.slice28;
    this.state.slice129 = this.state.slice17 ^ this.state.slice129;
    this.state.slice146 = this.state.slice12 & this.state.slice146;
    this.state.slice146 = this.state.slice112 ^ this.state.slice146;
    this.state.slice77 = this.state.slice146 ^ this.state.slice77;
    this.state.slice77 = this.state.slice28 | this.state.slice77;
    this.state.slice77 = this.state.slice33 ^ this.state.slice77;
    // slice58, read at its entry value, clears lanes of slice77. The XOR with slice70 then folds
    // into slice63.
    this.state.slice33 = this.state.slice58 & ~this.state.slice77;
    this.state.slice33 = this.state.slice70 ^ this.state.slice33;
    this.state.slice63 = this.state.slice33 ^ this.state.slice63;
    // The network over the new slice63 uses slice31, slice39, slice55 and slice47. slice33 is
    // reassigned as scratch many times here, always after its previous value was read.
    this.state.slice33 = this.state.slice31 & ~this.state.slice63;
    this.state.slice112 = this.state.slice39 & ~this.state.slice33;
    this.state.slice17 = this.state.slice33 ^ this.state.slice39;
    this.state.slice17 = this.state.slice17 & ~this.state.slice55;
    this.state.slice103 = this.state.slice39 & this.state.slice33;
    this.state.slice103 = this.state.slice103 & ~this.state.slice55;
    this.state.slice103 = this.state.slice33 ^ this.state.slice103;
    this.state.slice101 = this.state.slice31 & ~this.state.slice33;
    this.state.slice104 = this.state.slice39 & ~this.state.slice101;
    this.state.slice104 = this.state.slice101 ^ this.state.slice104;
    this.state.slice101 = this.state.slice39 & ~this.state.slice101;
    this.state.slice101 = this.state.slice55 | this.state.slice101;
    this.state.slice1 = this.state.slice39 & ~this.state.slice33;
    // slice98 is slice63 XOR slice31. It is read in both AND and AND-NOT forms with slice39 before
    // being rewritten from the slice63 AND slice31 lanes.
    this.state.slice98 = this.state.slice63 ^ this.state.slice31;
    this.state.slice25 = this.state.slice39 & this.state.slice98;
    this.state.slice25 = this.state.slice33 ^ this.state.slice25;
    this.state.slice142 = this.state.slice39 & this.state.slice98;
    this.state.slice67 = this.state.slice98 ^ this.state.slice39;
    this.state.slice67 = this.state.slice67 & ~this.state.slice55;
    this.state.slice112 = this.state.slice98 ^ this.state.slice112;
    this.state.slice101 = this.state.slice112 ^ this.state.slice101;
    this.state.slice98 = this.state.slice39 & ~this.state.slice98;
    this.state.slice98 = this.state.slice33 ^ this.state.slice98;
    this.state.slice48 = this.state.slice98 ^ this.state.slice48;
    this.state.slice48 = this.state.slice47 & ~this.state.slice48;
    this.state.slice98 = this.state.slice63 & this.state.slice31;
    this.state.slice98 = this.state.slice39 & this.state.slice98;
    this.state.slice98 = this.state.slice31 ^ this.state.slice98;
    this.state.slice98 = this.state.slice55 | this.state.slice98;
    this.state.slice33 = this.state.slice39 & ~this.state.slice63;
    this.state.slice98 = this.state.slice33 ^ this.state.slice98;
    // slice124 reads itself, as set by the slice96 gating, and the result is XORed into slice12 a
    // second time.
    this.state.slice124 = this.state.slice63 & ~this.state.slice124;
    this.state.slice124 = this.state.slice64 ^ this.state.slice124;
    this.state.slice12 = this.state.slice124 ^ this.state.slice12;
    this.state.slice164 = this.state.slice164 & ~this.state.slice63;
    this.state.slice164 = this.state.slice86 ^ this.state.slice164;
    // This second fold into slice30 changes it for the rest of the method. From here the slice60
    // and slice22 steps see the new slice30.
    this.state.slice30 = this.state.slice164 ^ this.state.slice30;
    this.state.slice164 = this.state.slice63 | this.state.slice31;
    this.state.slice118 = this.state.slice164 ^ this.state.slice118;
    this.state.slice124 = this.state.slice55 & ~this.state.slice118;
    this.state.slice124 = this.state.slice104 ^ this.state.slice124;
    this.state.slice124 = this.state.slice47 & ~this.state.slice124;
    this.state.slice118 = this.state.slice55 | this.state.slice118;
    this.state.slice64 = this.state.slice55 & ~this.state.slice164;
    this.state.slice64 = this.state.slice112 ^ this.state.slice64;
    this.state.slice64 = this.state.slice47 & this.state.slice64;
    this.state.slice112 = this.state.slice39 & this.state.slice63;
    this.state.slice111 = this.state.slice63 & ~this.state.slice111;
    this.state.slice111 = this.state.slice86 ^ this.state.slice111;
    // The result is folded into slice26, and the next steps split the new slice26 against slice34.
    // For slice34 = 1100 and slice26 = 1010: slice86 is 0110, slice33 is 1000, slice162 is 0100,
    // slice114 and slice92 are 1110, and slice160 is 0010.
    this.state.slice26 = this.state.slice111 ^ this.state.slice26;
    this.state.slice111 = this.state.slice50 & this.state.slice26;
    this.state.slice86 = this.state.slice34 ^ this.state.slice26;
    this.state.slice33 = this.state.slice34 & this.state.slice26;
    this.state.slice162 = this.state.slice34 & ~this.state.slice26;
    this.state.slice114 = this.state.slice26 | this.state.slice162;
    this.state.slice160 = this.state.slice26 & ~this.state.slice34;
    this.state.slice92 = this.state.slice26 | this.state.slice34;
    this.state.slice68 = this.state.slice39 & ~this.state.slice63;
    this.state.slice68 = this.state.slice63 ^ this.state.slice68;
    this.state.slice116 = this.state.slice68 & ~this.state.slice55;
    // slice158 keeps its lanes where slice63 is set, then takes slice18 from the slice96 gating.
    // The result is folded into slice40.
    this.state.slice158 = this.state.slice63 & this.state.slice158;
    this.state.slice158 = this.state.slice18 ^ this.state.slice158;
    this.state.slice40 = this.state.slice158 ^ this.state.slice40;
    // slice63 is folded into slice123, and slice123 into both slice91 and slice67. slice91 must
    // read slice123 before slice91 is reused as slice63 AND NOT slice31.
    this.state.slice123 = this.state.slice63 ^ this.state.slice123;
    this.state.slice91 = this.state.slice123 ^ this.state.slice91;
    this.state.slice67 = this.state.slice123 ^ this.state.slice67;
    this.state.slice67 = this.state.slice47 & this.state.slice67;
    this.state.slice67 = this.state.slice91 ^ this.state.slice67;
    this.state.slice91 = this.state.slice63 & ~this.state.slice31;
    this.state.slice142 = this.state.slice91 ^ this.state.slice142;
    this.state.slice17 = this.state.slice142 ^ this.state.slice17;
    this.state.slice48 = this.state.slice17 ^ this.state.slice48;
    this.state.slice125 = this.state.slice91 ^ this.state.slice125;
    this.state.slice125 = this.state.slice125 & ~this.state.slice55;
    this.state.slice125 = this.state.slice25 ^ this.state.slice125;
    this.state.slice125 = this.state.slice47 & this.state.slice125;
    this.state.slice125 = this.state.slice103 ^ this.state.slice125;
    // OR with slice89 forces those lanes to 1 before the XOR with slice112. The result is folded
    // into slice8.
    this.state.slice125 = this.state.slice89 | this.state.slice125;
    this.state.slice112 = this.state.slice91 ^ this.state.slice112;
    this.state.slice112 = this.state.slice47 & ~this.state.slice112;
    this.state.slice112 = this.state.slice101 ^ this.state.slice112;
    this.state.slice125 = this.state.slice112 ^ this.state.slice125;
    this.state.slice8 = this.state.slice125 ^ this.state.slice8;
    this.state.slice125 = this.state.slice39 & this.state.slice91;
    this.state.slice125 = this.state.slice91 ^ this.state.slice125;
    this.state.slice125 = this.state.slice125 & ~this.state.slice55;
    this.state.slice125 = this.state.slice164 ^ this.state.slice125;
    this.state.slice124 = this.state.slice125 ^ this.state.slice124;
    this.state.slice124 = this.state.slice124 & ~this.state.slice89;
    this.state.slice124 = this.state.slice48 ^ this.state.slice124;
    // slice58 is XORed in here at its entry value, because slice58 is rewritten only near the end.
    this.state.slice124 = this.state.slice124 ^ this.state.slice58;
    this.state.slice1 = this.state.slice91 ^ this.state.slice1;
    this.state.slice116 = this.state.slice1 ^ this.state.slice116;
    this.state.slice64 = this.state.slice116 ^ this.state.slice64;
    this.state.slice91 = this.state.slice31 | this.state.slice91;
    this.state.slice116 = this.state.slice91 ^ this.state.slice39;
    this.state.slice116 = this.state.slice116 & ~this.state.slice55;
    this.state.slice116 = this.state.slice68 ^ this.state.slice116;
    this.state.slice116 = this.state.slice47 & ~this.state.slice116;
    this.state.slice116 = this.state.slice98 ^ this.state.slice116;
    this.state.slice116 = this.state.slice89 | this.state.slice116;
    this.state.slice116 = this.state.slice67 ^ this.state.slice116;
    // The result is folded into slice60. slice116 then becomes slice60 XOR (slice30 OR slice60),
    // which is slice30 AND NOT slice60: for slice30 = 1100 and slice60 = 1010, 1110 XOR 1010 gives
    // 0100. slice67, slice68 and slice48 all take slice60 AND NOT slice30.
    this.state.slice60 = this.state.slice116 ^ this.state.slice60;
    this.state.slice116 = this.state.slice30 | this.state.slice60;
    this.state.slice116 = this.state.slice60 ^ this.state.slice116;
    this.state.slice67 = this.state.slice60 & ~this.state.slice30;
    this.state.slice98 = this.state.slice60 & ~this.state.slice122;
    this.state.slice68 = this.state.slice60 & ~this.state.slice30;
    this.state.slice1 = this.state.slice30 | this.state.slice60;
    this.state.slice48 = this.state.slice60 & ~this.state.slice30;
    this.state.slice91 = this.state.slice39 & this.state.slice91;
    this.state.slice91 = this.state.slice164 ^ this.state.slice91;
    this.state.slice118 = this.state.slice91 ^ this.state.slice118;
    this.state.slice118 = this.state.slice47 & this.state.slice118;
    this.state.slice91 = this.state.slice55 | this.state.slice91;
    this.state.slice91 = this.state.slice104 ^ this.state.slice91;
    this.state.slice118 = this.state.slice91 ^ this.state.slice118;
    this.state.slice118 = this.state.slice118 & ~this.state.slice89;
    this.state.slice118 = this.state.slice64 ^ this.state.slice118;
    // The result is folded into slice10. Every read of slice10 above used its entry value, and the
    // slice2 and slice105 masks below use this one.
    this.state.slice10 = this.state.slice118 ^ this.state.slice10;
    this.state.slice77 = this.state.slice77 & ~this.state.slice58;
    this.state.slice77 = this.state.slice70 ^ this.state.slice77;
    // The result is folded into slice53. The network that follows splits slice53 against slice29,
    // slice45, slice37, slice61 and slice7, reusing slice110, slice145 and slice78 from earlier.
    this.state.slice53 = this.state.slice77 ^ this.state.slice53;
    this.state.slice77 = this.state.slice29 ^ this.state.slice53;
    this.state.slice77 = this.state.slice77 & ~this.state.slice37;
    this.state.slice70 = this.state.slice53 & this.state.slice110;
    this.state.slice70 = this.state.slice70 & ~this.state.slice37;
    this.state.slice118 = this.state.slice53 & this.state.slice145;
    this.state.slice118 = this.state.slice78 ^ this.state.slice118;
    this.state.slice118 = this.state.slice118 & ~this.state.slice37;
    this.state.slice64 = this.state.slice53 & this.state.slice78;
    this.state.slice64 = this.state.slice78 ^ this.state.slice64;
    this.state.slice91 = this.state.slice53 & ~this.state.slice29;
    this.state.slice91 = this.state.slice91 & this.state.slice37;
    this.state.slice104 = this.state.slice53 & ~this.state.slice45;
    this.state.slice113 = this.state.slice104 ^ this.state.slice113;
    this.state.slice113 = this.state.slice61 & this.state.slice113;
    this.state.slice104 = this.state.slice53 & ~this.state.slice45;
    this.state.slice104 = this.state.slice94 ^ this.state.slice104;
    this.state.slice118 = this.state.slice104 ^ this.state.slice118;
    this.state.slice113 = this.state.slice118 ^ this.state.slice113;
    this.state.slice113 = this.state.slice113 | this.state.slice7;
    this.state.slice118 = this.state.slice95 ^ this.state.slice53;
    this.state.slice118 = this.state.slice118 ^ this.state.slice37;
    this.state.slice104 = this.state.slice53 & ~this.state.slice29;
    this.state.slice104 = this.state.slice29 ^ this.state.slice104;
    this.state.slice164 = this.state.slice104 & ~this.state.slice37;
    this.state.slice164 = this.state.slice78 ^ this.state.slice164;
    this.state.slice104 = this.state.slice37 | this.state.slice104;
    this.state.slice104 = this.state.slice53 ^ this.state.slice104;
    this.state.slice104 = this.state.slice61 & this.state.slice104;
    this.state.slice104 = this.state.slice164 ^ this.state.slice104;
    this.state.slice113 = this.state.slice104 ^ this.state.slice113;
    // The result is folded into slice2. slice125 then becomes slice2 XOR (slice2 AND NOT
    // slice149), which is slice2 AND slice149: for slice2 = 1100 and slice149 = 1010, 1100 XOR
    // 0100 gives 1000.
    this.state.slice2 = this.state.slice113 ^ this.state.slice2;
    this.state.slice113 = this.state.slice2 & ~this.state.slice149;
    this.state.slice104 = this.state.slice2 & ~this.state.slice149;
    this.state.slice164 = this.state.slice162 & this.state.slice2;
    this.state.slice164 = this.state.slice10 | this.state.slice164;
    this.state.slice125 = this.state.slice2 & ~this.state.slice149;
    this.state.slice125 = this.state.slice2 ^ this.state.slice125;
    this.state.slice112 = this.state.slice86 & ~this.state.slice2;
    this.state.slice101 = this.state.slice2 & ~this.state.slice160;
    this.state.slice101 = this.state.slice101 & ~this.state.slice10;
    this.state.slice103 = this.state.slice53 & ~this.state.slice29;
    this.state.slice103 = this.state.slice110 ^ this.state.slice103;
    this.state.slice73 = this.state.slice103 ^ this.state.slice73;
    this.state.slice73 = this.state.slice61 & this.state.slice73;
    this.state.slice103 = this.state.slice53 & this.state.slice110;
    this.state.slice103 = this.state.slice78 ^ this.state.slice103;
    this.state.slice25 = this.state.slice53 & this.state.slice45;
    this.state.slice91 = this.state.slice25 ^ this.state.slice91;
    this.state.slice91 = this.state.slice61 & this.state.slice91;
    this.state.slice91 = this.state.slice70 ^ this.state.slice91;
    this.state.slice91 = this.state.slice7 | this.state.slice91;
    this.state.slice25 = this.state.slice37 | this.state.slice25;
    this.state.slice25 = this.state.slice64 ^ this.state.slice25;
    this.state.slice73 = this.state.slice25 ^ this.state.slice73;
    // slice95 reads itself, still slice113 XOR the slice121 split, and is then rebuilt from
    // slice53 AND NOT slice110.
    this.state.slice95 = this.state.slice53 & this.state.slice95;
    this.state.slice95 = this.state.slice29 ^ this.state.slice95;
    this.state.slice69 = this.state.slice95 ^ this.state.slice69;
    this.state.slice69 = this.state.slice61 & ~this.state.slice69;
    this.state.slice145 = this.state.slice145 ^ this.state.slice53;
    this.state.slice95 = this.state.slice53 & ~this.state.slice110;
    this.state.slice95 = this.state.slice143 ^ this.state.slice95;
    this.state.slice95 = this.state.slice37 & ~this.state.slice95;
    this.state.slice95 = this.state.slice103 ^ this.state.slice95;
    this.state.slice87 = this.state.slice95 ^ this.state.slice87;
    this.state.slice91 = this.state.slice87 ^ this.state.slice91;
    // The result is folded into slice4. The network over slice4, slice26 and slice50 follows.
    // slice143 is slice4 AND NOT slice26, so slice25 = slice4 AND NOT slice143 equals slice4 AND
    // slice26.
    this.state.slice4 = this.state.slice91 ^ this.state.slice4;
    this.state.slice91 = this.state.slice12 & this.state.slice4;
    this.state.slice87 = this.state.slice4 & this.state.slice26;
    this.state.slice95 = this.state.slice50 & this.state.slice87;
    this.state.slice111 = this.state.slice87 ^ this.state.slice111;
    this.state.slice143 = this.state.slice4 & ~this.state.slice26;
    this.state.slice25 = this.state.slice4 & ~this.state.slice143;
    this.state.slice64 = this.state.slice50 & ~this.state.slice25;
    this.state.slice70 = this.state.slice50 & ~this.state.slice143;
    this.state.slice17 = this.state.slice50 & this.state.slice143;
    this.state.slice142 = this.state.slice50 & this.state.slice143;
    this.state.slice123 = this.state.slice50 & this.state.slice143;
    this.state.slice123 = this.state.slice26 ^ this.state.slice123;
    this.state.slice95 = this.state.slice143 ^ this.state.slice95;
    this.state.slice158 = this.state.slice50 & this.state.slice143;
    this.state.slice143 = this.state.slice50 & ~this.state.slice143;
    this.state.slice143 = this.state.slice26 ^ this.state.slice143;
    // slice18 becomes slice4 XOR (slice50 AND NOT slice4), which is slice4 OR slice50. For slice4
    // = 1100 and slice50 = 1010 it is 1110.
    this.state.slice18 = this.state.slice50 & ~this.state.slice4;
    this.state.slice18 = this.state.slice4 ^ this.state.slice18;
    this.state.slice140 = this.state.slice26 ^ this.state.slice4;
    this.state.slice70 = this.state.slice140 ^ this.state.slice70;
    this.state.slice120 = this.state.slice50 & ~this.state.slice140;
    this.state.slice120 = this.state.slice87 ^ this.state.slice120;
    this.state.slice87 = this.state.slice50 & this.state.slice140;
    this.state.slice87 = this.state.slice25 ^ this.state.slice87;
    this.state.slice25 = this.state.slice26 | this.state.slice4;
    this.state.slice158 = this.state.slice25 ^ this.state.slice158;
    this.state.slice64 = this.state.slice25 ^ this.state.slice64;
    this.state.slice141 = this.state.slice50 & ~this.state.slice4;
    this.state.slice141 = this.state.slice140 ^ this.state.slice141;
    this.state.slice79 = this.state.slice50 & ~this.state.slice4;
    this.state.slice79 = this.state.slice25 ^ this.state.slice79;
    this.state.slice25 = this.state.slice26 & ~this.state.slice4;
    this.state.slice147 = this.state.slice50 & this.state.slice25;
    this.state.slice142 = this.state.slice25 ^ this.state.slice142;
    // slice25 is slice26 AND NOT slice4 here, so slice137 = slice25 OR slice4 equals slice26 OR
    // slice4.
    this.state.slice137 = this.state.slice25 | this.state.slice4;
    this.state.slice128 = this.state.slice50 & this.state.slice137;
    this.state.slice128 = this.state.slice140 ^ this.state.slice128;
    this.state.slice131 = this.state.slice50 & this.state.slice137;
    this.state.slice131 = this.state.slice26 ^ this.state.slice131;
    this.state.slice154 = this.state.slice53 & ~this.state.slice94;
    this.state.slice154 = this.state.slice78 ^ this.state.slice154;
    this.state.slice154 = this.state.slice37 | this.state.slice154;
    this.state.slice154 = this.state.slice103 ^ this.state.slice154;
    this.state.slice69 = this.state.slice154 ^ this.state.slice69;
    this.state.slice69 = this.state.slice69 & ~this.state.slice7;
    this.state.slice69 = this.state.slice73 ^ this.state.slice69;
    // The result is folded into slice16. slice69 becomes slice32 XOR (slice16 AND NOT slice32),
    // which is slice16 OR slice32: for slice16 = 1100 and slice32 = 1010, 0100 XOR 1010 gives
    // 1110.
    this.state.slice16 = this.state.slice69 ^ this.state.slice16;
    this.state.slice69 = this.state.slice16 & ~this.state.slice32;
    this.state.slice69 = this.state.slice32 ^ this.state.slice69;
    this.state.slice73 = this.state.slice16 & ~this.state.slice32;
    this.state.slice154 = this.state.slice32 ^ this.state.slice16;
    this.state.slice103 = this.state.slice16 & this.state.slice32;
    // slice94 reads itself, still slice29 AND NOT slice45 from the slice45 split. The result folds
    // into slice77.
    this.state.slice94 = this.state.slice53 & ~this.state.slice94;
    this.state.slice94 = this.state.slice110 ^ this.state.slice94;
    this.state.slice77 = this.state.slice94 ^ this.state.slice77;
    this.state.slice94 = this.state.slice61 & ~this.state.slice77;
    this.state.slice94 = this.state.slice118 ^ this.state.slice94;
    this.state.slice77 = this.state.slice61 & this.state.slice77;
    this.state.slice118 = this.state.slice45 ^ this.state.slice53;
    this.state.slice118 = this.state.slice118 & ~this.state.slice37;
    this.state.slice118 = this.state.slice145 ^ this.state.slice118;
    this.state.slice77 = this.state.slice118 ^ this.state.slice77;
    this.state.slice77 = this.state.slice77 & ~this.state.slice7;
    this.state.slice77 = this.state.slice94 ^ this.state.slice77;
    // The result is folded into slice22, and slice77 is reused as slice60 OR slice22. slice48 then
    // XORs in that value on top of its slice60 AND NOT slice30 lanes.
    this.state.slice22 = this.state.slice77 ^ this.state.slice22;
    this.state.slice77 = this.state.slice60 | this.state.slice22;
    this.state.slice48 = this.state.slice77 ^ this.state.slice48;
    this.state.slice94 = this.state.slice77 & ~this.state.slice60;
    this.state.slice94 = this.state.slice30 | this.state.slice94;
    this.state.slice118 = this.state.slice22 & this.state.slice60;
    this.state.slice145 = this.state.slice30 | this.state.slice118;
    this.state.slice145 = this.state.slice77 ^ this.state.slice145;
    this.state.slice110 = this.state.slice30 | this.state.slice118;
    this.state.slice78 = this.state.slice60 & ~this.state.slice118;
    this.state.slice132 = this.state.slice78 ^ this.state.slice30;
    this.state.slice68 = this.state.slice22 ^ this.state.slice68;
    this.state.slice82 = this.state.slice22 ^ this.state.slice60;
    this.state.slice81 = this.state.slice30 | this.state.slice82;
    this.state.slice81 = this.state.slice118 ^ this.state.slice81;
    this.state.slice102 = this.state.slice82 & ~this.state.slice30;
    this.state.slice102 = this.state.slice77 ^ this.state.slice102;
    this.state.slice77 = this.state.slice22 & ~this.state.slice60;
    this.state.slice110 = this.state.slice77 ^ this.state.slice110;
    this.state.slice56 = this.state.slice77 & ~this.state.slice30;
    this.state.slice56 = this.state.slice60 ^ this.state.slice56;
    this.state.slice119 = this.state.slice77 & ~this.state.slice30;
    this.state.slice77 = this.state.slice77 & ~this.state.slice30;
    this.state.slice77 = this.state.slice82 ^ this.state.slice77;
    // slice146, as set in the slice12 network, is folded into slice88. It is masked by OR with
    // slice28 and XORed with slice80.
    this.state.slice88 = this.state.slice146 ^ this.state.slice88;
    this.state.slice88 = this.state.slice28 | this.state.slice88;
    this.state.slice88 = this.state.slice80 ^ this.state.slice88;
    this.state.slice80 = this.state.slice58 & ~this.state.slice88;
    this.state.slice80 = this.state.slice129 ^ this.state.slice80;
    // The result is folded into slice49. The next steps use slice49 with OR and AND-NOT to finish
    // the slice96 network's terms, ending in folds into slice14, slice0 and slice36.
    this.state.slice49 = this.state.slice80 ^ this.state.slice49;
    this.state.slice138 = this.state.slice49 | this.state.slice138;
    this.state.slice138 = this.state.slice99 ^ this.state.slice138;
    this.state.slice138 = this.state.slice134 | this.state.slice138;
    this.state.slice72 = this.state.slice49 | this.state.slice72;
    this.state.slice72 = this.state.slice127 ^ this.state.slice72;
    this.state.slice150 = this.state.slice49 | this.state.slice150;
    this.state.slice150 = this.state.slice66 ^ this.state.slice150;
    this.state.slice150 = this.state.slice150 & ~this.state.slice134;
    this.state.slice144 = this.state.slice144 & ~this.state.slice49;
    this.state.slice144 = this.state.slice100 ^ this.state.slice144;
    this.state.slice74 = this.state.slice49 | this.state.slice74;
    this.state.slice74 = this.state.slice106 ^ this.state.slice74;
    this.state.slice74 = this.state.slice134 | this.state.slice74;
    this.state.slice74 = this.state.slice144 ^ this.state.slice74;
    this.state.slice14 = this.state.slice74 ^ this.state.slice14;
    this.state.slice74 = this.state.slice14 | this.state.slice30;
    this.state.slice144 = this.state.slice1 & ~this.state.slice14;
    this.state.slice155 = this.state.slice49 | this.state.slice155;
    this.state.slice155 = this.state.slice163 ^ this.state.slice155;
    this.state.slice138 = this.state.slice155 ^ this.state.slice138;
    // The result is folded into slice0. Every read of slice0 above used its entry value, and the
    // slice54 and slice32 splits below use this one.
    this.state.slice0 = this.state.slice138 ^ this.state.slice0;
    this.state.slice138 = this.state.slice32 & ~this.state.slice0;
    this.state.slice138 = this.state.slice8 & ~this.state.slice138;
    this.state.slice155 = this.state.slice54 & ~this.state.slice0;
    this.state.slice163 = this.state.slice54 & ~this.state.slice0;
    this.state.slice106 = this.state.slice54 & this.state.slice0;
    this.state.slice100 = this.state.slice54 & this.state.slice0;
    this.state.slice100 = this.state.slice30 & ~this.state.slice100;
    this.state.slice66 = this.state.slice54 & ~this.state.slice0;
    this.state.slice73 = this.state.slice0 & this.state.slice73;
    this.state.slice154 = this.state.slice154 & ~this.state.slice0;
    this.state.slice127 = this.state.slice54 & ~this.state.slice0;
    this.state.slice127 = this.state.slice127 & this.state.slice30;
    this.state.slice99 = this.state.slice54 & ~this.state.slice0;
    this.state.slice13 = this.state.slice13 & ~this.state.slice49;
    this.state.slice13 = this.state.slice153 ^ this.state.slice13;
    this.state.slice13 = this.state.slice134 | this.state.slice13;
    this.state.slice13 = this.state.slice72 ^ this.state.slice13;
    // The slice13 chain is folded into slice36, and the slice150 chain into slice105. The new
    // slice105 then meets slice34, slice160, slice114, slice92, slice86 and slice26, with slice2
    // and slice10 as masks.
    this.state.slice36 = this.state.slice13 ^ this.state.slice36;
    this.state.slice151 = this.state.slice151 & ~this.state.slice49;
    this.state.slice151 = this.state.slice126 ^ this.state.slice151;
    this.state.slice150 = this.state.slice151 ^ this.state.slice150;
    this.state.slice105 = this.state.slice150 ^ this.state.slice105;
    this.state.slice150 = this.state.slice105 & this.state.slice160;
    this.state.slice150 = this.state.slice150 & ~this.state.slice2;
    this.state.slice151 = this.state.slice160 ^ this.state.slice105;
    this.state.slice151 = this.state.slice2 | this.state.slice151;
    this.state.slice126 = this.state.slice105 & this.state.slice34;
    this.state.slice126 = this.state.slice33 ^ this.state.slice126;
    this.state.slice33 = this.state.slice126 & ~this.state.slice2;
    this.state.slice13 = this.state.slice105 & this.state.slice114;
    this.state.slice13 = this.state.slice2 | this.state.slice13;
    this.state.slice72 = this.state.slice105 & ~this.state.slice92;
    this.state.slice72 = this.state.slice86 ^ this.state.slice72;
    this.state.slice112 = this.state.slice72 ^ this.state.slice112;
    this.state.slice112 = this.state.slice112 & ~this.state.slice10;
    this.state.slice112 = this.state.slice150 ^ this.state.slice112;
    this.state.slice150 = this.state.slice105 & ~this.state.slice34;
    this.state.slice150 = this.state.slice86 ^ this.state.slice150;
    this.state.slice13 = this.state.slice150 ^ this.state.slice13;
    this.state.slice150 = this.state.slice105 & this.state.slice34;
    this.state.slice150 = this.state.slice34 ^ this.state.slice150;
    this.state.slice150 = this.state.slice2 | this.state.slice150;
    this.state.slice162 = this.state.slice105 & this.state.slice162;
    this.state.slice151 = this.state.slice162 ^ this.state.slice151;
    this.state.slice151 = this.state.slice151 | this.state.slice10;
    this.state.slice162 = this.state.slice105 & this.state.slice34;
    this.state.slice162 = this.state.slice160 ^ this.state.slice162;
    this.state.slice162 = this.state.slice162 & ~this.state.slice2;
    this.state.slice162 = this.state.slice126 ^ this.state.slice162;
    this.state.slice162 = this.state.slice162 & ~this.state.slice10;
    this.state.slice162 = this.state.slice13 ^ this.state.slice162;
    this.state.slice13 = this.state.slice2 | this.state.slice105;
    this.state.slice13 = this.state.slice10 & this.state.slice13;
    this.state.slice126 = this.state.slice105 & ~this.state.slice86;
    this.state.slice126 = this.state.slice34 ^ this.state.slice126;
    this.state.slice153 = this.state.slice2 | this.state.slice126;
    this.state.slice80 = this.state.slice105 & ~this.state.slice34;
    this.state.slice80 = this.state.slice2 | this.state.slice80;
    this.state.slice80 = this.state.slice126 ^ this.state.slice80;
    this.state.slice92 = this.state.slice105 & ~this.state.slice92;
    this.state.slice92 = this.state.slice160 ^ this.state.slice92;
    this.state.slice126 = this.state.slice105 & this.state.slice160;
    this.state.slice126 = this.state.slice26 ^ this.state.slice126;
    this.state.slice126 = this.state.slice2 | this.state.slice126;
    this.state.slice126 = this.state.slice72 ^ this.state.slice126;
    this.state.slice101 = this.state.slice126 ^ this.state.slice101;
    this.state.slice126 = this.state.slice105 & ~this.state.slice26;
    this.state.slice126 = this.state.slice86 ^ this.state.slice126;
    this.state.slice150 = this.state.slice126 ^ this.state.slice150;
    this.state.slice13 = this.state.slice150 ^ this.state.slice13;
    this.state.slice150 = this.state.slice10 | this.state.slice150;
    this.state.slice150 = this.state.slice80 ^ this.state.slice150;
    this.state.slice33 = this.state.slice126 ^ this.state.slice33;
    this.state.slice33 = this.state.slice33 | this.state.slice10;
    this.state.slice33 = this.state.slice92 ^ this.state.slice33;
    this.state.slice92 = this.state.slice105 & ~this.state.slice160;
    this.state.slice92 = this.state.slice34 ^ this.state.slice92;
    this.state.slice92 = this.state.slice92 & ~this.state.slice2;
    this.state.slice151 = this.state.slice92 ^ this.state.slice151;
    this.state.slice114 = this.state.slice105 & this.state.slice114;
    this.state.slice114 = this.state.slice160 ^ this.state.slice114;
    this.state.slice153 = this.state.slice114 ^ this.state.slice153;
    this.state.slice164 = this.state.slice153 ^ this.state.slice164;
    // slice58 reads itself, its entry value, as the cleared part of slice88 AND NOT slice58. After
    // the XOR with slice129 the result is folded into slice35.
    this.state.slice58 = this.state.slice88 & ~this.state.slice58;
    this.state.slice58 = this.state.slice129 ^ this.state.slice58;
    this.state.slice35 = this.state.slice58 ^ this.state.slice35;
    this.state.slice161 = this.state.slice35 | this.state.slice161;
    this.state.slice161 = this.state.slice133 ^ this.state.slice161;
    this.state.slice161 = this.state.slice161 & this.state.slice43;
    this.state.slice65 = this.state.slice65 & ~this.state.slice35;
    this.state.slice65 = this.state.slice108 ^ this.state.slice65;
    this.state.slice75 = this.state.slice35 | this.state.slice75;
    this.state.slice75 = this.state.slice97 ^ this.state.slice75;
    // slice97 is slice19 AND NOT slice35, so slice108 = slice19 AND NOT slice97 equals slice19 AND
    // slice35. For slice19 = 1100 and slice35 = 1010: slice97 is 0100 and slice108 is 1000.
    this.state.slice97 = this.state.slice19 & ~this.state.slice35;
    this.state.slice108 = this.state.slice19 & ~this.state.slice97;
    this.state.slice133 = this.state.slice3 | this.state.slice108;
    this.state.slice58 = this.state.slice27 | this.state.slice108;
    this.state.slice108 = this.state.slice27 | this.state.slice108;
    this.state.slice108 = this.state.slice57 & this.state.slice108;
    this.state.slice129 = this.state.slice97 & ~this.state.slice27;
    this.state.slice129 = this.state.slice97 ^ this.state.slice129;
    this.state.slice129 = this.state.slice57 & this.state.slice129;
    this.state.slice157 = this.state.slice157 & ~this.state.slice35;
    this.state.slice157 = this.state.slice152 ^ this.state.slice157;
    this.state.slice161 = this.state.slice157 ^ this.state.slice161;
    // The result is folded into slice6. slice161 then becomes slice122 XOR (slice6 OR slice122),
    // which is slice6 AND NOT slice122: for slice6 = 1100 and slice122 = 1010 it is 0100.
    this.state.slice6 = this.state.slice161 ^ this.state.slice6;
    this.state.slice161 = this.state.slice6 | this.state.slice122;
    this.state.slice161 = this.state.slice122 ^ this.state.slice161;
    this.state.slice157 = this.state.slice161 & this.state.slice60;
    this.state.slice161 = this.state.slice161 & this.state.slice60;
    // slice52 keeps its lanes except where slice60 is set and slice6 is clear.
    this.state.slice152 = this.state.slice60 & ~this.state.slice6;
    this.state.slice152 = this.state.slice52 & ~this.state.slice152;
    this.state.slice88 = this.state.slice6 | this.state.slice122;
    this.state.slice153 = this.state.slice88 & ~this.state.slice60;
    this.state.slice88 = this.state.slice60 | this.state.slice88;
    this.state.slice114 = this.state.slice35 ^ this.state.slice27;
    this.state.slice114 = this.state.slice57 & this.state.slice114;
    this.state.slice160 = this.state.slice35 & ~this.state.slice27;
    this.state.slice160 = this.state.slice19 ^ this.state.slice160;
    this.state.slice160 = this.state.slice57 & ~this.state.slice160;
    this.state.slice160 = this.state.slice19 ^ this.state.slice160;
    this.state.slice160 = this.state.slice3 | this.state.slice160;
    this.state.slice160 = this.state.slice129 ^ this.state.slice160;
    this.state.slice160 = this.state.slice160 & ~this.state.slice11;
    this.state.slice130 = this.state.slice35 | this.state.slice130;
    this.state.slice130 = this.state.slice59 ^ this.state.slice130;
    this.state.slice130 = this.state.slice43 & ~this.state.slice130;
    this.state.slice130 = this.state.slice65 ^ this.state.slice130;
    // The result is folded into slice135. The steps below use the new slice135 as a mask before
    // the final folds into slice39, slice45, slice134 and slice33.
    this.state.slice135 = this.state.slice130 ^ this.state.slice135;
    this.state.slice151 = this.state.slice151 & ~this.state.slice135;
    this.state.slice151 = this.state.slice13 ^ this.state.slice151;
    this.state.slice39 = this.state.slice151 ^ this.state.slice39;
    this.state.slice101 = this.state.slice101 & ~this.state.slice135;
    this.state.slice101 = this.state.slice164 ^ this.state.slice101;
    this.state.slice45 = this.state.slice101 ^ this.state.slice45;
    this.state.slice101 = this.state.slice2 & ~this.state.slice135;
    this.state.slice112 = this.state.slice135 | this.state.slice112;
    this.state.slice112 = this.state.slice162 ^ this.state.slice112;
    this.state.slice134 = this.state.slice112 ^ this.state.slice134;
    this.state.slice33 = this.state.slice135 | this.state.slice33;
    this.state.slice33 = this.state.slice150 ^ this.state.slice33;
    this.state.slice33 = this.state.slice33 ^ this.state.slice43;
    this.state.slice125 = this.state.slice125 & ~this.state.slice135;
    this.state.slice76 = this.state.slice35 | this.state.slice76;
    this.state.slice76 = this.state.slice107 ^ this.state.slice76;
    this.state.slice76 = this.state.slice76 & this.state.slice43;
    // slice35 XOR slice19 is folded into slice159. slice150 reads the new slice159 before slice159
    // is widened by OR with slice57.
    this.state.slice107 = this.state.slice35 ^ this.state.slice19;
    this.state.slice159 = this.state.slice107 ^ this.state.slice159;
    this.state.slice150 = this.state.slice159 ^ this.state.slice57;
    this.state.slice159 = this.state.slice57 | this.state.slice159;
    this.state.slice112 = this.state.slice35 & ~this.state.slice19;
    this.state.slice162 = this.state.slice112 ^ this.state.slice27;
    this.state.slice162 = this.state.slice162 ^ this.state.slice57;
    this.state.slice93 = this.state.slice112 ^ this.state.slice93;
    this.state.slice108 = this.state.slice93 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 & ~this.state.slice3;
    this.state.slice164 = this.state.slice112 & ~this.state.slice27;
    this.state.slice151 = this.state.slice112 & ~this.state.slice27;
    this.state.slice151 = this.state.slice97 ^ this.state.slice151;
    this.state.slice58 = this.state.slice112 ^ this.state.slice58;
    this.state.slice13 = this.state.slice57 & ~this.state.slice58;
    this.state.slice13 = this.state.slice151 ^ this.state.slice13;
    this.state.slice108 = this.state.slice13 ^ this.state.slice108;
    this.state.slice58 = this.state.slice57 & this.state.slice58;
    // slice35 AND NOT slice27 is computed twice into slice13. The first copy is consumed by
    // slice114 before the second is masked by slice57.
    this.state.slice13 = this.state.slice35 & ~this.state.slice27;
    this.state.slice13 = this.state.slice97 ^ this.state.slice13;
    this.state.slice114 = this.state.slice13 ^ this.state.slice114;
    this.state.slice114 = this.state.slice114 & ~this.state.slice3;
    this.state.slice13 = this.state.slice35 & ~this.state.slice27;
    this.state.slice13 = this.state.slice57 & ~this.state.slice13;
    // These are the last writes. slice130 ends as (slice97 XOR (slice27 OR slice35)) OR slice57,
    // and it, like every field written above, is what the next call to process starts from.
    this.state.slice151 = this.state.slice27 | this.state.slice35;
    this.state.slice151 = this.state.slice97 ^ this.state.slice151;
    this.state.slice130 = this.state.slice151 | this.state.slice57;
  }

}
