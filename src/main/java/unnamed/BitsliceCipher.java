/*
 * Runs a fixed boolean circuit over the numbered fields of a shared CipherState. Every step is a
 * bitwise AND, OR, XOR or NOT, so each bit position across the registers is an independent lane of
 * the computation. All of the work is in process, which reads and writes those state fields and
 * never touches its two byte arrays. The constructors only store the CipherState reference, so
 * engines built on the same object update the same registers. Registers serve both as inputs and
 * as scratch space, so the order of steps is fixed, and each call starts from whatever earlier
 * writes left in the state.
 */
package unnamed;

/**
 * Final, so process cannot be overridden and the step sequence below is the only behaviour an
 * instance of this class has.
 */
final class BitsliceCipher implements BlockCipherEngine {
    /**
     * The register set every step reads and writes. Only the private constructor assigns it, so an
     * engine stays bound to one CipherState for its life. A null reference here makes the first
     * register access in process throw NullPointerException.
     */
    private CipherState state;

    /**
     * Stores the reference as given, with no null check and no copy. Every construction path ends
     * here, so this is the single place the field is set.
     */
    private BitsliceCipher(CipherState state)
    {
        this.state = state;
    }

    // The extra argument is ignored; it only gives callers outside this class a way in.
    BitsliceCipher(CipherState state, byte ignored)
    {
        // Delegates so that both constructors set state in the same way. The byte value reaches no
        // field.
        this(state);
    }

