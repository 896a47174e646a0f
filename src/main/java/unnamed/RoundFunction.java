/*
 * Updates the word fields of a shared CipherState through one fixed, straight-line Boolean
 * network. The network uses only AND, AND-NOT, OR and XOR, with no loops, branches or shifts. Each
 * statement reads state fields and overwrites exactly one, so a field can serve as input, scratch
 * value and result at different points, and the statement order is the whole contract. Some
 * fields, such as w6, w29, w45, w53, w61 and w135, are only read. Many others are updated by
 * XOR-folding a freshly built term into their incoming value. The last scratch values written stay
 * in the state after transformBlock returns.
 */
package unnamed;

/**
 * Keeps no data of its own: every read and write goes to the CipherState passed to the
 * constructor. Two instances built over one state therefore act on the same words, and their calls
 * interleave with no isolation.
 */
final class RoundFunction implements BlockTransform {

	/**
	 * Shared, mutable target of transformBlock. The reference is fixed at construction, but the fields
	 * behind it are changed in place on every call, and each call starts from whatever the
	 * previous one left.
	 */
	private final CipherState state;

	/**
	 * Stores the given state by reference and does not check it for null. A null state fails only
	 * later, with a NullPointerException at the first field access in transformBlock.
	 */
	RoundFunction(CipherState state) {
		this.state = state;
	}

