/*
 * Evaluates a fixed boolean network over the word fields of a CipherState. Every step is an AND,
 * OR, XOR or NOT of whole words, so each bit position computes the same function independently of
 * the others. The class keeps the CipherState passed to its constructor, and process runs the
 * whole network on it as one straight sequence of assignments, with no branches, loops or locals.
 * Most fields act as scratch registers that are overwritten and reread many times. A smaller set,
 * such as w34, w5, w117 and w29, is updated by XOR-folding a computed value into its prior
 * content, and those new values then steer the steps that follow. Because one field holds
 * different values at different points, statement order fixes which value each read sees, and each
 * call starts from what the previous call left.
 */
package unnamed;

// Bitsliced boolean network over the shared state words; the byte arrays are not read here.
final class BitsliceRound implements BlockTransform {

    /**
     * The only storage the network touches. There are no local variables, so every intermediate
     * value is written to and reread from a field of this object, and whatever process leaves here
     * is what the next call starts from.
     */
    private final CipherState state;

    /**
     * Keeps the caller's reference, not a copy, so every assignment in process changes the object
     * the caller passed in.
     */
    BitsliceRound(CipherState cipherState) {
        state = cipherState;
    }

    /**
     * Runs the network once. Bit i of each result depends only on bit i of its inputs: for example
     * a & ~b with a = 1100 and b = 1010 gives 0100. Several fields are read first and later folded
     * into, so the outcome of a call depends on what the previous call left in the fields.
     */
    @Override
    public final void process(byte[] input, byte[] output) {
        // Expanded, these four steps give w1 = ((w26 & w66) ^ w139 | w42) & ~w124. The incoming
        // w66 and w139 are read here and in the next block, before later steps reuse those fields
        // as scratch.
        state.w1 = state.w26 & state.w66;
        state.w1 = state.w139 ^ state.w1;
        state.w1 = state.w1 | state.w42;
        state.w1 = state.w1 & ~state.w124;
        // w26 & ~w4 keeps the lanes where w26 is 1 and w4 is 0; for w26 = 1100 and w4 = 1010 that
        // is 0100. It is XORed with w50 and folded into w144, whose prior value is consumed here.
        state.w177 = state.w26 & ~state.w4;
        state.w177 = state.w50 ^ state.w177;
        state.w144 = state.w177 ^ state.w144;
        // This w1 is not written again until the w135 steps reuse the field. In between it is read
        // once, XORed with the w34-gated w139 on its way into w21, so that reuse must stay after
        // that read.
        state.w1 = state.w144 ^ state.w1;
        // Reads the incoming w181 before the field becomes scratch. The chain w181 → w138 → w174
        // folds (w26 & ~w181) ^ w184 into w174, which waits for w34 to gate it before it reaches
        // w7.
        state.w181 = state.w26 & ~state.w181;
        state.w181 = state.w184 ^ state.w181;
        state.w138 = state.w181 ^ state.w138;
        state.w174 = state.w138 ^ state.w174;
        // The same w26 & ~w4 is recomputed because w177 no longer holds it. This time it is XORed
        // with w66 and chained through w100 into w148.
        state.w138 = state.w26 & ~state.w4;
        state.w138 = state.w66 ^ state.w138;
        state.w100 = state.w138 ^ state.w100;
        state.w148 = state.w100 ^ state.w148;
        // Folds w26 & ~w50 into w44 and then into w64. w64 is later gated by ~w34 on its way into
        // w47.
        state.w100 = state.w26 & ~state.w50;
        state.w44 = state.w100 ^ state.w44;
        state.w64 = state.w44 ^ state.w64;
        // w139 still holds its incoming value here. The next steps fold w180 ^ (w26 & w139) into
        // w168, then gate the same term by w42 and XOR it with the incoming w71 for the later w34
        // step.
        state.w139 = state.w26 & state.w139;
        state.w139 = state.w180 ^ state.w139;
        state.w168 = state.w139 ^ state.w168;
        state.w139 = state.w42 & state.w139;
        state.w139 = state.w71 ^ state.w139;
        // Expanded, w186 = w168 ^ (w124 | (w127 ^ (w42 & ~(w186 ^ w26)))), using the w168 just
        // formed. It is kept until w34 gates w174 and w186 is XORed in for w7.
        state.w186 = state.w186 ^ state.w26;
        state.w186 = state.w42 & ~state.w186;
        state.w186 = state.w127 ^ state.w186;
        state.w186 = state.w124 | state.w186;
        state.w186 = state.w168 ^ state.w186;
        // A running XOR chain: each field absorbs the one before it, so w5 ends as the XOR of the
        // five incoming words w122, w128, w101, w82 and w5. With one-bit lanes 1, 0, 1, 0, 1 the
        // chain gives w128 = 1, w101 = 0, w82 = 0 and w5 = 1. The new w5 drives the next block,
        // and the other four fields become scratch.
        state.w128 = state.w122 ^ state.w128;
        state.w101 = state.w128 ^ state.w101;
        state.w82 = state.w101 ^ state.w82;
        state.w5 = state.w82 ^ state.w5;
        // Since w82 = w21 | w5, the expression w82 & ~w21 reduces to w5 & ~w21. w82 then ends as
        // w5 ^ ((w21 | w5) & ~w37).
        state.w82 = state.w21 | state.w5;
        state.w101 = state.w37 | state.w82;
        state.w128 = state.w82 & ~state.w21;
        state.w82 = state.w82 & ~state.w37;
        state.w82 = state.w5 ^ state.w82;
        state.w122 = state.w5 & state.w21;
        // w168 becomes (w5 & ~w21) ^ (w37 | (w5 & w21)) and is folded into w165. The w84-gated
        // step below XORs w165 into w82.
        state.w168 = state.w37 | state.w122;
        state.w168 = state.w128 ^ state.w168;
        state.w165 = state.w168 ^ state.w165;
        // w37 | w122 is computed three times, into w168, w128 and w71, because each copy is then
        // changed differently. (w37 | w122) ^ w122 reduces to w37 & ~w122: for w37 = 1100 and w122
        // = 1010 it gives 1110 ^ 1010 = 0100.
        state.w128 = state.w37 | state.w122;
        state.w128 = state.w122 ^ state.w128;
        state.w127 = state.w122 & ~state.w37;
        state.w71 = state.w37 | state.w122;
        state.w71 = state.w29 & state.w71;
        // w122 ^ (w122 & ~w37) equals w122 & w37, so w180 ends as w29 & ~(w122 & w37). For
        // example, w122 = 1100 and w37 = 1010 give 1100 ^ 0100 = 1000 before the w29 mask.
        state.w180 = state.w122 & ~state.w37;
        state.w180 = state.w122 ^ state.w180;
        state.w180 = state.w29 & ~state.w180;
        // w122 now takes w154 & ~w5, built from the new w5; its old value has already been
        // consumed. These steps gate by w33 and w121 and set up w49, w44, w100, w138, w184 and
        // w177 for later use.
        state.w122 = state.w154 & ~state.w5;
        state.w49 = state.w122 ^ state.w49;
        state.w49 = state.w121 | state.w49;
        // (w33 & ~w122) ^ w122 is w33 | w122, because the two parts never overlap. Masking by
        // ~w121 then leaves w44 = (w33 | w122) & ~w121.
        state.w44 = state.w33 & ~state.w122;
        state.w44 = state.w122 ^ state.w44;
        state.w44 = state.w44 & ~state.w121;
        state.w100 = state.w33 & ~state.w122;
        state.w100 = state.w5 ^ state.w100;
        state.w49 = state.w100 ^ state.w49;
        // w33 & ~w122 is recomputed into w100 and left untouched until the w135 block XORs it with
        // w91. Nothing may write w100 in between.
        state.w100 = state.w33 & ~state.w122;
        // Because w122 is w154 & ~w5 here, w5 | w122 equals w5 | w154. The value goes three ways:
        // masked by ~w121 into w66, folded into w28, and XORed with w33 into w181.
        state.w138 = state.w5 | state.w122;
        state.w66 = state.w138 & ~state.w121;
        state.w28 = state.w138 ^ state.w28;
        state.w181 = state.w138 ^ state.w33;
        // w138 becomes w122 ^ (w33 & (w5 | w122)), and its ~w121-masked copy goes to w184. Both
        // are read again much later: w138 when w121 | w91 is formed, and w184 in the w20 chain.
        state.w138 = state.w33 & state.w138;
        state.w138 = state.w122 ^ state.w138;
        state.w184 = state.w138 & ~state.w121;
        // w33 & ~w5 stays in w144 until the w95 step XORs it into w49. The old w177 was already
        // consumed into w144 above, so w177 is free to take w51 | ((w121 | w144) ^ w181).
        state.w144 = state.w33 & ~state.w5;
        state.w177 = state.w121 | state.w144;
        state.w177 = state.w181 ^ state.w177;
        state.w177 = state.w51 | state.w177;
        // w181 = w5 ^ w21 is the shared input of the following w29 and w84 steps. In results such
        // as w84 & ~(x ^ (w29 & ~w181)), w84 decides per lane whether the w29-gated term reaches
        // w82, w52 and w128.
        state.w181 = state.w5 ^ state.w21;
        state.w52 = state.w181 & ~state.w37;
        state.w52 = state.w5 ^ state.w52;
        // w82 still holds w5 ^ ((w21 | w5) & ~w37) here. It is read before the steps below replace
        // it.
        state.w166 = state.w29 & ~state.w181;
        state.w166 = state.w82 ^ state.w166;
        state.w166 = state.w84 & ~state.w166;
        // w101 still holds w37 | w21 | w5 from above, so w5 ^ w21 is folded into it before the w29
        // mask.
        state.w101 = state.w181 ^ state.w101;
        state.w101 = state.w29 & ~state.w101;
        state.w101 = state.w52 ^ state.w101;
        state.w52 = state.w181 & ~state.w37;
        state.w52 = state.w21 ^ state.w52;
        // w82 ends as w165 ^ (w84 & (w5 ^ (w29 & ~w52))). This is where the w168 term folded into
        // w165 earlier comes back in.
        state.w82 = state.w29 & ~state.w52;
        state.w82 = state.w5 ^ state.w82;
        state.w82 = state.w84 & state.w82;
        state.w82 = state.w165 ^ state.w82;
        state.w52 = state.w29 & ~state.w52;
        state.w52 = state.w128 ^ state.w52;
        state.w52 = state.w84 & ~state.w52;
        // w168 here is still (w5 & ~w21) ^ (w37 | w122). The result is XORed with w101 and then
        // split by w121 below.
        state.w128 = state.w29 & ~state.w181;
        state.w128 = state.w168 ^ state.w128;
        state.w128 = state.w84 & state.w128;
        state.w128 = state.w101 ^ state.w128;
        // The same value is combined with w121 in two ways, w121 | w128 and w128 & w121. Order
        // matters, because the second line overwrites the w128 the first line reads.
        state.w101 = state.w121 | state.w128;
        state.w128 = state.w128 & state.w121;
        // w127 gains w5 ^ w21, and w180 = w127 ^ w180 then becomes the base that w166 adds to.
        state.w127 = state.w181 ^ state.w127;
        state.w180 = state.w127 ^ state.w180;
        state.w166 = state.w180 ^ state.w166;
        // w166 is split by w121 again. The OR form, XORed with w82, is folded into w108; the AND
        // form, XORed with w82, is folded into w164. w180 then holds w93 ^ w108 from the new w108
        // and is not written again until the w99 steps XOR it into w162.
        state.w180 = state.w121 | state.w166;
        state.w180 = state.w82 ^ state.w180;
        state.w108 = state.w180 ^ state.w108;
        state.w180 = state.w93 ^ state.w108;
        state.w166 = state.w121 & state.w166;
        state.w166 = state.w82 ^ state.w166;
        state.w164 = state.w166 ^ state.w164;
        // Reads the incoming w119 and w131 before the next two steps overwrite them with w164 ^
        // w38 and w38 & w164. Swapping these lines would fold the new values into w41 instead.
        state.w119 = state.w164 & state.w119;
        state.w119 = state.w131 ^ state.w119;
        state.w41 = state.w119 ^ state.w41;
        state.w119 = state.w164 ^ state.w38;
        state.w131 = state.w38 & state.w164;
        // Same pattern for w84: the incoming w6 and w173 are read first, then both are reset to
        // w38 & ~w164. Every later read of w84 sees this new value; the w84-gated steps above used
        // the incoming one.
        state.w6 = state.w164 & ~state.w6;
        state.w6 = state.w173 ^ state.w6;
        state.w84 = state.w6 ^ state.w84;
        state.w6 = state.w38 & ~state.w164;
        state.w173 = state.w38 & ~state.w164;
        // w31 absorbs w172 ^ (w164 & ~w58), reading w58 before it is reset to w38 & w164, the same
        // value already placed in w131.
        state.w58 = state.w164 & ~state.w58;
        state.w58 = state.w172 ^ state.w58;
        state.w31 = state.w58 ^ state.w31;
        state.w58 = state.w38 & state.w164;
        // w83 is not folded by XOR with its old value. Instead its old value is masked by ~w164,
        // so lanes where w164 is 1 lose it before w172 and w154 are XORed in.
        state.w83 = state.w83 & ~state.w164;
        state.w83 = state.w172 ^ state.w83;
        state.w83 = state.w83 ^ state.w154;
        // Another running XOR chain: w34 receives the XOR of its incoming value with w127, w71,
        // w52 and w101 as they stood. The new w34 then gates three pairs in turn: w148 with w68
        // for w161, w174 with w186 for w7, and ~w64 with w74 for w47.
        state.w71 = state.w127 ^ state.w71;
        state.w52 = state.w71 ^ state.w52;
        state.w101 = state.w52 ^ state.w101;
        state.w34 = state.w101 ^ state.w34;
        // Form (s & a) ^ b: where a w34 bit is 0 the result is w68, and where it is 1 the result
        // is w148 ^ w68. With w34 = 1010, w148 = 1100 and w68 = 0110 this gives 1000 ^ 0110 =
        // 1110.
        state.w148 = state.w34 & state.w148;
        state.w148 = state.w68 ^ state.w148;
        state.w161 = state.w148 ^ state.w161;
        state.w174 = state.w34 & state.w174;
        state.w174 = state.w186 ^ state.w174;
        state.w7 = state.w174 ^ state.w7;
        state.w64 = state.w34 & ~state.w64;
        state.w64 = state.w74 ^ state.w64;
        state.w47 = state.w64 ^ state.w47;
        // w47 & w31 is written to four fields because each copy is later changed differently: w186
        // is XORed with w39, w74 with w167, w174 with w100, and w64 with w155.
        state.w64 = state.w47 & state.w31;
        state.w74 = state.w47 & state.w31;
        state.w174 = state.w47 & state.w31;
        state.w186 = state.w47 & state.w31;
        // Uses the w1 saved from the opening steps and the w71-based w139. The result is folded
        // into w21, and w139 then becomes w84 | w21 from the new w84 and w21. Earlier reads of w21
        // saw its incoming value.
        state.w139 = state.w34 & ~state.w139;
        state.w139 = state.w1 ^ state.w139;
        state.w21 = state.w139 ^ state.w21;
        state.w139 = state.w84 | state.w21;
        // w128 here is w128 & w121 from above, so w149 absorbs w52 ^ (w128 & w121).
        state.w128 = state.w52 ^ state.w128;
        state.w149 = state.w128 ^ state.w149;
        // w149 now gates a run of pairs, most finished by a w2 term. The incoming values of w114,
        // w171, w97, w19 and w56 are each read before the step that overwrites them, so moving any
        // of those writes earlier would change the results.
        state.w114 = state.w114 & state.w149;
        state.w114 = state.w171 ^ state.w114;
        state.w60 = state.w60 & state.w149;
        state.w60 = state.w97 ^ state.w60;
        state.w60 = state.w60 & ~state.w2;
        state.w60 = state.w114 ^ state.w60;
        // From here w2 is either ORed in or masked in. Where a w2 lane is 1, w114 and w175 become
        // 1 there, while w94 keeps only the lanes where w2 is 1.
        state.w114 = state.w149 & ~state.w81;
        state.w114 = state.w175 ^ state.w114;
        state.w114 = state.w114 | state.w2;
        state.w175 = state.w149 & ~state.w142;
        state.w175 = state.w19 ^ state.w175;
        state.w175 = state.w175 | state.w2;
        state.w94 = state.w149 & ~state.w94;
        state.w94 = state.w142 ^ state.w94;
        state.w94 = state.w2 & state.w94;
        state.w56 = state.w56 & state.w149;
        state.w56 = state.w40 ^ state.w56;
        // w171 = w81 ^ (w149 | old w171) is added to both w114 and w94. Those two are later paired
        // by w135 with w167 (for w89) and with w175 (for w37).
        state.w171 = state.w149 | state.w171;
        state.w171 = state.w81 ^ state.w171;
        state.w114 = state.w171 ^ state.w114;
        state.w94 = state.w171 ^ state.w94;
        // w102 absorbs w149 and is folded into w175. The w102 field is then free and is reused in
        // the w95 steps.
        state.w102 = state.w102 ^ state.w149;
        state.w175 = state.w102 ^ state.w175;
        state.w167 = state.w149 & state.w167;
        state.w167 = state.w97 ^ state.w167;
        state.w167 = state.w167 | state.w2;
        state.w167 = state.w56 ^ state.w167;
        // w19 is read here and again in w19 ^ w149 before that expression replaces it. w97 is
        // likewise read as ~w97, gated by w149, before its field is reset.
        state.w56 = state.w19 & ~state.w149;
        state.w56 = state.w2 | state.w56;
        state.w97 = state.w149 & ~state.w97;
        state.w97 = state.w95 ^ state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w97 = state.w149 & ~state.w24;
        state.w97 = state.w72 ^ state.w97;
        state.w97 = state.w97 & ~state.w2;
        state.w19 = state.w19 ^ state.w149;
        state.w97 = state.w19 ^ state.w97;
        // Expanded, w136 = (w185 ^ (w149 & w183)) ^ (w2 | (w158 ^ (w149 & ~w136))). It is later
        // paired with w60 by w135 for w67.
        state.w136 = state.w149 & ~state.w136;
        state.w136 = state.w158 ^ state.w136;
        state.w136 = state.w2 | state.w136;
        state.w183 = state.w149 & state.w183;
        state.w183 = state.w185 ^ state.w183;
        state.w136 = state.w183 ^ state.w136;
        // Rebuilds terms from w33, w5, w154 and w121 that the w149 steps overwrote. w33 & ~w5
        // appears again in w183 and w185, and w122 (still w154 & ~w5) is XORed back in.
        state.w183 = state.w33 & ~state.w5;
        state.w185 = state.w33 & ~state.w5;
        state.w185 = state.w122 ^ state.w185;
        state.w185 = state.w185 & ~state.w121;
        // (w33 & ~w158) ^ w158 equals w33 | w158. With w158 = w154 | w5 this makes w122 = w33 |
        // w154 | w5. The same w33 & ~w158 also goes to w19 and, XORed with the old w122, to w72.
        state.w158 = state.w154 | state.w5;
        state.w19 = state.w33 & ~state.w158;
        state.w72 = state.w33 & ~state.w158;
        state.w72 = state.w122 ^ state.w72;
        state.w122 = state.w33 & ~state.w158;
        state.w122 = state.w158 ^ state.w122;
        // w158 = w154 & w5 and w95 = w5 & ~w154 split the lanes of w5 by w154. For w5 = 1100 and
        // w154 = 1010, w158 = 1000 and w95 = 0100.
        state.w158 = state.w154 & state.w5;
        state.w95 = state.w5 & ~state.w154;
        state.w185 = state.w95 ^ state.w185;
        state.w185 = state.w51 | state.w185;
        state.w185 = state.w49 ^ state.w185;
        // w95 ^ (w33 & ~w95) is w95 | w33, so w49 = w51 | (w144 ^ (w121 & ~(w95 | w33))), where
        // w144 is still w33 & ~w5.
        state.w49 = state.w33 & ~state.w95;
        state.w49 = state.w95 ^ state.w49;
        state.w49 = state.w121 & ~state.w49;
        state.w49 = state.w144 ^ state.w49;
        state.w49 = state.w51 | state.w49;
        // w5 & ~w95 equals w5 & w154. This w144 is ORed with w121 into w102 and XORed into w91,
        // whose sum passes to w177 before w91 is reset to w95 & ~w33.
        state.w144 = state.w5 & ~state.w95;
        state.w102 = state.w121 | state.w144;
        state.w91 = state.w144 ^ state.w91;
        state.w177 = state.w91 ^ state.w177;
        state.w91 = state.w33 & state.w95;
        state.w91 = state.w95 ^ state.w91;
        state.w171 = state.w91 & state.w121;
        state.w171 = state.w144 ^ state.w171;
        state.w171 = state.w51 | state.w171;
        state.w66 = state.w91 ^ state.w66;
        state.w66 = state.w51 | state.w66;
        state.w144 = state.w121 | state.w91;
        state.w144 = state.w138 ^ state.w144;
        state.w171 = state.w144 ^ state.w171;
        state.w102 = state.w91 ^ state.w102;
        state.w102 = state.w102 & ~state.w51;
        // w91 becomes w154 ^ w5 and keeps that value to the end. It is read again when w19, w183
        // and w44 are built and in w33 & w91 for w125, and the last step of the method combines it
        // with w33.
        state.w91 = state.w154 ^ state.w5;
        state.w100 = state.w91 ^ state.w100;
        state.w100 = state.w100 & ~state.w121;
        state.w100 = state.w122 ^ state.w100;
        // w135 absorbs w171 ^ (w123 & ~(w100 ^ w102)). From here w135, w26, w10, w34 and w105
        // drive a block whose w135 selections land in w37, w89, w67 and w15, and whose w2-gated
        // sums land in w134 and w39.
        state.w102 = state.w100 ^ state.w102;
        state.w102 = state.w123 & ~state.w102;
        state.w102 = state.w171 ^ state.w102;
        state.w135 = state.w102 ^ state.w135;
        state.w102 = state.w26 & state.w135;
        state.w102 = state.w102 & ~state.w34;
        state.w102 = state.w105 | state.w102;
        // Three bases, w10 ^ w135, w10 & ~w135 and w10 | w135, are each combined with w26 and then
        // with w34 and w105.
        state.w171 = state.w10 ^ state.w135;
        state.w100 = state.w26 & state.w171;
        state.w122 = state.w171 ^ state.w26;
        state.w144 = state.w10 & ~state.w135;
        state.w138 = state.w26 & state.w144;
        state.w138 = state.w10 ^ state.w138;
        state.w81 = state.w138 | state.w34;
        state.w81 = state.w10 ^ state.w81;
        state.w81 = state.w105 | state.w81;
        // w26 & w10 & ~w135 is kept in w142 for w34 & ~w142 (into w128 and w52) and for w34 &
        // w142, which rebuilds w142 itself.
        state.w142 = state.w26 & state.w144;
        state.w128 = state.w34 & ~state.w142;
        state.w128 = state.w10 ^ state.w128;
        state.w52 = state.w34 & ~state.w142;
        state.w52 = state.w171 ^ state.w52;
        state.w142 = state.w34 & state.w142;
        state.w142 = state.w26 ^ state.w142;
        state.w142 = state.w142 & ~state.w105;
        state.w142 = state.w52 ^ state.w142;
        state.w52 = state.w26 & ~state.w144;
        state.w52 = state.w135 ^ state.w52;
        // w135 ^ (w26 & ~w135) is w135 | w26. For w135 = 1100 and w26 = 1010 that is 1100 ^ 0010 =
        // 1110.
        state.w1 = state.w26 & ~state.w135;
        state.w1 = state.w135 ^ state.w1;
        state.w148 = state.w1 & ~state.w34;
        state.w148 = state.w26 ^ state.w148;
        state.w148 = state.w105 | state.w148;
        state.w1 = state.w1 & ~state.w34;
        // w135 selects per lane: where w135 is 0, w94 alone is folded into w37; where it is 1, w94
        // ^ ~w175 is. The new w37 and the w7 from the w34 step then yield w7 ^ w37, w7 & w37, and
        // two pairs holding equal values reached by different routes: w68/w101 = w37 & ~w7 and
        // w127/w172 = w7 & ~w37.
        state.w175 = state.w135 & ~state.w175;
        state.w175 = state.w94 ^ state.w175;
        state.w37 = state.w175 ^ state.w37;
        state.w175 = state.w7 ^ state.w37;
        state.w94 = state.w7 & state.w37;
        state.w68 = state.w37 & ~state.w94;
        state.w101 = state.w37 & ~state.w7;
        state.w71 = state.w7 | state.w37;
        state.w127 = state.w71 & ~state.w37;
        state.w172 = state.w7 & ~state.w37;
        // Same selection for w89, using w167 and w114. w167 is then reused for w34 & (w144 ^ (w26
        // & w135 & w10)), which is XORed with (w10 | w135) ^ w26 and added to w81.
        state.w167 = state.w135 & ~state.w167;
        state.w167 = state.w114 ^ state.w167;
        state.w89 = state.w167 ^ state.w89;
        state.w167 = state.w135 & state.w10;
        state.w167 = state.w26 & state.w167;
        state.w167 = state.w144 ^ state.w167;
        state.w167 = state.w34 & state.w167;
        state.w114 = state.w10 | state.w135;
        state.w166 = state.w26 & ~state.w114;
        state.w166 = state.w144 ^ state.w166;
        state.w166 = state.w166 & ~state.w34;
        state.w144 = state.w114 ^ state.w26;
        state.w167 = state.w144 ^ state.w167;
        state.w81 = state.w167 ^ state.w81;
        state.w100 = state.w114 ^ state.w100;
        state.w100 = state.w100 | state.w34;
        state.w100 = state.w138 ^ state.w100;
        // w67 takes the w135 selection between ~w60 and w136. Only after that is w60 reused for
        // w34 & ~(w26 & ~w135), which is read again when w56 is built.
        state.w60 = state.w135 & ~state.w60;
        state.w60 = state.w136 ^ state.w60;
        state.w67 = state.w60 ^ state.w67;
        state.w60 = state.w26 & ~state.w135;
        state.w60 = state.w34 & ~state.w60;
        // Expanded, w136 = w81 ^ (w2 & ~(w100 ^ ((w10 ^ ((w171 ^ (w26 & w135)) | w34)) & ~w105))),
        // folded into w134. Where w2 is 0 the inner term does not contribute.
        state.w136 = state.w26 & state.w135;
        state.w136 = state.w171 ^ state.w136;
        state.w136 = state.w136 | state.w34;
        state.w136 = state.w10 ^ state.w136;
        state.w136 = state.w136 & ~state.w105;
        state.w136 = state.w100 ^ state.w136;
        state.w136 = state.w2 & ~state.w136;
        state.w136 = state.w81 ^ state.w136;
        state.w134 = state.w136 ^ state.w134;
        // Last w135 selection, into w15. w97 is then reset to w135 & ~w10, so w135 & ~w97 below
        // equals w135 & w10.
        state.w97 = state.w135 & ~state.w97;
        state.w97 = state.w56 ^ state.w97;
        state.w15 = state.w97 ^ state.w15;
        state.w97 = state.w135 & ~state.w10;
        state.w56 = state.w135 & ~state.w97;
        state.w56 = state.w34 & ~state.w56;
        state.w56 = state.w105 | state.w56;
        state.w56 = state.w128 ^ state.w56;
        state.w56 = state.w2 & ~state.w56;
        // w1, here (w135 | w26) & ~w34, is combined with w97, w105, w166, w2 and w142 and folded
        // into w39. w39 then drives the next block together with w31, w47, w7, w89 and w15.
        state.w1 = state.w97 ^ state.w1;
        state.w1 = state.w105 | state.w1;
        state.w1 = state.w166 ^ state.w1;
        state.w1 = state.w2 & state.w1;
        state.w1 = state.w142 ^ state.w1;
        state.w39 = state.w1 ^ state.w39;
        // From here w39 is the main input and w89 the second gate: most results have the form x &
        // ~w89 or w89 & x, XORed with another term. The eight pairs built here, such as w178/w166,
        // w142/w181 and w99/w168, are consumed later under w63.
        state.w1 = state.w39 & state.w31;
        state.w142 = state.w47 & state.w1;
        state.w142 = state.w39 ^ state.w142;
        state.w142 = state.w89 & ~state.w142;
        state.w166 = state.w47 & state.w1;
        // w47 & ~w39 is computed twice, into w128 and w100, because each copy is then XORed with
        // something different.
        state.w128 = state.w47 & ~state.w39;
        state.w128 = state.w31 ^ state.w128;
        state.w128 = state.w128 | state.w89;
        // w7 & ~(w39 & w7) reduces to w7 & ~w39, the same value later written to w1. Likewise w39
        // & ~w7 appears in w171 and, via (w39 | w7) & ~w7, in w100.
        state.w136 = state.w39 & state.w7;
        state.w81 = state.w7 & ~state.w136;
        state.w186 = state.w39 ^ state.w186;
        state.w100 = state.w47 & ~state.w39;
        state.w171 = state.w39 & ~state.w7;
        // w167 = w31 ^ w39 stays fixed while w144, w82, w181, w168, w74 and w165 are derived from
        // it. The field is reused only after the w178 step reads it.
        state.w167 = state.w31 ^ state.w39;
        state.w144 = state.w47 & ~state.w167;
        state.w144 = state.w31 ^ state.w144;
        state.w144 = state.w89 & state.w144;
        state.w144 = state.w39 ^ state.w144;
        state.w82 = state.w47 & ~state.w167;
        state.w82 = state.w1 ^ state.w82;
        state.w82 = state.w82 & ~state.w89;
        state.w181 = state.w47 & state.w167;
        state.w168 = state.w47 & state.w167;
        state.w74 = state.w167 ^ state.w74;
        state.w74 = state.w74 & ~state.w89;
        state.w165 = state.w47 & ~state.w167;
        // w176 = w39 & w15 and w113 = w15 | (w39 & ~w7) are the only results in this block that
        // read w15.
        state.w176 = state.w39 & state.w15;
        // w100 becomes (w31 | w39) ^ (w47 & ~w39). It is ORed with w89 for w111 and added to w142.
        state.w182 = state.w31 | state.w39;
        state.w100 = state.w182 ^ state.w100;
        state.w111 = state.w100 | state.w89;
        state.w111 = state.w168 ^ state.w111;
        state.w142 = state.w100 ^ state.w142;
        state.w182 = state.w47 & ~state.w182;
        state.w182 = state.w1 ^ state.w182;
        state.w74 = state.w182 ^ state.w74;
        state.w182 = state.w89 & state.w182;
        state.w1 = state.w7 & ~state.w39;
        state.w100 = state.w31 & ~state.w39;
        state.w181 = state.w100 ^ state.w181;
        state.w128 = state.w181 ^ state.w128;
        state.w181 = state.w100 | state.w89;
        state.w178 = state.w47 & ~state.w100;
        state.w174 = state.w100 ^ state.w174;
        state.w99 = state.w174 & ~state.w89;
        state.w99 = state.w186 ^ state.w99;
        state.w174 = state.w174 & ~state.w89;
        state.w174 = state.w31 ^ state.w174;
        // w100 is widened from w31 & ~w39 to (w31 & ~w39) | w39, which equals w31 | w39. Its
        // products with w47 then give w163 and w168 under ~w89 masks.
        state.w100 = state.w100 | state.w39;
        state.w163 = state.w47 & state.w100;
        state.w163 = state.w163 & ~state.w89;
        state.w165 = state.w100 ^ state.w165;
        state.w165 = state.w89 & state.w165;
        state.w165 = state.w168 ^ state.w165;
        state.w168 = state.w47 & state.w100;
        state.w168 = state.w100 ^ state.w168;
        state.w168 = state.w168 & ~state.w89;
        state.w168 = state.w186 ^ state.w168;
        state.w186 = state.w39 | state.w7;
        state.w100 = state.w186 & ~state.w7;
        state.w113 = state.w15 | state.w100;
        // w155 = w39 & ~w31 is the last seed of the block. After feeding w166, w178 and w64 it is
        // reset to w39 ^ w7.
        state.w155 = state.w39 & ~state.w31;
        state.w166 = state.w155 ^ state.w166;
        state.w182 = state.w166 ^ state.w182;
        state.w166 = state.w166 & ~state.w89;
        state.w166 = state.w39 ^ state.w166;
        state.w178 = state.w155 ^ state.w178;
        state.w181 = state.w178 ^ state.w181;
        state.w178 = state.w47 & state.w155;
        state.w178 = state.w167 ^ state.w178;
        state.w163 = state.w178 ^ state.w163;
        state.w64 = state.w155 ^ state.w64;
        state.w178 = state.w64 & ~state.w89;
        state.w178 = state.w155 ^ state.w178;
        state.w64 = state.w64 & ~state.w89;
        state.w64 = state.w47 ^ state.w64;
        state.w155 = state.w39 ^ state.w7;
        // Back to the w135 values: w97 still holds w135 & ~w10, and w122 holds w10 ^ w135 ^ w26.
        // w60 collects w26, w34 and w105 terms, and w56 gets the XOR of it with the w2-gated term
        // from before and with w33.
        state.w167 = state.w26 & state.w97;
        state.w60 = state.w167 ^ state.w60;
        state.w60 = state.w60 & ~state.w105;
        state.w167 = state.w34 & ~state.w97;
        state.w167 = state.w122 ^ state.w167;
        state.w60 = state.w167 ^ state.w60;
        state.w56 = state.w60 ^ state.w56;
        state.w56 = state.w56 ^ state.w33;
        // w97 becomes (w10 | w135) ^ (w26 & ~w97). w34 then masks it twice: w34 & ~w97 goes with
        // w52 into w114 and on into w148 under w2, and w34 & w97 goes with w138 into w97 and on
        // into w102. Both land in w45.
        state.w97 = state.w26 & ~state.w97;
        state.w97 = state.w114 ^ state.w97;
        state.w114 = state.w34 & ~state.w97;
        state.w114 = state.w52 ^ state.w114;
        state.w148 = state.w114 ^ state.w148;
        state.w148 = state.w2 & ~state.w148;
        state.w97 = state.w34 & state.w97;
        state.w97 = state.w138 ^ state.w97;
        state.w102 = state.w97 ^ state.w102;
        state.w148 = state.w102 ^ state.w148;
        state.w45 = state.w148 ^ state.w45;
        // w7 & w45 is kept twice, in w148 and w102, because the w29 steps later XOR each with a
        // different term. w127 becomes w45 & ~(w7 & ~w37).
        state.w148 = state.w7 & state.w45;
        state.w102 = state.w7 & state.w45;
        state.w127 = state.w45 & ~state.w127;
        // w91 (w154 ^ w5) is XORed into the w19 and w183 scratch values. The chain w183 → w44 →
        // w49 passes the sum on to w49, and w19 goes to w184.
        state.w19 = state.w91 ^ state.w19;
        state.w184 = state.w19 ^ state.w184;
        state.w183 = state.w91 ^ state.w183;
        state.w44 = state.w183 ^ state.w44;
        state.w49 = state.w44 ^ state.w49;
        // Expanded, w44 = w49 ^ (w123 & ~(w72 ^ ((w154 ^ (w33 & ~w91)) & ~w51))). w20 absorbs it
        // and drives the next block with w4, w36, w140, w12 and w124.
        state.w44 = state.w33 & ~state.w91;
        state.w44 = state.w154 ^ state.w44;
        state.w44 = state.w44 & ~state.w51;
        state.w44 = state.w72 ^ state.w44;
        state.w44 = state.w123 & ~state.w44;
        state.w44 = state.w49 ^ state.w44;
        state.w20 = state.w44 ^ state.w20;
        // (w4 | w20) & ~w4 is w20 & ~w4: for w4 = 1100 and w20 = 1010 it gives 1110 & 0011 = 0010.
        state.w44 = state.w4 | state.w20;
        state.w44 = state.w44 & ~state.w4;
        state.w49 = state.w36 | state.w44;
        state.w49 = state.w4 ^ state.w49;
        // w36 | w44 goes into three fields, each later combined with a different term: w72 with
        // w20 & ~w4, w154 with w20 ^ w4, and w183 with a w140 term under w12.
        state.w72 = state.w36 | state.w44;
        state.w154 = state.w36 | state.w44;
        state.w183 = state.w36 | state.w44;
        // w19 = w140 & ~((w20 & ~w4) ^ (w4 & ~w20 & ~w36)). Lanes where w140 is 0 give 0.
        state.w19 = state.w4 & ~state.w20;
        state.w19 = state.w19 & ~state.w36;
        state.w19 = state.w44 ^ state.w19;
        state.w19 = state.w140 & ~state.w19;
        // w44 is reused three times in a row: first w20 & w4 (read by w97 and w138), then w20 &
        // ~w4 (read by w72 and w114, then turned into (w20 & ~w4 & ~w36) ^ (w4 & ~w20)), then w140
        // & w20. Each value must be consumed before the next write.
        state.w44 = state.w20 & state.w4;
        state.w97 = state.w4 & ~state.w44;
        state.w138 = state.w36 | state.w97;
        state.w138 = state.w44 ^ state.w138;
        state.w44 = state.w20 & ~state.w4;
        state.w72 = state.w44 ^ state.w72;
        state.w72 = state.w140 & ~state.w72;
        state.w114 = state.w44 & ~state.w36;
        state.w114 = state.w140 & ~state.w114;
        state.w44 = state.w44 & ~state.w36;
        state.w44 = state.w97 ^ state.w44;
        state.w72 = state.w44 ^ state.w72;
        state.w114 = state.w44 ^ state.w114;
        // w154 ^ (w140 & w20) goes to w44, which is held unchanged as the base that w49 is XORed
        // onto after the w124 split.
        state.w44 = state.w140 & state.w20;
        state.w97 = state.w20 ^ state.w4;
        state.w154 = state.w97 ^ state.w154;
        state.w44 = state.w154 ^ state.w44;
        // w154 is rebuilt as w12 & (w49 ^ (w140 & (w20 ^ w4))) and then summed with w19.
        state.w154 = state.w140 & state.w97;
        state.w154 = state.w49 ^ state.w154;
        state.w154 = state.w154 & state.w12;
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w20 ^ state.w49;
        state.w19 = state.w49 ^ state.w19;
        state.w154 = state.w19 ^ state.w154;
        // The sum is split by w124 into two disjoint parts: w124 & ~w154 in w19 and w154 & ~w124
        // in w154.
        state.w19 = state.w124 & ~state.w154;
        state.w154 = state.w154 & ~state.w124;
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w4 ^ state.w49;
        // w52 = w72 ^ (w12 & (w183 ^ (w140 & ~w49))) is added to both halves of the split: with
        // w19 it goes into w63, and with w154 into w53. So those two differ only in the split
        // term.
        state.w52 = state.w140 & ~state.w49;
        state.w52 = state.w183 ^ state.w52;
        state.w52 = state.w12 & state.w52;
        state.w52 = state.w72 ^ state.w52;
        state.w19 = state.w52 ^ state.w19;
        state.w63 = state.w19 ^ state.w63;
        // w63 selects within each of the eight pairs from the w39 block: (w63 & a) ^ b keeps b
        // where w63 is 0 and gives a ^ b where it is 1; with ~w63 the roles swap. None of the
        // eight results is written again before w55 combines them two by two.
        state.w178 = state.w63 & state.w178;
        state.w178 = state.w166 ^ state.w178;
        state.w142 = state.w63 & state.w142;
        state.w142 = state.w181 ^ state.w142;
        state.w99 = state.w63 & ~state.w99;
        state.w99 = state.w168 ^ state.w99;
        state.w174 = state.w63 & ~state.w174;
        state.w174 = state.w163 ^ state.w174;
        state.w82 = state.w63 & ~state.w82;
        state.w82 = state.w74 ^ state.w82;
        state.w111 = state.w63 & state.w111;
        state.w111 = state.w165 ^ state.w111;
        state.w182 = state.w63 & ~state.w182;
        state.w182 = state.w128 ^ state.w182;
        state.w64 = state.w63 & state.w64;
        state.w64 = state.w144 ^ state.w64;
        state.w154 = state.w52 ^ state.w154;
        state.w53 = state.w154 ^ state.w53;
        // w49 and w97 are rebuilt with w12 and w140, then split by w124 like w154 was. w124 & ~w97
        // goes with w49 into w11, and w97 & ~w124 goes with w49 and w123 into w97.
        state.w49 = state.w140 & ~state.w49;
        state.w49 = state.w4 ^ state.w49;
        state.w49 = state.w12 & ~state.w49;
        state.w49 = state.w44 ^ state.w49;
        state.w97 = state.w140 & state.w97;
        state.w97 = state.w138 ^ state.w97;
        state.w97 = state.w12 & state.w97;
        state.w97 = state.w114 ^ state.w97;
        state.w114 = state.w124 & ~state.w97;
        state.w114 = state.w49 ^ state.w114;
        state.w11 = state.w114 ^ state.w11;
        // With w11 and w41: w41 ^ (w11 & ~w41) is w11 | w41, and w41 ^ (w11 & w41) is w41 & ~w11.
        // w134 then masks these for the w117 block.
        state.w114 = state.w11 & ~state.w41;
        state.w114 = state.w41 ^ state.w114;
        state.w138 = state.w11 & state.w41;
        state.w44 = state.w11 & state.w41;
        state.w44 = state.w41 ^ state.w44;
        state.w154 = state.w44 & ~state.w134;
        state.w154 = state.w138 ^ state.w154;
        state.w44 = state.w44 & ~state.w134;
        state.w138 = state.w11 & ~state.w41;
        state.w97 = state.w97 & ~state.w124;
        state.w97 = state.w49 ^ state.w97;
        state.w97 = state.w97 ^ state.w123;
        // The finished w97 is combined with w83 into the bases of the w117 block. w97 | w83 is
        // written twice (w52, w144), w67 | (w97 | w83) twice (w128, w165), and w83 & w97 twice
        // (w163 and, as w83 & ~(w83 & ~w97), w181).
        state.w49 = state.w97 & ~state.w83;
        state.w52 = state.w49 | state.w83;
        state.w144 = state.w97 | state.w83;
        state.w128 = state.w67 | state.w144;
        state.w165 = state.w67 | state.w144;
        state.w74 = state.w97 ^ state.w83;
        state.w163 = state.w83 & state.w97;
        state.w168 = state.w83 & ~state.w97;
        state.w165 = state.w168 ^ state.w165;
        state.w181 = state.w83 & ~state.w168;
        // w125 absorbs w158 ^ (w33 & w91), w51, w184, w123 and w185 and is folded into w132. w132
        // then gates the next block together with w30 and w38.
        state.w166 = state.w33 & state.w91;
        state.w166 = state.w158 ^ state.w166;
        state.w125 = state.w166 ^ state.w125;
        state.w125 = state.w125 & ~state.w51;
        state.w125 = state.w184 ^ state.w125;
        state.w125 = state.w123 & state.w125;
        state.w125 = state.w185 ^ state.w125;
        state.w132 = state.w125 ^ state.w132;
        // The incoming w0 is read here and again when w0 is rebuilt. w36 is still its incoming
        // value, and w185 = w36 | w132 is held unchanged until the w23 steps at the end.
        state.w125 = state.w0 ^ state.w132;
        state.w185 = state.w36 | state.w132;
        // Most terms here are a w132-gated incoming word (w48, w104, w14, w141) XORed with another
        // and then ORed with w30, so a result lane is 1 wherever w30 is 1.
        state.w184 = state.w132 & ~state.w48;
        state.w184 = state.w141 ^ state.w184;
        state.w184 = state.w30 | state.w184;
        state.w166 = state.w104 & ~state.w132;
        state.w166 = state.w187 ^ state.w166;
        state.w166 = state.w30 | state.w166;
        state.w156 = state.w132 & ~state.w156;
        state.w156 = state.w3 ^ state.w156;
        state.w184 = state.w156 ^ state.w184;
        state.w156 = state.w132 & state.w14;
        state.w156 = state.w18 ^ state.w156;
        state.w156 = state.w30 | state.w156;
        state.w156 = state.w125 ^ state.w156;
        state.w141 = state.w132 & ~state.w141;
        state.w141 = state.w48 ^ state.w141;
        state.w141 = state.w30 | state.w141;
        // w104 ^ (w132 & w104) is w104 & ~w132. Then w48 ^ (w48 & ~w30) is w48 & w30, so w125 =
        // (w104 & ~w132 & w30) | w38.
        state.w48 = state.w132 & state.w104;
        state.w48 = state.w104 ^ state.w48;
        state.w125 = state.w48 & ~state.w30;
        state.w125 = state.w48 ^ state.w125;
        state.w125 = state.w125 | state.w38;
        // w48 = w132 & ~w93 is not written again until the w5 block. It is read by w18, w3 and
        // w158 here and again in the w153 and w99 steps.
        state.w48 = state.w132 & ~state.w93;
        state.w18 = state.w108 & state.w48;
        state.w3 = state.w48 ^ state.w108;
        state.w3 = state.w3 & state.w36;
        state.w3 = state.w3 & ~state.w187;
        state.w158 = state.w48 & state.w36;
        // w17 absorbs w137 ^ (w132 & ~w162) and carries w125 into w112. The w17 field then becomes
        // (w41 ^ w112 ^ w11) | w134.
        state.w162 = state.w132 & ~state.w162;
        state.w162 = state.w137 ^ state.w162;
        state.w17 = state.w162 ^ state.w17;
        state.w125 = state.w17 ^ state.w125;
        state.w112 = state.w125 ^ state.w112;
        // The next steps combine w112, w41 and w11 with w134 as the mask. Their results, such as
        // w17, w60, w122, w114, w183, w44, w160, w72, w137, w125, w19, w167 and w179, are consumed
        // under w117 further down.
        state.w125 = state.w41 ^ state.w112;
        state.w17 = state.w125 ^ state.w11;
        state.w17 = state.w17 | state.w134;
        state.w162 = state.w11 & ~state.w125;
        state.w137 = state.w11 & ~state.w125;
        state.w137 = state.w125 ^ state.w137;
        state.w137 = state.w137 | state.w134;
        state.w19 = state.w112 & ~state.w41;
        state.w138 = state.w19 ^ state.w138;
        state.w138 = state.w134 & state.w138;
        state.w138 = state.w114 ^ state.w138;
        // With w19 = w112 & ~w41, w112 & ~w19 reduces to w112 & w41. w72 is then w19 ^ (w11 &
        // ~(w112 & w41)), ORed with w134.
        state.w72 = state.w112 & ~state.w19;
        state.w72 = state.w11 & ~state.w72;
        state.w72 = state.w19 ^ state.w72;
        state.w72 = state.w72 | state.w134;
        state.w183 = state.w11 & state.w19;
        state.w183 = state.w183 & ~state.w134;
        state.w60 = state.w19 & ~state.w134;
        state.w60 = state.w11 ^ state.w60;
        state.w167 = state.w19 ^ state.w11;
        state.w122 = state.w167 | state.w134;
        state.w122 = state.w114 ^ state.w122;
        // w114 becomes (w41 ^ w112) ^ (w11 & ~w19). w125 takes its OR with w134 and w114 its XOR
        // with w134, so the OR line must come first.
        state.w114 = state.w11 & ~state.w19;
        state.w114 = state.w125 ^ state.w114;
        state.w125 = state.w114 | state.w134;
        state.w114 = state.w114 ^ state.w134;
        // w8 = w41 & ~w112 mirrors w19 = w112 & ~w41. w162 = w112 | w8 then equals w112 | w41.
        state.w8 = state.w41 & ~state.w112;
        state.w162 = state.w8 ^ state.w162;
        state.w44 = state.w162 ^ state.w44;
        state.w162 = state.w112 | state.w8;
        state.w85 = state.w11 & state.w162;
        state.w85 = state.w8 ^ state.w85;
        state.w179 = state.w134 & state.w162;
        state.w179 = state.w167 ^ state.w179;
        state.w167 = state.w11 & state.w162;
        state.w167 = state.w19 ^ state.w167;
        state.w167 = state.w167 ^ state.w134;
        state.w160 = state.w11 & state.w162;
        state.w160 = state.w112 ^ state.w160;
        state.w160 = state.w160 | state.w134;
        state.w8 = state.w11 & state.w8;
        state.w8 = state.w19 ^ state.w8;
        state.w160 = state.w8 ^ state.w160;
        state.w8 = state.w11 & state.w112;
        state.w72 = state.w8 ^ state.w72;
        state.w8 = state.w11 & state.w112;
        state.w19 = state.w41 & state.w112;
        state.w8 = state.w19 ^ state.w8;
        state.w137 = state.w8 ^ state.w137;
        state.w19 = state.w19 ^ state.w11;
        state.w125 = state.w19 ^ state.w125;
        state.w19 = state.w112 | state.w41;
        state.w19 = state.w11 & ~state.w19;
        state.w19 = state.w162 ^ state.w19;
        state.w19 = state.w19 & ~state.w134;
        state.w19 = state.w85 ^ state.w19;
        // The incoming w98 is read before w98 is reset to w93 ^ w132. The w108 read throughout
        // these steps is the value formed with w82 and w166 above, and w36 is still its incoming
        // value.
        state.w96 = state.w132 & ~state.w96;
        state.w96 = state.w98 ^ state.w96;
        state.w96 = state.w96 & ~state.w30;
        state.w98 = state.w93 ^ state.w132;
        state.w158 = state.w98 ^ state.w158;
        state.w158 = state.w187 | state.w158;
        // w162 = w93 & w132 is kept until the w99 steps. (w108 & ~w162) ^ w162 equals w108 | w162,
        // so w8 = (w108 | (w93 & w132)) & ~w187.
        state.w85 = state.w108 & state.w132;
        state.w162 = state.w93 & state.w132;
        state.w85 = state.w162 ^ state.w85;
        state.w85 = state.w36 | state.w85;
        state.w8 = state.w108 & ~state.w162;
        state.w8 = state.w162 ^ state.w8;
        state.w8 = state.w8 & ~state.w187;
        state.w153 = state.w108 & ~state.w162;
        state.w153 = state.w48 ^ state.w153;
        state.w153 = state.w153 & ~state.w36;
        state.w133 = state.w108 & ~state.w162;
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w3 = state.w153 ^ state.w3;
        state.w3 = state.w140 | state.w3;
        // w133 = w108 & ~(w132 & ~w162) and w153 = (w48 ^ (w108 & w162)) & ~w36 are not used until
        // the w36 steps much later. They must survive the whole w117, w51 and w5 stretch
        // unchanged.
        state.w153 = state.w108 & state.w162;
        state.w153 = state.w48 ^ state.w153;
        state.w153 = state.w153 & ~state.w36;
        state.w133 = state.w132 & ~state.w162;
        state.w133 = state.w108 & ~state.w133;
        state.w150 = state.w108 & state.w162;
        state.w150 = state.w36 | state.w150;
        state.w150 = state.w98 ^ state.w150;
        // w117 absorbs w8 ^ w3. From here w117 gates the w97/w83 bases and the w134 results, while
        // w67 and w161 add their own masks.
        state.w8 = state.w150 ^ state.w8;
        state.w3 = state.w8 ^ state.w3;
        state.w117 = state.w3 ^ state.w117;
        state.w52 = state.w117 & state.w52;
        state.w52 = state.w168 ^ state.w52;
        state.w52 = state.w67 | state.w52;
        // w168 ^ (w117 & ~w168) is w117 | w168, where w168 = w83 & ~w97. For w117 = 1100 and w168
        // = 1010 this gives 1010 ^ 0100 = 1110.
        state.w3 = state.w117 & ~state.w168;
        state.w3 = state.w168 ^ state.w3;
        state.w8 = state.w67 | state.w3;
        state.w150 = state.w117 & ~state.w168;
        state.w98 = state.w117 & state.w168;
        state.w98 = state.w83 ^ state.w98;
        state.w72 = state.w117 & state.w72;
        state.w72 = state.w125 ^ state.w72;
        state.w125 = state.w117 & state.w97;
        state.w125 = state.w74 ^ state.w125;
        // w67 | w125 is written to both w146 and w126. w146 later absorbs w163, and w126 absorbs
        // w98.
        state.w146 = state.w67 | state.w125;
        state.w126 = state.w67 | state.w125;
        state.w65 = state.w117 & state.w74;
        state.w128 = state.w65 ^ state.w128;
        state.w65 = state.w117 & state.w49;
        state.w143 = state.w117 & state.w97;
        state.w143 = state.w143 & ~state.w67;
        state.w143 = state.w98 ^ state.w143;
        state.w17 = state.w117 & ~state.w17;
        state.w17 = state.w60 ^ state.w17;
        state.w17 = state.w161 & state.w17;
        state.w49 = state.w49 ^ state.w117;
        state.w49 = state.w67 | state.w49;
        state.w49 = state.w3 ^ state.w49;
        // w168 ^ (w117 & w168) is w168 & ~w117, so w3 = w83 & ~w97 & ~w117 & ~w67.
        state.w3 = state.w117 & state.w168;
        state.w3 = state.w168 ^ state.w3;
        state.w3 = state.w3 & ~state.w67;
        state.w60 = state.w67 & ~state.w117;
        state.w168 = state.w117 & state.w168;
        state.w168 = state.w97 ^ state.w168;
        state.w168 = state.w67 | state.w168;
        state.w98 = state.w117 & ~state.w97;
        state.w98 = state.w83 ^ state.w98;
        state.w90 = state.w98 & state.w67;
        state.w90 = state.w125 ^ state.w90;
        state.w126 = state.w98 ^ state.w126;
        state.w163 = state.w117 & state.w163;
        state.w163 = state.w144 ^ state.w163;
        state.w146 = state.w163 ^ state.w146;
        state.w163 = state.w117 & ~state.w83;
        state.w163 = state.w97 ^ state.w163;
        state.w168 = state.w163 ^ state.w168;
        // Each w134-block value is gated by w117 and XORed with its partner: w160 with w19, w183
        // with w114 (into w17 and then w14), and later w137 with w138 under w161 into w105.
        state.w160 = state.w117 & ~state.w160;
        state.w160 = state.w19 ^ state.w160;
        state.w163 = state.w117 & ~state.w97;
        state.w163 = state.w144 ^ state.w163;
        state.w183 = state.w117 & ~state.w183;
        state.w183 = state.w114 ^ state.w183;
        state.w17 = state.w183 ^ state.w17;
        state.w14 = state.w17 ^ state.w14;
        state.w17 = state.w117 & ~state.w74;
        state.w17 = state.w181 ^ state.w17;
        state.w17 = state.w67 | state.w17;
        state.w17 = state.w163 ^ state.w17;
        state.w163 = state.w117 & state.w97;
        state.w163 = state.w97 ^ state.w163;
        state.w8 = state.w163 ^ state.w8;
        state.w167 = state.w167 | state.w117;
        state.w167 = state.w19 ^ state.w167;
        state.w137 = state.w117 & ~state.w137;
        state.w137 = state.w138 ^ state.w137;
        state.w137 = state.w137 & state.w161;
        state.w137 = state.w72 ^ state.w137;
        state.w105 = state.w137 ^ state.w105;
        state.w44 = state.w117 & state.w44;
        state.w44 = state.w154 ^ state.w44;
        state.w44 = state.w161 & ~state.w44;
        state.w44 = state.w160 ^ state.w44;
        // w44 gets w76 and w122 gets the incoming w36. Each complement is stored right after, in
        // w160 and w167, so both polarities are held in state.
        state.w44 = state.w44 ^ state.w76;
        state.w160 = ~state.w44;
        state.w122 = state.w117 & ~state.w122;
        state.w122 = state.w179 ^ state.w122;
        state.w122 = state.w161 & ~state.w122;
        state.w122 = state.w167 ^ state.w122;
        state.w122 = state.w122 ^ state.w36;
        state.w167 = ~state.w122;
        // w74 absorbs w117 and passes it to w52, which here is w67 | (w168 ^ (w117 & (w97 |
        // w83))).
        state.w74 = state.w74 ^ state.w117;
        state.w52 = state.w74 ^ state.w52;
        // w147 becomes w187 ^ (w132 & incoming w147). It joins the w141 and w166 terms built under
        // w132 and w30, and the result is folded into w51.
        state.w147 = state.w132 & state.w147;
        state.w147 = state.w187 ^ state.w147;
        state.w141 = state.w147 ^ state.w141;
        state.w141 = state.w38 | state.w141;
        state.w147 = state.w108 & state.w132;
        state.w147 = state.w132 ^ state.w147;
        state.w147 = state.w147 & ~state.w36;
        state.w147 = state.w93 ^ state.w147;
        state.w147 = state.w187 | state.w147;
        // w74 = w108 & ~w132 & ~w36 is kept unchanged until the w23 steps at the end.
        state.w74 = state.w108 & ~state.w132;
        state.w74 = state.w74 & ~state.w36;
        state.w0 = state.w132 & ~state.w0;
        state.w0 = state.w27 ^ state.w0;
        state.w166 = state.w0 ^ state.w166;
        state.w141 = state.w166 ^ state.w141;
        state.w51 = state.w141 ^ state.w51;
        // w51 & ~w56 goes to both w141 and w166. Later w166 absorbs w5 & ~w56, and w141 absorbs
        // w56 | w5.
        state.w141 = state.w51 & ~state.w56;
        state.w166 = state.w51 & ~state.w56;
        // The incoming w73, w130, w57 and w96 are read here. w73 waits for the w78 step, while
        // w96, together with w184 from the w132 steps, is folded into w55.
        state.w73 = state.w132 & ~state.w73;
        state.w73 = state.w104 ^ state.w73;
        state.w73 = state.w73 & ~state.w30;
        state.w130 = state.w132 & ~state.w130;
        state.w130 = state.w57 ^ state.w130;
        state.w96 = state.w130 ^ state.w96;
        state.w96 = state.w96 & ~state.w38;
        state.w96 = state.w184 ^ state.w96;
        state.w55 = state.w96 ^ state.w55;
        // w55 picks within the paired w63 results: (w55 & ~w174) ^ w182 into w124, (w55 & w64) ^
        // w82 with w187 into w64, (w55 & ~w178) ^ w111 into w86, and (w55 & w99) ^ w142 into w10.
        // Three of them store a complement right after: w174 = ~w124, w82 = ~w64 and w178 = ~w86.
        state.w174 = state.w55 & ~state.w174;
        state.w174 = state.w182 ^ state.w174;
        state.w124 = state.w174 ^ state.w124;
        state.w174 = ~state.w124;
        state.w64 = state.w55 & state.w64;
        state.w64 = state.w82 ^ state.w64;
        state.w64 = state.w64 ^ state.w187;
        state.w82 = ~state.w64;
        state.w178 = state.w55 & ~state.w178;
        state.w178 = state.w111 ^ state.w178;
        state.w86 = state.w178 ^ state.w86;
        state.w178 = ~state.w86;
        state.w99 = state.w55 & state.w99;
        state.w99 = state.w142 ^ state.w99;
        state.w10 = state.w99 ^ state.w10;
        // w85 absorbs w132 ^ w108 and is held until the w23 steps.
        state.w99 = state.w132 ^ state.w108;
        state.w85 = state.w99 ^ state.w85;
        // w99 = w93 | w132 drives the next chain: w108 & ~w99 and w108 & w99 reappear in w142,
        // w162 and w18, with w36 and w187 masks.
        state.w99 = state.w93 | state.w132;
        state.w142 = state.w108 & ~state.w99;
        state.w142 = state.w162 ^ state.w142;
        state.w162 = state.w108 & state.w99;
        state.w162 = state.w99 ^ state.w162;
        state.w162 = state.w36 | state.w162;
        state.w162 = state.w142 ^ state.w162;
        state.w18 = state.w99 ^ state.w18;
        state.w18 = state.w18 & ~state.w187;
        state.w18 = state.w162 ^ state.w18;
        // w180 here is still w93 ^ w108. The result goes into w158, which the w36 steps read
        // later.
        state.w162 = state.w108 & ~state.w99;
        state.w162 = state.w93 ^ state.w162;
        state.w162 = state.w162 & ~state.w36;
        state.w162 = state.w180 ^ state.w162;
        state.w158 = state.w162 ^ state.w158;
        // Final w147 term: w18 ^ ((w162 ^ w147) | w140), with w147 from the w132 steps. It is
        // folded into w5, and every later read of w5 sees this new value.
        state.w162 = state.w108 & ~state.w99;
        state.w162 = state.w48 ^ state.w162;
        state.w162 = state.w162 & state.w36;
        state.w162 = state.w93 ^ state.w162;
        state.w147 = state.w162 ^ state.w147;
        state.w147 = state.w147 | state.w140;
        state.w147 = state.w18 ^ state.w147;
        state.w5 = state.w147 ^ state.w5;
        // The new w5 is combined with w84, w21, w56 and w51. Many values go into several fields
        // because each copy is changed differently: w5 & ~w84 into w147 and w111; w84 | (w5 ^ w21)
        // into w184 and w57; w51 & w5 into w0, w96 and w88; w51 & ~w5 into w179, w138 and w19.
        state.w147 = state.w5 & ~state.w84;
        state.w18 = state.w5 & ~state.w56;
        // w5 & ~(w5 & ~w56) is w5 & w56, so w162 = w51 & ~(w5 & w56).
        state.w162 = state.w5 & ~state.w18;
        state.w162 = state.w51 & ~state.w162;
        state.w166 = state.w18 ^ state.w166;
        state.w48 = state.w18 ^ state.w51;
        state.w180 = state.w51 & state.w18;
        state.w142 = state.w51 & state.w18;
        state.w111 = state.w5 & ~state.w84;
        state.w111 = state.w21 ^ state.w111;
        state.w182 = state.w5 & ~state.w21;
        state.w96 = state.w5 ^ state.w21;
        state.w184 = state.w84 | state.w96;
        state.w130 = state.w96 & ~state.w84;
        state.w57 = state.w84 | state.w96;
        state.w104 = state.w96 & ~state.w84;
        state.w0 = state.w51 & state.w5;
        state.w179 = state.w51 & ~state.w5;
        state.w154 = state.w84 | state.w5;
        state.w154 = state.w96 ^ state.w154;
        // w96 is reused three times: w21 | w5, then (w21 | w5) & ~w21 = w5 & ~w21, then w51 & w5.
        // w137 and w72 read the first two values before w96 moves on.
        state.w96 = state.w21 | state.w5;
        state.w137 = state.w84 | state.w96;
        state.w96 = state.w96 & ~state.w21;
        state.w72 = state.w84 | state.w96;
        state.w137 = state.w96 ^ state.w137;
        state.w96 = state.w51 & state.w5;
        state.w138 = state.w51 & ~state.w5;
        state.w19 = state.w56 | state.w5;
        state.w163 = state.w19 ^ state.w51;
        state.w181 = state.w51 & ~state.w19;
        state.w181 = state.w56 ^ state.w181;
        state.w183 = state.w51 & ~state.w19;
        state.w141 = state.w19 ^ state.w141;
        // w97 still holds the value finished before the w83 steps. Here it gates w141 and w144.
        state.w141 = state.w97 & ~state.w141;
        state.w19 = state.w51 & ~state.w5;
        state.w19 = state.w18 ^ state.w19;
        // w21 & ~(w5 & w21) is w21 & ~w5. It is added to w184 and w104, and (w84 | x) ^ x gives
        // w98 = w84 & ~(w21 & ~w5).
        state.w114 = state.w5 & state.w21;
        state.w144 = state.w21 & ~state.w114;
        state.w184 = state.w144 ^ state.w184;
        state.w104 = state.w144 ^ state.w104;
        state.w98 = state.w84 | state.w144;
        state.w98 = state.w144 ^ state.w98;
        state.w139 = state.w114 ^ state.w139;
        // w114 = w56 & ~w5 seeds many results: it is XORed into w162, w96, w142 and w138, and w114
        // | w5 is XORed into w180 and w144.
        state.w114 = state.w56 & ~state.w5;
        state.w144 = state.w51 & ~state.w114;
        state.w162 = state.w114 ^ state.w162;
        state.w96 = state.w114 ^ state.w96;
        state.w142 = state.w114 ^ state.w142;
        state.w125 = state.w114 | state.w5;
        state.w180 = state.w125 ^ state.w180;
        state.w144 = state.w125 ^ state.w144;
        state.w144 = state.w97 & state.w144;
        state.w125 = state.w51 & ~state.w114;
        state.w125 = state.w114 ^ state.w125;
        state.w70 = state.w51 & state.w114;
        state.w70 = state.w18 ^ state.w70;
        state.w138 = state.w114 ^ state.w138;
        state.w157 = state.w114 ^ state.w51;
        state.w88 = state.w51 & state.w5;
        state.w88 = state.w56 ^ state.w88;
        // w87 = w56 ^ w5 feeds w43, w92 and w179. It is then reset to w21 & ~w5 and added to w147,
        // while w69 = w5 ^ w84 is held for the w29 steps.
        state.w87 = state.w56 ^ state.w5;
        state.w43 = state.w51 & state.w87;
        state.w43 = state.w56 ^ state.w43;
        state.w92 = state.w87 ^ state.w51;
        state.w179 = state.w87 ^ state.w179;
        state.w87 = state.w21 & ~state.w5;
        state.w147 = state.w87 ^ state.w147;
        state.w69 = state.w5 ^ state.w84;
        // w99 & ~w132 turns w93 | w132 into w93 & ~w132. Here w36 stops holding its incoming
        // value: it becomes (w36 | that) ^ the saved w133, and every earlier read of w36 saw the
        // old word.
        state.w99 = state.w99 & ~state.w132;
        state.w36 = state.w36 | state.w99;
        state.w36 = state.w133 ^ state.w36;
        state.w36 = state.w36 & ~state.w187;
        // w132 ^ (w108 & ~w132) is w132 | w108. It is XORed with the saved w153, then with the
        // w187-masked w36; after the ~w140 mask and w158 the sum is folded into w115.
        state.w133 = state.w108 & ~state.w132;
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w36 = state.w153 ^ state.w36;
        state.w36 = state.w36 & ~state.w140;
        state.w36 = state.w158 ^ state.w36;
        state.w115 = state.w36 ^ state.w115;
        // w115 and w89 yield their basic combinations, several in duplicate: w89 & ~w115 in w36,
        // w133, w109 and w35, and w115 | w89 in w153 and w118. w89 ^ (w89 & ~w115) is w89 & w115,
        // so w35 = w134 & ~(w89 & w115 & w112).
        state.w36 = state.w89 & ~state.w115;
        state.w158 = state.w89 ^ state.w115;
        state.w153 = state.w115 | state.w89;
        state.w133 = state.w89 & ~state.w115;
        state.w118 = state.w115 | state.w89;
        state.w109 = state.w89 & ~state.w115;
        state.w35 = state.w89 & ~state.w115;
        state.w35 = state.w89 ^ state.w35;
        state.w35 = state.w35 & state.w112;
        state.w35 = state.w134 & ~state.w35;
        // The incoming w27 is read here, as it was for w0, before the w29 steps overwrite it. w73
        // gathers w78 and w156 from the w132 steps and is folded into w29.
        state.w78 = state.w132 & ~state.w78;
        state.w78 = state.w27 ^ state.w78;
        state.w73 = state.w78 ^ state.w73;
        state.w73 = state.w73 | state.w38;
        state.w73 = state.w156 ^ state.w73;
        state.w29 = state.w73 ^ state.w29;
        // The new w29 gates values built from w7, w37, w45 and w53; earlier w29 reads used its
        // incoming value. A typical result is w148 = w78 ^ (w53 & ~(w151 ^ w148)).
        state.w73 = state.w71 & ~state.w29;
        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w45 | state.w73;
        // w172 ^ (w172 & ~w29) is w172 & w29, that is w7 & ~w37 & w29. For w172 = 1100 and w29 =
        // 1010 this gives 1100 ^ 0100 = 1000.
        state.w156 = state.w172 & ~state.w29;
        state.w156 = state.w172 ^ state.w156;
        state.w78 = state.w156 & ~state.w45;
        // w182 (w5 & ~w21) and w98 (w84 & ~(w21 & ~w5)) come from the w5 block. The w37-gated
        // result goes to w182, which later also takes a w104 term.
        state.w182 = state.w182 & state.w29;
        state.w182 = state.w98 ^ state.w182;
        state.w182 = state.w37 & state.w182;
        state.w27 = state.w29 | state.w71;
        state.w27 = state.w7 ^ state.w27;
        state.w27 = state.w45 & ~state.w27;
        state.w130 = state.w29 & ~state.w130;
        state.w130 = state.w137 ^ state.w130;
        state.w137 = state.w101 & ~state.w29;
        // w37 ^ (w29 | w37) is w29 & ~w37. This w151 is added to w78 and w148 before being masked
        // by ~w45.
        state.w151 = state.w29 | state.w37;
        state.w151 = state.w37 ^ state.w151;
        state.w78 = state.w151 ^ state.w78;
        state.w148 = state.w151 ^ state.w148;
        state.w148 = state.w53 & ~state.w148;
        state.w148 = state.w78 ^ state.w148;
        state.w151 = state.w151 & ~state.w45;
        // w45 & ~(w29 | w7) is computed three times: XORed with w101 and gated by w53 into w110,
        // XORed with w137 into w13, and XORed with w37 under ~w53 into w78.
        state.w78 = state.w29 | state.w7;
        state.w110 = state.w45 & ~state.w78;
        state.w110 = state.w101 ^ state.w110;
        state.w110 = state.w53 & state.w110;
        state.w13 = state.w45 & ~state.w78;
        state.w13 = state.w137 ^ state.w13;
        state.w110 = state.w13 ^ state.w110;
        state.w78 = state.w45 & ~state.w78;
        state.w78 = state.w37 ^ state.w78;
        state.w78 = state.w53 & ~state.w78;
        // w68 (w37 & ~w7) becomes w71 ^ (w29 | w68), and w127 (w45 & ~(w7 & ~w37)) adds it,
        // finishing w78. w127 is then reset to w175 ^ w29, with w175 = w7 ^ w37.
        state.w68 = state.w29 | state.w68;
        state.w68 = state.w71 ^ state.w68;
        state.w127 = state.w68 ^ state.w127;
        state.w78 = state.w127 ^ state.w78;
        state.w127 = state.w175 ^ state.w29;
        state.w151 = state.w127 ^ state.w151;
        state.w184 = state.w184 & ~state.w29;
        state.w184 = state.w98 ^ state.w184;
        state.w184 = state.w37 & ~state.w184;
        // w94 still holds w7 & w37. w94 & ~w29 is used twice: XORed with w172 into w98, and masked
        // by w45 into w94.
        state.w98 = state.w94 & ~state.w29;
        state.w98 = state.w172 ^ state.w98;
        state.w102 = state.w98 ^ state.w102;
        state.w102 = state.w53 & state.w102;
        state.w73 = state.w98 ^ state.w73;
        state.w94 = state.w94 & ~state.w29;
        state.w94 = state.w45 & ~state.w94;
        state.w94 = state.w127 ^ state.w94;
        // w111 (w21 ^ (w5 & ~w84)) is gated by w29 and XORed with w69 = w5 ^ w84. w69 is then
        // reused for w45 | w29 in w102.
        state.w111 = state.w29 & state.w111;
        state.w111 = state.w69 ^ state.w111;
        state.w69 = state.w45 | state.w29;
        state.w102 = state.w69 ^ state.w102;
        // w57 and w87 each take a w29 term, a w37 gate and partners from the w5 block (w111, w72,
        // w130) before the w53 steps finish w130, w27, w151 and w172.
        state.w57 = state.w29 | state.w57;
        state.w57 = state.w87 ^ state.w57;
        state.w57 = state.w37 & state.w57;
        state.w57 = state.w111 ^ state.w57;
        state.w87 = state.w29 & state.w87;
        state.w87 = state.w72 ^ state.w87;
        state.w87 = state.w37 & ~state.w87;
        state.w87 = state.w130 ^ state.w87;
        state.w130 = state.w172 & ~state.w29;
        state.w130 = state.w175 ^ state.w130;
        state.w130 = state.w130 & ~state.w45;
        state.w130 = state.w156 ^ state.w130;
        state.w130 = state.w53 & ~state.w130;
        // w184 and w182 receive their last terms: (w29 & w147) ^ w154 and (w29 & ~w104) ^ w139.
        // Here w139 holds w84 | w21 from the w34 step XORed with w5 & w21.
        state.w147 = state.w29 & state.w147;
        state.w147 = state.w154 ^ state.w147;
        state.w184 = state.w147 ^ state.w184;
        state.w104 = state.w29 & ~state.w104;
        state.w104 = state.w139 ^ state.w104;
        state.w182 = state.w104 ^ state.w182;
        state.w104 = state.w71 & ~state.w29;
        state.w104 = state.w101 ^ state.w104;
        state.w104 = state.w104 & ~state.w45;
        state.w104 = state.w127 ^ state.w104;
        state.w130 = state.w104 ^ state.w130;
        state.w175 = state.w29 | state.w175;
        state.w175 = state.w71 ^ state.w175;
        state.w27 = state.w175 ^ state.w27;
        state.w27 = state.w53 & ~state.w27;
        state.w27 = state.w151 ^ state.w27;
        // w7 ^ (w7 & ~w29) is w7 & w29, so w151 = w73 ^ (w53 & (w29 ^ ((w7 & w29) & ~w45))).
        state.w151 = state.w7 & ~state.w29;
        state.w151 = state.w7 ^ state.w151;
        state.w151 = state.w151 & ~state.w45;
        state.w151 = state.w29 ^ state.w151;
        state.w151 = state.w53 & state.w151;
        state.w151 = state.w73 ^ state.w151;
        // w172 is masked by ~w29 and w45, then gated by ~w53 and XORed with w94, finishing the w53
        // results.
        state.w172 = state.w172 & ~state.w29;
        state.w172 = state.w172 & state.w45;
        state.w172 = state.w53 & ~state.w172;
        state.w172 = state.w94 ^ state.w172;
        // w108 & w93 & ~w132 is added both to w185 (incoming w36 | w132) and to w74 (w108 & ~w132
        // & ~w36). The two sums, with w187, w99, w85 and w140 terms, are folded into w23.
        state.w94 = state.w93 & ~state.w132;
        state.w94 = state.w108 & state.w94;
        state.w185 = state.w94 ^ state.w185;
        state.w185 = state.w187 | state.w185;
        state.w185 = state.w99 ^ state.w185;
        state.w185 = state.w185 & ~state.w140;
        state.w74 = state.w94 ^ state.w74;
        state.w74 = state.w187 | state.w74;
        state.w74 = state.w85 ^ state.w74;
        state.w185 = state.w74 ^ state.w185;
        state.w23 = state.w185 ^ state.w23;
        // Final step: w91, which has held the w154 ^ w5 formed in the w95 steps, is replaced by
        // w33 & ~w91.
        state.w91 = state.w33 & ~state.w91;
    }
}
