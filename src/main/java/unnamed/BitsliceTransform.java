/*
 * Runs one fixed bitsliced boolean circuit over the word fields of a shared CipherState and
 * rewrites many of them in place. BitsliceTransform keeps the state it was built with. Each
 * transformBlock call runs a straight-line sequence of AND, OR, XOR and AND-NOT steps on those
 * words. Some words are long-lived values that results are XORed into; others are overwritten as
 * scratch once their old value has been read, so the order of steps matters. No shift or
 * arithmetic is used, so every bit position is computed independently of the others.
 */
package unnamed;

/**
 * Implements BlockTransform so the circuit can be called through that interface; all of its input
 * and output lives in the CipherState words, and nothing is returned.
 */
final class BitsliceTransform implements BlockTransform {
    /**
     * The only storage the circuit touches. It is read and written on every call and never
     * replaced after construction, so every effect of transformBlock is visible to any other
     * holder of the same CipherState.
     */
    private final CipherState state;

    /**
     * Stores the given state without inspecting it; a null state is accepted here and fails only
     * when transformBlock first dereferences it.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    // Evaluates a fixed bitsliced boolean circuit over the state words; the block arguments are not read.
    @Override
    public final void transformBlock(byte[] in, byte[] out) {
        // First chain: w67 becomes ((((w67 & ~w34) ^ w139) | w105) ^ w69) and is XORed through w64
        // into w45, so w45 flips in exactly the lanes where the new w64 is 1.
        state.w67 &= ~state.w34;
        state.w67 ^= state.w139;
        state.w67 |= state.w105;
        state.w67 ^= state.w69;
        state.w64 ^= state.w67;
        state.w45 ^= state.w64;
        // w114 becomes (((w114 | w2) ^ w94) | w34) ^ w152, passes into w96, is masked by w10 and
        // offset by w141, and is then folded into w43. w114, w96 and w141 are reused as scratch
        // right after, so this fold must come first.
        state.w114 |= state.w2;
        state.w114 ^= state.w94;
        state.w114 |= state.w34;
        state.w114 ^= state.w152;
        state.w96 ^= state.w114;
        state.w96 &= state.w10;
        state.w96 ^= state.w141;
        state.w43 ^= state.w96;
        // w78 must reach w30 before w78 is overwritten with w30 & w0. Swapping these steps would
        // feed the new value instead of the old one into w30 and change every later result that
        // depends on w30.
        state.w78 ^= state.w116;
        state.w30 ^= state.w78;
        // From here w78 holds the lanes where both w30 and w0 are 1. Together with w62 and w54 it
        // seeds a family of scratch words that the following steps combine.
        state.w78 = state.w30 & state.w0;
        state.w116 = state.w62 & ~state.w78;
        state.w96 = state.w62 & state.w78;
        state.w141 = state.w62 & state.w78;
        // w141 ends as w54 & ~(w62 & w78): a lane with w54=1, w62=1 and w78=1 gives 0, and the
        // same lane with w62=0 gives 1.
        state.w141 = state.w54 & ~state.w141;
        state.w114 = state.w54 & state.w78;
        // w152 briefly holds w0 & ~w78, which equals w0 & ~w30. w62 & ~w152 is copied into three
        // words before w152 itself is replaced by the same expression, because each copy is then
        // changed differently; w152 must be overwritten last since it is the operand.
        state.w152 = state.w0 & ~state.w78;
        state.w94 = state.w62 & ~state.w152;
        state.w64 = state.w62 & ~state.w152;
        state.w64 ^= state.w30;
        state.w67 = state.w62 & ~state.w152;
        state.w67 ^= state.w78;
        state.w67 |= state.w54;
        state.w152 = state.w62 & ~state.w152;
        // w69 and w139 can be overwritten here because the first chain already read their old
        // values. w139 is built from w108, w38, w163 and w6 and then absorbs this w69.
        state.w69 = state.w30 | state.w160;
        state.w69 ^= state.w163;
        state.w69 ^= state.w38;
        state.w139 = state.w108 & ~state.w30;
        state.w139 &= state.w38;
        state.w139 ^= state.w163;
        state.w139 &= ~state.w6;
        state.w139 ^= state.w69;
        // w69 is rebuilt right after w139 reads it, now as ((w160 & ~w30) ^ w59) & w38, and it is
        // read again when w114 is XORed in further down.
        state.w69 = state.w160 & ~state.w30;
        state.w69 ^= state.w59;
        state.w69 &= state.w38;
        state.w97 = state.w30 | state.w0;
        // (w62 & ~w97) ^ w97 reduces to w62 | w97: w62=1 with w97=0 gives 1 ^ 0 = 1, and w97=1
        // gives 0 ^ 1 = 1. The next step keeps only the lanes of w54 outside that union.
        state.w87 = state.w62 & ~state.w97;
        state.w87 ^= state.w97;
        state.w87 = state.w54 & ~state.w87;
        state.w111 = state.w62 & state.w97;
        state.w111 ^= state.w30;
        state.w114 ^= state.w111;
        state.w114 |= state.w38;
        state.w111 &= state.w54;
        // w162 = w97 | w54 is set aside here and read much later, after w160 is rebuilt, to feed
        // w141.
        state.w162 = state.w97 | state.w54;
        state.w116 ^= state.w97;
        state.w97 = state.w116 ^ state.w54;
        // w18 = w30 & ~w0 completes the split of the (w30, w0) pair, alongside w78 (both set) and
        // the w0-only lanes. Several scratch words below are XORed with it.
        state.w18 = state.w30 & ~state.w0;
        state.w152 ^= state.w18;
        state.w152 &= ~state.w54;
        state.w152 ^= state.w153;
        state.w130 = state.w18 ^ state.w62;
        state.w111 ^= state.w130;
        state.w130 = state.w18 & ~state.w54;
        state.w130 ^= state.w116;
        state.w130 |= state.w38;
        state.w96 ^= state.w18;
        state.w116 = state.w62 & state.w18;
        state.w116 ^= state.w78;
        state.w116 = state.w54 & ~state.w116;
        state.w116 ^= state.w96;
        state.w116 &= ~state.w38;
        state.w116 ^= state.w97;
        state.w18 &= state.w62;
        // w97 is reused for w30 ^ w0. At this point w18 holds only lanes where w62 and w30 are 1
        // and w0 is 0, and it absorbs this XOR before feeding w67.
        state.w97 = state.w30 ^ state.w0;
        state.w18 ^= state.w97;
        state.w67 ^= state.w18;
        state.w67 &= ~state.w38;
        state.w96 = state.w62 & state.w97;
        state.w96 ^= state.w78;
        state.w99 = state.w62 & ~state.w97;
        state.w99 ^= state.w78;
        // w60 & ~w30 followed by XOR with w60 leaves w60 & w30: w60=1, w30=0 gives 1 ^ 1 = 0, and
        // both 1 gives 0 ^ 1 = 1. The chain then applies w38, w6 and w30 and keeps only the lanes
        // of w14 where the result is 0.
        state.w78 = state.w60 & ~state.w30;
        state.w78 ^= state.w60;
        state.w78 &= state.w38;
        state.w78 ^= state.w30;
        state.w78 &= ~state.w6;
        state.w78 ^= state.w30;
        state.w78 = state.w14 & ~state.w78;
        // w147 = w0 & ~w30, and its product with w62 in w144, feed the w66, w141 and w130
        // combinations below.
        state.w147 = state.w0 & ~state.w30;
        state.w144 = state.w62 & state.w147;
        state.w66 = state.w54 & ~state.w144;
        state.w66 ^= state.w64;
        state.w66 |= state.w38;
        state.w66 ^= state.w111;
        state.w144 &= state.w54;
        state.w144 ^= state.w99;
        state.w99 = state.w62 & state.w147;
        state.w99 ^= state.w97;
        state.w141 ^= state.w99;
        state.w141 |= state.w38;
        state.w99 = state.w62 & state.w147;
        // (w62 & w147) ^ w147 reduces to w147 & ~w62: w147=1 with w62=1 gives 1 ^ 1 = 0, and with
        // w62=0 gives 0 ^ 1 = 1.
        state.w99 ^= state.w147;
        state.w99 &= state.w54;
        state.w99 ^= state.w18;
        state.w130 ^= state.w99;
        state.w130 &= state.w46;
        state.w130 ^= state.w66;
        // w130, selected by w46, is XORed into w121. The new w121 then sets lanes in w161, clears
        // lanes in w76 and is ORed with w157 into w130.
        state.w121 ^= state.w130;
        state.w161 |= state.w121;
        state.w76 &= ~state.w121;
        state.w130 = state.w121 | state.w157;
        state.w66 = state.w54 & state.w147;
        state.w66 ^= state.w153;
        state.w66 &= ~state.w38;
        state.w66 ^= state.w144;
        state.w66 = state.w46 & ~state.w66;
        state.w66 ^= state.w116;
        // w66, narrowed by w46, is XORed into w9. The new w9 and w134 then drive the next
        // sub-circuit together with w115 and w89.
        state.w9 ^= state.w66;
        state.w66 = state.w9 & state.w134;
        // w116 and w144 both receive w9 & w134 & ~w115, and each copy is later changed separately.
        state.w116 = state.w66 & ~state.w115;
        state.w144 = state.w66 & ~state.w115;
        state.w137 ^= state.w66;
        state.w66 = state.w9 & ~state.w134;
        state.w153 = state.w66 & ~state.w115;
        // (w66 & ~w115) ^ w66 leaves w66 & w115, that is, lanes with w9=1, w134=0 and w115=1.
        state.w153 ^= state.w66;
        state.w99 = state.w66 ^ state.w115;
        state.w18 = state.w89 & ~state.w99;
        state.w97 = state.w89 & state.w99;
        state.w97 ^= state.w137;
        state.w66 &= state.w89;
        state.w66 ^= state.w153;
        // w153 is reused for w134 ^ w9. It is also XORed into w151 before w151 is split by w89
        // into w111 and w64.
        state.w153 = state.w134 ^ state.w9;
        state.w137 = state.w153 & ~state.w89;
        state.w151 ^= state.w153;
        state.w111 = state.w89 & state.w151;
        state.w64 = state.w89 & ~state.w151;
        state.w64 ^= state.w9;
        // w74 = w134 | w9, and w124 = w74 & ~w9 equals w134 & ~w9. w164 absorbs that value and is
        // then split by w89 into a new w124 and a narrowed w164.
        state.w74 = state.w134 | state.w9;
        state.w124 = state.w74 & ~state.w9;
        state.w143 = state.w89 | state.w124;
        state.w143 ^= state.w99;
        state.w164 ^= state.w124;
        state.w124 = state.w164 & state.w89;
        state.w124 ^= state.w9;
        state.w164 &= state.w89;
        state.w116 ^= state.w74;
        state.w164 ^= state.w116;
        state.w86 ^= state.w74;
        state.w86 &= ~state.w89;
        state.w116 = state.w9 & ~state.w115;
        state.w116 ^= state.w134;
        state.w116 &= ~state.w89;
        state.w116 ^= state.w151;
        // w151 is rebuilt from w134 & ~w9 after w116 has read its old value. Its pieces update
        // w144, w18, w111, w137 and w158 before w151 takes a third value, ((w9 ^ w115) | w89) ^
        // w153.
        state.w151 = state.w134 & ~state.w9;
        state.w144 ^= state.w151;
        state.w18 ^= state.w144;
        state.w144 = state.w151 & ~state.w115;
        state.w144 ^= state.w74;
        state.w111 ^= state.w144;
        state.w137 ^= state.w144;
        state.w151 &= ~state.w115;
        state.w151 ^= state.w9;
        state.w158 ^= state.w151;
        state.w151 = state.w9 ^ state.w115;
        state.w151 |= state.w89;
        state.w151 ^= state.w153;
        // Back to the w30/w0 family: w94, last set to w62 & ~w152, takes w147 and w54 and is
        // folded into w67. It is then reused for a w126/w30/w38 chain that ends by ORing in w6.
        state.w94 ^= state.w147;
        state.w94 &= state.w54;
        state.w94 ^= state.w96;
        state.w67 ^= state.w94;
        state.w94 = state.w126 ^ state.w30;
        state.w94 &= ~state.w38;
        state.w94 ^= state.w126;
        state.w94 |= state.w6;
        // w126 = w60 & ~w30 is shared by w65 and w96. After w14, w139 and w33 are mixed in, w96
        // masks w164 and is read by almost every step of the w41/w57/w3 block.
        state.w126 = state.w60 & ~state.w30;
        state.w65 ^= state.w126;
        state.w65 |= state.w6;
        state.w96 = state.w126 & state.w38;
        state.w96 ^= state.w163;
        state.w96 |= state.w6;
        state.w96 ^= state.w126;
        state.w96 &= state.w14;
        state.w96 ^= state.w139;
        state.w96 ^= state.w33;
        state.w164 &= ~state.w96;
        state.w164 ^= state.w137;
        // In this block, w137 and w131 hold ways w96 and w41 overlap: first w96 & ~w41, later w41
        // | w96, and w96 & w41. w3 masks nearly every result, and w13, w131, w72, w150 and w153
        // take XOR terms from it.
        state.w137 = state.w96 & ~state.w41;
        state.w139 = state.w57 & state.w137;
        state.w137 ^= state.w57;
        state.w13 ^= state.w137;
        state.w158 |= state.w96;
        state.w137 = state.w41 | state.w96;
        state.w126 = state.w57 & ~state.w137;
        state.w126 ^= state.w96;
        state.w126 &= state.w3;
        state.w163 = state.w57 & state.w137;
        state.w147 = state.w57 & ~state.w137;
        state.w153 = state.w3 & ~state.w147;
        // w153 = (w3 & ~w147) ^ w128 reads w128 before w128 is overwritten with w137 & ~w96. Since
        // w137 is w41 | w96 here, the new value is w41 & ~w96.
        state.w153 ^= state.w128;
        state.w128 = state.w137 & ~state.w96;
        state.w144 = state.w137 ^ state.w57;
        state.w74 = state.w3 | state.w144;
        state.w131 ^= state.w137;
        state.w126 ^= state.w131;
        state.w131 = state.w96 & state.w41;
        state.w99 = state.w3 | state.w131;
        state.w100 = state.w131 ^ state.w57;
        state.w100 ^= state.w3;
        state.w138 = state.w96 & ~state.w131;
        state.w139 ^= state.w138;
        state.w72 ^= state.w138;
        state.w72 |= state.w3;
        state.w72 ^= state.w57;
        state.w150 ^= state.w138;
        state.w138 = state.w3 & ~state.w150;
        // w106 = w41 ^ w96, and its products with w57 build w163, w155 and w150. The old w150 is
        // XORed into w155 before w150 is replaced, so those two steps cannot be swapped.
        state.w106 = state.w41 ^ state.w96;
        state.w163 ^= state.w106;
        state.w163 |= state.w3;
        state.w155 = state.w57 & state.w106;
        state.w155 ^= state.w131;
        state.w155 &= ~state.w3;
        state.w155 ^= state.w150;
        state.w150 = state.w57 & state.w106;
        state.w150 ^= state.w128;
        state.w150 = state.w3 & ~state.w150;
        state.w106 = state.w57 & ~state.w106;
        state.w106 ^= state.w137;
        state.w106 |= state.w3;
        state.w106 ^= state.w147;
        // w79 takes w96 and is folded into both w163 and w127. From here w96 masks words from the
        // w9 block (w124, w18, w64, w111, w86) by OR or AND-NOT before each is XORed with another
        // partial result.
        state.w79 ^= state.w96;
        state.w163 ^= state.w79;
        state.w127 ^= state.w79;
        state.w124 |= state.w96;
        state.w124 ^= state.w66;
        state.w66 = state.w3 & ~state.w96;
        state.w66 ^= state.w139;
        state.w18 &= ~state.w96;
        state.w18 ^= state.w97;
        state.w64 &= ~state.w96;
        state.w64 ^= state.w151;
        state.w151 = state.w57 & ~state.w96;
        // (w57 & ~w96) ^ w96 reduces to w57 | w96: w96=1 gives 0 ^ 1 = 1, and w96=0 gives w57.
        state.w151 ^= state.w96;
        state.w150 ^= state.w151;
        state.w151 |= state.w3;
        state.w111 &= ~state.w96;
        state.w111 ^= state.w116;
        state.w86 |= state.w96;
        state.w86 ^= state.w143;
        // w143 and w59 are rebuilt from w75, w108, w160, w38 and w6. w71 takes the first w143
        // before w143 is overwritten, and w75 is narrowed in place because its old value is needed
        // only as its own operand.
        state.w143 = state.w75 & ~state.w30;
        state.w143 ^= state.w59;
        state.w59 = state.w143 & state.w38;
        state.w71 ^= state.w143;
        state.w143 = state.w108 & ~state.w30;
        state.w143 ^= state.w160;
        state.w59 ^= state.w143;
        state.w59 |= state.w6;
        state.w75 &= ~state.w30;
        state.w75 ^= state.w108;
        state.w75 &= state.w38;
        // w160 = w30 ^ w62 is added into w162 and w87, so w141 and, through w46 and w67, w11 each
        // pick up a term from here.
        state.w160 = state.w30 ^ state.w62;
        state.w162 ^= state.w160;
        state.w141 ^= state.w162;
        state.w87 ^= state.w160;
        state.w114 ^= state.w87;
        state.w114 = state.w46 & ~state.w114;
        state.w114 ^= state.w67;
        state.w11 ^= state.w114;
        // w114 = (w30 | w60) ^ w92 is XORed into both w69 and w75. w75 must already be fully built
        // from w108, and the combined w75 then updates w59.
        state.w114 = state.w30 | state.w60;
        state.w114 ^= state.w92;
        state.w69 ^= state.w114;
        state.w75 ^= state.w114;
        state.w59 ^= state.w75;
        // w75 is rebuilt a third time from w30 | w60, w22, w38, w6 and the new w69, and ends as
        // w14 & ~(that). It is kept until w108 is XORed in further down.
        state.w75 = state.w30 | state.w60;
        state.w75 ^= state.w22;
        state.w75 &= ~state.w38;
        state.w75 |= state.w6;
        state.w75 ^= state.w69;
        state.w75 = state.w14 & ~state.w75;
        // w69 is reset to ((w30 | w108) & w38) ^ w143 and folded through w94 and w78 into w29. The
        // new w29 conditions the next steps on w95, w113, w145 and w107.
        state.w69 = state.w30 | state.w108;
        state.w69 &= state.w38;
        state.w69 ^= state.w143;
        state.w94 ^= state.w69;
        state.w78 ^= state.w94;
        state.w29 ^= state.w78;
        // w78 is reused for w45 ^ w29 and kept until the w53 block. w95 is widened by w29 and then
        // split by w121 into w95 & ~w121 and w121 & ~w95; these parts are disjoint and together
        // equal w95 ^ w121.
        state.w78 = state.w45 ^ state.w29;
        state.w95 |= state.w29;
        state.w95 ^= state.w73;
        state.w73 = state.w95 & ~state.w121;
        state.w95 = state.w121 & ~state.w95;
        state.w113 &= ~state.w29;
        state.w113 ^= state.w110;
        state.w73 ^= state.w113;
        state.w34 ^= state.w73;
        state.w95 ^= state.w113;
        state.w149 ^= state.w95;
        // The same one-sided split is applied to w145. The part outside w121 reaches w62 via w107,
        // and the part inside reaches w52.
        state.w145 &= ~state.w29;
        state.w145 ^= state.w85;
        state.w85 = state.w145 & ~state.w121;
        state.w145 = state.w121 & ~state.w145;
        // w113 and w73 both get w45 & ~w29 & ~w37. w110 = w45 & w29, so w94 = w29 & ~w110 equals
        // w29 & ~w45, and w143 = (w29 | w45) & ~w29 reduces to w45 & ~w29. All are kept for the
        // w53 block.
        state.w95 = state.w45 & ~state.w29;
        state.w113 = state.w95 & ~state.w37;
        state.w73 = state.w95 & ~state.w37;
        state.w110 = state.w45 & state.w29;
        state.w94 = state.w29 & ~state.w110;
        state.w69 = state.w37 | state.w94;
        state.w143 = state.w29 | state.w45;
        state.w143 &= ~state.w29;
        state.w107 |= state.w29;
        state.w107 ^= state.w120;
        state.w85 ^= state.w107;
        state.w62 ^= state.w85;
        state.w145 ^= state.w107;
        state.w52 ^= state.w145;
        state.w145 = state.w29 & ~state.w45;
        // w122 takes w30. w68 is then built from it, w38, w152, w46 and w141 and XORed into w61.
        // The updated w61, with w15, w31, w23, w7 and w39, drives the block that updates w50,
        // w122, w54 and w32.
        state.w122 ^= state.w30;
        state.w68 ^= state.w122;
        state.w68 &= ~state.w38;
        state.w68 ^= state.w152;
        state.w68 &= state.w46;
        state.w68 ^= state.w141;
        state.w61 ^= state.w68;
        state.w68 = state.w31 | state.w61;
        state.w141 = state.w15 & ~state.w61;
        state.w152 = state.w15 & ~state.w61;
        state.w122 = state.w15 & state.w61;
        state.w122 = state.w31 & ~state.w122;
        state.w133 ^= state.w61;
        // w107 = w61 & ~w23, so w120 = w61 & ~w107 equals w61 & w23, and w92 = (w15 & ~w107) ^
        // w107 reduces to w15 | w107.
        state.w107 = state.w61 & ~state.w23;
        state.w85 = state.w15 & state.w107;
        state.w120 = state.w61 & ~state.w107;
        state.w114 = state.w31 & ~state.w120;
        state.w92 = state.w15 & ~state.w107;
        state.w92 ^= state.w107;
        state.w67 = state.w61 & state.w23;
        state.w87 = state.w67 ^ state.w15;
        state.w68 ^= state.w87;
        state.w87 &= state.w31;
        state.w160 = state.w15 & state.w61;
        state.w162 = state.w15 & ~state.w61;
        state.w162 &= state.w31;
        // w162 reads w140 before w140 is reassigned below, and then keeps only lanes of w7 where
        // that expression is 0.
        state.w162 ^= state.w140;
        state.w162 = state.w7 & ~state.w162;
        state.w140 = state.w15 & ~state.w61;
        state.w140 ^= state.w107;
        state.w107 = state.w15 & state.w61;
        state.w107 ^= state.w67;
        state.w116 = state.w107 & state.w31;
        state.w97 = state.w107 & ~state.w31;
        state.w97 ^= state.w107;
        state.w97 &= state.w7;
        // w97, masked by w7, is ORed with w39. It is combined with w139 only at the end of this
        // block, just before it updates w32.
        state.w97 |= state.w39;
        state.w107 = state.w15 & state.w61;
        state.w139 = state.w15 & ~state.w61;
        state.w139 ^= state.w67;
        state.w139 &= state.w31;
        state.w139 ^= state.w133;
        state.w139 &= state.w7;
        // w133 = w23 ^ w61 is reused by w107, w67, w141 and w87. w87, with this value, updates
        // w136 before w87 is reassigned.
        state.w133 = state.w23 ^ state.w61;
        state.w107 ^= state.w133;
        state.w107 &= ~state.w31;
        state.w107 ^= state.w140;
        state.w67 = state.w15 & ~state.w133;
        state.w67 &= state.w31;
        state.w141 ^= state.w133;
        state.w116 ^= state.w141;
        state.w116 &= state.w7;
        state.w116 ^= state.w68;
        state.w87 ^= state.w133;
        state.w136 ^= state.w87;
        // This reads w110 as set to w45 & w29 earlier, so the w29 steps must run before these.
        state.w87 = state.w61 & ~state.w110;
        // w133 becomes w23 & ~w61. w152 reads it before w152 is overwritten through w31. w68,
        // built here and narrowed by w39, is XORed with w116 and then updates w50.
        state.w133 = state.w23 & ~state.w61;
        state.w68 = state.w31 & ~state.w133;
        state.w68 ^= state.w140;
        state.w68 &= state.w7;
        state.w152 ^= state.w133;
        state.w140 = state.w31 & ~state.w152;
        state.w140 ^= state.w120;
        state.w68 ^= state.w140;
        state.w68 &= ~state.w39;
        state.w68 ^= state.w116;
        state.w50 ^= state.w68;
        // w31 & ~w152 uses the w152 just updated with w133, and the result joins w92 into w162.
        state.w152 = state.w31 & ~state.w152;
        state.w152 ^= state.w92;
        state.w162 ^= state.w152;
        // w152 is reassigned to w133 | w61, which equals w23 | w61, and feeds w160, w122 and w85.
        state.w152 = state.w133 | state.w61;
        state.w160 ^= state.w152;
        state.w122 ^= state.w160;
        state.w122 &= state.w7;
        state.w122 ^= state.w114;
        state.w122 |= state.w39;
        state.w122 ^= state.w136;
        // w122 takes w136 (updated above through w87) and w28. Its final value is read much later
        // by w98, and then by w161, w88 and w153.
        state.w122 ^= state.w28;
        state.w85 ^= state.w152;
        state.w67 ^= state.w85;
        state.w139 ^= state.w67;
        state.w139 &= ~state.w39;
        state.w139 ^= state.w162;
        state.w54 ^= state.w139;
        // (w15 & w133) ^ w133 leaves w133 & ~w15. w7 & ~(that) is then combined with w107 and
        // folded into w97 before w97 updates w32.
        state.w139 = state.w15 & state.w133;
        state.w139 ^= state.w133;
        state.w139 = state.w7 & ~state.w139;
        state.w139 ^= state.w107;
        state.w97 ^= state.w139;
        state.w32 ^= state.w97;
        // w108 is narrowed in place once w139 and w143 have read it. With w60, w38, w6 and w71 it
        // becomes the term XORed into w75, which then updates w55. w55 then clears lanes of w48
        // and sets w91 to w55 & ~w91.
        state.w108 &= ~state.w30;
        state.w108 ^= state.w60;
        state.w108 &= state.w38;
        state.w108 |= state.w6;
        state.w108 ^= state.w71;
        state.w75 ^= state.w108;
        state.w55 ^= state.w75;
        state.w48 &= ~state.w55;
        state.w91 = state.w55 & ~state.w91;
        // w75 is rebuilt as w38 & ~(w30 | w60). With w14 and w59 it forms the update to w51, which
        // is also XORed into w142.
        state.w75 = state.w30 | state.w60;
        state.w75 = state.w38 & ~state.w75;
        state.w65 ^= state.w75;
        state.w65 &= state.w14;
        state.w65 ^= state.w59;
        state.w51 ^= state.w65;
        state.w142 ^= state.w51;
        // w51, w5, w27 and w121 drive this block: w75 is w51 & ~w5 and later w5 & ~w51, w162 is
        // w51 & w5, w67 is w5 ^ w51, and w121 is ORed or AND-NOTed in to split most results. The
        // results update w161, w76, w130, w59, w152, w71 and w139.
        state.w65 = state.w5 | state.w51;
        state.w59 = state.w27 | state.w65;
        state.w59 |= state.w121;
        state.w65 |= state.w27;
        state.w75 = state.w51 & ~state.w5;
        state.w108 = state.w75 & ~state.w27;
        state.w71 = state.w75 & ~state.w121;
        state.w97 = state.w75 ^ state.w27;
        state.w97 ^= state.w121;
        // Because w75 is w51 & ~w5 here, w51 & ~w75 equals w51 & w5. w107 and w133 are built from
        // it, and w133 takes in w157 before w157 is reassigned.
        state.w139 = state.w51 & ~state.w75;
        state.w107 = state.w121 | state.w139;
        state.w107 ^= state.w51;
        state.w133 = state.w139 ^ state.w27;
        state.w133 &= ~state.w121;
        state.w133 ^= state.w157;
        state.w65 ^= state.w139;
        state.w65 &= ~state.w121;
        state.w65 ^= state.w51;
        state.w139 = state.w75 & ~state.w27;
        state.w157 = state.w27 | state.w75;
        state.w76 ^= state.w157;
        state.w157 = state.w51 & ~state.w27;
        state.w162 = state.w51 & state.w5;
        state.w67 = state.w5 ^ state.w51;
        state.w85 = state.w67 & ~state.w27;
        state.w85 ^= state.w162;
        state.w161 ^= state.w85;
        state.w85 = state.w67 & ~state.w27;
        state.w85 ^= state.w75;
        state.w157 ^= state.w67;
        state.w157 |= state.w121;
        state.w75 = state.w5 & ~state.w51;
        state.w162 = state.w27 | state.w75;
        state.w162 ^= state.w67;
        state.w157 ^= state.w162;
        // w27 | w75 is recomputed and XORed with w5 instead of w67, because the first copy has
        // already been folded into w157.
        state.w162 = state.w27 | state.w75;
        state.w162 ^= state.w5;
        state.w152 = state.w121 | state.w162;
        state.w71 ^= state.w162;
        // Because w75 is now w5 & ~w51, w75 | w51 equals w5 | w51. Three copies of w162 & ~w27
        // then take different XOR partners for w130/w59, w152 and w136.
        state.w162 = state.w75 | state.w51;
        state.w136 = state.w162 & ~state.w27;
        state.w130 ^= state.w136;
        state.w59 ^= state.w136;
        state.w136 = state.w162 & ~state.w27;
        state.w136 ^= state.w51;
        state.w152 ^= state.w136;
        state.w136 = state.w162 & ~state.w27;
        state.w136 ^= state.w67;
        state.w136 |= state.w121;
        state.w139 ^= state.w162;
        state.w136 ^= state.w139;
        state.w139 = state.w75 & ~state.w27;
        state.w139 ^= state.w67;
        state.w139 |= state.w121;
        state.w139 ^= state.w142;
        // w108 absorbs w75 and w121 and keeps that value until it is XORed into w65 near the end.
        state.w108 ^= state.w75;
        state.w108 ^= state.w121;
        // A separate chain starts here. w1, w25 and w33 are each replaced by an AND-NOT of another
        // word with their own prior value, so w1 must be updated before w25, and w25 twice in
        // sequence before w80 reads it.
        state.w1 = state.w17 & ~state.w1;
        state.w25 = state.w1 & ~state.w25;
        state.w25 = state.w33 & ~state.w25;
        state.w80 ^= state.w25;
        state.w80 |= state.w63;
        state.w80 ^= state.w103;
        // w12 takes w80. With w4, w20, w112, w146, w36 and w28 it builds terms into w80, w17, w33,
        // w70, w104 and w129. w146 is read in several places before it is narrowed in place and
        // XORed into w77.
        state.w12 ^= state.w80;
        state.w80 = state.w12 & ~state.w101;
        state.w80 &= ~state.w36;
        state.w103 = state.w12 & state.w4;
        state.w103 ^= state.w20;
        state.w25 = state.w4 ^ state.w12;
        state.w33 = state.w12 & ~state.w112;
        // (w12 & ~w112) ^ w112 leaves w12 | w112 before w36 is ORed in.
        state.w33 ^= state.w112;
        state.w33 |= state.w36;
        state.w1 = state.w12 & state.w4;
        state.w1 ^= state.w70;
        state.w70 = state.w12 & ~state.w146;
        state.w70 ^= state.w112;
        state.w17 = state.w70 | state.w36;
        state.w17 ^= state.w25;
        state.w70 |= state.w36;
        state.w70 ^= state.w1;
        state.w70 |= state.w28;
        state.w1 = state.w12 & ~state.w20;
        state.w1 ^= state.w98;
        state.w33 ^= state.w1;
        state.w104 &= state.w12;
        state.w104 |= state.w36;
        state.w1 = state.w12 & ~state.w4;
        state.w1 ^= state.w146;
        state.w104 ^= state.w1;
        state.w70 ^= state.w104;
        // w12 & ~w129 consumes the old w129. The result absorbs w101 and is merged into w80 before
        // w129 is rebuilt from w146, w36, w103, w28 and w17.
        state.w129 = state.w12 & ~state.w129;
        state.w129 ^= state.w101;
        state.w80 ^= state.w129;
        state.w129 = state.w12 & ~state.w146;
        state.w129 &= ~state.w36;
        state.w129 ^= state.w103;
        state.w129 &= ~state.w28;
        state.w129 ^= state.w17;
        state.w146 &= state.w12;
        state.w146 ^= state.w112;
        state.w77 ^= state.w146;
        state.w77 |= state.w28;
        state.w77 ^= state.w33;
        // w58 chooses lanes between w77 and w70 to form the term XORed into w63. w77 and w58
        // change only later, so this must come before those steps.
        state.w33 = state.w58 & ~state.w77;
        state.w33 ^= state.w70;
        state.w63 ^= state.w33;
        // From the new w63, with w31, w39 and w55, this block builds many terms. Masked by w47 and
        // w89, their combinations update w8, w124, w48, w60, w10 and w118.
        state.w33 = state.w31 & ~state.w63;
        state.w112 = state.w39 & ~state.w33;
        state.w17 = state.w33 ^ state.w39;
        state.w17 &= ~state.w55;
        state.w103 = state.w39 & state.w33;
        state.w103 &= ~state.w55;
        state.w103 ^= state.w33;
        // Since w33 is w31 & ~w63, w31 & ~w33 equals w31 & w63. The next two steps read this value
        // before w101 becomes w39 & ~w101.
        state.w101 = state.w31 & ~state.w33;
        state.w104 = state.w39 & ~state.w101;
        state.w104 ^= state.w101;
        state.w101 = state.w39 & ~state.w101;
        state.w101 |= state.w55;
        state.w1 = state.w39 & ~state.w33;
        state.w98 = state.w63 ^ state.w31;
        state.w25 = state.w39 & state.w98;
        state.w25 ^= state.w33;
        state.w142 = state.w39 & state.w98;
        state.w67 = state.w98 ^ state.w39;
        state.w67 &= ~state.w55;
        state.w112 ^= state.w98;
        state.w101 ^= state.w112;
        // w39 & ~w98 is taken after w25, w142, w67 and w112 have read the old w98 (w63 ^ w31). The
        // result, through w48, becomes w47 & ~w48.
        state.w98 = state.w39 & ~state.w98;
        state.w98 ^= state.w33;
        state.w48 ^= state.w98;
        state.w48 = state.w47 & ~state.w48;
        state.w98 = state.w63 & state.w31;
        state.w98 &= state.w39;
        state.w98 ^= state.w31;
        state.w98 |= state.w55;
        state.w33 = state.w39 & ~state.w63;
        state.w98 ^= state.w33;
        // w63 & ~w124 consumes the value built in the w96 steps and, XORed with w64, updates w12.
        // w164 likewise carries its earlier value through w63 and w86 into w30.
        state.w124 = state.w63 & ~state.w124;
        state.w124 ^= state.w64;
        state.w12 ^= state.w124;
        state.w164 &= ~state.w63;
        state.w164 ^= state.w86;
        state.w30 ^= state.w164;
        // w164 is reused for w63 | w31 and is XORed into w118 before w118 is ORed with w55.
        state.w164 = state.w63 | state.w31;
        state.w118 ^= state.w164;
        state.w124 = state.w55 & ~state.w118;
        state.w124 ^= state.w104;
        state.w124 = state.w47 & ~state.w124;
        state.w118 |= state.w55;
        state.w64 = state.w55 & ~state.w164;
        state.w64 ^= state.w112;
        state.w64 &= state.w47;
        state.w112 = state.w39 & state.w63;
        state.w111 = state.w63 & ~state.w111;
        state.w111 ^= state.w86;
        state.w26 ^= state.w111;
        // From w34 and w26: w86 is their XOR, w33 their AND, w162 = w34 & ~w26 and w160 = w26 &
        // ~w34. w114 and w92 both equal w26 | w34. All feed the w105 block later.
        state.w111 = state.w50 & state.w26;
        state.w86 = state.w34 ^ state.w26;
        state.w33 = state.w34 & state.w26;
        state.w162 = state.w34 & ~state.w26;
        state.w114 = state.w26 | state.w162;
        state.w160 = state.w26 & ~state.w34;
        state.w92 = state.w26 | state.w34;
        state.w68 = state.w39 & ~state.w63;
        // (w39 & ~w63) ^ w63 reduces to w39 | w63: w39=1, w63=0 gives 1 ^ 0 = 1, and w63=1 gives 0
        // ^ 1 = 1.
        state.w68 ^= state.w63;
        state.w116 = state.w68 & ~state.w55;
        state.w158 &= state.w63;
        state.w158 ^= state.w18;
        state.w40 ^= state.w158;
        // w123 takes w63 and enters w91 and w67. w91 is then reassigned to w63 & ~w31 and passed
        // into w142, w125, w112 and w1 before being widened to w91 | w31.
        state.w123 ^= state.w63;
        state.w91 ^= state.w123;
        state.w67 ^= state.w123;
        state.w67 &= state.w47;
        state.w67 ^= state.w91;
        state.w91 = state.w63 & ~state.w31;
        state.w142 ^= state.w91;
        state.w17 ^= state.w142;
        state.w48 ^= state.w17;
        state.w125 ^= state.w91;
        state.w125 &= ~state.w55;
        state.w125 ^= state.w25;
        state.w125 &= state.w47;
        state.w125 ^= state.w103;
        state.w125 |= state.w89;
        state.w112 ^= state.w91;
        state.w112 = state.w47 & ~state.w112;
        state.w112 ^= state.w101;
        state.w125 ^= state.w112;
        state.w8 ^= state.w125;
        // w125, already ORed with w89 and XORed into w8, is rebuilt as (w39 & w91) ^ w91, which is
        // w91 & ~w39, before it updates w124.
        state.w125 = state.w39 & state.w91;
        state.w125 ^= state.w91;
        state.w125 &= ~state.w55;
        state.w125 ^= state.w164;
        state.w124 ^= state.w125;
        state.w124 &= ~state.w89;
        state.w124 ^= state.w48;
        state.w124 ^= state.w58;
        state.w1 ^= state.w91;
        state.w116 ^= state.w1;
        state.w64 ^= state.w116;
        state.w91 |= state.w31;
        state.w116 = state.w91 ^ state.w39;
        state.w116 &= ~state.w55;
        state.w116 ^= state.w68;
        state.w116 = state.w47 & ~state.w116;
        state.w116 ^= state.w98;
        state.w116 |= state.w89;
        state.w116 ^= state.w67;
        // w60 receives w116. The next steps take w30 | w60, three copies of w60 & ~w30 (w67, w68,
        // w48) and w60 & ~w122 as scratch, and w116 = (w30 | w60) ^ w60 equals w30 & ~w60.
        state.w60 ^= state.w116;
        state.w116 = state.w30 | state.w60;
        state.w116 ^= state.w60;
        state.w67 = state.w60 & ~state.w30;
        state.w98 = state.w60 & ~state.w122;
        state.w68 = state.w60 & ~state.w30;
        state.w1 = state.w30 | state.w60;
        state.w48 = state.w60 & ~state.w30;
        // Continuing from w91 | w31, w91 updates w118 twice, around an AND with w47. w118 is then
        // masked by w89 and combined with w64 to update w10.
        state.w91 &= state.w39;
        state.w91 ^= state.w164;
        state.w118 ^= state.w91;
        state.w118 &= state.w47;
        state.w91 |= state.w55;
        state.w91 ^= state.w104;
        state.w118 ^= state.w91;
        state.w118 &= ~state.w89;
        state.w118 ^= state.w64;
        state.w10 ^= state.w118;
        // w77 and w70 from the w12 steps are combined through w58 into w53. The new w53, with w29,
        // w45, w37, w61 and w7, drives the next block, which reuses w110, w145, w95, w94 and w78
        // from the w29 steps.
        state.w77 &= ~state.w58;
        state.w77 ^= state.w70;
        state.w53 ^= state.w77;
        state.w77 = state.w29 ^ state.w53;
        state.w77 &= ~state.w37;
        state.w70 = state.w53 & state.w110;
        state.w70 &= ~state.w37;
        state.w118 = state.w53 & state.w145;
        state.w118 ^= state.w78;
        state.w118 &= ~state.w37;
        state.w64 = state.w53 & state.w78;
        // (w53 & w78) ^ w78 leaves w78 & ~w53.
        state.w64 ^= state.w78;
        state.w91 = state.w53 & ~state.w29;
        state.w91 &= state.w37;
        state.w104 = state.w53 & ~state.w45;
        state.w113 ^= state.w104;
        state.w113 &= state.w61;
        state.w104 = state.w53 & ~state.w45;
        state.w104 ^= state.w94;
        state.w118 ^= state.w104;
        state.w113 ^= state.w118;
        state.w113 |= state.w7;
        state.w118 = state.w95 ^ state.w53;
        state.w118 ^= state.w37;
        state.w104 = state.w53 & ~state.w29;
        // (w53 & ~w29) ^ w29 reduces to w53 | w29. That union, masked by ~w37, seeds w164 before
        // w104 is narrowed by w61.
        state.w104 ^= state.w29;
        state.w164 = state.w104 & ~state.w37;
        state.w164 ^= state.w78;
        state.w104 |= state.w37;
        state.w104 ^= state.w53;
        state.w104 &= state.w61;
        state.w104 ^= state.w164;
        state.w113 ^= state.w104;
        // w2 takes w113 and, with w149, w162, w86, w160 and w10, seeds w113, w104, w164, w125,
        // w112 and w101. (w2 & ~w149) ^ w2 leaves w2 & w149 in w125.
        state.w2 ^= state.w113;
        state.w113 = state.w2 & ~state.w149;
        state.w104 = state.w2 & ~state.w149;
        state.w164 = state.w162 & state.w2;
        state.w164 |= state.w10;
        state.w125 = state.w2 & ~state.w149;
        state.w125 ^= state.w2;
        state.w112 = state.w86 & ~state.w2;
        state.w101 = state.w2 & ~state.w160;
        state.w101 &= ~state.w10;
        state.w103 = state.w53 & ~state.w29;
        state.w103 ^= state.w110;
        state.w73 ^= state.w103;
        state.w73 &= state.w61;
        state.w103 = state.w53 & state.w110;
        state.w103 ^= state.w78;
        state.w25 = state.w53 & state.w45;
        state.w91 ^= state.w25;
        state.w91 &= state.w61;
        state.w91 ^= state.w70;
        state.w91 |= state.w7;
        state.w25 |= state.w37;
        state.w25 ^= state.w64;
        state.w73 ^= state.w25;
        state.w95 &= state.w53;
        state.w95 ^= state.w29;
        state.w69 ^= state.w95;
        state.w69 = state.w61 & ~state.w69;
        state.w145 ^= state.w53;
        state.w95 = state.w53 & ~state.w110;
        state.w95 ^= state.w143;
        state.w95 = state.w37 & ~state.w95;
        state.w95 ^= state.w103;
        state.w87 ^= state.w95;
        state.w91 ^= state.w87;
        // w91 updates w4. w4 with w26 and w50 then yields masks: w143 = w4 & ~w26, w25 = w4 &
        // ~w143 (which is w4 & w26) and w140 = w26 ^ w4. They update w111, w95, w70, w158, w64 and
        // w142 and seed many fresh words.
        state.w4 ^= state.w91;
        state.w91 = state.w12 & state.w4;
        state.w87 = state.w4 & state.w26;
        state.w95 = state.w50 & state.w87;
        state.w111 ^= state.w87;
        state.w143 = state.w4 & ~state.w26;
        state.w25 = state.w4 & ~state.w143;
        state.w64 = state.w50 & ~state.w25;
        state.w70 = state.w50 & ~state.w143;
        state.w17 = state.w50 & state.w143;
        state.w142 = state.w50 & state.w143;
        state.w123 = state.w50 & state.w143;
        state.w123 ^= state.w26;
        state.w95 ^= state.w143;
        state.w158 = state.w50 & state.w143;
        state.w143 = state.w50 & ~state.w143;
        state.w143 ^= state.w26;
        state.w18 = state.w50 & ~state.w4;
        // (w50 & ~w4) ^ w4 reduces to w50 | w4: w4=1 gives 1, and w4=0 gives w50.
        state.w18 ^= state.w4;
        state.w140 = state.w26 ^ state.w4;
        state.w70 ^= state.w140;
        state.w120 = state.w50 & ~state.w140;
        state.w120 ^= state.w87;
        state.w87 = state.w50 & state.w140;
        state.w87 ^= state.w25;
        state.w25 = state.w26 | state.w4;
        state.w158 ^= state.w25;
        state.w64 ^= state.w25;
        state.w141 = state.w50 & ~state.w4;
        state.w141 ^= state.w140;
        state.w79 = state.w50 & ~state.w4;
        state.w79 ^= state.w25;
        // w25 is reused for w26 & ~w4, so w137 = w25 | w4 equals w26 | w4. w128 and w131 take w50
        // & w137 with different XOR partners.
        state.w25 = state.w26 & ~state.w4;
        state.w147 = state.w50 & state.w25;
        state.w142 ^= state.w25;
        state.w137 = state.w25 | state.w4;
        state.w128 = state.w50 & state.w137;
        state.w128 ^= state.w140;
        state.w131 = state.w50 & state.w137;
        state.w131 ^= state.w26;
        state.w154 = state.w53 & ~state.w94;
        state.w154 ^= state.w78;
        state.w154 |= state.w37;
        state.w154 ^= state.w103;
        state.w69 ^= state.w154;
        state.w69 &= ~state.w7;
        state.w69 ^= state.w73;
        // w16 takes w69. With w32 it gives w69 = w16 | w32 (via (w16 & ~w32) ^ w32), w73 = w16 &
        // ~w32, w154 = w16 ^ w32 and w103 = w16 & w32. w73 and w154 are later masked by w0.
        state.w16 ^= state.w69;
        state.w69 = state.w16 & ~state.w32;
        state.w69 ^= state.w32;
        state.w73 = state.w16 & ~state.w32;
        state.w154 = state.w32 ^ state.w16;
        state.w103 = state.w16 & state.w32;
        // w94 reads its own earlier value (w29 & ~w45) before being replaced. The w77 chain built
        // here, masked by w61 and w7, updates w22.
        state.w94 = state.w53 & ~state.w94;
        state.w94 ^= state.w110;
        state.w77 ^= state.w94;
        state.w94 = state.w61 & ~state.w77;
        state.w94 ^= state.w118;
        state.w77 &= state.w61;
        state.w118 = state.w45 ^ state.w53;
        state.w118 &= ~state.w37;
        state.w118 ^= state.w145;
        state.w77 ^= state.w118;
        state.w77 &= ~state.w7;
        state.w77 ^= state.w94;
        state.w22 ^= state.w77;
        // w22 and w60, with w30, produce w77 = w60 | w22, w118 = w22 & w60, w82 = w22 ^ w60 and
        // later w77 = w22 & ~w60. w48 and w68, which held w60 & ~w30, absorb w77 and w22.
        state.w77 = state.w60 | state.w22;
        state.w48 ^= state.w77;
        state.w94 = state.w77 & ~state.w60;
        state.w94 |= state.w30;
        state.w118 = state.w22 & state.w60;
        state.w145 = state.w30 | state.w118;
        state.w145 ^= state.w77;
        state.w110 = state.w30 | state.w118;
        // Because w118 is w22 & w60, w60 & ~w118 equals w60 & ~w22.
        state.w78 = state.w60 & ~state.w118;
        state.w132 = state.w78 ^ state.w30;
        state.w68 ^= state.w22;
        state.w82 = state.w22 ^ state.w60;
        state.w81 = state.w30 | state.w82;
        state.w81 ^= state.w118;
        state.w102 = state.w82 & ~state.w30;
        state.w102 ^= state.w77;
        state.w77 = state.w22 & ~state.w60;
        state.w110 ^= state.w77;
        state.w56 = state.w77 & ~state.w30;
        state.w56 ^= state.w60;
        state.w119 = state.w77 & ~state.w30;
        state.w77 &= ~state.w30;
        state.w77 ^= state.w82;
        // w88 takes w146, w28 and w80. w80 then becomes (w58 & ~w88) ^ w129 and updates w49. w58
        // is read here before it becomes w88 & ~w58 further down.
        state.w88 ^= state.w146;
        state.w88 |= state.w28;
        state.w88 ^= state.w80;
        state.w80 = state.w58 & ~state.w88;
        state.w80 ^= state.w129;
        state.w49 ^= state.w80;
        // w49 is ORed or AND-NOTed into the terms from the w96 steps (w138, w72, w150, w144, w74,
        // w155, w13, w151), with w134 masking several. Their combinations update w14, w0, w36 and
        // w105.
        state.w138 |= state.w49;
        state.w138 ^= state.w99;
        state.w138 |= state.w134;
        state.w72 |= state.w49;
        state.w72 ^= state.w127;
        state.w150 |= state.w49;
        state.w150 ^= state.w66;
        state.w150 &= ~state.w134;
        state.w144 &= ~state.w49;
        state.w144 ^= state.w100;
        state.w74 |= state.w49;
        state.w74 ^= state.w106;
        state.w74 |= state.w134;
        state.w74 ^= state.w144;
        state.w14 ^= state.w74;
        // w74 = w14 | w30 and w144 = w1 & ~w14 use the new w14. w1 still holds w30 | w60 from the
        // w60 steps.
        state.w74 = state.w14 | state.w30;
        state.w144 = state.w1 & ~state.w14;
        state.w155 |= state.w49;
        state.w155 ^= state.w163;
        state.w138 ^= state.w155;
        state.w0 ^= state.w138;
        // w138 becomes w8 & ~(w32 & ~w0) using the w0 just updated. Several copies of w54 & ~w0
        // follow, and w73 and w154 are limited to lanes where w0 is set or clear respectively.
        state.w138 = state.w32 & ~state.w0;
        state.w138 = state.w8 & ~state.w138;
        state.w155 = state.w54 & ~state.w0;
        state.w163 = state.w54 & ~state.w0;
        state.w106 = state.w54 & state.w0;
        state.w100 = state.w54 & state.w0;
        state.w100 = state.w30 & ~state.w100;
        state.w66 = state.w54 & ~state.w0;
        state.w73 &= state.w0;
        state.w154 &= ~state.w0;
        state.w127 = state.w54 & ~state.w0;
        state.w127 &= state.w30;
        state.w99 = state.w54 & ~state.w0;
        state.w13 &= ~state.w49;
        state.w13 ^= state.w153;
        state.w13 |= state.w134;
        state.w13 ^= state.w72;
        state.w36 ^= state.w13;
        state.w151 &= ~state.w49;
        state.w151 ^= state.w126;
        state.w150 ^= state.w151;
        // w105 takes w150. With w160, w34, w2, w92, w114, w86, w26 and w10 it produces the terms
        // that finish in w112, w151, w162, w13, w150, w33, w101, w153 and w164.
        state.w105 ^= state.w150;
        state.w150 = state.w105 & state.w160;
        state.w150 &= ~state.w2;
        state.w151 = state.w160 ^ state.w105;
        state.w151 |= state.w2;
        state.w126 = state.w105 & state.w34;
        state.w126 ^= state.w33;
        state.w33 = state.w126 & ~state.w2;
        state.w13 = state.w105 & state.w114;
        state.w13 |= state.w2;
        state.w72 = state.w105 & ~state.w92;
        state.w72 ^= state.w86;
        state.w112 ^= state.w72;
        state.w112 &= ~state.w10;
        state.w112 ^= state.w150;
        state.w150 = state.w105 & ~state.w34;
        state.w150 ^= state.w86;
        state.w13 ^= state.w150;
        state.w150 = state.w105 & state.w34;
        // (w105 & w34) ^ w34 reduces to w34 & ~w105 before w2 is ORed in.
        state.w150 ^= state.w34;
        state.w150 |= state.w2;
        state.w162 &= state.w105;
        state.w151 ^= state.w162;
        state.w151 |= state.w10;
        state.w162 = state.w105 & state.w34;
        state.w162 ^= state.w160;
        state.w162 &= ~state.w2;
        state.w162 ^= state.w126;
        state.w162 &= ~state.w10;
        state.w162 ^= state.w13;
        state.w13 = state.w2 | state.w105;
        state.w13 &= state.w10;
        state.w126 = state.w105 & ~state.w86;
        state.w126 ^= state.w34;
        state.w153 = state.w2 | state.w126;
        state.w80 = state.w105 & ~state.w34;
        state.w80 |= state.w2;
        state.w80 ^= state.w126;
        // w92, set earlier to w26 | w34, is read by w72 before being reassigned to w105 & ~w92
        // here.
        state.w92 = state.w105 & ~state.w92;
        state.w92 ^= state.w160;
        state.w126 = state.w105 & state.w160;
        state.w126 ^= state.w26;
        state.w126 |= state.w2;
        state.w126 ^= state.w72;
        state.w101 ^= state.w126;
        state.w126 = state.w105 & ~state.w26;
        state.w126 ^= state.w86;
        state.w150 ^= state.w126;
        state.w13 ^= state.w150;
        state.w150 |= state.w10;
        state.w150 ^= state.w80;
        state.w33 ^= state.w126;
        state.w33 |= state.w10;
        state.w33 ^= state.w92;
        state.w92 = state.w105 & ~state.w160;
        state.w92 ^= state.w34;
        state.w92 &= ~state.w2;
        state.w151 ^= state.w92;
        state.w114 &= state.w105;
        state.w114 ^= state.w160;
        state.w153 ^= state.w114;
        state.w164 ^= state.w153;
        // w88 & ~w58 consumes the w58 value that w80 already read. With w129 it updates w35, and
        // w35 with w19, w27, w57, w3 and w43 drives the closing steps.
        state.w58 = state.w88 & ~state.w58;
        state.w58 ^= state.w129;
        state.w35 ^= state.w58;
        state.w161 |= state.w35;
        state.w161 ^= state.w133;
        state.w161 &= state.w43;
        state.w65 &= ~state.w35;
        state.w65 ^= state.w108;
        state.w75 |= state.w35;
        state.w75 ^= state.w97;
        // w97 = w19 & ~w35, so w108 = w19 & ~w97 equals w19 & w35. w133 and w58 take it before
        // w108 is widened by w27 and masked by w57.
        state.w97 = state.w19 & ~state.w35;
        state.w108 = state.w19 & ~state.w97;
        state.w133 = state.w3 | state.w108;
        state.w58 = state.w27 | state.w108;
        state.w108 |= state.w27;
        state.w108 &= state.w57;
        state.w129 = state.w97 & ~state.w27;
        // (w97 & ~w27) ^ w97 leaves w97 & w27, that is, lanes where w19 and w27 are 1 and w35 is
        // 0, before the AND with w57.
        state.w129 ^= state.w97;
        state.w129 &= state.w57;
        state.w157 &= ~state.w35;
        state.w157 ^= state.w152;
        state.w161 ^= state.w157;
        state.w6 ^= state.w161;
        // w6 has just received w161, and (w6 | w122) ^ w122 leaves w6 & ~w122. w157 and w161 both
        // become that value masked by w60, and w153 and w88 are built from w6 | w122 with w60
        // cleared or set.
        state.w161 = state.w6 | state.w122;
        state.w161 ^= state.w122;
        state.w157 = state.w161 & state.w60;
        state.w161 &= state.w60;
        state.w152 = state.w60 & ~state.w6;
        // w152 becomes w52 & ~(w60 & ~w6).
        state.w152 = state.w52 & ~state.w152;
        state.w88 = state.w6 | state.w122;
        state.w153 = state.w88 & ~state.w60;
        state.w88 |= state.w60;
        state.w114 = state.w35 ^ state.w27;
        state.w114 &= state.w57;
        state.w160 = state.w35 & ~state.w27;
        state.w160 ^= state.w19;
        state.w160 = state.w57 & ~state.w160;
        state.w160 ^= state.w19;
        state.w160 |= state.w3;
        state.w160 ^= state.w129;
        // The result is kept only in lanes where w11, updated earlier from w114, is 0.
        state.w160 &= ~state.w11;
        state.w130 |= state.w35;
        state.w130 ^= state.w59;
        state.w130 = state.w43 & ~state.w130;
        state.w130 ^= state.w65;
        // w135 takes w130 and then conditions w151, w101, w112, w33 and w125 by AND-NOT or OR.
        // Their results update w39, w45 and w134, and w43 is XORed into w33 last.
        state.w135 ^= state.w130;
        state.w151 &= ~state.w135;
        state.w151 ^= state.w13;
        state.w39 ^= state.w151;
        state.w101 &= ~state.w135;
        state.w101 ^= state.w164;
        state.w45 ^= state.w101;
        // w101 is reused for w2 & ~w135 only after its previous value has been XORed into w45.
        state.w101 = state.w2 & ~state.w135;
        state.w112 |= state.w135;
        state.w112 ^= state.w162;
        state.w134 ^= state.w112;
        state.w33 |= state.w135;
        state.w33 ^= state.w150;
        state.w33 ^= state.w43;
        state.w125 &= ~state.w135;
        state.w76 |= state.w35;
        state.w76 ^= state.w107;
        state.w76 &= state.w43;
        // w107 = w35 ^ w19 enters w159, and w150 = w159 ^ w57 is taken before w159 is ORed with
        // w57.
        state.w107 = state.w35 ^ state.w19;
        state.w159 ^= state.w107;
        state.w150 = state.w159 ^ state.w57;
        state.w159 |= state.w57;
        // w112 = w35 & ~w19 feeds w162, w93, w164 and w151 and widens w58. w108 takes w93, is
        // masked by ~w3, and then receives w13, built from the widened w58, before w58 is narrowed
        // by w57.
        state.w112 = state.w35 & ~state.w19;
        state.w162 = state.w112 ^ state.w27;
        state.w162 ^= state.w57;
        state.w93 ^= state.w112;
        state.w108 ^= state.w93;
        state.w108 &= ~state.w3;
        state.w164 = state.w112 & ~state.w27;
        state.w151 = state.w112 & ~state.w27;
        state.w151 ^= state.w97;
        state.w58 ^= state.w112;
        state.w13 = state.w57 & ~state.w58;
        state.w13 ^= state.w151;
        state.w108 ^= state.w13;
        state.w58 &= state.w57;
        // w35 & ~w27 is computed twice because w114 consumes the first copy; the second becomes
        // w57 & ~(w35 & ~w27). The values left in w13, w114, w108, w58, w130, w150, w159, w162 and
        // w164 persist in the state after return.
        state.w13 = state.w35 & ~state.w27;
        state.w13 ^= state.w97;
        state.w114 ^= state.w13;
        state.w114 &= ~state.w3;
        state.w13 = state.w35 & ~state.w27;
        state.w13 = state.w57 & ~state.w13;
        // w97 still holds w19 & ~w35 from the start of this block, so w151 becomes (w27 | w35) ^
        // (w19 & ~w35) and w130 becomes w151 | w57.
        state.w151 = state.w27 | state.w35;
        state.w151 ^= state.w97;
        state.w130 = state.w151 | state.w57;
    }
}