	// One fixed layer of a bitsliced boolean circuit over the shared state; the arrays are not used here.
	@Override
	public final void transformBlock(byte[] in, byte[] out) {
		// Builds the scratch term w29 & ~w45 in w118 only to fold it into w149 on the next
		// statement. w118 is overwritten straight after, so these two statements must stay
		// adjacent and in this order.
		state.w118 = state.w29 & ~state.w45;
		state.w149 = state.w118 ^ state.w149;
		state.w118 = state.w53 | state.w45;
		state.w118 = state.w103 ^ state.w118;
		// w88 = w45 ^ w29 feeds w141 and w77 here. It then keeps this value untouched until it is
		// combined with w37 in the w37 block further down.
		state.w88 = state.w45 ^ state.w29;
		state.w141 = state.w88 ^ state.w53;
		state.w77 = state.w88 & ~state.w53;
		state.w139 = state.w45 & state.w29;
		// These two steps yield w139 & w53 through AND-NOT and XOR. With w139 = 1100 and w53 =
		// 1010, w139 & ~w53 is 0100, and XOR with w139 gives 1000, which equals w139 & w53. The
		// same rewrite recurs throughout the method.
		state.w140 = state.w139 & ~state.w53;
		state.w140 = state.w139 ^ state.w140;
		state.w159 = state.w53 | state.w139;
		state.w159 = state.w103 ^ state.w159;
		state.w112 = state.w53 | state.w139;
		state.w104 = state.w29 & ~state.w139;
		state.w67 = state.w53 | state.w104;
		state.w67 = state.w103 ^ state.w67;
		state.w164 = state.w139 & ~state.w53;
		state.w164 = state.w45 ^ state.w164;
		state.w129 = state.w139 & ~state.w53;
		state.w129 = state.w29 ^ state.w129;
		// w82, and w72 two statements later, are combined with their own incoming values. The
		// result of transformBlock therefore depends on what the state held before the call, not only on
		// the read-only fields. w34 is read here and in the next few steps with its incoming
		// value; it is rewritten only much further down.
		state.w82 = state.w82 & ~state.w34;
		state.w82 = state.w99 ^ state.w82;
		state.w72 = state.w34 | state.w72;
		state.w72 = state.w100 ^ state.w72;
		state.w72 = state.w50 & ~state.w72;
		state.w72 = state.w82 ^ state.w72;
		// First of two updates to w7. Every read of w7 from here until its second XOR fold near
		// the end sees this value. Moving that later fold earlier would change many intermediate
		// terms.
		state.w7 = state.w72 ^ state.w7;
		state.w72 = state.w26 & state.w34;
		state.w72 = state.w2 ^ state.w72;
		state.w133 = state.w72 ^ state.w133;
		state.w73 = state.w133 ^ state.w73;
		state.w85 = state.w73 ^ state.w85;
		state.w25 = state.w85 ^ state.w25;
		state.w85 = state.w17 & ~state.w25;
		// w73 and w133 both start as w25 | w17. w73 keeps that value untouched until it is
		// combined with w86 in the w1 block. w133 XORed with w17 becomes w25 & ~w17: with w25 =
		// 1100 and w17 = 1010, the OR is 1110 and the XOR gives 0100. It is then narrowed by w33
		// and w9.
		state.w73 = state.w25 | state.w17;
		state.w133 = state.w25 | state.w17;
		state.w133 = state.w17 ^ state.w133;
		state.w133 = state.w33 & ~state.w133;
		state.w133 = state.w133 & ~state.w9;
		state.w106 = state.w25 | state.w106;
		state.w117 = state.w117 & ~state.w34;
		state.w117 = state.w155 ^ state.w117;
		state.w132 = state.w117 ^ state.w132;
		// First update of w57. It is read by most of the following block. A second update much
		// later is followed by reads that see the newer value.
		state.w57 = state.w132 ^ state.w57;
		state.w132 = state.w57 & state.w41;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 | state.w3;
		state.w147 = state.w57 ^ state.w147;
		state.w117 = state.w33 & state.w132;
		// w117 = w132 ^ (w33 & w132), which equals w132 & ~w33. The next two statements fold that
		// into w102 and gate it with w25.
		state.w117 = state.w132 ^ state.w117;
		state.w102 = state.w117 ^ state.w102;
		state.w102 = state.w25 | state.w102;
		state.w117 = state.w41 & ~state.w132;
		state.w155 = state.w33 & ~state.w117;
		state.w72 = state.w33 & ~state.w117;
		state.w72 = state.w3 & ~state.w72;
		state.w82 = state.w117 ^ state.w33;
		state.w100 = state.w41 & ~state.w57;
		state.w100 = state.w33 & state.w100;
		state.w99 = state.w3 & ~state.w100;
		state.w119 = state.w57 ^ state.w119;
		state.w74 = state.w119 | state.w3;
		state.w74 = state.w25 | state.w74;
		state.w74 = state.w119 ^ state.w74;
		state.w74 = state.w49 | state.w74;
		state.w119 = state.w33 & state.w57;
		// w56 and w99 are produced here but consumed several statements later, in the w81 chain
		// and the w155 chain. No statement in between may write either field.
		state.w56 = state.w119 & ~state.w3;
		state.w124 = state.w57 & ~state.w41;
		state.w154 = state.w124 ^ state.w154;
		state.w124 = state.w3 & state.w154;
		state.w124 = state.w25 | state.w124;
		state.w138 = state.w57 | state.w41;
		// w66 first holds w138 ^ w66, which is consumed by w72 on the next statement. It is then
		// overwritten with w57 ^ w41, and that value drives the rest of the block. The two uses
		// cannot be swapped.
		state.w66 = state.w138 ^ state.w66;
		state.w72 = state.w66 ^ state.w72;
		state.w102 = state.w72 ^ state.w102;
		state.w99 = state.w138 ^ state.w99;
		state.w99 = state.w99 & ~state.w25;
		state.w72 = state.w3 & ~state.w57;
		state.w66 = state.w57 ^ state.w41;
		state.w81 = state.w33 & state.w66;
		state.w81 = state.w117 ^ state.w81;
		state.w81 = state.w3 & ~state.w81;
		state.w81 = state.w119 ^ state.w81;
		state.w81 = state.w81 & ~state.w25;
		state.w81 = state.w56 ^ state.w81;
		// The OR with w49 and the two XORs fold this long chain into w105. w105 stays unchanged
		// from here and is read again in the w26 block. The same gate-then-fold ladder builds the
		// next updates of w0, w14 and w36.
		state.w81 = state.w49 | state.w81;
		state.w81 = state.w102 ^ state.w81;
		state.w105 = state.w81 ^ state.w105;
		state.w143 = state.w66 ^ state.w143;
		state.w143 = state.w143 ^ state.w3;
		state.w155 = state.w66 ^ state.w155;
		state.w155 = state.w155 & ~state.w3;
		state.w155 = state.w82 ^ state.w155;
		state.w106 = state.w155 ^ state.w106;
		state.w155 = state.w3 & state.w66;
		state.w155 = state.w82 ^ state.w155;
		state.w99 = state.w155 ^ state.w99;
		state.w155 = state.w33 & state.w66;
		state.w155 = state.w132 ^ state.w155;
		state.w155 = state.w155 | state.w3;
		state.w155 = state.w154 ^ state.w155;
		state.w124 = state.w155 ^ state.w124;
		state.w124 = state.w124 & ~state.w49;
		state.w124 = state.w106 ^ state.w124;
		// The only update of w0 in this method. Every later read of w0 sees this value.
		state.w0 = state.w124 ^ state.w0;
		state.w124 = state.w33 & ~state.w66;
		state.w124 = state.w138 ^ state.w124;
		state.w124 = state.w124 | state.w3;
		state.w124 = state.w100 ^ state.w124;
		state.w124 = state.w124 & ~state.w25;
		state.w124 = state.w143 ^ state.w124;
		state.w74 = state.w124 ^ state.w74;
		state.w14 = state.w74 ^ state.w14;
		state.w144 = state.w66 ^ state.w144;
		state.w72 = state.w144 ^ state.w72;
		state.w72 = state.w25 | state.w72;
		state.w72 = state.w147 ^ state.w72;
		state.w72 = state.w72 | state.w49;
		state.w72 = state.w99 ^ state.w72;
		state.w36 = state.w72 ^ state.w36;
		// w72 = w6 | w36 is held untouched across the whole middle of the method, until it is
		// folded with w59 at the end of the w44 block. Any new write to w72 in between would
		// corrupt that fold.
		state.w72 = state.w6 | state.w36;
		// w59 and w48 are updated from their own incoming values. w48 then gates w70, w150, w131,
		// w93, w107, w111 and w115 through AND or AND-NOT. Only after that is it rewritten as
		// scratch in the w1 block.
		state.w59 = state.w130 | state.w59;
		state.w59 = state.w18 ^ state.w59;
		state.w48 = state.w59 ^ state.w48;
		state.w70 = state.w70 & state.w48;
		state.w70 = state.w123 ^ state.w70;
		state.w150 = state.w48 & ~state.w150;
		state.w150 = state.w122 ^ state.w150;
		state.w150 = state.w150 & ~state.w86;
		state.w131 = state.w48 & ~state.w131;
		state.w131 = state.w153 ^ state.w131;
		state.w93 = state.w48 & ~state.w93;
		state.w93 = state.w114 ^ state.w93;
		state.w93 = state.w86 | state.w93;
		state.w93 = state.w70 ^ state.w93;
		// First update of w37. The many reads that follow see this value. A second update comes
		// only after w40 is formed, and the reads after it see the newer value.
		state.w37 = state.w93 ^ state.w37;
		state.w93 = state.w37 | state.w103;
		state.w93 = state.w157 ^ state.w93;
		state.w93 = state.w7 & ~state.w93;
		state.w141 = state.w141 ^ state.w37;
		state.w157 = state.w37 & ~state.w146;
		state.w157 = state.w140 ^ state.w157;
		state.w70 = state.w157 & state.w7;
		state.w70 = state.w157 ^ state.w70;
		state.w70 = state.w61 & ~state.w70;
		state.w112 = state.w37 | state.w112;
		state.w112 = state.w77 ^ state.w112;
		state.w112 = state.w7 & state.w112;
		state.w159 = state.w159 & ~state.w37;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w7 & ~state.w159;
		state.w118 = state.w37 & ~state.w118;
		state.w118 = state.w146 ^ state.w118;
		state.w159 = state.w118 ^ state.w159;
		state.w158 = state.w158 & ~state.w37;
		state.w158 = state.w53 ^ state.w158;
		state.w93 = state.w158 ^ state.w93;
		state.w93 = state.w61 & state.w93;
		state.w140 = state.w140 & ~state.w37;
		state.w140 = state.w139 ^ state.w140;
		state.w140 = state.w7 & ~state.w140;
		state.w140 = state.w141 ^ state.w140;
		state.w93 = state.w140 ^ state.w93;
		state.w2 = state.w93 ^ state.w2;
		// w93, w140 and w158 all start as w135 | w2, and w141 as w135 & ~w2. Each copy is consumed
		// along a different path. w118 ends as w2 & ~w135, because OR followed by XOR with w135
		// clears exactly the bits of w135.
		state.w93 = state.w135 | state.w2;
		state.w140 = state.w135 | state.w2;
		state.w141 = state.w135 & ~state.w2;
		state.w158 = state.w135 | state.w2;
		state.w118 = state.w2 | state.w135;
		state.w118 = state.w135 ^ state.w118;
		state.w103 = state.w37 | state.w103;
		state.w103 = state.w149 ^ state.w103;
		state.w67 = state.w37 | state.w67;
		state.w67 = state.w146 ^ state.w67;
		state.w112 = state.w67 ^ state.w112;
		state.w67 = state.w21 & ~state.w37;
		state.w146 = state.w146 & ~state.w37;
		state.w146 = state.w164 ^ state.w146;
		// w5 and w21 are read here with their incoming values. Neither is rewritten until much
		// later, so this whole block depends on the state as it was before the call.
		state.w164 = state.w37 | state.w5;
		state.w149 = state.w21 & state.w164;
		state.w89 = state.w21 & state.w164;
		state.w164 = state.w164 & ~state.w5;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w29 & ~state.w149;
		state.w164 = state.w21 & ~state.w37;
		state.w157 = state.w21 & state.w37;
		state.w114 = state.w5 & ~state.w37;
		state.w89 = state.w114 ^ state.w89;
		state.w101 = state.w89 ^ state.w101;
		state.w101 = state.w84 & state.w101;
		state.w114 = state.w21 & state.w114;
		state.w114 = state.w5 ^ state.w114;
		state.w89 = state.w37 & state.w5;
		state.w157 = state.w89 ^ state.w157;
		state.w157 = state.w29 & ~state.w157;
		state.w157 = state.w114 ^ state.w157;
		state.w153 = state.w21 & state.w89;
		state.w153 = state.w29 & ~state.w153;
		state.w153 = state.w120 ^ state.w153;
		state.w101 = state.w153 ^ state.w101;
		// w153 = w101 | w121 must be taken before w101 is overwritten with w121 & w101 on the next
		// statement. Both terms come from the same w101 value. The pair w149 and w96 below follows
		// the same order.
		state.w153 = state.w101 | state.w121;
		state.w101 = state.w121 & state.w101;
		state.w120 = state.w21 & ~state.w89;
		state.w120 = state.w29 & ~state.w120;
		state.w122 = state.w21 & ~state.w89;
		state.w122 = state.w37 ^ state.w122;
		state.w96 = state.w122 ^ state.w96;
		state.w96 = state.w84 & ~state.w96;
		state.w164 = state.w89 ^ state.w164;
		state.w122 = state.w29 & state.w164;
		state.w122 = state.w114 ^ state.w122;
		state.w122 = state.w84 & ~state.w122;
		state.w164 = state.w29 & state.w164;
		state.w89 = state.w5 & ~state.w89;
		state.w67 = state.w89 ^ state.w67;
		state.w164 = state.w67 ^ state.w164;
		state.w164 = state.w84 & ~state.w164;
		state.w164 = state.w157 ^ state.w164;
		state.w89 = state.w21 & ~state.w89;
		state.w89 = state.w37 ^ state.w89;
		state.w149 = state.w89 ^ state.w149;
		state.w96 = state.w149 ^ state.w96;
		state.w149 = state.w96 | state.w121;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w149 ^ state.w48;
		state.w158 = state.w149 & ~state.w158;
		state.w96 = state.w121 & state.w96;
		state.w96 = state.w164 ^ state.w96;
		// w34 is updated here. Reads of w34 from this point see the new value, while the steps
		// near the top of the method used the incoming one.
		state.w34 = state.w96 ^ state.w34;
		state.w96 = state.w118 & ~state.w34;
		state.w120 = state.w89 ^ state.w120;
		state.w122 = state.w120 ^ state.w122;
		state.w101 = state.w122 ^ state.w101;
		state.w52 = state.w101 ^ state.w52;
		state.w153 = state.w122 ^ state.w153;
		state.w62 = state.w153 ^ state.w62;
		// w153 = w0 ^ (w62 & ~w0) equals w0 | w62: bits set in w0 stay set, and the others copy
		// w62. With w0 = 1100 and w62 = 1010, w62 & ~w0 is 0010, and the XOR gives 1110.
		state.w153 = state.w62 & ~state.w0;
		state.w153 = state.w0 ^ state.w153;
		state.w122 = state.w62 & state.w0;
		state.w88 = state.w37 | state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w88 = state.w7 & ~state.w88;
		state.w88 = state.w146 ^ state.w88;
		state.w70 = state.w88 ^ state.w70;
		state.w22 = state.w70 ^ state.w22;
		state.w98 = state.w37 | state.w98;
		state.w98 = state.w77 ^ state.w98;
		state.w98 = state.w7 & ~state.w98;
		state.w98 = state.w104 ^ state.w98;
		state.w98 = state.w61 & ~state.w98;
		state.w98 = state.w112 ^ state.w98;
		// Just after the update of w4, it is paired with w20 into its AND, both AND-NOT terms, XOR
		// and OR. w101 = w129 & ~w20 reduces to w4 & ~w20.
		state.w4 = state.w98 ^ state.w4;
		state.w98 = state.w4 & state.w20;
		state.w112 = state.w20 & ~state.w98;
		state.w104 = state.w4 & ~state.w20;
		state.w77 = state.w104 & ~state.w36;
		state.w70 = state.w20 & ~state.w4;
		state.w88 = state.w36 & state.w70;
		state.w146 = state.w4 ^ state.w20;
		state.w129 = state.w20 | state.w4;
		state.w101 = state.w129 & ~state.w20;
		state.w139 = state.w37 | state.w139;
		state.w139 = state.w113 ^ state.w139;
		state.w139 = state.w139 & state.w7;
		state.w139 = state.w103 ^ state.w139;
		state.w139 = state.w139 & state.w61;
		state.w139 = state.w159 ^ state.w139;
		state.w16 = state.w139 ^ state.w16;
		state.w107 = state.w48 & ~state.w107;
		state.w107 = state.w13 ^ state.w107;
		state.w107 = state.w86 | state.w107;
		state.w111 = state.w48 & state.w111;
		state.w111 = state.w110 ^ state.w111;
		state.w150 = state.w111 ^ state.w150;
		// First update of w15, with w150 = w15 ^ w39 derived at once. The block that follows
		// expands w15, w61, w39 and w31 into partial terms. These are folded into w71, w136, w79,
		// w160 and w32, and later into w50 and w54.
		state.w15 = state.w150 ^ state.w15;
		state.w150 = state.w15 ^ state.w39;
		state.w111 = state.w150 & state.w31;
		state.w111 = state.w151 ^ state.w111;
		state.w71 = state.w111 ^ state.w71;
		state.w111 = state.w15 & ~state.w61;
		state.w151 = state.w61 | state.w111;
		state.w151 = state.w151 & ~state.w39;
		// w110 = w111 ^ (w111 & ~w39) equals w111 & w39 before the AND with w31. w111 here is
		// still w15 & ~w61.
		state.w110 = state.w111 & ~state.w39;
		state.w110 = state.w111 ^ state.w110;
		state.w110 = state.w110 & state.w31;
		state.w13 = state.w111 ^ state.w39;
		state.w13 = state.w31 & state.w13;
		// w111 is overwritten with w39 | w111 only after w110 and w13 have read its earlier value.
		state.w111 = state.w39 | state.w111;
		state.w139 = state.w15 ^ state.w61;
		state.w136 = state.w139 ^ state.w136;
		state.w159 = state.w15 & ~state.w39;
		state.w68 = state.w159 ^ state.w68;
		state.w68 = state.w68 & ~state.w23;
		state.w159 = state.w15 & ~state.w39;
		state.w159 = state.w139 ^ state.w159;
		state.w159 = state.w159 & state.w31;
		state.w159 = state.w151 ^ state.w159;
		state.w159 = state.w23 | state.w159;
		state.w151 = state.w15 | state.w61;
		state.w103 = state.w31 & ~state.w151;
		state.w103 = state.w150 ^ state.w103;
		state.w79 = state.w103 ^ state.w79;
		state.w151 = state.w39 | state.w151;
		state.w151 = state.w15 ^ state.w151;
		state.w103 = state.w61 & ~state.w15;
		state.w150 = state.w61 & ~state.w103;
		state.w150 = state.w39 | state.w150;
		state.w150 = state.w103 ^ state.w150;
		state.w150 = state.w31 & state.w150;
		state.w150 = state.w139 ^ state.w150;
		state.w160 = state.w150 ^ state.w160;
		state.w76 = state.w103 ^ state.w76;
		state.w76 = state.w76 & ~state.w23;
		state.w76 = state.w110 ^ state.w76;
		state.w76 = state.w7 & ~state.w76;
		state.w76 = state.w79 ^ state.w76;
		state.w32 = state.w76 ^ state.w32;
		// w76 = w32 & ~w16, and w79 = w32 & ~w76 reduces to w32 & w16. w79 held its folded value
		// only until it was combined into w76 above, and from here it is scratch.
		state.w76 = state.w32 & ~state.w16;
		state.w79 = state.w32 & ~state.w76;
		state.w110 = state.w0 | state.w32;
		state.w150 = state.w32 & state.w16;
		state.w139 = state.w150 & state.w0;
		state.w113 = state.w16 | state.w32;
		state.w120 = state.w16 & ~state.w32;
		// w89 = (w16 & ~w32) | w32 equals w16 | w32. With w16 = 1100 and w32 = 1010, w120 is 0100,
		// and the OR gives 1110.
		state.w89 = state.w120 | state.w32;
		state.w164 = state.w16 ^ state.w32;
		state.w157 = state.w0 | state.w164;
		// w103 still holds w61 & ~w15 from the w15 block. The OR with w39 feeds w13 and the fold
		// into w50.
		state.w103 = state.w39 | state.w103;
		state.w13 = state.w103 ^ state.w13;
		state.w142 = state.w13 ^ state.w142;
		state.w142 = state.w7 & state.w142;
		state.w142 = state.w160 ^ state.w142;
		state.w50 = state.w142 ^ state.w50;
		state.w142 = state.w15 & state.w61;
		state.w111 = state.w142 ^ state.w111;
		state.w111 = state.w31 | state.w111;
		state.w111 = state.w128 ^ state.w111;
		state.w94 = state.w111 ^ state.w94;
		state.w94 = state.w94 & state.w7;
		state.w94 = state.w71 ^ state.w94;
		// Update of w28. The terms built from it with w6 and w36 are reused in the w44 and w60
		// blocks. w160 and w128 both end as (w6 & ~w28) & ~w36.
		state.w28 = state.w94 ^ state.w28;
		state.w94 = state.w28 | state.w6;
		state.w94 = state.w36 & ~state.w94;
		state.w71 = state.w28 | state.w36;
		state.w111 = state.w28 | state.w6;
		state.w128 = state.w6 & ~state.w28;
		state.w160 = state.w128 & ~state.w36;
		state.w128 = state.w128 & ~state.w36;
		state.w13 = state.w6 & ~state.w28;
		state.w142 = state.w142 & ~state.w39;
		state.w103 = state.w142 & state.w31;
		state.w103 = state.w136 ^ state.w103;
		state.w68 = state.w103 ^ state.w68;
		state.w68 = state.w7 & ~state.w68;
		state.w142 = state.w31 & ~state.w142;
		state.w142 = state.w151 ^ state.w142;
		state.w159 = state.w142 ^ state.w159;
		state.w68 = state.w159 ^ state.w68;
		state.w54 = state.w68 ^ state.w54;
		state.w68 = state.w54 & ~state.w0;
		state.w115 = state.w48 & ~state.w115;
		state.w115 = state.w95 ^ state.w115;
		state.w107 = state.w115 ^ state.w107;
		// First update of w19. The block gates many incoming fields, such as w91, w35, w116, w125
		// and w134, by ~w19. It finishes by folding results into w42, w38 and w24.
		state.w19 = state.w107 ^ state.w19;
		state.w107 = state.w3 & ~state.w19;
		state.w107 = state.w134 ^ state.w107;
		state.w107 = state.w107 & ~state.w11;
		state.w162 = state.w19 | state.w162;
		state.w162 = state.w91 ^ state.w162;
		state.w162 = state.w162 ^ state.w11;
		state.w115 = state.w92 & ~state.w19;
		state.w115 = state.w116 ^ state.w115;
		state.w95 = state.w19 | state.w91;
		state.w95 = state.w3 ^ state.w95;
		state.w108 = state.w95 ^ state.w108;
		state.w95 = state.w35 & ~state.w19;
		state.w95 = state.w92 ^ state.w95;
		state.w95 = state.w95 & state.w11;
		state.w159 = state.w19 | state.w35;
		state.w159 = state.w91 ^ state.w159;
		state.w159 = state.w11 | state.w159;
		state.w142 = state.w19 | state.w35;
		state.w151 = state.w116 ^ state.w19;
		state.w151 = state.w11 & ~state.w151;
		state.w151 = state.w142 ^ state.w151;
		state.w151 = state.w57 | state.w151;
		state.w142 = state.w3 & ~state.w19;
		state.w142 = state.w11 | state.w142;
		state.w103 = state.w134 & ~state.w19;
		state.w103 = state.w134 ^ state.w103;
		state.w126 = state.w103 ^ state.w126;
		state.w126 = state.w57 | state.w126;
		state.w107 = state.w103 ^ state.w107;
		state.w107 = state.w57 | state.w107;
		state.w95 = state.w103 ^ state.w95;
		state.w95 = state.w95 & ~state.w57;
		state.w95 = state.w19 ^ state.w95;
		state.w95 = state.w27 & ~state.w95;
		state.w161 = state.w103 ^ state.w161;
		state.w103 = state.w11 | state.w19;
		state.w151 = state.w103 ^ state.w151;
		state.w151 = state.w27 & ~state.w151;
		state.w103 = state.w116 & ~state.w19;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w103 & state.w11;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w57 | state.w103;
		// w136 = w19 | w91 reads w91 before w91 receives its first value in this method two steps
		// down the block.
		state.w136 = state.w19 | state.w91;
		state.w134 = state.w134 & ~state.w19;
		state.w134 = state.w92 ^ state.w134;
		state.w75 = state.w134 ^ state.w75;
		state.w75 = state.w75 & ~state.w57;
		state.w75 = state.w162 ^ state.w75;
		state.w162 = state.w125 & ~state.w19;
		state.w162 = state.w3 ^ state.w162;
		state.w162 = state.w162 & state.w11;
		state.w162 = state.w136 ^ state.w162;
		state.w126 = state.w162 ^ state.w126;
		// w116 is narrowed to w116 & ~w19 and XORed with w91. w91 is then overwritten from this
		// w116, so the narrowing must come first.
		state.w116 = state.w116 & ~state.w19;
		state.w116 = state.w91 ^ state.w116;
		state.w91 = state.w11 & ~state.w116;
		state.w91 = state.w115 ^ state.w91;
		state.w103 = state.w91 ^ state.w103;
		state.w151 = state.w103 ^ state.w151;
		state.w42 = state.w151 ^ state.w42;
		state.w142 = state.w116 ^ state.w142;
		state.w107 = state.w142 ^ state.w107;
		state.w95 = state.w107 ^ state.w95;
		state.w38 = state.w95 ^ state.w38;
		state.w163 = state.w19 | state.w163;
		state.w163 = state.w125 ^ state.w163;
		state.w159 = state.w163 ^ state.w159;
		state.w159 = state.w159 & ~state.w57;
		state.w159 = state.w161 ^ state.w159;
		state.w159 = state.w27 & ~state.w159;
		state.w159 = state.w126 ^ state.w159;
		// Update of w24, followed by a block that combines w2, w24, w135, w149, w32 and w0 into
		// the terms used in the w8 and w40 blocks.
		state.w24 = state.w159 ^ state.w24;
		state.w159 = state.w2 | state.w24;
		state.w93 = state.w159 ^ state.w93;
		state.w158 = state.w93 ^ state.w158;
		state.w158 = state.w32 & ~state.w158;
		state.w159 = state.w135 | state.w159;
		state.w159 = state.w149 | state.w159;
		state.w89 = state.w24 & state.w89;
		state.w89 = state.w32 ^ state.w89;
		state.w126 = state.w135 | state.w24;
		state.w161 = state.w24 & state.w120;
		// w125 = w2 ^ w24 is one of several two-input terms of w2 and w24 built in this block. The
		// others are w89 = w2 & ~w24, w103 = w24 & w2 and w107 = w24 & ~w2. Each is then gated
		// with w135, w149 and w32.
		state.w125 = state.w2 ^ state.w24;
		state.w95 = state.w149 | state.w125;
		state.w107 = state.w125 & ~state.w135;
		state.w107 = state.w2 ^ state.w107;
		state.w142 = state.w125 ^ state.w135;
		state.w116 = state.w125 & ~state.w135;
		state.w151 = state.w24 & state.w32;
		state.w151 = state.w0 | state.w151;
		state.w151 = state.w89 ^ state.w151;
		state.w89 = state.w2 & ~state.w24;
		state.w103 = state.w89 & ~state.w135;
		state.w103 = state.w103 & ~state.w149;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w32 & ~state.w159;
		state.w91 = state.w89 | state.w24;
		state.w115 = state.w91 ^ state.w135;
		state.w103 = state.w115 ^ state.w103;
		state.w89 = state.w89 & ~state.w149;
		state.w89 = state.w93 ^ state.w89;
		state.w89 = state.w32 & state.w89;
		state.w89 = state.w103 ^ state.w89;
		state.w103 = state.w24 & state.w2;
		state.w93 = state.w103 & ~state.w149;
		state.w93 = state.w107 ^ state.w93;
		state.w93 = state.w32 & ~state.w93;
		state.w115 = state.w103 & ~state.w135;
		// w115 = w103 ^ (w103 & ~w135) equals w103 & w135. With w103 = 1100 and w135 = 1010, w103
		// & ~w135 is 0100, and the XOR gives 1000.
		state.w115 = state.w103 ^ state.w115;
		state.w95 = state.w115 ^ state.w95;
		state.w95 = state.w32 & ~state.w95;
		state.w115 = state.w115 & ~state.w149;
		state.w115 = state.w126 ^ state.w115;
		state.w93 = state.w115 ^ state.w93;
		state.w103 = state.w149 | state.w103;
		state.w103 = state.w142 ^ state.w103;
		state.w159 = state.w103 ^ state.w159;
		state.w103 = state.w164 ^ state.w24;
		state.w142 = state.w24 & ~state.w120;
		state.w142 = state.w150 ^ state.w142;
		state.w115 = state.w24 & state.w150;
		state.w157 = state.w115 ^ state.w157;
		state.w115 = state.w24 & ~state.w135;
		state.w140 = state.w24 ^ state.w140;
		state.w126 = state.w149 & ~state.w140;
		state.w126 = state.w107 ^ state.w126;
		state.w95 = state.w126 ^ state.w95;
		state.w126 = state.w24 & ~state.w164;
		// w126 = w164 ^ (w24 & ~w164) equals w24 | w164, since the XOR only adds the bits of w24
		// that are absent from w164.
		state.w126 = state.w164 ^ state.w126;
		state.w113 = state.w24 & ~state.w113;
		state.w113 = state.w120 ^ state.w113;
		state.w107 = state.w24 & ~state.w2;
		state.w162 = state.w24 & ~state.w107;
		state.w136 = state.w135 | state.w162;
		state.w136 = state.w125 ^ state.w136;
		state.w136 = state.w136 & ~state.w149;
		state.w136 = state.w140 ^ state.w136;
		state.w158 = state.w136 ^ state.w158;
		state.w116 = state.w162 ^ state.w116;
		state.w115 = state.w162 ^ state.w115;
		state.w162 = state.w107 & ~state.w135;
		// w162 reduces to w107 & w135. Two statements later, w140 = w107 ^ (w135 | w107) reduces
		// to w135 & ~w107.
		state.w162 = state.w107 ^ state.w162;
		state.w136 = state.w32 & ~state.w162;
		state.w140 = state.w135 | state.w107;
		state.w140 = state.w107 ^ state.w140;
		state.w140 = state.w149 & ~state.w140;
		state.w140 = state.w125 ^ state.w140;
		state.w136 = state.w140 ^ state.w136;
		state.w140 = state.w149 | state.w107;
		state.w140 = state.w115 ^ state.w140;
		state.w140 = state.w32 & state.w140;
		state.w140 = state.w162 ^ state.w140;
		state.w107 = state.w135 | state.w107;
		state.w107 = state.w91 ^ state.w107;
		state.w107 = state.w149 | state.w107;
		state.w107 = state.w116 ^ state.w107;
		state.w107 = state.w107 ^ state.w32;
		state.w116 = state.w24 & ~state.w76;
		state.w116 = state.w79 ^ state.w116;
		state.w91 = state.w0 | state.w116;
		state.w91 = state.w113 ^ state.w91;
		state.w116 = state.w0 | state.w116;
		state.w116 = state.w76 ^ state.w116;
		state.w113 = state.w24 & ~state.w32;
		state.w113 = state.w120 ^ state.w113;
		state.w113 = state.w0 | state.w113;
		state.w113 = state.w142 ^ state.w113;
		state.w79 = state.w24 & ~state.w79;
		state.w79 = state.w164 ^ state.w79;
		state.w79 = state.w0 | state.w79;
		state.w79 = state.w161 ^ state.w79;
		state.w161 = state.w24 & ~state.w32;
		// w161 = w32 ^ (w24 & ~w32) equals w24 | w32. With w24 = 1100 and w32 = 1010, the AND-NOT
		// is 0100, and the XOR gives 1110.
		state.w161 = state.w32 ^ state.w161;
		state.w164 = state.w161 & ~state.w0;
		state.w164 = state.w24 ^ state.w164;
		state.w161 = state.w0 | state.w161;
		state.w76 = state.w24 & state.w76;
		state.w76 = state.w32 ^ state.w76;
		state.w161 = state.w76 ^ state.w161;
		state.w142 = state.w0 | state.w76;
		state.w142 = state.w103 ^ state.w142;
		state.w120 = state.w24 & ~state.w32;
		state.w120 = state.w0 | state.w120;
		state.w120 = state.w126 ^ state.w120;
		state.w150 = state.w24 & state.w150;
		state.w150 = state.w16 ^ state.w150;
		state.w150 = state.w0 & state.w150;
		state.w150 = state.w103 ^ state.w150;
		state.w87 = state.w163 ^ state.w87;
		state.w87 = state.w57 | state.w87;
		state.w87 = state.w108 ^ state.w87;
		state.w87 = state.w87 & state.w27;
		state.w87 = state.w75 ^ state.w87;
		// Update of w44, followed by terms of w44, w6, w28 and w36. They feed the w60 block and
		// the fold of w72 that has been waiting since the w36 update.
		state.w44 = state.w87 ^ state.w44;
		state.w87 = state.w44 & ~state.w6;
		state.w75 = state.w6 & ~state.w44;
		state.w108 = state.w75 & ~state.w28;
		// w108 = w75 ^ (w75 & ~w28) equals w75 & w28 before the AND-NOT with w36. w163 and w75
		// both end as (w75 & ~w28 ^ w87) & ~w36.
		state.w108 = state.w75 ^ state.w108;
		state.w108 = state.w108 & ~state.w36;
		state.w75 = state.w75 & ~state.w28;
		state.w75 = state.w87 ^ state.w75;
		state.w163 = state.w75 & ~state.w36;
		state.w75 = state.w75 & ~state.w36;
		state.w103 = state.w44 ^ state.w6;
		state.w126 = state.w103 & ~state.w28;
		state.w162 = state.w44 & state.w6;
		state.w115 = state.w6 & ~state.w162;
		state.w71 = state.w115 ^ state.w71;
		state.w125 = state.w28 | state.w115;
		state.w125 = state.w87 ^ state.w125;
		state.w125 = state.w125 ^ state.w36;
		state.w111 = state.w115 ^ state.w111;
		state.w134 = state.w111 & ~state.w36;
		state.w75 = state.w111 ^ state.w75;
		state.w13 = state.w162 ^ state.w13;
		state.w160 = state.w13 ^ state.w160;
		state.w92 = state.w162 & ~state.w28;
		state.w92 = state.w92 & ~state.w36;
		state.w92 = state.w115 ^ state.w92;
		state.w115 = state.w28 | state.w162;
		state.w67 = state.w6 | state.w44;
		state.w114 = state.w67 & ~state.w28;
		state.w123 = state.w28 | state.w67;
		// w123 = w67 ^ (w28 | w67) equals w28 & ~w67. The XOR with w36 then completes the term.
		state.w123 = state.w67 ^ state.w123;
		state.w123 = state.w123 ^ state.w36;
		state.w59 = state.w28 | state.w67;
		state.w59 = state.w87 ^ state.w59;
		state.w72 = state.w59 ^ state.w72;
		state.w59 = state.w67 & ~state.w28;
		state.w59 = state.w162 ^ state.w59;
		state.w59 = state.w59 & ~state.w36;
		state.w87 = state.w67 & ~state.w6;
		state.w163 = state.w87 ^ state.w163;
		state.w126 = state.w87 ^ state.w126;
		state.w128 = state.w126 ^ state.w128;
		state.w126 = state.w36 & ~state.w126;
		state.w126 = state.w111 ^ state.w126;
		state.w111 = state.w28 | state.w87;
		state.w111 = state.w162 ^ state.w111;
		state.w134 = state.w111 ^ state.w134;
		state.w114 = state.w87 ^ state.w114;
		state.w114 = state.w36 | state.w114;
		state.w114 = state.w13 ^ state.w114;
		state.w67 = state.w28 | state.w67;
		state.w67 = state.w103 ^ state.w67;
		state.w59 = state.w67 ^ state.w59;
		// w78 and w69 are read here with their incoming values and first written a few statements
		// below. w48 is rewritten as scratch twice in this block, first from its folded value and
		// then as w1 ^ w17.
		state.w48 = state.w78 & state.w48;
		state.w48 = state.w69 ^ state.w48;
		state.w86 = state.w48 | state.w86;
		state.w86 = state.w131 ^ state.w86;
		// Update of w1. The block combines it with w17, w25, w33, w9 and w63, and folds the
		// results into w60, w10, w8, w58 and w26 below.
		state.w1 = state.w86 ^ state.w1;
		state.w86 = state.w17 & state.w1;
		state.w131 = state.w17 & ~state.w86;
		state.w131 = state.w25 | state.w131;
		state.w131 = state.w33 & state.w131;
		state.w73 = state.w86 ^ state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w133 = state.w73 ^ state.w133;
		state.w133 = state.w63 | state.w133;
		state.w73 = state.w86 & ~state.w25;
		// w73 = w86 ^ (w86 & ~w25) equals w86 & w25. The two statements after it split the result
		// by w33 into w86 and w73.
		state.w73 = state.w86 ^ state.w73;
		state.w86 = state.w33 & state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w48 = state.w1 ^ state.w17;
		state.w69 = state.w25 | state.w48;
		state.w78 = state.w25 | state.w48;
		// w78 = w48 ^ (w25 | w48) equals w25 & ~w48. With w25 = 1100 and w48 = 1010, the OR is
		// 1110, and the XOR gives 0100.
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w33 & ~state.w78;
		state.w67 = state.w48 & ~state.w25;
		// w67 = w48 ^ (w48 & ~w25) reduces to w48 & w25.
		state.w67 = state.w48 ^ state.w67;
		state.w86 = state.w67 ^ state.w86;
		state.w131 = state.w67 ^ state.w131;
		state.w85 = state.w48 ^ state.w85;
		state.w78 = state.w85 ^ state.w78;
		state.w78 = state.w9 | state.w78;
		state.w78 = state.w131 ^ state.w78;
		state.w78 = state.w63 | state.w78;
		state.w131 = state.w33 & state.w85;
		state.w85 = state.w85 & ~state.w33;
		state.w48 = state.w25 | state.w48;
		state.w48 = state.w1 ^ state.w48;
		state.w67 = state.w1 & ~state.w17;
		state.w67 = state.w67 ^ state.w25;
		state.w85 = state.w67 ^ state.w85;
		state.w103 = state.w25 | state.w1;
		state.w103 = state.w33 & ~state.w103;
		state.w103 = state.w48 ^ state.w103;
		state.w103 = state.w103 & ~state.w9;
		state.w48 = state.w1 | state.w17;
		state.w13 = state.w33 & state.w48;
		state.w13 = state.w67 ^ state.w13;
		state.w103 = state.w13 ^ state.w103;
		state.w48 = state.w48 & ~state.w17;
		state.w131 = state.w48 ^ state.w131;
		state.w131 = state.w9 | state.w131;
		state.w131 = state.w86 ^ state.w131;
		state.w131 = state.w63 & state.w131;
		state.w65 = state.w1 | state.w65;
		state.w65 = state.w97 ^ state.w65;
		state.w60 = state.w65 ^ state.w60;
		state.w65 = state.w38 | state.w60;
		state.w128 = state.w60 & ~state.w128;
		state.w128 = state.w75 ^ state.w128;
		state.w71 = state.w60 & state.w71;
		state.w71 = state.w108 ^ state.w71;
		state.w71 = state.w71 | state.w52;
		state.w108 = state.w60 & ~state.w22;
		state.w75 = state.w22 | state.w108;
		state.w94 = state.w60 & ~state.w94;
		state.w94 = state.w134 ^ state.w94;
		state.w115 = state.w60 & ~state.w115;
		state.w115 = state.w163 ^ state.w115;
		state.w115 = state.w52 | state.w115;
		state.w163 = state.w22 | state.w60;
		state.w92 = state.w60 & state.w92;
		state.w92 = state.w125 ^ state.w92;
		state.w71 = state.w92 ^ state.w71;
		// Update of w3. The earlier reads of w3 in the w57 block used its incoming value. Only the
		// terms built just after the second update of w57 see this one.
		state.w3 = state.w71 ^ state.w3;
		state.w59 = state.w60 & ~state.w59;
		state.w59 = state.w126 ^ state.w59;
		state.w115 = state.w59 ^ state.w115;
		state.w115 = state.w115 ^ state.w17;
		state.w59 = state.w60 & state.w22;
		state.w126 = state.w22 & ~state.w60;
		state.w71 = state.w38 & ~state.w126;
		state.w92 = state.w22 & ~state.w126;
		state.w72 = state.w60 & state.w72;
		state.w72 = state.w123 ^ state.w72;
		state.w72 = state.w52 | state.w72;
		state.w72 = state.w94 ^ state.w72;
		state.w23 = state.w72 ^ state.w23;
		state.w160 = state.w60 & state.w160;
		state.w160 = state.w114 ^ state.w160;
		state.w160 = state.w160 & ~state.w52;
		state.w160 = state.w128 ^ state.w160;
		state.w5 = state.w160 ^ state.w5;
		state.w160 = state.w60 ^ state.w22;
		state.w127 = state.w1 | state.w127;
		state.w127 = state.w80 ^ state.w127;
		state.w10 = state.w127 ^ state.w10;
		state.w127 = state.w1 & ~state.w25;
		state.w127 = state.w17 ^ state.w127;
		state.w73 = state.w127 ^ state.w73;
		state.w127 = state.w25 | state.w1;
		// w127 = w1 ^ (w25 | w1) equals w25 & ~w1. It is then gated by w33 and combined with w69.
		state.w127 = state.w1 ^ state.w127;
		state.w80 = state.w33 & ~state.w127;
		state.w80 = state.w69 ^ state.w80;
		state.w80 = state.w9 | state.w80;
		state.w137 = state.w1 | state.w137;
		state.w137 = state.w152 ^ state.w137;
		// Update of w8. It gates the w24-block terms w151, w157, w76, w120, w161, w164 and w110
		// before their folds into w41, w27, w31 and w84.
		state.w8 = state.w137 ^ state.w8;
		state.w151 = state.w8 & state.w151;
		state.w151 = state.w116 ^ state.w151;
		state.w151 = state.w62 & state.w151;
		state.w157 = state.w8 & state.w157;
		state.w157 = state.w79 ^ state.w157;
		state.w157 = state.w157 | state.w62;
		state.w76 = state.w8 & state.w76;
		state.w76 = state.w139 ^ state.w76;
		state.w76 = state.w62 | state.w76;
		state.w120 = state.w8 & state.w120;
		state.w120 = state.w91 ^ state.w120;
		state.w120 = state.w120 & ~state.w62;
		state.w161 = state.w8 & state.w161;
		state.w161 = state.w113 ^ state.w161;
		state.w76 = state.w161 ^ state.w76;
		state.w41 = state.w76 ^ state.w41;
		state.w164 = state.w8 & ~state.w164;
		state.w164 = state.w142 ^ state.w164;
		state.w157 = state.w164 ^ state.w157;
		state.w27 = state.w157 ^ state.w27;
		state.w157 = state.w5 & ~state.w27;
		// w157 = w5 ^ (w5 & ~w27) equals w5 & w27. The next statements pair w5 and w27 as OR, XOR
		// and AND-NOT.
		state.w157 = state.w5 ^ state.w157;
		state.w142 = state.w27 | state.w5;
		state.w76 = state.w5 ^ state.w27;
		state.w161 = state.w5 & ~state.w27;
		state.w151 = state.w164 ^ state.w151;
		state.w31 = state.w151 ^ state.w31;
		state.w110 = state.w8 & state.w110;
		state.w110 = state.w150 ^ state.w110;
		state.w120 = state.w110 ^ state.w120;
		state.w84 = state.w120 ^ state.w84;
		state.w120 = state.w5 | state.w84;
		state.w110 = state.w5 & ~state.w84;
		state.w64 = state.w64 & ~state.w1;
		// w145 is read with its incoming value and is overwritten with w34 ^ w58 three statements
		// later.
		state.w64 = state.w145 ^ state.w64;
		state.w58 = state.w64 ^ state.w58;
		state.w64 = state.w42 & state.w58;
		state.w145 = state.w34 ^ state.w58;
		state.w150 = state.w42 & state.w145;
		state.w151 = state.w34 & ~state.w58;
		// w164 = w58 | (w34 & ~w58) and w113 = w34 | w58 are the same value. w139 = w58 & ~(w58 &
		// ~w34) reduces to w58 & w34.
		state.w164 = state.w58 | state.w151;
		state.w113 = state.w34 | state.w58;
		state.w91 = state.w58 & ~state.w34;
		state.w139 = state.w58 & ~state.w91;
		state.w79 = state.w50 & ~state.w91;
		state.w116 = state.w1 & ~state.w25;
		state.w137 = state.w116 & ~state.w33;
		state.w137 = state.w9 | state.w137;
		state.w137 = state.w85 ^ state.w137;
		state.w133 = state.w137 ^ state.w133;
		// Update of w40. It gates w140, w89, w95 and w93 from the w24 block, which drives the
		// second updates of w15, w37 and w19.
		state.w40 = state.w133 ^ state.w40;
		state.w140 = state.w40 & ~state.w140;
		state.w140 = state.w136 ^ state.w140;
		state.w15 = state.w140 ^ state.w15;
		state.w140 = state.w15 & ~state.w23;
		state.w136 = state.w31 | state.w15;
		state.w133 = state.w15 & state.w23;
		state.w89 = state.w40 & ~state.w89;
		state.w89 = state.w158 ^ state.w89;
		state.w89 = state.w89 ^ state.w1;
		state.w158 = state.w89 & state.w115;
		state.w95 = state.w40 & ~state.w95;
		state.w95 = state.w107 ^ state.w95;
		state.w37 = state.w95 ^ state.w37;
		state.w95 = state.w37 & ~state.w5;
		state.w107 = state.w5 | state.w37;
		state.w93 = state.w40 & state.w93;
		state.w93 = state.w159 ^ state.w93;
		state.w19 = state.w93 ^ state.w19;
		state.w93 = state.w19 & ~state.w27;
		state.w159 = state.w27 | state.w19;
		state.w116 = state.w33 & state.w116;
		state.w116 = state.w127 ^ state.w116;
		state.w116 = state.w9 | state.w116;
		state.w116 = state.w73 ^ state.w116;
		state.w131 = state.w116 ^ state.w131;
		// Update of w26. The block mixes it with w58, w34, w42, w50, w135, w2, w105, w10 and w4,
		// and its results feed the folds into w7, w21, w57, w47 and w39.
		state.w26 = state.w131 ^ state.w26;
		state.w131 = state.w26 & ~state.w113;
		state.w131 = state.w42 & state.w131;
		state.w73 = state.w26 & ~state.w58;
		state.w73 = state.w42 | state.w73;
		state.w113 = state.w113 ^ state.w26;
		state.w131 = state.w113 ^ state.w131;
		state.w127 = state.w26 & state.w34;
		state.w127 = state.w58 ^ state.w127;
		state.w127 = state.w42 & state.w127;
		state.w137 = state.w26 & ~state.w91;
		state.w137 = state.w151 ^ state.w137;
		state.w85 = state.w42 & state.w137;
		state.w85 = state.w139 ^ state.w85;
		state.w152 = state.w26 & state.w164;
		state.w152 = state.w34 ^ state.w152;
		state.w64 = state.w152 ^ state.w64;
		state.w64 = state.w50 & state.w64;
		state.w152 = state.w135 | state.w26;
		state.w69 = state.w2 | state.w152;
		state.w152 = state.w2 | state.w152;
		state.w152 = state.w26 ^ state.w152;
		state.w128 = state.w26 & ~state.w34;
		state.w128 = state.w145 ^ state.w128;
		state.w114 = state.w42 & state.w128;
		state.w128 = state.w128 & ~state.w42;
		state.w72 = state.w26 & ~state.w139;
		state.w72 = state.w58 ^ state.w72;
		state.w94 = state.w26 & state.w135;
		state.w123 = state.w94 & ~state.w34;
		state.w123 = state.w118 ^ state.w123;
		state.w123 = state.w123 & ~state.w105;
		state.w125 = state.w94 & ~state.w2;
		state.w134 = state.w94 ^ state.w2;
		state.w134 = state.w134 | state.w34;
		state.w134 = state.w94 ^ state.w134;
		state.w134 = state.w105 | state.w134;
		state.w97 = state.w26 & ~state.w91;
		// w97 = w91 ^ (w26 & ~w91) equals w26 | w91 before the AND-NOT with w42. w13 further down
		// reduces the same way, to w91 & ~w26.
		state.w97 = state.w91 ^ state.w97;
		state.w97 = state.w97 & ~state.w42;
		state.w97 = state.w137 ^ state.w97;
		state.w79 = state.w97 ^ state.w79;
		state.w97 = state.w135 ^ state.w26;
		state.w69 = state.w97 ^ state.w69;
		state.w137 = state.w34 & state.w69;
		state.w137 = state.w105 | state.w137;
		state.w69 = state.w34 & ~state.w69;
		state.w86 = state.w2 | state.w97;
		state.w48 = state.w86 | state.w34;
		state.w48 = state.w152 ^ state.w48;
		state.w134 = state.w48 ^ state.w134;
		state.w134 = state.w10 & state.w134;
		state.w86 = state.w86 & ~state.w34;
		state.w48 = state.w26 & ~state.w135;
		state.w96 = state.w48 ^ state.w96;
		state.w96 = state.w96 & ~state.w105;
		state.w152 = state.w48 ^ state.w2;
		state.w48 = state.w26 & ~state.w48;
		state.w48 = state.w2 | state.w48;
		state.w48 = state.w94 ^ state.w48;
		state.w48 = state.w34 & ~state.w48;
		state.w48 = state.w97 ^ state.w48;
		state.w13 = state.w26 & state.w91;
		state.w13 = state.w91 ^ state.w13;
		state.w13 = state.w42 & ~state.w13;
		state.w13 = state.w113 ^ state.w13;
		state.w64 = state.w13 ^ state.w64;
		state.w13 = state.w26 & ~state.w34;
		state.w13 = state.w58 ^ state.w13;
		state.w128 = state.w13 ^ state.w128;
		state.w128 = state.w50 & ~state.w128;
		state.w113 = state.w42 & ~state.w13;
		state.w113 = state.w72 ^ state.w113;
		state.w113 = state.w50 & state.w113;
		state.w72 = state.w26 & ~state.w145;
		// w72 = w145 ^ (w26 & ~w145) equals w26 | w145. w139 below reduces similarly to w42 |
		// w150.
		state.w72 = state.w145 ^ state.w72;
		state.w150 = state.w72 ^ state.w150;
		state.w150 = state.w50 & ~state.w150;
		state.w150 = state.w85 ^ state.w150;
		state.w150 = state.w4 | state.w150;
		state.w72 = state.w42 & ~state.w72;
		state.w85 = state.w26 & ~state.w151;
		state.w85 = state.w145 ^ state.w85;
		state.w85 = state.w42 | state.w85;
		state.w85 = state.w13 ^ state.w85;
		state.w113 = state.w85 ^ state.w113;
		state.w150 = state.w113 ^ state.w150;
		// Second update of w7. Only the next statement reads the new value, when it builds w136
		// from the w31 | w15 term.
		state.w7 = state.w150 ^ state.w7;
		state.w136 = state.w7 & state.w136;
		state.w150 = state.w26 & ~state.w34;
		state.w150 = state.w139 ^ state.w150;
		state.w139 = state.w42 & ~state.w150;
		state.w139 = state.w150 ^ state.w139;
		state.w150 = state.w26 & state.w58;
		state.w150 = state.w145 ^ state.w150;
		state.w145 = state.w42 & state.w150;
		state.w145 = state.w34 ^ state.w145;
		state.w145 = state.w50 & state.w145;
		state.w145 = state.w127 ^ state.w145;
		state.w145 = state.w4 | state.w145;
		state.w73 = state.w150 ^ state.w73;
		state.w128 = state.w73 ^ state.w128;
		state.w145 = state.w128 ^ state.w145;
		// Update of w21. w145 = w37 & ~w21, and w128 = w37 & ~w145 then reduces to w37 & w21.
		// These terms feed the w84 and w5 combinations that follow.
		state.w21 = state.w145 ^ state.w21;
		state.w145 = state.w37 & ~state.w21;
		state.w128 = state.w37 & ~state.w145;
		state.w107 = state.w145 ^ state.w107;
		state.w107 = state.w107 & ~state.w84;
		state.w107 = state.w21 ^ state.w107;
		state.w73 = state.w5 | state.w145;
		state.w73 = state.w37 ^ state.w73;
		state.w73 = state.w84 | state.w73;
		state.w150 = state.w5 | state.w145;
		state.w127 = state.w145 & ~state.w5;
		state.w113 = state.w21 & ~state.w37;
		state.w85 = state.w5 | state.w113;
		state.w13 = state.w5 | state.w113;
		state.w13 = state.w128 ^ state.w13;
		state.w128 = state.w37 | state.w113;
		state.w85 = state.w128 ^ state.w85;
		state.w85 = state.w84 | state.w85;
		state.w128 = state.w128 & ~state.w5;
		state.w128 = state.w21 ^ state.w128;
		state.w85 = state.w128 ^ state.w85;
		state.w113 = state.w113 & ~state.w5;
		state.w113 = state.w145 ^ state.w113;
		state.w110 = state.w113 ^ state.w110;
		state.w113 = state.w37 | state.w21;
		state.w95 = state.w113 ^ state.w95;
		state.w113 = state.w84 & ~state.w95;
		state.w113 = state.w21 ^ state.w113;
		state.w73 = state.w95 ^ state.w73;
		state.w95 = state.w21 ^ state.w5;
		state.w145 = state.w95 | state.w84;
		state.w145 = state.w127 ^ state.w145;
		state.w95 = state.w95 | state.w84;
		state.w95 = state.w13 ^ state.w95;
		state.w13 = state.w21 ^ state.w37;
		state.w150 = state.w13 ^ state.w150;
		state.w120 = state.w150 ^ state.w120;
		state.w150 = state.w26 & state.w164;
		state.w72 = state.w150 ^ state.w72;
		state.w72 = state.w50 & state.w72;
		state.w72 = state.w131 ^ state.w72;
		state.w72 = state.w72 & ~state.w4;
		state.w72 = state.w79 ^ state.w72;
		// Second update of w57. w72 and w79 both get w57 & ~w41, and w131, w150 and w128 all get
		// w57 & w41, using the w41 updated in the w8 block.
		state.w57 = state.w72 ^ state.w57;
		state.w72 = state.w57 & ~state.w41;
		state.w79 = state.w57 & ~state.w41;
		state.w131 = state.w57 & state.w41;
		state.w150 = state.w57 & state.w41;
		state.w13 = state.w57 & state.w3;
		state.w127 = state.w41 ^ state.w57;
		state.w127 = state.w3 & state.w127;
		state.w128 = state.w57 & state.w41;
		state.w164 = state.w26 & state.w164;
		state.w164 = state.w151 ^ state.w164;
		state.w114 = state.w164 ^ state.w114;
		state.w114 = state.w50 & ~state.w114;
		state.w114 = state.w139 ^ state.w114;
		state.w114 = state.w114 & ~state.w4;
		state.w114 = state.w64 ^ state.w114;
		state.w47 = state.w114 ^ state.w47;
		state.w114 = state.w135 & ~state.w26;
		// w64 = (w135 & ~w26) | w26 equals w135 | w26, and is then narrowed by ~w2 and ~w34.
		state.w64 = state.w114 | state.w26;
		state.w139 = state.w64 & ~state.w2;
		state.w139 = state.w135 ^ state.w139;
		state.w86 = state.w139 ^ state.w86;
		state.w137 = state.w86 ^ state.w137;
		state.w134 = state.w137 ^ state.w134;
		// The XOR with w25 completes w134, which is then paired with the w115 from the w60 block
		// as OR and AND-NOT.
		state.w134 = state.w134 ^ state.w25;
		state.w137 = state.w115 | state.w134;
		state.w86 = state.w134 & ~state.w115;
		state.w164 = state.w115 | state.w134;
		state.w151 = state.w134 & ~state.w115;
		state.w69 = state.w139 ^ state.w69;
		state.w64 = state.w64 & ~state.w2;
		state.w64 = state.w64 & ~state.w34;
		state.w64 = state.w125 ^ state.w64;
		state.w64 = state.w10 & ~state.w64;
		state.w141 = state.w114 ^ state.w141;
		state.w141 = state.w141 | state.w34;
		state.w141 = state.w2 ^ state.w141;
		state.w141 = state.w105 | state.w141;
		state.w125 = state.w2 | state.w114;
		state.w125 = state.w135 ^ state.w125;
		state.w91 = state.w34 & state.w125;
		state.w91 = state.w152 ^ state.w91;
		state.w91 = state.w91 & ~state.w105;
		state.w91 = state.w48 ^ state.w91;
		state.w125 = state.w125 & ~state.w34;
		state.w125 = state.w97 ^ state.w125;
		state.w141 = state.w125 ^ state.w141;
		state.w125 = state.w114 & ~state.w2;
		// w125 = w114 ^ (w114 & ~w2) equals w114 & w2 before the AND with w34. With w114 = 1100
		// and w2 = 1010, the AND-NOT is 0100, and the XOR gives 1000.
		state.w125 = state.w114 ^ state.w125;
		state.w125 = state.w34 & state.w125;
		state.w125 = state.w118 ^ state.w125;
		state.w123 = state.w125 ^ state.w123;
		state.w123 = state.w10 & ~state.w123;
		state.w123 = state.w91 ^ state.w123;
		// Update of w39. The earlier reads of w39 in the w15 block used its incoming value. The
		// pairings with w31 that follow remain in the state when the method returns.
		state.w39 = state.w123 ^ state.w39;
		state.w123 = state.w39 & ~state.w31;
		state.w91 = state.w31 ^ state.w39;
		state.w125 = state.w39 & ~state.w31;
		state.w118 = state.w39 & state.w31;
		state.w48 = state.w39 & state.w31;
		// w67 is rebuilt from w2, w114 and w97 as the last statement. Like the terms just above
		// it, its value stays in the shared state after return.
		state.w67 = state.w2 | state.w114;
		state.w67 = state.w97 ^ state.w67;
	}
}