    // Evaluates one pass of the bitsliced boolean circuit over the shared state registers.
    // Neither buffer is read or written here.
    @Override
    public final void process(byte[] outBuf, byte[] inBuf)
    {
        // Each statement works bit by bit, so lane k of every register is computed without seeing
        // any other bit position. This first group builds reg3 as (((reg1 & reg2) ^ reg4) | reg5)
        // & ~reg6 and then XORs it with the updated reg10. For a lane with reg1=1, reg2=1, reg4=0,
        // reg5=0 and reg6=0, the masked part is 1, so reg3 ends as 1 ^ reg10.
        state.reg3 = state.reg1 & state.reg2;
        state.reg3 = state.reg4 ^ state.reg3;
        state.reg3 = state.reg3 | state.reg5;
        state.reg3 = state.reg3 & ~state.reg6;
        // reg8 briefly holds (reg1 & ~reg7) ^ reg9, which is folded into reg10 before reg3 reads
        // it. That order makes reg3 pick up the updated reg10 rather than its input value.
        state.reg8 = state.reg1 & ~state.reg7;
        state.reg8 = state.reg9 ^ state.reg8;
        state.reg10 = state.reg8 ^ state.reg10;
        state.reg3 = state.reg10 ^ state.reg3;
        // reg11 is read as an input before it is overwritten with reg1 & ~reg11. The chain then
        // XORs into reg13 and reg14, so reg14 is accumulated on top of its previous contents
        // rather than replaced.
        state.reg11 = state.reg1 & ~state.reg11;
        state.reg11 = state.reg12 ^ state.reg11;
        state.reg13 = state.reg11 ^ state.reg13;
        state.reg14 = state.reg13 ^ state.reg14;
        // reg13 is free for reuse once its accumulated value has reached reg14. reg1 & ~reg7 is
        // computed again because reg8, which held it, has already been XORed with reg9.
        state.reg13 = state.reg1 & ~state.reg7;
        state.reg13 = state.reg2 ^ state.reg13;
        state.reg15 = state.reg13 ^ state.reg15;
        state.reg16 = state.reg15 ^ state.reg16;
        state.reg15 = state.reg1 & ~state.reg9;
        state.reg17 = state.reg15 ^ state.reg17;
        state.reg18 = state.reg17 ^ state.reg18;
        // reg4 is narrowed to reg1 & reg4 only after the first group has read its original value
        // for reg3, so moving this step earlier would change reg3.
        state.reg4 = state.reg1 & state.reg4;
        state.reg4 = state.reg19 ^ state.reg4;
        state.reg20 = state.reg4 ^ state.reg20;
        state.reg4 = state.reg5 & state.reg4;
        state.reg4 = state.reg21 ^ state.reg4;
        // reg22 is toggled by reg1 and then becomes reg5 & ~reg22. In a lane with reg22=1, reg1=1
        // and reg5=1, the XOR gives 0 and the mask gives 1; reg23 is then XORed in and reg6 is
        // ORed in.
        state.reg22 = state.reg22 ^ state.reg1;
        state.reg22 = state.reg5 & ~state.reg22;
        state.reg22 = state.reg23 ^ state.reg22;
        state.reg22 = state.reg6 | state.reg22;
        state.reg22 = state.reg20 ^ state.reg22;
        // This prefix-XOR chain leaves reg25, reg26 and reg27 holding running XORs from the
        // original reg24 onward, so reg28 becomes the XOR of the input values of reg24 through
        // reg28. With inputs 1, 0, 1, 1, 0 in one lane, reg28 ends as 1. The four lower registers
        // are then free for the temporaries that follow.
        state.reg25 = state.reg24 ^ state.reg25;
        state.reg26 = state.reg25 ^ state.reg26;
        state.reg27 = state.reg26 ^ state.reg27;
        state.reg28 = state.reg27 ^ state.reg28;
        // reg27 starts as reg29 | reg28, and reg26 extends that with reg30. Masking reg27 with
        // ~reg29 leaves reg28 & ~reg29: with reg28=1100 and reg29=1010, 1110 & 0101 gives 0100.
        state.reg27 = state.reg29 | state.reg28;
        state.reg26 = state.reg30 | state.reg27;
        state.reg25 = state.reg27 & ~state.reg29;
        state.reg27 = state.reg27 & ~state.reg30;
        state.reg27 = state.reg28 ^ state.reg27;
        // From here reg24 carries reg28 & reg29. reg30 | reg24 is rebuilt several times below
        // because each copy is rewritten in place at once. XOR with reg24 turns that union into
        // reg30 & ~reg24, and reg24 ^ (reg24 & ~reg30) becomes reg24 & reg30.
        state.reg24 = state.reg28 & state.reg29;
        state.reg20 = state.reg30 | state.reg24;
        state.reg20 = state.reg25 ^ state.reg20;
        state.reg31 = state.reg20 ^ state.reg31;
        state.reg25 = state.reg30 | state.reg24;
        state.reg25 = state.reg24 ^ state.reg25;
        state.reg23 = state.reg24 & ~state.reg30;
        state.reg21 = state.reg30 | state.reg24;
        state.reg21 = state.reg32 & state.reg21;
        state.reg19 = state.reg24 & ~state.reg30;
        state.reg19 = state.reg24 ^ state.reg19;
        state.reg19 = state.reg32 & ~state.reg19;
        // reg24 is reassigned to reg33 & ~reg28 only after every use of its reg28 & reg29 value
        // above. The next group combines it with reg35 and reg36.
        state.reg24 = state.reg33 & ~state.reg28;
        state.reg34 = state.reg24 ^ state.reg34;
        state.reg34 = state.reg35 | state.reg34;
        // reg24 ^ (reg36 & ~reg24) equals reg24 | reg36. A lane with reg24=0 and reg36=1 gives 0 ^
        // 1 = 1, and a lane with reg24=1 gives 1 ^ 0 = 1. The result is then cleared wherever
        // reg35 is set.
        state.reg17 = state.reg36 & ~state.reg24;
        state.reg17 = state.reg24 ^ state.reg17;
        state.reg17 = state.reg17 & ~state.reg35;
        state.reg15 = state.reg36 & ~state.reg24;
        state.reg15 = state.reg28 ^ state.reg15;
        state.reg34 = state.reg15 ^ state.reg34;
        state.reg15 = state.reg36 & ~state.reg24;
        // Since reg24 is reg33 & ~reg28, reg13 = reg28 | reg24 equals reg28 | reg33. Its full
        // value is read for reg2, reg37 and reg11 before it is narrowed to reg36 & reg13, so those
        // three reads must stay ahead of that step.
        state.reg13 = state.reg28 | state.reg24;
        state.reg2 = state.reg13 & ~state.reg35;
        state.reg37 = state.reg13 ^ state.reg37;
        state.reg11 = state.reg13 ^ state.reg36;
        state.reg13 = state.reg36 & state.reg13;
        state.reg13 = state.reg24 ^ state.reg13;
        state.reg12 = state.reg13 & ~state.reg35;
        state.reg10 = state.reg36 & ~state.reg28;
        state.reg8 = state.reg35 | state.reg10;
        state.reg8 = state.reg11 ^ state.reg8;
        state.reg8 = state.reg38 | state.reg8;
        // reg11 is overwritten with reg28 ^ reg29 only after reg8 has consumed the reg13 ^ reg36
        // value it held. This XOR then feeds most of the chains gated by reg41 below.
        state.reg11 = state.reg28 ^ state.reg29;
        state.reg39 = state.reg11 & ~state.reg30;
        state.reg39 = state.reg28 ^ state.reg39;
        // reg41 gates the reg40, reg27, reg39 and reg25 chains with & or & ~. Each chain's value
        // therefore reaches the accumulators only in the lanes reg41 selects.
        state.reg40 = state.reg32 & ~state.reg11;
        state.reg40 = state.reg27 ^ state.reg40;
        state.reg40 = state.reg41 & ~state.reg40;
        state.reg26 = state.reg11 ^ state.reg26;
        state.reg26 = state.reg32 & ~state.reg26;
        state.reg26 = state.reg39 ^ state.reg26;
        state.reg39 = state.reg11 & ~state.reg30;
        state.reg39 = state.reg29 ^ state.reg39;
        state.reg27 = state.reg32 & ~state.reg39;
        state.reg27 = state.reg28 ^ state.reg27;
        state.reg27 = state.reg41 & state.reg27;
        state.reg27 = state.reg31 ^ state.reg27;
        state.reg39 = state.reg32 & ~state.reg39;
        state.reg39 = state.reg25 ^ state.reg39;
        state.reg39 = state.reg41 & ~state.reg39;
        state.reg25 = state.reg32 & ~state.reg11;
        state.reg25 = state.reg20 ^ state.reg25;
        state.reg25 = state.reg41 & state.reg25;
        state.reg25 = state.reg26 ^ state.reg25;
        // reg26 takes reg35 | x and reg25 takes x & reg35 of the same value. reg26 must be written
        // first, because the second step overwrites reg25 itself.
        state.reg26 = state.reg35 | state.reg25;
        state.reg25 = state.reg25 & state.reg35;
        state.reg23 = state.reg11 ^ state.reg23;
        state.reg19 = state.reg23 ^ state.reg19;
        state.reg40 = state.reg19 ^ state.reg40;
        state.reg19 = state.reg35 | state.reg40;
        state.reg19 = state.reg27 ^ state.reg19;
        // reg55 is updated in place by XOR, and the new value, not the input, is what reg19
        // combines with reg42. reg73 gets the same treatment from reg40 just after.
        state.reg55 = state.reg19 ^ state.reg55;
        state.reg19 = state.reg42 ^ state.reg55;
        state.reg40 = state.reg35 & state.reg40;
        state.reg40 = state.reg27 ^ state.reg40;
        state.reg73 = state.reg40 ^ state.reg73;
        // reg83 is read as its input value in reg73 & reg83 before it is reused for reg73 ^ reg47.
        // reg45, reg49 and reg52 likewise are each read as inputs inside a reg73 mask before
        // taking new values.
        state.reg83 = state.reg73 & state.reg83;
        state.reg83 = state.reg44 ^ state.reg83;
        state.reg43 = state.reg83 ^ state.reg43;
        state.reg83 = state.reg73 ^ state.reg47;
        state.reg44 = state.reg47 & state.reg73;
        state.reg45 = state.reg73 & ~state.reg45;
        state.reg45 = state.reg46 ^ state.reg45;
        // reg41 is updated in place only after its four uses as a gate above. From here on, reg41
        // | reg29 and the later masks see the new value.
        state.reg41 = state.reg45 ^ state.reg41;
        state.reg45 = state.reg47 & ~state.reg73;
        state.reg46 = state.reg47 & ~state.reg73;
        state.reg49 = state.reg73 & ~state.reg49;
        state.reg49 = state.reg51 ^ state.reg49;
        state.reg50 = state.reg49 ^ state.reg50;
        state.reg49 = state.reg47 & state.reg73;
        state.reg52 = state.reg52 & ~state.reg73;
        state.reg52 = state.reg51 ^ state.reg52;
        state.reg52 = state.reg52 ^ state.reg33;
        // The reg21, reg39 and reg26 chain ends by accumulating into reg48, and reg48 then gates
        // the next three updates. reg16 and reg14 keep their bits only where reg48 is 1; reg18 is
        // inverted there instead. Each is 0 where reg48 is 0 and is then XORed with its partner
        // and accumulated into reg54, reg56 and reg58.
        state.reg21 = state.reg23 ^ state.reg21;
        state.reg39 = state.reg21 ^ state.reg39;
        state.reg26 = state.reg39 ^ state.reg26;
        state.reg48 = state.reg26 ^ state.reg48;
        state.reg16 = state.reg48 & state.reg16;
        state.reg16 = state.reg53 ^ state.reg16;
        state.reg54 = state.reg16 ^ state.reg54;
        state.reg14 = state.reg48 & state.reg14;
        state.reg14 = state.reg22 ^ state.reg14;
        state.reg56 = state.reg14 ^ state.reg56;
        state.reg18 = state.reg48 & ~state.reg18;
        state.reg18 = state.reg57 ^ state.reg18;
        state.reg58 = state.reg18 ^ state.reg58;
        // Four registers receive the same reg58 & reg50 because each copy is later XORed in place
        // with a different value: reg18 with reg100, reg57 with reg74, reg14 with reg15 and reg22
        // with reg92.
        state.reg18 = state.reg58 & state.reg50;
        state.reg57 = state.reg58 & state.reg50;
        state.reg14 = state.reg58 & state.reg50;
        state.reg22 = state.reg58 & state.reg50;
        // reg4 = reg48 & ~reg4 reads the value reg4 got from reg21 in the first group, XORs in
        // reg3 from the first group and accumulates the result into reg29. reg4 is reused just
        // after as reg41 | reg29.
        state.reg4 = state.reg48 & ~state.reg4;
        state.reg4 = state.reg3 ^ state.reg4;
        state.reg29 = state.reg4 ^ state.reg29;
        state.reg4 = state.reg41 | state.reg29;
        // reg59 is accumulated here and then acts as the main selector for the group that follows.
        // Most steps take reg59 & x or reg59 & ~x, XOR a partner, then mask with reg64 through |,
        // & or & ~. In a lane where reg59=0, reg60 & reg59 collapses to 0, so reg60 becomes reg61
        // alone.
        state.reg25 = state.reg39 ^ state.reg25;
        state.reg59 = state.reg25 ^ state.reg59;
        state.reg60 = state.reg60 & state.reg59;
        state.reg60 = state.reg61 ^ state.reg60;
        state.reg62 = state.reg62 & state.reg59;
        state.reg62 = state.reg63 ^ state.reg62;
        state.reg62 = state.reg62 & ~state.reg64;
        state.reg62 = state.reg60 ^ state.reg62;
        state.reg60 = state.reg59 & ~state.reg65;
        state.reg60 = state.reg66 ^ state.reg60;
        state.reg60 = state.reg60 | state.reg64;
        state.reg66 = state.reg59 & ~state.reg67;
        state.reg66 = state.reg68 ^ state.reg66;
        state.reg66 = state.reg66 | state.reg64;
        state.reg69 = state.reg59 & ~state.reg69;
        state.reg69 = state.reg67 ^ state.reg69;
        state.reg69 = state.reg64 & state.reg69;
        state.reg70 = state.reg70 & state.reg59;
        state.reg70 = state.reg71 ^ state.reg70;
        // reg61 has already served as an input above and only now becomes (reg59 | reg61) ^ reg65.
        // Both reg60 and reg69 are then XORed with the new value.
        state.reg61 = state.reg59 | state.reg61;
        state.reg61 = state.reg65 ^ state.reg61;
        state.reg60 = state.reg61 ^ state.reg60;
        state.reg69 = state.reg61 ^ state.reg69;
        state.reg72 = state.reg72 ^ state.reg59;
        state.reg66 = state.reg72 ^ state.reg66;
        state.reg74 = state.reg59 & state.reg74;
        state.reg74 = state.reg63 ^ state.reg74;
        state.reg74 = state.reg74 | state.reg64;
        state.reg74 = state.reg70 ^ state.reg74;
        // reg68 is read in its input form here and in the reg66 step above. The in-place reg68 ^
        // reg59 further down must stay after both reads.
        state.reg70 = state.reg68 & ~state.reg59;
        state.reg70 = state.reg64 | state.reg70;
        state.reg63 = state.reg59 & ~state.reg63;
        state.reg63 = state.reg75 ^ state.reg63;
        state.reg70 = state.reg63 ^ state.reg70;
        state.reg63 = state.reg59 & ~state.reg76;
        state.reg63 = state.reg77 ^ state.reg63;
        state.reg63 = state.reg63 & ~state.reg64;
        state.reg68 = state.reg68 ^ state.reg59;
        state.reg63 = state.reg68 ^ state.reg63;
        state.reg78 = state.reg59 & ~state.reg78;
        state.reg78 = state.reg79 ^ state.reg78;
        state.reg78 = state.reg64 | state.reg78;
        state.reg80 = state.reg59 & state.reg80;
        state.reg80 = state.reg81 ^ state.reg80;
        state.reg78 = state.reg80 ^ state.reg78;
        // reg80 and reg81 both start as reg36 & ~reg28, and reg68, reg77 and reg24 all start as
        // reg36 & ~reg79, because each copy is reshaped separately. reg79 ^ (reg36 & ~reg79) turns
        // reg24 into reg79 | reg36.
        state.reg80 = state.reg36 & ~state.reg28;
        state.reg81 = state.reg36 & ~state.reg28;
        state.reg81 = state.reg24 ^ state.reg81;
        state.reg81 = state.reg81 & ~state.reg35;
        state.reg79 = state.reg33 | state.reg28;
        state.reg68 = state.reg36 & ~state.reg79;
        state.reg77 = state.reg36 & ~state.reg79;
        state.reg77 = state.reg24 ^ state.reg77;
        state.reg24 = state.reg36 & ~state.reg79;
        state.reg24 = state.reg79 ^ state.reg24;
        // reg79 is narrowed from reg33 | reg28 to reg33 & reg28 only after the three reg36 &
        // ~reg79 copies were taken. reg75 = reg28 & ~reg33 then feeds the reg81, reg34, reg10 and
        // reg82 groups below.
        state.reg79 = state.reg33 & state.reg28;
        state.reg75 = state.reg28 & ~state.reg33;
        state.reg81 = state.reg75 ^ state.reg81;
        state.reg81 = state.reg38 | state.reg81;
        state.reg81 = state.reg34 ^ state.reg81;
        state.reg34 = state.reg36 & ~state.reg75;
        state.reg34 = state.reg75 ^ state.reg34;
        state.reg34 = state.reg35 & ~state.reg34;
        state.reg34 = state.reg10 ^ state.reg34;
        state.reg34 = state.reg38 | state.reg34;
        state.reg10 = state.reg28 & ~state.reg75;
        state.reg72 = state.reg35 | state.reg10;
        // reg82's input value is folded in here and passed on to reg8, and reg82 is then reused as
        // scratch. reg8 thus keeps the result of the reg35 and reg38 masking started earlier.
        state.reg82 = state.reg10 ^ state.reg82;
        state.reg8 = state.reg82 ^ state.reg8;
        state.reg82 = state.reg36 & state.reg75;
        state.reg82 = state.reg75 ^ state.reg82;
        state.reg61 = state.reg82 & state.reg35;
        state.reg61 = state.reg10 ^ state.reg61;
        state.reg61 = state.reg38 | state.reg61;
        state.reg2 = state.reg82 ^ state.reg2;
        state.reg2 = state.reg38 | state.reg2;
        state.reg10 = state.reg35 | state.reg82;
        state.reg10 = state.reg13 ^ state.reg10;
        state.reg61 = state.reg10 ^ state.reg61;
        state.reg72 = state.reg82 ^ state.reg72;
        state.reg72 = state.reg72 & ~state.reg38;
        // reg82 takes its lasting value, reg33 ^ reg28, here. No later step writes it until the
        // final statement, so every read below sees this XOR.
        state.reg82 = state.reg33 ^ state.reg28;
        state.reg15 = state.reg82 ^ state.reg15;
        state.reg15 = state.reg15 & ~state.reg35;
        state.reg15 = state.reg24 ^ state.reg15;
        state.reg72 = state.reg15 ^ state.reg72;
        // reg84 masks the combined reg15 ^ reg72 with & ~. In a lane where reg84 is 0 the mask
        // gives 0, so reg72 becomes exactly reg61 before it is accumulated into reg85.
        state.reg72 = state.reg84 & ~state.reg72;
        state.reg72 = state.reg61 ^ state.reg72;
        state.reg85 = state.reg72 ^ state.reg85;
        // reg85 and reg87 now drive a second selector group alongside reg1, reg48 and reg86. reg61
        // = reg87 ^ reg85 and reg10 = reg87 & ~reg85 are its shared building blocks. reg87=1 and
        // reg85=0 give reg61=1 and reg10=1, while reg87=1 and reg85=1 give both 0.
        state.reg72 = state.reg1 & state.reg85;
        state.reg72 = state.reg72 & ~state.reg48;
        state.reg72 = state.reg86 | state.reg72;
        state.reg61 = state.reg87 ^ state.reg85;
        state.reg15 = state.reg1 & state.reg61;
        state.reg24 = state.reg61 ^ state.reg1;
        state.reg10 = state.reg87 & ~state.reg85;
        state.reg13 = state.reg1 & state.reg10;
        state.reg13 = state.reg87 ^ state.reg13;
        // reg65 ends as reg86 | (reg87 ^ (reg13 | reg48)). reg67 starts as reg1 & reg10, the value
        // reg13 held before reg87 was XORed into it.
        state.reg65 = state.reg13 | state.reg48;
        state.reg65 = state.reg87 ^ state.reg65;
        state.reg65 = state.reg86 | state.reg65;
        state.reg67 = state.reg1 & state.reg10;
        state.reg25 = state.reg48 & ~state.reg67;
        state.reg25 = state.reg87 ^ state.reg25;
        state.reg39 = state.reg48 & ~state.reg67;
        state.reg39 = state.reg61 ^ state.reg39;
        state.reg67 = state.reg48 & state.reg67;
        state.reg67 = state.reg1 ^ state.reg67;
        state.reg67 = state.reg67 & ~state.reg86;
        state.reg67 = state.reg39 ^ state.reg67;
        state.reg39 = state.reg1 & ~state.reg10;
        state.reg39 = state.reg85 ^ state.reg39;
        // reg85 ^ (reg1 & ~reg85) is reg85 | reg1. That value feeds reg16 first and is then
        // narrowed in place by & ~reg48, so reg16 must be computed before the narrowing.
        state.reg3 = state.reg1 & ~state.reg85;
        state.reg3 = state.reg85 ^ state.reg3;
        state.reg16 = state.reg3 & ~state.reg48;
        state.reg16 = state.reg1 ^ state.reg16;
        state.reg16 = state.reg86 | state.reg16;
        state.reg3 = state.reg3 & ~state.reg48;
        state.reg66 = state.reg85 & ~state.reg66;
        state.reg66 = state.reg69 ^ state.reg66;
        // reg30 is updated in place, and each earlier read of reg30 used its input value. The next
        // steps split the new reg30 against reg56. With reg56=1100 and reg30=1010: reg66 is 0110,
        // reg69 is 1000, reg53 and reg26 are both 0010, reg21 is 1110, and reg23 and reg51 are
        // both 0100.
        state.reg30 = state.reg66 ^ state.reg30;
        state.reg66 = state.reg56 ^ state.reg30;
        state.reg69 = state.reg56 & state.reg30;
        state.reg53 = state.reg30 & ~state.reg69;
        state.reg26 = state.reg30 & ~state.reg56;
        state.reg21 = state.reg56 | state.reg30;
        state.reg23 = state.reg21 & ~state.reg30;
        state.reg51 = state.reg56 & ~state.reg30;
        state.reg74 = state.reg85 & ~state.reg74;
        state.reg74 = state.reg60 ^ state.reg74;
        state.reg88 = state.reg74 ^ state.reg88;
        // reg74 is rebuilt from reg85 & reg87 & reg1 after its old value was accumulated into
        // reg88. reg60 then becomes reg87 | reg85, and reg10 is reused for reg60 ^ reg1.
        state.reg74 = state.reg85 & state.reg87;
        state.reg74 = state.reg1 & state.reg74;
        state.reg74 = state.reg10 ^ state.reg74;
        state.reg74 = state.reg48 & state.reg74;
        state.reg60 = state.reg87 | state.reg85;
        state.reg40 = state.reg1 & ~state.reg60;
        state.reg40 = state.reg10 ^ state.reg40;
        state.reg40 = state.reg40 & ~state.reg48;
        state.reg10 = state.reg60 ^ state.reg1;
        state.reg74 = state.reg10 ^ state.reg74;
        state.reg65 = state.reg74 ^ state.reg65;
        state.reg15 = state.reg60 ^ state.reg15;
        state.reg15 = state.reg15 | state.reg48;
        state.reg15 = state.reg13 ^ state.reg15;
        // reg62 follows the same shape as the reg66 and reg74 updates: reg85 & ~x keeps the lanes
        // where reg85 is 1 and x is 0, XORs a partner and accumulates the result, here into reg89.
        // reg63 does the same for reg91 below.
        state.reg62 = state.reg85 & ~state.reg62;
        state.reg62 = state.reg78 ^ state.reg62;
        state.reg89 = state.reg62 ^ state.reg89;
        state.reg62 = state.reg1 & ~state.reg85;
        state.reg62 = state.reg48 & ~state.reg62;
        state.reg78 = state.reg1 & state.reg85;
        state.reg78 = state.reg61 ^ state.reg78;
        state.reg78 = state.reg78 | state.reg48;
        state.reg78 = state.reg87 ^ state.reg78;
        state.reg78 = state.reg78 & ~state.reg86;
        state.reg78 = state.reg15 ^ state.reg78;
        // reg64 gates the reg78 chain with & ~. Where reg64 is 0, reg78 collapses to 0 and reg90
        // receives reg65 alone.
        state.reg78 = state.reg64 & ~state.reg78;
        state.reg78 = state.reg65 ^ state.reg78;
        state.reg90 = state.reg78 ^ state.reg90;
        state.reg63 = state.reg85 & ~state.reg63;
        state.reg63 = state.reg70 ^ state.reg63;
        state.reg91 = state.reg63 ^ state.reg91;
        // reg63 switches role to reg85 & ~reg87, so reg70 = reg85 & ~reg63 equals reg85 & reg87.
        // With reg85=1 and reg87=0, reg63 is 1 and reg70 is 0.
        state.reg63 = state.reg85 & ~state.reg87;
        state.reg70 = state.reg85 & ~state.reg63;
        state.reg70 = state.reg48 & ~state.reg70;
        state.reg70 = state.reg86 | state.reg70;
        state.reg70 = state.reg25 ^ state.reg70;
        state.reg70 = state.reg64 & ~state.reg70;
        state.reg3 = state.reg63 ^ state.reg3;
        state.reg3 = state.reg86 | state.reg3;
        state.reg3 = state.reg40 ^ state.reg3;
        state.reg3 = state.reg64 & state.reg3;
        state.reg3 = state.reg67 ^ state.reg3;
        state.reg92 = state.reg3 ^ state.reg92;
        // reg92 is accumulated here. The following group forms products of reg92, reg50, reg58 and
        // reg88 with reg56 and reg91, and holds them until reg106 selects among them below.
        state.reg3 = state.reg92 & state.reg50;
        state.reg67 = state.reg58 & state.reg3;
        state.reg67 = state.reg92 ^ state.reg67;
        state.reg67 = state.reg88 & ~state.reg67;
        state.reg40 = state.reg58 & state.reg3;
        state.reg25 = state.reg58 & ~state.reg92;
        state.reg25 = state.reg50 ^ state.reg25;
        state.reg25 = state.reg25 | state.reg88;
        state.reg78 = state.reg92 & state.reg56;
        state.reg65 = state.reg56 & ~state.reg78;
        state.reg22 = state.reg92 ^ state.reg22;
        state.reg15 = state.reg58 & ~state.reg92;
        state.reg61 = state.reg92 & ~state.reg56;
        state.reg74 = state.reg50 ^ state.reg92;
        state.reg10 = state.reg58 & ~state.reg74;
        state.reg10 = state.reg50 ^ state.reg10;
        state.reg10 = state.reg88 & state.reg10;
        state.reg10 = state.reg92 ^ state.reg10;
        state.reg27 = state.reg58 & ~state.reg74;
        state.reg27 = state.reg3 ^ state.reg27;
        state.reg27 = state.reg27 & ~state.reg88;
        state.reg11 = state.reg58 & state.reg74;
        state.reg20 = state.reg58 & state.reg74;
        state.reg57 = state.reg74 ^ state.reg57;
        state.reg57 = state.reg57 & ~state.reg88;
        state.reg31 = state.reg58 & ~state.reg74;
        state.reg93 = state.reg92 & state.reg91;
        // reg94 = reg50 | reg92 is read for reg15 before it is narrowed to reg58 & ~reg94. Later,
        // reg15 rebuilt as (reg50 & ~reg92) | reg92 yields the same union again: with reg50=1100
        // and reg92=1010, 0100 | 1010 gives 1110.
        state.reg94 = state.reg50 | state.reg92;
        state.reg15 = state.reg94 ^ state.reg15;
        state.reg95 = state.reg15 | state.reg88;
        state.reg95 = state.reg20 ^ state.reg95;
        state.reg67 = state.reg15 ^ state.reg67;
        state.reg94 = state.reg58 & ~state.reg94;
        state.reg94 = state.reg3 ^ state.reg94;
        state.reg57 = state.reg94 ^ state.reg57;
        state.reg94 = state.reg88 & state.reg94;
        state.reg3 = state.reg56 & ~state.reg92;
        state.reg15 = state.reg50 & ~state.reg92;
        state.reg11 = state.reg15 ^ state.reg11;
        state.reg25 = state.reg11 ^ state.reg25;
        state.reg11 = state.reg15 | state.reg88;
        state.reg96 = state.reg58 & ~state.reg15;
        state.reg14 = state.reg15 ^ state.reg14;
        state.reg97 = state.reg14 & ~state.reg88;
        state.reg97 = state.reg22 ^ state.reg97;
        state.reg14 = state.reg14 & ~state.reg88;
        state.reg14 = state.reg50 ^ state.reg14;
        state.reg15 = state.reg15 | state.reg92;
        state.reg98 = state.reg58 & state.reg15;
        state.reg98 = state.reg98 & ~state.reg88;
        state.reg31 = state.reg15 ^ state.reg31;
        state.reg31 = state.reg88 & state.reg31;
        state.reg31 = state.reg20 ^ state.reg31;
        state.reg20 = state.reg58 & state.reg15;
        state.reg20 = state.reg15 ^ state.reg20;
        state.reg20 = state.reg20 & ~state.reg88;
        state.reg20 = state.reg22 ^ state.reg20;
        // reg22 = reg92 | reg56 masked by ~reg56 leaves reg92 & ~reg56, the same value reg61 took
        // above. reg91 | that value goes to reg99.
        state.reg22 = state.reg92 | state.reg56;
        state.reg15 = state.reg22 & ~state.reg56;
        state.reg99 = state.reg91 | state.reg15;
        // reg100 holds reg92 & ~reg50 for the derivations that follow. It is replaced by reg92 ^
        // reg56 only after its last read.
        state.reg100 = state.reg92 & ~state.reg50;
        state.reg40 = state.reg100 ^ state.reg40;
        state.reg94 = state.reg40 ^ state.reg94;
        state.reg40 = state.reg40 & ~state.reg88;
        state.reg40 = state.reg92 ^ state.reg40;
        state.reg96 = state.reg100 ^ state.reg96;
        state.reg11 = state.reg96 ^ state.reg11;
        state.reg96 = state.reg58 & state.reg100;
        state.reg96 = state.reg74 ^ state.reg96;
        state.reg98 = state.reg96 ^ state.reg98;
        state.reg18 = state.reg100 ^ state.reg18;
        state.reg96 = state.reg18 & ~state.reg88;
        state.reg96 = state.reg100 ^ state.reg96;
        state.reg18 = state.reg18 & ~state.reg88;
        state.reg18 = state.reg58 ^ state.reg18;
        state.reg100 = state.reg92 ^ state.reg56;
        state.reg74 = state.reg1 & state.reg63;
        state.reg62 = state.reg74 ^ state.reg62;
        state.reg62 = state.reg62 & ~state.reg86;
        state.reg74 = state.reg48 & ~state.reg63;
        state.reg74 = state.reg24 ^ state.reg74;
        state.reg62 = state.reg74 ^ state.reg62;
        state.reg70 = state.reg62 ^ state.reg70;
        // reg70 finishes with an XOR by reg36, which no step in this method writes. This sum is
        // the value that later masks reg38 and reg28.
        state.reg70 = state.reg70 ^ state.reg36;
        state.reg63 = state.reg1 & ~state.reg63;
        state.reg63 = state.reg60 ^ state.reg63;
        state.reg60 = state.reg48 & ~state.reg63;
        state.reg60 = state.reg39 ^ state.reg60;
        state.reg16 = state.reg60 ^ state.reg16;
        state.reg16 = state.reg64 & ~state.reg16;
        state.reg63 = state.reg48 & state.reg63;
        state.reg63 = state.reg13 ^ state.reg63;
        state.reg72 = state.reg63 ^ state.reg72;
        state.reg16 = state.reg72 ^ state.reg16;
        // reg101 accumulates the reg16 chain. reg16 and reg72 then both take reg56 & reg101, so
        // each can later be XORed with a different partner.
        state.reg101 = state.reg16 ^ state.reg101;
        state.reg16 = state.reg56 & state.reg101;
        state.reg72 = state.reg56 & state.reg101;
        state.reg23 = state.reg101 & ~state.reg23;
        state.reg68 = state.reg82 ^ state.reg68;
        state.reg12 = state.reg68 ^ state.reg12;
        state.reg80 = state.reg82 ^ state.reg80;
        state.reg17 = state.reg80 ^ state.reg17;
        state.reg34 = state.reg17 ^ state.reg34;
        state.reg17 = state.reg36 & ~state.reg82;
        state.reg17 = state.reg33 ^ state.reg17;
        state.reg17 = state.reg17 & ~state.reg38;
        state.reg17 = state.reg77 ^ state.reg17;
        state.reg17 = state.reg84 & ~state.reg17;
        state.reg17 = state.reg34 ^ state.reg17;
        // reg102 accumulates reg17, and reg17 is reused. (reg7 | reg102) & ~reg7 is just reg102 &
        // ~reg7: with reg7=1010 and reg102=0110, 1110 & 0101 gives 0100. The three equal reg103 |
        // reg17 copies in reg77, reg33 and reg80 are each reshaped later by a different partner.
        state.reg102 = state.reg17 ^ state.reg102;
        state.reg17 = state.reg7 | state.reg102;
        state.reg17 = state.reg17 & ~state.reg7;
        state.reg34 = state.reg103 | state.reg17;
        state.reg34 = state.reg7 ^ state.reg34;
        state.reg77 = state.reg103 | state.reg17;
        state.reg33 = state.reg103 | state.reg17;
        state.reg80 = state.reg103 | state.reg17;
        state.reg68 = state.reg7 & ~state.reg102;
        state.reg68 = state.reg68 & ~state.reg103;
        state.reg68 = state.reg17 ^ state.reg68;
        state.reg68 = state.reg104 & ~state.reg68;
        // reg17 is recycled as reg102 & reg7, so reg63 = reg7 & ~reg17 equals reg7 & ~reg102.
        // reg63 later becomes reg102 ^ reg7, the value used with the reg104 and reg105 masks.
        state.reg17 = state.reg102 & state.reg7;
        state.reg63 = state.reg7 & ~state.reg17;
        state.reg13 = state.reg103 | state.reg63;
        state.reg13 = state.reg17 ^ state.reg13;
        state.reg17 = state.reg102 & ~state.reg7;
        state.reg77 = state.reg17 ^ state.reg77;
        state.reg77 = state.reg104 & ~state.reg77;
        state.reg60 = state.reg17 & ~state.reg103;
        state.reg60 = state.reg104 & ~state.reg60;
        state.reg17 = state.reg17 & ~state.reg103;
        state.reg17 = state.reg63 ^ state.reg17;
        state.reg77 = state.reg17 ^ state.reg77;
        state.reg60 = state.reg17 ^ state.reg60;
        state.reg17 = state.reg104 & state.reg102;
        state.reg63 = state.reg102 ^ state.reg7;
        state.reg33 = state.reg63 ^ state.reg33;
        state.reg17 = state.reg33 ^ state.reg17;
        state.reg33 = state.reg104 & state.reg63;
        state.reg33 = state.reg34 ^ state.reg33;
        state.reg33 = state.reg33 & state.reg105;
        state.reg34 = state.reg103 | state.reg63;
        state.reg34 = state.reg102 ^ state.reg34;
        state.reg68 = state.reg34 ^ state.reg68;
        state.reg33 = state.reg68 ^ state.reg33;
        // reg6 splits reg33 into two disjoint parts, reg6 & ~reg33 and reg33 & ~reg6. The first
        // must be taken before reg33 is narrowed in place. Each part is XORed with reg39; the
        // first is accumulated into reg106 and the second into reg107.
        state.reg68 = state.reg6 & ~state.reg33;
        state.reg33 = state.reg33 & ~state.reg6;
        state.reg34 = state.reg103 | state.reg63;
        state.reg34 = state.reg7 ^ state.reg34;
        state.reg39 = state.reg104 & ~state.reg34;
        state.reg39 = state.reg80 ^ state.reg39;
        state.reg39 = state.reg105 & state.reg39;
        state.reg39 = state.reg77 ^ state.reg39;
        state.reg68 = state.reg39 ^ state.reg68;
        state.reg106 = state.reg68 ^ state.reg106;
        // reg106 now acts as a lane selector for eight pairs. Each step keeps x, ~x or 0 according
        // to reg106 and then XORs the partner. For reg96 = (reg106 & reg96) ^ reg40, a lane with
        // reg106=0 yields reg40, and a lane with reg106=1 yields reg96 ^ reg40.
        state.reg96 = state.reg106 & state.reg96;
        state.reg96 = state.reg40 ^ state.reg96;
        state.reg67 = state.reg106 & state.reg67;
        state.reg67 = state.reg11 ^ state.reg67;
        state.reg97 = state.reg106 & ~state.reg97;
        state.reg97 = state.reg20 ^ state.reg97;
        state.reg14 = state.reg106 & ~state.reg14;
        state.reg14 = state.reg98 ^ state.reg14;
        state.reg27 = state.reg106 & ~state.reg27;
        state.reg27 = state.reg57 ^ state.reg27;
        state.reg95 = state.reg106 & state.reg95;
        state.reg95 = state.reg31 ^ state.reg95;
        state.reg94 = state.reg106 & ~state.reg94;
        state.reg94 = state.reg25 ^ state.reg94;
        state.reg18 = state.reg106 & state.reg18;
        state.reg18 = state.reg10 ^ state.reg18;
        state.reg33 = state.reg39 ^ state.reg33;
        state.reg107 = state.reg33 ^ state.reg107;
        state.reg34 = state.reg104 & ~state.reg34;
        state.reg34 = state.reg7 ^ state.reg34;
        state.reg34 = state.reg105 & ~state.reg34;
        state.reg34 = state.reg17 ^ state.reg34;
        state.reg63 = state.reg104 & state.reg63;
        state.reg63 = state.reg13 ^ state.reg63;
        state.reg63 = state.reg105 & state.reg63;
        state.reg63 = state.reg60 ^ state.reg63;
        // reg6 again splits a value, this time reg63. reg6 & ~reg63 feeds reg108 through reg34,
        // and the in-place reg63 & ~reg6 must follow it. reg63 then also absorbs reg84.
        state.reg60 = state.reg6 & ~state.reg63;
        state.reg60 = state.reg34 ^ state.reg60;
        state.reg108 = state.reg60 ^ state.reg108;
        // reg43 ^ (reg108 & ~reg43) equals reg43 | reg108, and reg43 ^ (reg108 & reg43) equals
        // reg43 & ~reg108. With reg43=1100 and reg108=1010 these give 1110 and 0100.
        state.reg60 = state.reg108 & ~state.reg43;
        state.reg60 = state.reg43 ^ state.reg60;
        state.reg13 = state.reg108 & state.reg43;
        state.reg17 = state.reg108 & state.reg43;
        state.reg17 = state.reg43 ^ state.reg17;
        state.reg33 = state.reg17 & ~state.reg90;
        state.reg33 = state.reg13 ^ state.reg33;
        state.reg17 = state.reg17 & ~state.reg90;
        state.reg13 = state.reg108 & ~state.reg43;
        state.reg63 = state.reg63 & ~state.reg6;
        state.reg63 = state.reg34 ^ state.reg63;
        state.reg63 = state.reg63 ^ state.reg84;
        // reg63 and reg52 are combined into a full set. reg34 is reg63 & ~reg52, reg39 and reg10
        // both reach reg63 | reg52, reg57 is their XOR and reg98 their AND. reg20 is reg52 &
        // ~reg63, so reg11 = reg52 & ~reg20 is reg52 & reg63 again.
        state.reg34 = state.reg63 & ~state.reg52;
        state.reg39 = state.reg34 | state.reg52;
        state.reg10 = state.reg63 | state.reg52;
        state.reg25 = state.reg89 | state.reg10;
        state.reg31 = state.reg89 | state.reg10;
        state.reg57 = state.reg63 ^ state.reg52;
        state.reg98 = state.reg52 & state.reg63;
        state.reg20 = state.reg52 & ~state.reg63;
        state.reg31 = state.reg20 ^ state.reg31;
        state.reg11 = state.reg52 & ~state.reg20;
        state.reg40 = state.reg36 & state.reg82;
        state.reg40 = state.reg79 ^ state.reg40;
        state.reg109 = state.reg40 ^ state.reg109;
        state.reg109 = state.reg109 & ~state.reg38;
        state.reg109 = state.reg12 ^ state.reg109;
        state.reg109 = state.reg84 & state.reg109;
        state.reg109 = state.reg81 ^ state.reg109;
        // reg110 accumulates the reg109 chain and becomes the selector for the next large group.
        // reg109 is reused at once for reg111 ^ reg110, using the updated reg110.
        state.reg110 = state.reg109 ^ state.reg110;
        state.reg109 = state.reg111 ^ state.reg110;
        state.reg81 = state.reg103 | state.reg110;
        state.reg12 = state.reg110 & ~state.reg112;
        state.reg12 = state.reg113 ^ state.reg12;
        state.reg12 = state.reg114 | state.reg12;
        state.reg40 = state.reg115 & ~state.reg110;
        state.reg40 = state.reg116 ^ state.reg40;
        state.reg40 = state.reg114 | state.reg40;
        // Registers such as reg117, reg113, reg121, reg129, reg111, reg141, reg143, reg144 and
        // reg159 are read as inputs, some inside a reg110 mask, before being overwritten. Each
        // such read must stay ahead of that register's own assignment.
        state.reg117 = state.reg110 & ~state.reg117;
        state.reg117 = state.reg118 ^ state.reg117;
        state.reg12 = state.reg117 ^ state.reg12;
        state.reg117 = state.reg110 & state.reg119;
        state.reg117 = state.reg120 ^ state.reg117;
        state.reg117 = state.reg114 | state.reg117;
        state.reg117 = state.reg109 ^ state.reg117;
        state.reg113 = state.reg110 & ~state.reg113;
        state.reg113 = state.reg112 ^ state.reg113;
        state.reg113 = state.reg114 | state.reg113;
        // reg115 ^ (reg110 & reg115) gives reg115 & ~reg110. reg109 then XORs that value with
        // itself masked by ~reg114, leaving (reg115 & ~reg110) & reg114, before reg47 is ORed in.
        state.reg112 = state.reg110 & state.reg115;
        state.reg112 = state.reg115 ^ state.reg112;
        state.reg109 = state.reg112 & ~state.reg114;
        state.reg109 = state.reg112 ^ state.reg109;
        state.reg109 = state.reg109 | state.reg47;
        state.reg112 = state.reg110 & ~state.reg42;
        state.reg120 = state.reg55 & state.reg112;
        state.reg118 = state.reg112 ^ state.reg55;
        state.reg118 = state.reg118 & state.reg103;
        state.reg118 = state.reg118 & ~state.reg116;
        state.reg79 = state.reg112 & state.reg103;
        state.reg121 = state.reg110 & ~state.reg121;
        state.reg121 = state.reg122 ^ state.reg121;
        state.reg123 = state.reg121 ^ state.reg123;
        state.reg109 = state.reg123 ^ state.reg109;
        // reg124 is updated in place. reg109 = reg43 ^ reg124 and reg43 then drive the group keyed
        // on reg108, reg124 and reg90.
        state.reg124 = state.reg109 ^ state.reg124;
        state.reg109 = state.reg43 ^ state.reg124;
        state.reg123 = state.reg109 ^ state.reg108;
        state.reg123 = state.reg123 | state.reg90;
        state.reg121 = state.reg108 & ~state.reg109;
        state.reg122 = state.reg108 & ~state.reg109;
        state.reg122 = state.reg109 ^ state.reg122;
        state.reg122 = state.reg122 | state.reg90;
        state.reg68 = state.reg124 & ~state.reg43;
        state.reg13 = state.reg68 ^ state.reg13;
        state.reg13 = state.reg90 & state.reg13;
        state.reg13 = state.reg60 ^ state.reg13;
        state.reg77 = state.reg124 & ~state.reg68;
        state.reg77 = state.reg108 & ~state.reg77;
        state.reg77 = state.reg68 ^ state.reg77;
        state.reg77 = state.reg77 | state.reg90;
        state.reg80 = state.reg108 & state.reg68;
        state.reg80 = state.reg80 & ~state.reg90;
        state.reg62 = state.reg68 & ~state.reg90;
        state.reg62 = state.reg108 ^ state.reg62;
        state.reg74 = state.reg68 ^ state.reg108;
        state.reg24 = state.reg74 | state.reg90;
        state.reg24 = state.reg60 ^ state.reg24;
        state.reg60 = state.reg108 & ~state.reg68;
        state.reg60 = state.reg109 ^ state.reg60;
        state.reg109 = state.reg60 | state.reg90;
        state.reg60 = state.reg60 ^ state.reg90;
        // reg125 = reg43 & ~reg124, so reg121 = reg124 | reg125 equals reg124 | reg43. Several
        // products with reg108 reuse reg121 because each copy is then XORed with a different
        // partner.
        state.reg125 = state.reg43 & ~state.reg124;
        state.reg121 = state.reg125 ^ state.reg121;
        state.reg17 = state.reg121 ^ state.reg17;
        state.reg121 = state.reg124 | state.reg125;
        state.reg126 = state.reg108 & state.reg121;
        state.reg126 = state.reg125 ^ state.reg126;
        state.reg127 = state.reg90 & state.reg121;
        state.reg127 = state.reg74 ^ state.reg127;
        state.reg74 = state.reg108 & state.reg121;
        state.reg74 = state.reg68 ^ state.reg74;
        state.reg74 = state.reg74 ^ state.reg90;
        state.reg128 = state.reg108 & state.reg121;
        state.reg128 = state.reg124 ^ state.reg128;
        state.reg128 = state.reg128 | state.reg90;
        state.reg125 = state.reg108 & state.reg125;
        state.reg125 = state.reg68 ^ state.reg125;
        state.reg128 = state.reg125 ^ state.reg128;
        state.reg125 = state.reg108 & state.reg124;
        state.reg77 = state.reg125 ^ state.reg77;
        state.reg125 = state.reg108 & state.reg124;
        state.reg68 = state.reg43 & state.reg124;
        state.reg125 = state.reg68 ^ state.reg125;
        state.reg122 = state.reg125 ^ state.reg122;
        state.reg68 = state.reg68 ^ state.reg108;
        state.reg109 = state.reg68 ^ state.reg109;
        state.reg68 = state.reg124 | state.reg43;
        state.reg68 = state.reg108 & ~state.reg68;
        state.reg68 = state.reg121 ^ state.reg68;
        state.reg68 = state.reg68 & ~state.reg90;
        state.reg68 = state.reg126 ^ state.reg68;
        state.reg129 = state.reg110 & ~state.reg129;
        state.reg129 = state.reg130 ^ state.reg129;
        state.reg129 = state.reg129 & ~state.reg114;
        // reg130 becomes reg42 ^ reg110 and reg121 becomes reg42 & reg110. Together with reg55,
        // reg103 and reg116 they form the terms that reach reg134 through reg118.
        state.reg130 = state.reg42 ^ state.reg110;
        state.reg79 = state.reg130 ^ state.reg79;
        state.reg79 = state.reg116 | state.reg79;
        state.reg126 = state.reg55 & state.reg110;
        state.reg121 = state.reg42 & state.reg110;
        state.reg126 = state.reg121 ^ state.reg126;
        state.reg126 = state.reg103 | state.reg126;
        state.reg125 = state.reg55 & ~state.reg121;
        state.reg125 = state.reg121 ^ state.reg125;
        state.reg125 = state.reg125 & ~state.reg116;
        state.reg131 = state.reg55 & ~state.reg121;
        state.reg131 = state.reg112 ^ state.reg131;
        state.reg131 = state.reg131 & ~state.reg103;
        state.reg132 = state.reg55 & ~state.reg121;
        state.reg132 = state.reg110 ^ state.reg132;
        state.reg131 = state.reg132 ^ state.reg131;
        state.reg118 = state.reg131 ^ state.reg118;
        state.reg118 = state.reg104 | state.reg118;
        state.reg131 = state.reg55 & state.reg121;
        state.reg131 = state.reg112 ^ state.reg131;
        state.reg131 = state.reg131 & ~state.reg103;
        state.reg132 = state.reg110 & ~state.reg121;
        state.reg132 = state.reg55 & ~state.reg132;
        state.reg133 = state.reg55 & state.reg121;
        state.reg133 = state.reg103 | state.reg133;
        state.reg133 = state.reg130 ^ state.reg133;
        state.reg125 = state.reg133 ^ state.reg125;
        state.reg118 = state.reg125 ^ state.reg118;
        // reg134 accumulates reg118 and selects among the products of reg20, reg52, reg57, reg63
        // and reg89 that follow, the same role reg106 played above.
        state.reg134 = state.reg118 ^ state.reg134;
        state.reg39 = state.reg134 & state.reg39;
        state.reg39 = state.reg20 ^ state.reg39;
        state.reg39 = state.reg89 | state.reg39;
        state.reg118 = state.reg134 & ~state.reg20;
        state.reg118 = state.reg20 ^ state.reg118;
        state.reg125 = state.reg89 | state.reg118;
        state.reg133 = state.reg134 & ~state.reg20;
        state.reg130 = state.reg134 & state.reg20;
        state.reg130 = state.reg52 ^ state.reg130;
        state.reg77 = state.reg134 & state.reg77;
        state.reg77 = state.reg109 ^ state.reg77;
        state.reg109 = state.reg134 & state.reg63;
        state.reg109 = state.reg57 ^ state.reg109;
        state.reg135 = state.reg89 | state.reg109;
        state.reg136 = state.reg89 | state.reg109;
        state.reg137 = state.reg134 & state.reg57;
        state.reg25 = state.reg137 ^ state.reg25;
        state.reg137 = state.reg134 & state.reg34;
        state.reg138 = state.reg134 & state.reg63;
        state.reg138 = state.reg138 & ~state.reg89;
        state.reg138 = state.reg130 ^ state.reg138;
        state.reg123 = state.reg134 & ~state.reg123;
        state.reg123 = state.reg62 ^ state.reg123;
        state.reg123 = state.reg54 & state.reg123;
        state.reg34 = state.reg34 ^ state.reg134;
        state.reg34 = state.reg89 | state.reg34;
        state.reg34 = state.reg118 ^ state.reg34;
        state.reg118 = state.reg134 & state.reg20;
        state.reg118 = state.reg20 ^ state.reg118;
        state.reg118 = state.reg118 & ~state.reg89;
        state.reg62 = state.reg89 & ~state.reg134;
        state.reg20 = state.reg134 & state.reg20;
        state.reg20 = state.reg63 ^ state.reg20;
        state.reg20 = state.reg89 | state.reg20;
        state.reg130 = state.reg134 & ~state.reg63;
        state.reg130 = state.reg52 ^ state.reg130;
        state.reg139 = state.reg130 & state.reg89;
        state.reg139 = state.reg109 ^ state.reg139;
        state.reg136 = state.reg130 ^ state.reg136;
        state.reg98 = state.reg134 & state.reg98;
        state.reg98 = state.reg10 ^ state.reg98;
        state.reg135 = state.reg98 ^ state.reg135;
        state.reg98 = state.reg134 & ~state.reg52;
        state.reg98 = state.reg63 ^ state.reg98;
        state.reg20 = state.reg98 ^ state.reg20;
        state.reg128 = state.reg134 & ~state.reg128;
        state.reg128 = state.reg68 ^ state.reg128;
        state.reg98 = state.reg134 & ~state.reg63;
        state.reg98 = state.reg10 ^ state.reg98;
        state.reg80 = state.reg134 & ~state.reg80;
        state.reg80 = state.reg60 ^ state.reg80;
        state.reg123 = state.reg80 ^ state.reg123;
        state.reg119 = state.reg123 ^ state.reg119;
        state.reg123 = state.reg134 & ~state.reg57;
        state.reg123 = state.reg11 ^ state.reg123;
        state.reg123 = state.reg89 | state.reg123;
        state.reg123 = state.reg98 ^ state.reg123;
        state.reg98 = state.reg134 & state.reg63;
        state.reg98 = state.reg63 ^ state.reg98;
        state.reg125 = state.reg98 ^ state.reg125;
        state.reg74 = state.reg74 | state.reg134;
        state.reg74 = state.reg68 ^ state.reg74;
        state.reg122 = state.reg134 & ~state.reg122;
        state.reg122 = state.reg13 ^ state.reg122;
        state.reg122 = state.reg122 & state.reg54;
        state.reg122 = state.reg77 ^ state.reg122;
        // reg86 is written in place only here, after all its reads as a mask in the reg85 group
        // above.
        state.reg86 = state.reg122 ^ state.reg86;
        state.reg17 = state.reg134 & state.reg17;
        state.reg17 = state.reg33 ^ state.reg17;
        state.reg17 = state.reg54 & ~state.reg17;
        state.reg17 = state.reg128 ^ state.reg17;
        // Once reg17 is finished by an XOR with reg140, its complement goes into reg128. The same
        // pattern pairs reg24 with reg74, reg6 with reg14, reg18 with reg27 and reg147 with reg96,
        // so both polarities of each finished register are kept in the state.
        state.reg17 = state.reg17 ^ state.reg140;
        state.reg128 = ~state.reg17;
        state.reg24 = state.reg134 & ~state.reg24;
        state.reg24 = state.reg127 ^ state.reg24;
        state.reg24 = state.reg54 & ~state.reg24;
        state.reg24 = state.reg74 ^ state.reg24;
        state.reg24 = state.reg24 ^ state.reg103;
        state.reg74 = ~state.reg24;
        state.reg57 = state.reg57 ^ state.reg134;
        state.reg39 = state.reg57 ^ state.reg39;
        state.reg141 = state.reg110 & state.reg141;
        state.reg141 = state.reg116 ^ state.reg141;
        state.reg113 = state.reg141 ^ state.reg113;
        state.reg113 = state.reg47 | state.reg113;
        state.reg141 = state.reg55 & state.reg110;
        state.reg141 = state.reg110 ^ state.reg141;
        state.reg141 = state.reg141 & ~state.reg103;
        state.reg141 = state.reg42 ^ state.reg141;
        state.reg141 = state.reg116 | state.reg141;
        state.reg57 = state.reg55 & ~state.reg110;
        state.reg57 = state.reg57 & ~state.reg103;
        state.reg111 = state.reg110 & ~state.reg111;
        state.reg111 = state.reg142 ^ state.reg111;
        state.reg40 = state.reg111 ^ state.reg40;
        state.reg113 = state.reg40 ^ state.reg113;
        // reg38 is updated in place after all of its earlier uses as an OR or AND-NOT mask. Both
        // reg113 and reg40 then start as reg38 & ~reg70.
        state.reg38 = state.reg113 ^ state.reg38;
        state.reg113 = state.reg38 & ~state.reg70;
        state.reg40 = state.reg38 & ~state.reg70;
        state.reg143 = state.reg110 & ~state.reg143;
        state.reg143 = state.reg115 ^ state.reg143;
        state.reg143 = state.reg143 & ~state.reg114;
        state.reg144 = state.reg110 & ~state.reg144;
        state.reg144 = state.reg145 ^ state.reg144;
        state.reg129 = state.reg144 ^ state.reg129;
        state.reg129 = state.reg129 & ~state.reg47;
        state.reg129 = state.reg12 ^ state.reg129;
        state.reg146 = state.reg129 ^ state.reg146;
        state.reg14 = state.reg146 & ~state.reg14;
        state.reg14 = state.reg94 ^ state.reg14;
        // reg6 is rewritten only here. Each earlier use as a splitting mask for reg33 and reg63
        // saw its input value, so moving this update up would change reg106, reg107 and reg108.
        state.reg6 = state.reg14 ^ state.reg6;
        state.reg14 = ~state.reg6;
        state.reg18 = state.reg146 & state.reg18;
        state.reg18 = state.reg27 ^ state.reg18;
        state.reg18 = state.reg18 ^ state.reg116;
        state.reg27 = ~state.reg18;
        state.reg96 = state.reg146 & ~state.reg96;
        state.reg96 = state.reg95 ^ state.reg96;
        state.reg147 = state.reg96 ^ state.reg147;
        state.reg96 = ~state.reg147;
        state.reg97 = state.reg146 & state.reg97;
        state.reg97 = state.reg67 ^ state.reg97;
        state.reg87 = state.reg97 ^ state.reg87;
        state.reg97 = state.reg110 ^ state.reg55;
        state.reg126 = state.reg97 ^ state.reg126;
        state.reg97 = state.reg42 | state.reg110;
        state.reg67 = state.reg55 & ~state.reg97;
        state.reg67 = state.reg121 ^ state.reg67;
        state.reg121 = state.reg55 & state.reg97;
        state.reg121 = state.reg97 ^ state.reg121;
        state.reg121 = state.reg103 | state.reg121;
        state.reg121 = state.reg67 ^ state.reg121;
        state.reg120 = state.reg97 ^ state.reg120;
        state.reg120 = state.reg120 & ~state.reg116;
        state.reg120 = state.reg121 ^ state.reg120;
        state.reg121 = state.reg55 & ~state.reg97;
        state.reg121 = state.reg42 ^ state.reg121;
        state.reg121 = state.reg121 & ~state.reg103;
        state.reg121 = state.reg19 ^ state.reg121;
        state.reg79 = state.reg121 ^ state.reg79;
        state.reg121 = state.reg55 & ~state.reg97;
        state.reg121 = state.reg112 ^ state.reg121;
        state.reg121 = state.reg121 & state.reg103;
        state.reg121 = state.reg42 ^ state.reg121;
        state.reg141 = state.reg121 ^ state.reg141;
        state.reg141 = state.reg141 | state.reg104;
        state.reg141 = state.reg120 ^ state.reg141;
        // reg28 is updated in place after all its earlier reads, and the new value is combined
        // with reg41, reg70, reg38 and reg29. reg28 & ~(reg28 & ~reg70) reduces to reg28 & reg70:
        // with reg28=1100 and reg70=1010, reg120 is 0100 and reg121 is 1000.
        state.reg28 = state.reg141 ^ state.reg28;
        state.reg141 = state.reg28 & ~state.reg41;
        state.reg120 = state.reg28 & ~state.reg70;
        state.reg121 = state.reg28 & ~state.reg120;
        state.reg121 = state.reg38 & ~state.reg121;
        state.reg40 = state.reg120 ^ state.reg40;
        state.reg112 = state.reg120 ^ state.reg38;
        state.reg19 = state.reg38 & state.reg120;
        state.reg67 = state.reg38 & state.reg120;
        state.reg95 = state.reg28 & ~state.reg41;
        state.reg95 = state.reg29 ^ state.reg95;
        state.reg94 = state.reg28 & ~state.reg29;
        state.reg129 = state.reg28 ^ state.reg29;
        state.reg12 = state.reg41 | state.reg129;
        state.reg144 = state.reg129 & ~state.reg41;
        state.reg145 = state.reg41 | state.reg129;
        state.reg115 = state.reg129 & ~state.reg41;
        state.reg111 = state.reg38 & state.reg28;
        state.reg127 = state.reg38 & ~state.reg28;
        state.reg33 = state.reg41 | state.reg28;
        state.reg33 = state.reg129 ^ state.reg33;
        // (reg29 | reg28) & ~reg29 is reg28 & ~reg29, the value reg94 already holds. reg41 |
        // reg129 is taken into reg122 before this narrowing and into reg77 after it.
        state.reg129 = state.reg29 | state.reg28;
        state.reg122 = state.reg41 | state.reg129;
        state.reg129 = state.reg129 & ~state.reg29;
        state.reg77 = state.reg41 | state.reg129;
        state.reg122 = state.reg129 ^ state.reg122;
        state.reg129 = state.reg38 & state.reg28;
        state.reg13 = state.reg38 & ~state.reg28;
        state.reg68 = state.reg70 | state.reg28;
        state.reg98 = state.reg68 ^ state.reg38;
        state.reg11 = state.reg38 & ~state.reg68;
        state.reg11 = state.reg70 ^ state.reg11;
        state.reg80 = state.reg38 & ~state.reg68;
        state.reg113 = state.reg68 ^ state.reg113;
        state.reg113 = state.reg63 & ~state.reg113;
        state.reg68 = state.reg38 & ~state.reg28;
        state.reg68 = state.reg120 ^ state.reg68;
        // reg29 & ~(reg28 & reg29) gives reg29 & ~reg28: with reg29=1010 and reg28=1100, 1010 &
        // 0111 gives 0010. reg151 below reaches the same value directly.
        state.reg60 = state.reg28 & state.reg29;
        state.reg10 = state.reg29 & ~state.reg60;
        state.reg12 = state.reg10 ^ state.reg12;
        state.reg115 = state.reg10 ^ state.reg115;
        state.reg130 = state.reg41 | state.reg10;
        state.reg130 = state.reg10 ^ state.reg130;
        state.reg4 = state.reg60 ^ state.reg4;
        state.reg60 = state.reg70 & ~state.reg28;
        state.reg10 = state.reg38 & ~state.reg60;
        state.reg121 = state.reg60 ^ state.reg121;
        state.reg129 = state.reg60 ^ state.reg129;
        state.reg67 = state.reg60 ^ state.reg67;
        state.reg109 = state.reg60 | state.reg28;
        state.reg19 = state.reg109 ^ state.reg19;
        state.reg10 = state.reg109 ^ state.reg10;
        state.reg10 = state.reg63 & state.reg10;
        state.reg109 = state.reg38 & ~state.reg60;
        state.reg109 = state.reg60 ^ state.reg109;
        state.reg148 = state.reg38 & state.reg60;
        state.reg148 = state.reg120 ^ state.reg148;
        state.reg13 = state.reg60 ^ state.reg13;
        state.reg149 = state.reg60 ^ state.reg38;
        state.reg150 = state.reg38 & state.reg28;
        state.reg150 = state.reg70 ^ state.reg150;
        state.reg151 = state.reg70 ^ state.reg28;
        state.reg152 = state.reg38 & state.reg151;
        state.reg152 = state.reg70 ^ state.reg152;
        state.reg153 = state.reg151 ^ state.reg38;
        state.reg127 = state.reg151 ^ state.reg127;
        state.reg151 = state.reg29 & ~state.reg28;
        state.reg141 = state.reg151 ^ state.reg141;
        state.reg154 = state.reg28 ^ state.reg41;
        state.reg97 = state.reg97 & ~state.reg110;
        // reg103 becomes scratch here, after all of its uses as an input mask above. The chain
        // folds into reg155, and reg103 is then replaced by reg88 & ~reg155.
        state.reg103 = state.reg103 | state.reg97;
        state.reg103 = state.reg132 ^ state.reg103;
        state.reg103 = state.reg103 & ~state.reg116;
        state.reg132 = state.reg55 & ~state.reg110;
        state.reg132 = state.reg110 ^ state.reg132;
        state.reg131 = state.reg132 ^ state.reg131;
        state.reg103 = state.reg131 ^ state.reg103;
        state.reg103 = state.reg103 & ~state.reg104;
        state.reg103 = state.reg79 ^ state.reg103;
        state.reg155 = state.reg103 ^ state.reg155;
        // reg88 and reg155 are split into copies: reg103, reg132 and reg157 hold reg88 & ~reg155,
        // and reg131 and reg156 hold reg155 | reg88. reg88 ^ (reg88 & ~reg155) gives reg88 &
        // reg155, which is masked by reg124 and then cleared from reg90.
        state.reg103 = state.reg88 & ~state.reg155;
        state.reg79 = state.reg88 ^ state.reg155;
        state.reg131 = state.reg155 | state.reg88;
        state.reg132 = state.reg88 & ~state.reg155;
        state.reg156 = state.reg155 | state.reg88;
        state.reg157 = state.reg88 & ~state.reg155;
        state.reg158 = state.reg88 & ~state.reg155;
        state.reg158 = state.reg88 ^ state.reg158;
        state.reg158 = state.reg158 & state.reg124;
        state.reg158 = state.reg90 & ~state.reg158;
        state.reg159 = state.reg110 & ~state.reg159;
        state.reg159 = state.reg142 ^ state.reg159;
        state.reg143 = state.reg159 ^ state.reg143;
        state.reg143 = state.reg143 | state.reg47;
        state.reg143 = state.reg117 ^ state.reg143;
        // reg32 is updated in place and selects the last large group together with reg101, reg107,
        // reg30 and reg56. Many values here take x & ~reg101 and then reg107 & y or reg107 & ~y,
        // so reg101 and reg107 act as two nested selectors.
        state.reg32 = state.reg143 ^ state.reg32;
        state.reg143 = state.reg21 & ~state.reg32;
        state.reg143 = state.reg30 ^ state.reg143;
        state.reg143 = state.reg101 | state.reg143;
        state.reg117 = state.reg51 & ~state.reg32;
        state.reg117 = state.reg51 ^ state.reg117;
        state.reg159 = state.reg117 & ~state.reg101;
        state.reg94 = state.reg94 & state.reg32;
        state.reg94 = state.reg130 ^ state.reg94;
        state.reg94 = state.reg30 & state.reg94;
        state.reg142 = state.reg32 | state.reg21;
        state.reg142 = state.reg56 ^ state.reg142;
        state.reg142 = state.reg101 & ~state.reg142;
        state.reg144 = state.reg32 & ~state.reg144;
        state.reg144 = state.reg122 ^ state.reg144;
        state.reg122 = state.reg26 & ~state.reg32;
        state.reg160 = state.reg32 | state.reg30;
        state.reg160 = state.reg30 ^ state.reg160;
        state.reg159 = state.reg160 ^ state.reg159;
        state.reg16 = state.reg160 ^ state.reg16;
        state.reg16 = state.reg107 & ~state.reg16;
        state.reg16 = state.reg159 ^ state.reg16;
        state.reg160 = state.reg160 & ~state.reg101;
        state.reg159 = state.reg32 | state.reg56;
        // For reg161, a lane with reg101=1 and reg159=0 gives reg101 & ~reg159 = 1. The XOR then
        // turns that into ~reg26, and the reg107 mask leaves reg107 & ~reg26.
        state.reg161 = state.reg101 & ~state.reg159;
        state.reg161 = state.reg26 ^ state.reg161;
        state.reg161 = state.reg107 & state.reg161;
        state.reg162 = state.reg101 & ~state.reg159;
        state.reg162 = state.reg122 ^ state.reg162;
        state.reg161 = state.reg162 ^ state.reg161;
        state.reg159 = state.reg101 & ~state.reg159;
        state.reg159 = state.reg30 ^ state.reg159;
        state.reg159 = state.reg107 & ~state.reg159;
        state.reg53 = state.reg32 | state.reg53;
        state.reg53 = state.reg21 ^ state.reg53;
        state.reg23 = state.reg53 ^ state.reg23;
        state.reg159 = state.reg23 ^ state.reg159;
        state.reg23 = state.reg66 ^ state.reg32;
        state.reg160 = state.reg23 ^ state.reg160;
        state.reg12 = state.reg12 & ~state.reg32;
        state.reg12 = state.reg130 ^ state.reg12;
        state.reg12 = state.reg30 & ~state.reg12;
        state.reg130 = state.reg69 & ~state.reg32;
        state.reg130 = state.reg51 ^ state.reg130;
        state.reg72 = state.reg130 ^ state.reg72;
        state.reg72 = state.reg107 & state.reg72;
        state.reg143 = state.reg130 ^ state.reg143;
        state.reg69 = state.reg69 & ~state.reg32;
        state.reg69 = state.reg101 & ~state.reg69;
        state.reg69 = state.reg23 ^ state.reg69;
        state.reg95 = state.reg32 & state.reg95;
        state.reg95 = state.reg154 ^ state.reg95;
        state.reg154 = state.reg101 | state.reg32;
        state.reg72 = state.reg154 ^ state.reg72;
        state.reg145 = state.reg32 | state.reg145;
        state.reg145 = state.reg151 ^ state.reg145;
        state.reg145 = state.reg30 & state.reg145;
        state.reg145 = state.reg95 ^ state.reg145;
        state.reg151 = state.reg32 & state.reg151;
        state.reg151 = state.reg77 ^ state.reg151;
        state.reg151 = state.reg30 & ~state.reg151;
        state.reg151 = state.reg144 ^ state.reg151;
        state.reg144 = state.reg51 & ~state.reg32;
        state.reg144 = state.reg66 ^ state.reg144;
        state.reg144 = state.reg144 & ~state.reg101;
        state.reg144 = state.reg117 ^ state.reg144;
        state.reg144 = state.reg107 & ~state.reg144;
        state.reg141 = state.reg32 & state.reg141;
        state.reg141 = state.reg33 ^ state.reg141;
        state.reg12 = state.reg141 ^ state.reg12;
        state.reg115 = state.reg32 & ~state.reg115;
        state.reg115 = state.reg4 ^ state.reg115;
        state.reg94 = state.reg115 ^ state.reg94;
        state.reg115 = state.reg21 & ~state.reg32;
        state.reg115 = state.reg26 ^ state.reg115;
        state.reg115 = state.reg115 & ~state.reg101;
        state.reg115 = state.reg23 ^ state.reg115;
        state.reg144 = state.reg115 ^ state.reg144;
        state.reg66 = state.reg32 | state.reg66;
        state.reg66 = state.reg21 ^ state.reg66;
        state.reg142 = state.reg66 ^ state.reg142;
        state.reg142 = state.reg107 & ~state.reg142;
        state.reg142 = state.reg160 ^ state.reg142;
        state.reg160 = state.reg56 & ~state.reg32;
        state.reg160 = state.reg56 ^ state.reg160;
        state.reg160 = state.reg160 & ~state.reg101;
        state.reg160 = state.reg32 ^ state.reg160;
        state.reg160 = state.reg107 & state.reg160;
        state.reg160 = state.reg143 ^ state.reg160;
        // reg51 is narrowed twice, to reg51 & ~reg32 & reg101, then inverted under reg107 and
        // XORed with reg69. A lane with reg107=1 and a narrowed value of 0 gives 1 ^ reg69.
        state.reg51 = state.reg51 & ~state.reg32;
        state.reg51 = state.reg51 & state.reg101;
        state.reg51 = state.reg107 & ~state.reg51;
        state.reg51 = state.reg69 ^ state.reg51;
        // reg69 is reused as reg42 & ~reg110 & reg55 and shared by the reg81 and reg57 chains,
        // which are then XORed together into reg163.
        state.reg69 = state.reg42 & ~state.reg110;
        state.reg69 = state.reg55 & state.reg69;
        state.reg81 = state.reg69 ^ state.reg81;
        state.reg81 = state.reg116 | state.reg81;
        state.reg81 = state.reg97 ^ state.reg81;
        state.reg81 = state.reg81 & ~state.reg104;
        state.reg57 = state.reg69 ^ state.reg57;
        state.reg57 = state.reg116 | state.reg57;
        state.reg57 = state.reg126 ^ state.reg57;
        state.reg81 = state.reg57 ^ state.reg81;
        state.reg163 = state.reg81 ^ state.reg163;
        // The closing step clears from reg36 every bit set in reg82, the reg33 ^ reg28 value
        // written earlier. Nothing reads reg82 after this, so it is the method's last write.
        state.reg82 = state.reg36 & ~state.reg82;
    }
}
