/*
 * Evaluates a fixed, branch-free network of bitwise AND, AND-NOT, OR and XOR assignments over the
 * integral words of one CipherState. Bit i of every word written depends only on bit i of the
 * words read, so each bit position runs the same logic on its own. The constructor binds the
 * state. process reads words it has not yet written from whatever the state held on entry, reuses
 * other words as scratch, and XOR-folds results into long-lived words such as w7, w37 and w57. The
 * byte arrays are ignored, and because words are overwritten and reread, statement order carries
 * every data dependency.
 */
package unnamed;

final class BitslicedRound implements BlockTransform {

    /**
     * Every read and write in process goes through this one object, so other code holding the same
     * CipherState sees the changed words once process returns. process takes no lock, so callers
     * that share a state have to order their calls themselves.
     */
    private final CipherState state;

    /**
     * The reference is stored as given. A null state is not rejected here; it fails with
     * NullPointerException on the first field access in process.
     */
    BitslicedRound(CipherState aState) {
        super();
        this.state = aState;
    }

    // Evaluates the boolean circuit on the shared state words; the byte arrays are not touched here.
    @Override
    public final void process(byte[] input, byte[] output) {
        // a & ~b keeps the bits set in a and clear in b: with w29 = 0b1100 and w45 = 0b1010 the
        // result is 0b0100. w118 is scratch here. Its value is folded into w149 on the next line
        // and replaced on the line after, so those lines must stay in this order.
        this.state.w118 = this.state.w29 & ~this.state.w45;
        this.state.w149 = this.state.w118 ^ this.state.w149;
        this.state.w118 = this.state.w53 | this.state.w45;
        this.state.w118 = this.state.w103 ^ this.state.w118;
        // w88 holds w45 ^ w29, so w141 becomes the three-way parity w45 ^ w29 ^ w53, and w77 keeps
        // the bits where w45 and w29 differ and w53 is clear. w141 is XORed with w37 later, and
        // w77 is next read only after w37 has been updated.
        this.state.w88 = this.state.w45 ^ this.state.w29;
        this.state.w141 = this.state.w88 ^ this.state.w53;
        this.state.w77 = this.state.w88 & ~this.state.w53;
        this.state.w139 = this.state.w45 & this.state.w29;
        // With the next line this computes w139 & w53 in two steps, where w139 is w45 & w29.
        // Example: w139 = 0b1100 and w53 = 0b1010 give w139 & ~w53 = 0b0100, and XOR with w139
        // leaves 0b1000.
        this.state.w140 = this.state.w139 & ~this.state.w53;
        this.state.w140 = this.state.w139 ^ this.state.w140;
        // w159 becomes w103 ^ (w53 | w139). The OR is recomputed into w112 two lines down because
        // after the XOR w159 no longer holds it.
        this.state.w159 = this.state.w53 | this.state.w139;
        this.state.w159 = this.state.w103 ^ this.state.w159;
        this.state.w112 = this.state.w53 | this.state.w139;
        // w29 & ~w139 equals w29 & ~w45, because w139 is w45 & w29: a bit of w29 that w139 clears
        // is always one where w45 is set. w67 then takes w103 ^ (w53 | w104).
        this.state.w104 = this.state.w29 & ~this.state.w139;
        this.state.w67 = this.state.w53 | this.state.w104;
        this.state.w67 = this.state.w103 ^ this.state.w67;
        // The term w139 & ~w53 is built twice, for w164 and for w129. Each copy is XORed straight
        // away with a different word (w45, then w29), and no scratch word keeps the shared term.
        this.state.w164 = this.state.w139 & ~this.state.w53;
        this.state.w164 = this.state.w45 ^ this.state.w164;
        this.state.w129 = this.state.w139 & ~this.state.w53;
        this.state.w129 = this.state.w29 ^ this.state.w129;
        // w82, w34, w99, w100, w50, w72, w26 and w2 are read here before this method writes them,
        // so their values come from the state as it stood on entry. The next four lines build w72
        // = w82' ^ (w50 & ~(w100 ^ (w34 | w72))), with w82' = w99 ^ (w82 & ~w34), and that result
        // is folded into w7.
        this.state.w82 = this.state.w82 & ~this.state.w34;
        this.state.w82 = this.state.w99 ^ this.state.w82;
        this.state.w72 = this.state.w34 | this.state.w72;
        this.state.w72 = this.state.w100 ^ this.state.w72;
        this.state.w72 = this.state.w50 & ~this.state.w72;
        this.state.w72 = this.state.w82 ^ this.state.w72;
        this.state.w7 = this.state.w72 ^ this.state.w7;
        // One value is threaded through four words. With t = w2 ^ (w26 & w34), w133 becomes t ^
        // w133, w73 becomes t ^ w133 ^ w73, w85 adds its own entry value, and w25 ends as its
        // entry value XOR t, w133, w73 and w85. Each line reads the word the previous line just
        // wrote, so reordering them changes every result.
        this.state.w72 = this.state.w26 & this.state.w34;
        this.state.w72 = this.state.w2 ^ this.state.w72;
        this.state.w133 = this.state.w72 ^ this.state.w133;
        this.state.w73 = this.state.w133 ^ this.state.w73;
        this.state.w85 = this.state.w73 ^ this.state.w85;
        this.state.w25 = this.state.w85 ^ this.state.w25;
        // Both terms use the w25 just updated: w85 = w17 & ~w25 and w73 = w25 | w17.
        this.state.w85 = this.state.w17 & ~this.state.w25;
        this.state.w73 = this.state.w25 | this.state.w17;
        // The next line makes this (w25 | w17) ^ w17, which equals w25 & ~w17. Example: w25 =
        // 0b1100 and w17 = 0b1010 give OR 0b1110 and XOR 0b0100. w133 then keeps the bits of w33
        // where that term is clear, and after that only those where w9 is also clear.
        this.state.w133 = this.state.w25 | this.state.w17;
        this.state.w133 = this.state.w17 ^ this.state.w133;
        this.state.w133 = this.state.w33 & ~this.state.w133;
        this.state.w133 = this.state.w133 & ~this.state.w9;
        this.state.w106 = this.state.w25 | this.state.w106;
        // w117 becomes w155 ^ (w117 & ~w34) from entry values and is carried through w132 into
        // w57. So w57 is updated before any of the w41 products below read it.
        this.state.w117 = this.state.w117 & ~this.state.w34;
        this.state.w117 = this.state.w155 ^ this.state.w117;
        this.state.w132 = this.state.w117 ^ this.state.w132;
        this.state.w57 = this.state.w132 ^ this.state.w57;
        // w132 is reused for w57 & w41 with the new w57. w147 becomes w57 ^ ((w132 ^ w147) | w3),
        // where the w147 on the right is its entry value.
        this.state.w132 = this.state.w57 & this.state.w41;
        this.state.w147 = this.state.w132 ^ this.state.w147;
        this.state.w147 = this.state.w147 | this.state.w3;
        this.state.w147 = this.state.w57 ^ this.state.w147;
        // (w33 & w132) ^ w132 equals w132 & ~w33. That value is XOR-folded into w102, and w102 is
        // then ORed with w25, so every bit where w25 is set ends as 1.
        this.state.w117 = this.state.w33 & this.state.w132;
        this.state.w117 = this.state.w132 ^ this.state.w117;
        this.state.w102 = this.state.w117 ^ this.state.w102;
        this.state.w102 = this.state.w25 | this.state.w102;
        // w41 & ~w132 reduces to w41 & ~w57, because w132 is w57 & w41. w155 and w72 both receive
        // w33 & ~w117. Two copies are needed because w72 is masked by w3 on the next line, while
        // w155 waits for the XOR with w66 further down.
        this.state.w117 = this.state.w41 & ~this.state.w132;
        this.state.w155 = this.state.w33 & ~this.state.w117;
        this.state.w72 = this.state.w33 & ~this.state.w117;
        this.state.w72 = this.state.w3 & ~this.state.w72;
        this.state.w82 = this.state.w117 ^ this.state.w33;
        // w100 is w33 & w41 & ~w57, and w99 = w3 & ~w100. The XORs with w138 and w155 that follow
        // complete w99.
        this.state.w100 = this.state.w41 & ~this.state.w57;
        this.state.w100 = this.state.w33 & this.state.w100;
        this.state.w99 = this.state.w3 & ~this.state.w100;
        this.state.w119 = this.state.w57 ^ this.state.w119;
        // After w119 takes w57, the three lines compute ((w119 | w3) | w25) ^ w119, which equals
        // (w3 | w25) & ~w119, and w49 is then ORed in. Per bit: w119 = 1 gives 0 before the OR
        // with w49, and w119 = 0 gives w3 | w25.
        this.state.w74 = this.state.w119 | this.state.w3;
        this.state.w74 = this.state.w25 | this.state.w74;
        this.state.w74 = this.state.w119 ^ this.state.w74;
        this.state.w74 = this.state.w49 | this.state.w74;
        // w119 is reused for w33 & w57, and w56 keeps those bits where w3 is clear. Both feed the
        // w81 chain.
        this.state.w119 = this.state.w33 & this.state.w57;
        this.state.w56 = this.state.w119 & ~this.state.w3;
        // w57 & ~w41 is folded into w154, and the result is masked by w3 and then ORed with w25.
        // w124 carries this until the last w155 value is XORed into it.
        this.state.w124 = this.state.w57 & ~this.state.w41;
        this.state.w154 = this.state.w124 ^ this.state.w154;
        this.state.w124 = this.state.w3 & this.state.w154;
        this.state.w124 = this.state.w25 | this.state.w124;
        // w138 = w57 | w41 and, two lines on, w66 = w57 ^ w41 are shared inputs for the w81, w143,
        // w155, w124 and w144 chains. Before that, w66 first takes w138 ^ w66 (entry value) and
        // passes it through w72 into w102.
        this.state.w138 = this.state.w57 | this.state.w41;
        this.state.w66 = this.state.w138 ^ this.state.w66;
        this.state.w72 = this.state.w66 ^ this.state.w72;
        this.state.w102 = this.state.w72 ^ this.state.w102;
        this.state.w99 = this.state.w138 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w25;
        // w72 has already passed its value on to w102, so it can hold w3 & ~w57 until the w144
        // chain picks it up.
        this.state.w72 = this.state.w3 & ~this.state.w57;
        this.state.w66 = this.state.w57 ^ this.state.w41;
        // w81 starts as w117 ^ (w33 & w66). It becomes w3 & ~w81, takes w119, loses the bits set
        // in w25, takes w56, gains the bits of w49 by OR and takes w102. The result is folded into
        // w105, so w105 flips exactly at the bit positions where this final w81 is 1.
        this.state.w81 = this.state.w33 & this.state.w66;
        this.state.w81 = this.state.w117 ^ this.state.w81;
        this.state.w81 = this.state.w3 & ~this.state.w81;
        this.state.w81 = this.state.w119 ^ this.state.w81;
        this.state.w81 = this.state.w81 & ~this.state.w25;
        this.state.w81 = this.state.w56 ^ this.state.w81;
        this.state.w81 = this.state.w49 | this.state.w81;
        this.state.w81 = this.state.w102 ^ this.state.w81;
        this.state.w105 = this.state.w81 ^ this.state.w105;
        // w143 becomes the parity of its entry value, w66 and w3. The w124 chain below consumes it
        // at its end.
        this.state.w143 = this.state.w66 ^ this.state.w143;
        this.state.w143 = this.state.w143 ^ this.state.w3;
        // w155 is rebuilt three times from w66. First it is ((w66 ^ w155) & ~w3) ^ w82, folded
        // into w106. Then it is (w3 & w66) ^ w82, folded into w99. Last it is (((w33 & w66) ^
        // w132) | w3) ^ w154. Each version must be used before the next one overwrites it.
        this.state.w155 = this.state.w66 ^ this.state.w155;
        this.state.w155 = this.state.w155 & ~this.state.w3;
        this.state.w155 = this.state.w82 ^ this.state.w155;
        this.state.w106 = this.state.w155 ^ this.state.w106;
        this.state.w155 = this.state.w3 & this.state.w66;
        this.state.w155 = this.state.w82 ^ this.state.w155;
        this.state.w99 = this.state.w155 ^ this.state.w99;
        this.state.w155 = this.state.w33 & this.state.w66;
        this.state.w155 = this.state.w132 ^ this.state.w155;
        this.state.w155 = this.state.w155 | this.state.w3;
        this.state.w155 = this.state.w154 ^ this.state.w155;
        // w124 combines the last w155 with its earlier value w25 | (w3 & w154), clears the bits
        // where w49 is set and XORs w106. The sum is folded into w0, which is first read here.
        this.state.w124 = this.state.w155 ^ this.state.w124;
        this.state.w124 = this.state.w124 & ~this.state.w49;
        this.state.w124 = this.state.w106 ^ this.state.w124;
        this.state.w0 = this.state.w124 ^ this.state.w0;
        // w124 is reused again. It takes w138 ^ (w33 & ~w66), ORs w3, XORs w100, clears the bits
        // set in w25 and XORs w143. The sum goes into w74, which still holds its value from the
        // w119 lines, and w74 then folds into w14.
        this.state.w124 = this.state.w33 & ~this.state.w66;
        this.state.w124 = this.state.w138 ^ this.state.w124;
        this.state.w124 = this.state.w124 | this.state.w3;
        this.state.w124 = this.state.w100 ^ this.state.w124;
        this.state.w124 = this.state.w124 & ~this.state.w25;
        this.state.w124 = this.state.w143 ^ this.state.w124;
        this.state.w74 = this.state.w124 ^ this.state.w74;
        this.state.w14 = this.state.w74 ^ this.state.w14;
        // w144 takes w66 and is added to w72, which holds w3 & ~w57. The chain ORs w25, XORs w147,
        // ORs w49, XORs w99 and folds the result into w36.
        this.state.w144 = this.state.w66 ^ this.state.w144;
        this.state.w72 = this.state.w144 ^ this.state.w72;
        this.state.w72 = this.state.w25 | this.state.w72;
        this.state.w72 = this.state.w147 ^ this.state.w72;
        this.state.w72 = this.state.w72 | this.state.w49;
        this.state.w72 = this.state.w99 ^ this.state.w72;
        this.state.w36 = this.state.w72 ^ this.state.w36;
        // w72 = w6 | w36 uses the w36 just updated. It stays unchanged until the w59 value is
        // XORed into it in the w44 section, so no statement in between may write w72.
        this.state.w72 = this.state.w6 | this.state.w36;
        // w59 and w48 come from entry, and w48 receives w18 ^ (w130 | w59). The updated w48 then
        // drives the w70, w150, w131, w93, w107, w111 and w115 terms. Each of these has the form
        // w48 & x or w48 & ~x followed by an XOR.
        this.state.w59 = this.state.w130 | this.state.w59;
        this.state.w59 = this.state.w18 ^ this.state.w59;
        this.state.w48 = this.state.w59 ^ this.state.w48;
        this.state.w70 = this.state.w70 & this.state.w48;
        this.state.w70 = this.state.w123 ^ this.state.w70;
        this.state.w150 = this.state.w48 & ~this.state.w150;
        this.state.w150 = this.state.w122 ^ this.state.w150;
        this.state.w150 = this.state.w150 & ~this.state.w86;
        this.state.w131 = this.state.w48 & ~this.state.w131;
        this.state.w131 = this.state.w153 ^ this.state.w131;
        // w37 receives w70 ^ (w86 | (w114 ^ (w48 & ~w93))), where w70 = w123 ^ (w70 & w48). Every
        // later read of w37 sees this value until the w40 section updates it again.
        this.state.w93 = this.state.w48 & ~this.state.w93;
        this.state.w93 = this.state.w114 ^ this.state.w93;
        this.state.w93 = this.state.w86 | this.state.w93;
        this.state.w93 = this.state.w70 ^ this.state.w93;
        this.state.w37 = this.state.w93 ^ this.state.w37;
        // w93 is w7 & ~(w157 ^ (w37 | w103)), selected by the w7 updated at the top. Here w103
        // still holds its entry value, because it is first written only when w37 is ORed into it
        // further down.
        this.state.w93 = this.state.w37 | this.state.w103;
        this.state.w93 = this.state.w157 ^ this.state.w93;
        this.state.w93 = this.state.w7 & ~this.state.w93;
        this.state.w141 = this.state.w141 ^ this.state.w37;
        // w157 = w140 ^ (w37 & ~w146), with w140 = w139 & w53 from the start. w157 ^ (w157 & w7)
        // clears the bits set in w7, so w70 ends as w61 & ~(w157 & ~w7).
        this.state.w157 = this.state.w37 & ~this.state.w146;
        this.state.w157 = this.state.w140 ^ this.state.w157;
        this.state.w70 = this.state.w157 & this.state.w7;
        this.state.w70 = this.state.w157 ^ this.state.w70;
        this.state.w70 = this.state.w61 & ~this.state.w70;
        this.state.w112 = this.state.w37 | this.state.w112;
        this.state.w112 = this.state.w77 ^ this.state.w112;
        this.state.w112 = this.state.w7 & this.state.w112;
        this.state.w159 = this.state.w159 & ~this.state.w37;
        this.state.w159 = this.state.w89 ^ this.state.w159;
        this.state.w159 = this.state.w7 & ~this.state.w159;
        this.state.w118 = this.state.w37 & ~this.state.w118;
        this.state.w118 = this.state.w146 ^ this.state.w118;
        this.state.w159 = this.state.w118 ^ this.state.w159;
        // w93 becomes w61 & (w93 ^ (w53 ^ (w158 & ~w37))), and w140 becomes w141 ^ (w7 & ~(w139 ^
        // (w140 & ~w37))). Their XOR is folded into w2.
        this.state.w158 = this.state.w158 & ~this.state.w37;
        this.state.w158 = this.state.w53 ^ this.state.w158;
        this.state.w93 = this.state.w158 ^ this.state.w93;
        this.state.w93 = this.state.w61 & this.state.w93;
        this.state.w140 = this.state.w140 & ~this.state.w37;
        this.state.w140 = this.state.w139 ^ this.state.w140;
        this.state.w140 = this.state.w7 & ~this.state.w140;
        this.state.w140 = this.state.w141 ^ this.state.w140;
        this.state.w93 = this.state.w140 ^ this.state.w93;
        this.state.w2 = this.state.w93 ^ this.state.w2;
        // Three words receive the same w135 | w2 because each is changed differently later: w93 by
        // XOR with w159, w140 by XOR with w24, and w158 as the mask in w149 & ~w158. w118 ends as
        // (w2 | w135) ^ w135, which equals w2 & ~w135.
        this.state.w93 = this.state.w135 | this.state.w2;
        this.state.w140 = this.state.w135 | this.state.w2;
        this.state.w141 = this.state.w135 & ~this.state.w2;
        this.state.w158 = this.state.w135 | this.state.w2;
        this.state.w118 = this.state.w2 | this.state.w135;
        this.state.w118 = this.state.w135 ^ this.state.w118;
        // w103 = w149 ^ (w37 | w103) is the entry value of w103 combined with the new w37. w67 =
        // w146 ^ (w37 | w67) is then XOR-folded into w112.
        this.state.w103 = this.state.w37 | this.state.w103;
        this.state.w103 = this.state.w149 ^ this.state.w103;
        this.state.w67 = this.state.w37 | this.state.w67;
        this.state.w67 = this.state.w146 ^ this.state.w67;
        this.state.w112 = this.state.w67 ^ this.state.w112;
        this.state.w67 = this.state.w21 & ~this.state.w37;
        this.state.w146 = this.state.w146 & ~this.state.w37;
        this.state.w146 = this.state.w164 ^ this.state.w146;
        // w164 = w37 | w5 feeds two identical copies, w149 and w89, both w21 & w164. Only then is
        // w164 narrowed to w37 & ~w5. w149 ends as w29 & ~((w37 & ~w5) ^ (w21 & (w37 | w5))).
        this.state.w164 = this.state.w37 | this.state.w5;
        this.state.w149 = this.state.w21 & this.state.w164;
        this.state.w89 = this.state.w21 & this.state.w164;
        this.state.w164 = this.state.w164 & ~this.state.w5;
        this.state.w149 = this.state.w164 ^ this.state.w149;
        this.state.w149 = this.state.w29 & ~this.state.w149;
        this.state.w164 = this.state.w21 & ~this.state.w37;
        this.state.w157 = this.state.w21 & this.state.w37;
        // w114 = w5 & ~w37 is XORed into w89, and that sum into w101 under w84. Then w114 is
        // rebuilt as w5 ^ (w21 & w5 & ~w37).
        this.state.w114 = this.state.w5 & ~this.state.w37;
        this.state.w89 = this.state.w114 ^ this.state.w89;
        this.state.w101 = this.state.w89 ^ this.state.w101;
        this.state.w101 = this.state.w84 & this.state.w101;
        this.state.w114 = this.state.w21 & this.state.w114;
        this.state.w114 = this.state.w5 ^ this.state.w114;
        // w89 is reused for w37 & w5. It forms w157 = w114 ^ (w29 & ~((w37 & w5) ^ (w21 & w37)))
        // and w153 = w120 ^ (w29 & ~(w21 & w37 & w5)), with w120 read from entry.
        this.state.w89 = this.state.w37 & this.state.w5;
        this.state.w157 = this.state.w89 ^ this.state.w157;
        this.state.w157 = this.state.w29 & ~this.state.w157;
        this.state.w157 = this.state.w114 ^ this.state.w157;
        this.state.w153 = this.state.w21 & this.state.w89;
        this.state.w153 = this.state.w29 & ~this.state.w153;
        this.state.w153 = this.state.w120 ^ this.state.w153;
        this.state.w101 = this.state.w153 ^ this.state.w101;
        // w153 must take w101 | w121 before the next line overwrites w101 with w121 & w101.
        // Swapping the two would OR w121 into an already masked value.
        this.state.w153 = this.state.w101 | this.state.w121;
        this.state.w101 = this.state.w121 & this.state.w101;
        this.state.w120 = this.state.w21 & ~this.state.w89;
        this.state.w120 = this.state.w29 & ~this.state.w120;
        this.state.w122 = this.state.w21 & ~this.state.w89;
        this.state.w122 = this.state.w37 ^ this.state.w122;
        this.state.w96 = this.state.w122 ^ this.state.w96;
        this.state.w96 = this.state.w84 & ~this.state.w96;
        // w164 becomes (w21 & ~w37) ^ (w37 & w5) and is read twice: through w29 & w164 into w122,
        // and narrowed to w29 & w164 itself. After that, w89 is narrowed to w5 & ~(w37 & w5),
        // which equals w5 & ~w37.
        this.state.w164 = this.state.w89 ^ this.state.w164;
        this.state.w122 = this.state.w29 & this.state.w164;
        this.state.w122 = this.state.w114 ^ this.state.w122;
        this.state.w122 = this.state.w84 & ~this.state.w122;
        this.state.w164 = this.state.w29 & this.state.w164;
        this.state.w89 = this.state.w5 & ~this.state.w89;
        this.state.w67 = this.state.w89 ^ this.state.w67;
        this.state.w164 = this.state.w67 ^ this.state.w164;
        this.state.w164 = this.state.w84 & ~this.state.w164;
        this.state.w164 = this.state.w157 ^ this.state.w164;
        this.state.w89 = this.state.w21 & ~this.state.w89;
        this.state.w89 = this.state.w37 ^ this.state.w89;
        this.state.w149 = this.state.w89 ^ this.state.w149;
        // w96 is used twice before it changes. w149 takes w164 ^ (w96 | w121) ^ w48, and w96
        // itself becomes w164 ^ (w121 & w96), which is folded into w34. Every later read of w34 in
        // this method sees that new value.
        this.state.w96 = this.state.w149 ^ this.state.w96;
        this.state.w149 = this.state.w96 | this.state.w121;
        this.state.w149 = this.state.w164 ^ this.state.w149;
        this.state.w149 = this.state.w149 ^ this.state.w48;
        this.state.w158 = this.state.w149 & ~this.state.w158;
        this.state.w96 = this.state.w121 & this.state.w96;
        this.state.w96 = this.state.w164 ^ this.state.w96;
        this.state.w34 = this.state.w96 ^ this.state.w34;
        // w96 = w118 & ~w34, where w118 is w2 & ~w135. w96 keeps this value until the w26 & ~w135
        // term is XORed into it in the w26 section.
        this.state.w96 = this.state.w118 & ~this.state.w34;
        // w120 and w122 are combined and then split two ways. w52 receives the sum ^ w101, and w62
        // receives it ^ w153. Here w101 is the masked w121 & w101, and w153 is the OR taken before
        // that mask.
        this.state.w120 = this.state.w89 ^ this.state.w120;
        this.state.w122 = this.state.w120 ^ this.state.w122;
        this.state.w101 = this.state.w122 ^ this.state.w101;
        this.state.w52 = this.state.w101 ^ this.state.w52;
        this.state.w153 = this.state.w122 ^ this.state.w153;
        this.state.w62 = this.state.w153 ^ this.state.w62;
        // With the next line this yields w0 | w62. Where w0 is 1, w62 & ~w0 is 0 and the XOR gives
        // 1; where w0 is 0, the XOR passes w62 through. w122 then takes the matching AND.
        this.state.w153 = this.state.w62 & ~this.state.w0;
        this.state.w153 = this.state.w0 ^ this.state.w153;
        this.state.w122 = this.state.w62 & this.state.w0;
        // w22 receives w70 (the w61-masked term from the w157 lines) XOR w146 ^ (w7 & ~(w129 ^
        // (w37 | w88))). Here w88 is w45 ^ w29, and w129 and w146 are the values built near the
        // start.
        this.state.w88 = this.state.w37 | this.state.w88;
        this.state.w88 = this.state.w129 ^ this.state.w88;
        this.state.w88 = this.state.w7 & ~this.state.w88;
        this.state.w88 = this.state.w146 ^ this.state.w88;
        this.state.w70 = this.state.w88 ^ this.state.w70;
        this.state.w22 = this.state.w70 ^ this.state.w22;
        // w98 is read from entry and ORed with w37. It is then passed through w77, w7, w104, w61
        // and w112 before being folded into w4.
        this.state.w98 = this.state.w37 | this.state.w98;
        this.state.w98 = this.state.w77 ^ this.state.w98;
        this.state.w98 = this.state.w7 & ~this.state.w98;
        this.state.w98 = this.state.w104 ^ this.state.w98;
        this.state.w98 = this.state.w61 & ~this.state.w98;
        this.state.w98 = this.state.w112 ^ this.state.w98;
        this.state.w4 = this.state.w98 ^ this.state.w4;
        // From w4 and w20 the block derives the pairwise forms. w98 = w4 & w20. w112 and w70 both
        // equal w20 & ~w4. w104 and w101 both equal w4 & ~w20, because w129 & ~w20 with w129 = w4
        // | w20 reduces to that. w146 = w4 ^ w20, and w77 and w88 mask two of these with w36.
        this.state.w98 = this.state.w4 & this.state.w20;
        this.state.w112 = this.state.w20 & ~this.state.w98;
        this.state.w104 = this.state.w4 & ~this.state.w20;
        this.state.w77 = this.state.w104 & ~this.state.w36;
        this.state.w70 = this.state.w20 & ~this.state.w4;
        this.state.w88 = this.state.w36 & this.state.w70;
        this.state.w146 = this.state.w4 ^ this.state.w20;
        this.state.w129 = this.state.w20 | this.state.w4;
        this.state.w101 = this.state.w129 & ~this.state.w20;
        // w16 receives w159 ^ (w61 & (w103 ^ (w7 & (w113 ^ (w37 | w139))))). Here w113 comes from
        // entry, and w139 is still w45 & w29.
        this.state.w139 = this.state.w37 | this.state.w139;
        this.state.w139 = this.state.w113 ^ this.state.w139;
        this.state.w139 = this.state.w139 & this.state.w7;
        this.state.w139 = this.state.w103 ^ this.state.w139;
        this.state.w139 = this.state.w139 & this.state.w61;
        this.state.w139 = this.state.w159 ^ this.state.w139;
        this.state.w16 = this.state.w139 ^ this.state.w16;
        // w107 stops at w86 | (w13 ^ (w48 & ~w107)) and waits for a w115 term before it reaches
        // w19. w111 becomes w110 ^ (w48 & w111), joins w150 and is folded into w15.
        this.state.w107 = this.state.w48 & ~this.state.w107;
        this.state.w107 = this.state.w13 ^ this.state.w107;
        this.state.w107 = this.state.w86 | this.state.w107;
        this.state.w111 = this.state.w48 & this.state.w111;
        this.state.w111 = this.state.w110 ^ this.state.w111;
        this.state.w150 = this.state.w111 ^ this.state.w150;
        this.state.w15 = this.state.w150 ^ this.state.w15;
        // w150 is reused for w15 ^ w39, and w71 receives w151 ^ (w31 & (w15 ^ w39)), with w151
        // read from entry.
        this.state.w150 = this.state.w15 ^ this.state.w39;
        this.state.w111 = this.state.w150 & this.state.w31;
        this.state.w111 = this.state.w151 ^ this.state.w111;
        this.state.w71 = this.state.w111 ^ this.state.w71;
        // With w111 = w15 & ~w61, w151 becomes (w61 | w15) & ~w39. w110 ends as w31 & w111 & w39,
        // since w111 ^ (w111 & ~w39) keeps only the bits also set in w39. w13 is w31 & (w111 ^
        // w39).
        this.state.w111 = this.state.w15 & ~this.state.w61;
        this.state.w151 = this.state.w61 | this.state.w111;
        this.state.w151 = this.state.w151 & ~this.state.w39;
        this.state.w110 = this.state.w111 & ~this.state.w39;
        this.state.w110 = this.state.w111 ^ this.state.w110;
        this.state.w110 = this.state.w110 & this.state.w31;
        this.state.w13 = this.state.w111 ^ this.state.w39;
        this.state.w13 = this.state.w31 & this.state.w13;
        this.state.w111 = this.state.w39 | this.state.w111;
        // w139 = w15 ^ w61 is folded into w136 and then read for w159 and w150. It must stay
        // unchanged until the w160 fold below.
        this.state.w139 = this.state.w15 ^ this.state.w61;
        this.state.w136 = this.state.w139 ^ this.state.w136;
        // w15 & ~w39 is computed twice. The first copy goes into w68 and is masked by w23. The
        // second is XORed with w139, masked by w31, XORed with w151 and ORed with w23 to form
        // w159.
        this.state.w159 = this.state.w15 & ~this.state.w39;
        this.state.w68 = this.state.w159 ^ this.state.w68;
        this.state.w68 = this.state.w68 & ~this.state.w23;
        this.state.w159 = this.state.w15 & ~this.state.w39;
        this.state.w159 = this.state.w139 ^ this.state.w159;
        this.state.w159 = this.state.w159 & this.state.w31;
        this.state.w159 = this.state.w151 ^ this.state.w159;
        this.state.w159 = this.state.w23 | this.state.w159;
        // w151 = w15 | w61 first masks w31 for the w79 fold, using w150 = w15 ^ w39 from above. It
        // then becomes w15 ^ (w39 | w15 | w61), which equals (w39 | w61) & ~w15.
        this.state.w151 = this.state.w15 | this.state.w61;
        this.state.w103 = this.state.w31 & ~this.state.w151;
        this.state.w103 = this.state.w150 ^ this.state.w103;
        this.state.w79 = this.state.w103 ^ this.state.w79;
        this.state.w151 = this.state.w39 | this.state.w151;
        this.state.w151 = this.state.w15 ^ this.state.w151;
        // w103 = w61 & ~w15, so w150 = w61 & ~w103 equals w61 & w15. That value is ORed with w39,
        // XORed with w103, masked by w31 and XORed with w139 before it is folded into w160.
        this.state.w103 = this.state.w61 & ~this.state.w15;
        this.state.w150 = this.state.w61 & ~this.state.w103;
        this.state.w150 = this.state.w39 | this.state.w150;
        this.state.w150 = this.state.w103 ^ this.state.w150;
        this.state.w150 = this.state.w31 & this.state.w150;
        this.state.w150 = this.state.w139 ^ this.state.w150;
        this.state.w160 = this.state.w150 ^ this.state.w160;
        // w32 receives w79 ^ (w7 & ~(w110 ^ ((w103 ^ w76) & ~w23))), with w76 read from entry.
        this.state.w76 = this.state.w103 ^ this.state.w76;
        this.state.w76 = this.state.w76 & ~this.state.w23;
        this.state.w76 = this.state.w110 ^ this.state.w76;
        this.state.w76 = this.state.w7 & ~this.state.w76;
        this.state.w76 = this.state.w79 ^ this.state.w76;
        this.state.w32 = this.state.w76 ^ this.state.w32;
        // From w32 and w16: w76 = w32 & ~w16; w79 and w150 both equal w32 & w16; w113 = w16 | w32;
        // w120 = w16 & ~w32; w89 = w120 | w32, which equals w16 | w32; and w164 = w16 ^ w32. w0
        // masks these into w110, w139 and w157, and the w24 section reads many of them.
        this.state.w76 = this.state.w32 & ~this.state.w16;
        this.state.w79 = this.state.w32 & ~this.state.w76;
        this.state.w110 = this.state.w0 | this.state.w32;
        this.state.w150 = this.state.w32 & this.state.w16;
        this.state.w139 = this.state.w150 & this.state.w0;
        this.state.w113 = this.state.w16 | this.state.w32;
        this.state.w120 = this.state.w16 & ~this.state.w32;
        this.state.w89 = this.state.w120 | this.state.w32;
        this.state.w164 = this.state.w16 ^ this.state.w32;
        this.state.w157 = this.state.w0 | this.state.w164;
        // w103 = w39 | (w61 & ~w15) is combined with w13 and the entry value of w142, selected by
        // w7, XORed with w160 and folded into w50.
        this.state.w103 = this.state.w39 | this.state.w103;
        this.state.w13 = this.state.w103 ^ this.state.w13;
        this.state.w142 = this.state.w13 ^ this.state.w142;
        this.state.w142 = this.state.w7 & this.state.w142;
        this.state.w142 = this.state.w160 ^ this.state.w142;
        this.state.w50 = this.state.w142 ^ this.state.w50;
        // w142 = w15 & w61 is used here before the ~w39 mask further down. It builds w111, which
        // is combined with the entry values of w128 and w94, selected by w7, XORed with w71 and
        // folded into w28.
        this.state.w142 = this.state.w15 & this.state.w61;
        this.state.w111 = this.state.w142 ^ this.state.w111;
        this.state.w111 = this.state.w31 | this.state.w111;
        this.state.w111 = this.state.w128 ^ this.state.w111;
        this.state.w94 = this.state.w111 ^ this.state.w94;
        this.state.w94 = this.state.w94 & this.state.w7;
        this.state.w94 = this.state.w71 ^ this.state.w94;
        this.state.w28 = this.state.w94 ^ this.state.w28;
        // From w28, w6 and w36: w94 = w36 & ~(w28 | w6), w71 = w28 | w36, w111 = w28 | w6, and w13
        // = w6 & ~w28. w160 and w128 both end as w6 & ~w28 & ~w36.
        this.state.w94 = this.state.w28 | this.state.w6;
        this.state.w94 = this.state.w36 & ~this.state.w94;
        this.state.w71 = this.state.w28 | this.state.w36;
        this.state.w111 = this.state.w28 | this.state.w6;
        this.state.w128 = this.state.w6 & ~this.state.w28;
        this.state.w160 = this.state.w128 & ~this.state.w36;
        this.state.w128 = this.state.w128 & ~this.state.w36;
        this.state.w13 = this.state.w6 & ~this.state.w28;
        // w142 is now w15 & w61 & ~w39. w136 ^ (w31 & w142) feeds w68, and w151 ^ (w31 & ~w142)
        // feeds w159, before both sum into w54.
        this.state.w142 = this.state.w142 & ~this.state.w39;
        this.state.w103 = this.state.w142 & this.state.w31;
        this.state.w103 = this.state.w136 ^ this.state.w103;
        this.state.w68 = this.state.w103 ^ this.state.w68;
        this.state.w68 = this.state.w7 & ~this.state.w68;
        this.state.w142 = this.state.w31 & ~this.state.w142;
        this.state.w142 = this.state.w151 ^ this.state.w142;
        this.state.w159 = this.state.w142 ^ this.state.w159;
        this.state.w68 = this.state.w159 ^ this.state.w68;
        this.state.w54 = this.state.w68 ^ this.state.w54;
        this.state.w68 = this.state.w54 & ~this.state.w0;
        // w19 receives (w95 ^ (w48 & ~w115)) ^ w107, which completes the pending w107 term. The
        // block after it derives terms from w19 with w3, w11, w35, w91, w92, w116, w134 and w57,
        // and sums them into w42 and w38.
        this.state.w115 = this.state.w48 & ~this.state.w115;
        this.state.w115 = this.state.w95 ^ this.state.w115;
        this.state.w107 = this.state.w115 ^ this.state.w107;
        this.state.w19 = this.state.w107 ^ this.state.w19;
        this.state.w107 = this.state.w3 & ~this.state.w19;
        this.state.w107 = this.state.w134 ^ this.state.w107;
        this.state.w107 = this.state.w107 & ~this.state.w11;
        this.state.w162 = this.state.w19 | this.state.w162;
        this.state.w162 = this.state.w91 ^ this.state.w162;
        this.state.w162 = this.state.w162 ^ this.state.w11;
        this.state.w115 = this.state.w92 & ~this.state.w19;
        this.state.w115 = this.state.w116 ^ this.state.w115;
        this.state.w95 = this.state.w19 | this.state.w91;
        this.state.w95 = this.state.w3 ^ this.state.w95;
        this.state.w108 = this.state.w95 ^ this.state.w108;
        this.state.w95 = this.state.w35 & ~this.state.w19;
        this.state.w95 = this.state.w92 ^ this.state.w95;
        this.state.w95 = this.state.w95 & this.state.w11;
        this.state.w159 = this.state.w19 | this.state.w35;
        this.state.w159 = this.state.w91 ^ this.state.w159;
        this.state.w159 = this.state.w11 | this.state.w159;
        this.state.w142 = this.state.w19 | this.state.w35;
        // w151 becomes w57 | ((w19 | w35) ^ (w11 & ~(w116 ^ w19))). Right after, w142 is reused
        // for w11 | (w3 & ~w19).
        this.state.w151 = this.state.w116 ^ this.state.w19;
        this.state.w151 = this.state.w11 & ~this.state.w151;
        this.state.w151 = this.state.w142 ^ this.state.w151;
        this.state.w151 = this.state.w57 | this.state.w151;
        this.state.w142 = this.state.w3 & ~this.state.w19;
        this.state.w142 = this.state.w11 | this.state.w142;
        // w134 ^ (w134 & ~w19) equals w134 & w19. This one term is folded into w126, w107, w95 and
        // w161 before w103 is overwritten with w11 | w19.
        this.state.w103 = this.state.w134 & ~this.state.w19;
        this.state.w103 = this.state.w134 ^ this.state.w103;
        this.state.w126 = this.state.w103 ^ this.state.w126;
        this.state.w126 = this.state.w57 | this.state.w126;
        this.state.w107 = this.state.w103 ^ this.state.w107;
        this.state.w107 = this.state.w57 | this.state.w107;
        this.state.w95 = this.state.w103 ^ this.state.w95;
        this.state.w95 = this.state.w95 & ~this.state.w57;
        this.state.w95 = this.state.w19 ^ this.state.w95;
        this.state.w95 = this.state.w27 & ~this.state.w95;
        this.state.w161 = this.state.w103 ^ this.state.w161;
        this.state.w103 = this.state.w11 | this.state.w19;
        this.state.w151 = this.state.w103 ^ this.state.w151;
        this.state.w151 = this.state.w27 & ~this.state.w151;
        // w103 is rebuilt a third time, as w57 | (w35 ^ (w11 & (w35 ^ (w116 & ~w19)))). It is
        // combined with w91 from the w116 lines below before it goes into w151 and w42.
        this.state.w103 = this.state.w116 & ~this.state.w19;
        this.state.w103 = this.state.w35 ^ this.state.w103;
        this.state.w103 = this.state.w103 & this.state.w11;
        this.state.w103 = this.state.w35 ^ this.state.w103;
        this.state.w103 = this.state.w57 | this.state.w103;
        this.state.w136 = this.state.w19 | this.state.w91;
        // w134 and w116 are narrowed by ~w19 in place only here, after their earlier values have
        // been used above. Moving these lines up would change w107, w103, w151 and w115.
        this.state.w134 = this.state.w134 & ~this.state.w19;
        this.state.w134 = this.state.w92 ^ this.state.w134;
        this.state.w75 = this.state.w134 ^ this.state.w75;
        this.state.w75 = this.state.w75 & ~this.state.w57;
        this.state.w75 = this.state.w162 ^ this.state.w75;
        this.state.w162 = this.state.w125 & ~this.state.w19;
        this.state.w162 = this.state.w3 ^ this.state.w162;
        this.state.w162 = this.state.w162 & this.state.w11;
        this.state.w162 = this.state.w136 ^ this.state.w162;
        this.state.w126 = this.state.w162 ^ this.state.w126;
        this.state.w116 = this.state.w116 & ~this.state.w19;
        this.state.w116 = this.state.w91 ^ this.state.w116;
        // w91 = w115 ^ (w11 & ~w116), where w115 = w116 ^ (w92 & ~w19) from the start of the
        // block. w42 then receives the running XOR of w91, w103 and the w27-masked w151. w38
        // receives the running XOR of w116, w142, w107 and w95.
        this.state.w91 = this.state.w11 & ~this.state.w116;
        this.state.w91 = this.state.w115 ^ this.state.w91;
        this.state.w103 = this.state.w91 ^ this.state.w103;
        this.state.w151 = this.state.w103 ^ this.state.w151;
        this.state.w42 = this.state.w151 ^ this.state.w42;
        this.state.w142 = this.state.w116 ^ this.state.w142;
        this.state.w107 = this.state.w142 ^ this.state.w107;
        this.state.w95 = this.state.w107 ^ this.state.w95;
        this.state.w38 = this.state.w95 ^ this.state.w38;
        // w163 = w125 ^ (w19 | w163) reads both words from entry. It is used in w159 here and kept
        // for the w87 chain in the w44 section, so it must not be rewritten before then.
        this.state.w163 = this.state.w19 | this.state.w163;
        this.state.w163 = this.state.w125 ^ this.state.w163;
        this.state.w159 = this.state.w163 ^ this.state.w159;
        this.state.w159 = this.state.w159 & ~this.state.w57;
        this.state.w159 = this.state.w161 ^ this.state.w159;
        this.state.w159 = this.state.w27 & ~this.state.w159;
        this.state.w159 = this.state.w126 ^ this.state.w159;
        this.state.w24 = this.state.w159 ^ this.state.w24;
        // With w24 updated, this section derives terms from w2, w24, w135 and w149 and masks them
        // by w32. w125 = w2 ^ w24 and, later, w89 = w2 & ~w24 are the shared pieces. w40 later
        // selects among w140, w89, w95 and w93.
        this.state.w159 = this.state.w2 | this.state.w24;
        this.state.w93 = this.state.w159 ^ this.state.w93;
        this.state.w158 = this.state.w93 ^ this.state.w158;
        this.state.w158 = this.state.w32 & ~this.state.w158;
        this.state.w159 = this.state.w135 | this.state.w159;
        this.state.w159 = this.state.w149 | this.state.w159;
        // w89 here still holds w16 | w32 from the w32 block. So w151 ends as (w32 ^ (w24 & w89)) ^
        // (w0 | (w24 & w32)). Only after that is w89 reassigned to w2 & ~w24.
        this.state.w89 = this.state.w24 & this.state.w89;
        this.state.w89 = this.state.w32 ^ this.state.w89;
        this.state.w126 = this.state.w135 | this.state.w24;
        this.state.w161 = this.state.w24 & this.state.w120;
        this.state.w125 = this.state.w2 ^ this.state.w24;
        this.state.w95 = this.state.w149 | this.state.w125;
        this.state.w107 = this.state.w125 & ~this.state.w135;
        this.state.w107 = this.state.w2 ^ this.state.w107;
        this.state.w142 = this.state.w125 ^ this.state.w135;
        this.state.w116 = this.state.w125 & ~this.state.w135;
        this.state.w151 = this.state.w24 & this.state.w32;
        this.state.w151 = this.state.w0 | this.state.w151;
        this.state.w151 = this.state.w89 ^ this.state.w151;
        this.state.w89 = this.state.w2 & ~this.state.w24;
        this.state.w103 = this.state.w89 & ~this.state.w135;
        this.state.w103 = this.state.w103 & ~this.state.w149;
        this.state.w159 = this.state.w89 ^ this.state.w159;
        this.state.w159 = this.state.w32 & ~this.state.w159;
        // w89 | w24 equals w2 | w24, because w89 is w2 & ~w24. XORed with w135, it completes w103,
        // which in turn absorbs w32 & (w93 ^ (w89 & ~w149)) to form the new w89.
        this.state.w91 = this.state.w89 | this.state.w24;
        this.state.w115 = this.state.w91 ^ this.state.w135;
        this.state.w103 = this.state.w115 ^ this.state.w103;
        this.state.w89 = this.state.w89 & ~this.state.w149;
        this.state.w89 = this.state.w93 ^ this.state.w89;
        this.state.w89 = this.state.w32 & this.state.w89;
        this.state.w89 = this.state.w103 ^ this.state.w89;
        this.state.w103 = this.state.w24 & this.state.w2;
        this.state.w93 = this.state.w103 & ~this.state.w149;
        this.state.w93 = this.state.w107 ^ this.state.w93;
        this.state.w93 = this.state.w32 & ~this.state.w93;
        this.state.w115 = this.state.w103 & ~this.state.w135;
        this.state.w115 = this.state.w103 ^ this.state.w115;
        this.state.w95 = this.state.w115 ^ this.state.w95;
        this.state.w95 = this.state.w32 & ~this.state.w95;
        this.state.w115 = this.state.w115 & ~this.state.w149;
        this.state.w115 = this.state.w126 ^ this.state.w115;
        this.state.w93 = this.state.w115 ^ this.state.w93;
        this.state.w103 = this.state.w149 | this.state.w103;
        this.state.w103 = this.state.w142 ^ this.state.w103;
        this.state.w159 = this.state.w103 ^ this.state.w159;
        // w103 = w164 ^ w24, where w164 is still w16 ^ w32. w157 becomes (w24 & w16 & w32) ^ (w0 |
        // w164) through w115.
        this.state.w103 = this.state.w164 ^ this.state.w24;
        this.state.w142 = this.state.w24 & ~this.state.w120;
        this.state.w142 = this.state.w150 ^ this.state.w142;
        this.state.w115 = this.state.w24 & this.state.w150;
        this.state.w157 = this.state.w115 ^ this.state.w157;
        this.state.w115 = this.state.w24 & ~this.state.w135;
        this.state.w140 = this.state.w24 ^ this.state.w140;
        this.state.w126 = this.state.w149 & ~this.state.w140;
        this.state.w126 = this.state.w107 ^ this.state.w126;
        this.state.w95 = this.state.w126 ^ this.state.w95;
        this.state.w126 = this.state.w24 & ~this.state.w164;
        this.state.w126 = this.state.w164 ^ this.state.w126;
        this.state.w113 = this.state.w24 & ~this.state.w113;
        this.state.w113 = this.state.w120 ^ this.state.w113;
        // w107 = w24 & ~w2, and w162 = w24 & ~w107 equals w24 & w2. Both are passed through w135,
        // w149 and w32 masks into w136, w140, w116, w115 and w107. These read one another's
        // current values, so this order fixes every result.
        this.state.w107 = this.state.w24 & ~this.state.w2;
        this.state.w162 = this.state.w24 & ~this.state.w107;
        this.state.w136 = this.state.w135 | this.state.w162;
        this.state.w136 = this.state.w125 ^ this.state.w136;
        this.state.w136 = this.state.w136 & ~this.state.w149;
        this.state.w136 = this.state.w140 ^ this.state.w136;
        this.state.w158 = this.state.w136 ^ this.state.w158;
        this.state.w116 = this.state.w162 ^ this.state.w116;
        this.state.w115 = this.state.w162 ^ this.state.w115;
        this.state.w162 = this.state.w107 & ~this.state.w135;
        this.state.w162 = this.state.w107 ^ this.state.w162;
        this.state.w136 = this.state.w32 & ~this.state.w162;
        this.state.w140 = this.state.w135 | this.state.w107;
        this.state.w140 = this.state.w107 ^ this.state.w140;
        this.state.w140 = this.state.w149 & ~this.state.w140;
        this.state.w140 = this.state.w125 ^ this.state.w140;
        this.state.w136 = this.state.w140 ^ this.state.w136;
        this.state.w140 = this.state.w149 | this.state.w107;
        this.state.w140 = this.state.w115 ^ this.state.w140;
        this.state.w140 = this.state.w32 & this.state.w140;
        this.state.w140 = this.state.w162 ^ this.state.w140;
        this.state.w107 = this.state.w135 | this.state.w107;
        this.state.w107 = this.state.w91 ^ this.state.w107;
        this.state.w107 = this.state.w149 | this.state.w107;
        this.state.w107 = this.state.w116 ^ this.state.w107;
        this.state.w107 = this.state.w107 ^ this.state.w32;
        // This group combines w24 and w0 with the w32/w16 products (w76 = w32 & ~w16, w79 = w32 &
        // w16, w120 = w16 & ~w32, w113 = w16 | w32). It rebuilds w91, w116, w113, w79, w161, w164,
        // w142, w120 and w150, which the w8 lines later select and fold.
        this.state.w116 = this.state.w24 & ~this.state.w76;
        this.state.w116 = this.state.w79 ^ this.state.w116;
        this.state.w91 = this.state.w0 | this.state.w116;
        this.state.w91 = this.state.w113 ^ this.state.w91;
        this.state.w116 = this.state.w0 | this.state.w116;
        this.state.w116 = this.state.w76 ^ this.state.w116;
        this.state.w113 = this.state.w24 & ~this.state.w32;
        this.state.w113 = this.state.w120 ^ this.state.w113;
        this.state.w113 = this.state.w0 | this.state.w113;
        this.state.w113 = this.state.w142 ^ this.state.w113;
        this.state.w79 = this.state.w24 & ~this.state.w79;
        this.state.w79 = this.state.w164 ^ this.state.w79;
        this.state.w79 = this.state.w0 | this.state.w79;
        this.state.w79 = this.state.w161 ^ this.state.w79;
        // w24 & ~w32 is built three times, for w113, w161 and w120, because each copy goes through
        // a different chain. Here w32 ^ (w24 & ~w32) equals w32 | w24.
        this.state.w161 = this.state.w24 & ~this.state.w32;
        this.state.w161 = this.state.w32 ^ this.state.w161;
        this.state.w164 = this.state.w161 & ~this.state.w0;
        this.state.w164 = this.state.w24 ^ this.state.w164;
        this.state.w161 = this.state.w0 | this.state.w161;
        this.state.w76 = this.state.w24 & this.state.w76;
        this.state.w76 = this.state.w32 ^ this.state.w76;
        this.state.w161 = this.state.w76 ^ this.state.w161;
        this.state.w142 = this.state.w0 | this.state.w76;
        this.state.w142 = this.state.w103 ^ this.state.w142;
        this.state.w120 = this.state.w24 & ~this.state.w32;
        this.state.w120 = this.state.w0 | this.state.w120;
        this.state.w120 = this.state.w126 ^ this.state.w120;
        this.state.w150 = this.state.w24 & this.state.w150;
        this.state.w150 = this.state.w16 ^ this.state.w150;
        this.state.w150 = this.state.w0 & this.state.w150;
        this.state.w150 = this.state.w103 ^ this.state.w150;
        // w87 becomes w75 ^ (w27 & (w108 ^ (w57 | (w163 ^ w87)))) and updates w44. w75 and w108
        // are the w19-block values, and w27 comes from entry.
        this.state.w87 = this.state.w163 ^ this.state.w87;
        this.state.w87 = this.state.w57 | this.state.w87;
        this.state.w87 = this.state.w108 ^ this.state.w87;
        this.state.w87 = this.state.w87 & this.state.w27;
        this.state.w87 = this.state.w75 ^ this.state.w87;
        this.state.w44 = this.state.w87 ^ this.state.w44;
        // This section builds masked forms of w44, w6, w28 and w36. Example: w75 starts as w6 &
        // ~w44, and w108 = ((w75 & ~w28) ^ w75) & ~w36 equals w75 & w28 & ~w36, since x ^ (x & ~y)
        // equals x & y.
        this.state.w87 = this.state.w44 & ~this.state.w6;
        this.state.w75 = this.state.w6 & ~this.state.w44;
        this.state.w108 = this.state.w75 & ~this.state.w28;
        this.state.w108 = this.state.w75 ^ this.state.w108;
        this.state.w108 = this.state.w108 & ~this.state.w36;
        // w163 and w75 both get (w87 ^ (w75 & ~w28)) & ~w36. w163 is then XORed with w87 again and
        // w75 with w111, so the two copies diverge.
        this.state.w75 = this.state.w75 & ~this.state.w28;
        this.state.w75 = this.state.w87 ^ this.state.w75;
        this.state.w163 = this.state.w75 & ~this.state.w36;
        this.state.w75 = this.state.w75 & ~this.state.w36;
        // w103 = w44 ^ w6 and w162 = w44 & w6, so w115 = w6 & ~w162 equals w6 & ~w44.
        this.state.w103 = this.state.w44 ^ this.state.w6;
        this.state.w126 = this.state.w103 & ~this.state.w28;
        this.state.w162 = this.state.w44 & this.state.w6;
        this.state.w115 = this.state.w6 & ~this.state.w162;
        this.state.w71 = this.state.w115 ^ this.state.w71;
        this.state.w125 = this.state.w28 | this.state.w115;
        this.state.w125 = this.state.w87 ^ this.state.w125;
        this.state.w125 = this.state.w125 ^ this.state.w36;
        this.state.w111 = this.state.w115 ^ this.state.w111;
        this.state.w134 = this.state.w111 & ~this.state.w36;
        this.state.w75 = this.state.w111 ^ this.state.w75;
        this.state.w13 = this.state.w162 ^ this.state.w13;
        this.state.w160 = this.state.w13 ^ this.state.w160;
        this.state.w92 = this.state.w162 & ~this.state.w28;
        this.state.w92 = this.state.w92 & ~this.state.w36;
        this.state.w92 = this.state.w115 ^ this.state.w92;
        this.state.w115 = this.state.w28 | this.state.w162;
        // w67 = w6 | w44, and (w28 | w67) ^ w67 equals w28 & ~w67 before w36 is XORed in. w59 =
        // w87 ^ (w28 | w67) is folded into w72, which still holds w6 | w36.
        this.state.w67 = this.state.w6 | this.state.w44;
        this.state.w114 = this.state.w67 & ~this.state.w28;
        this.state.w123 = this.state.w28 | this.state.w67;
        this.state.w123 = this.state.w67 ^ this.state.w123;
        this.state.w123 = this.state.w123 ^ this.state.w36;
        this.state.w59 = this.state.w28 | this.state.w67;
        this.state.w59 = this.state.w87 ^ this.state.w59;
        this.state.w72 = this.state.w59 ^ this.state.w72;
        this.state.w59 = this.state.w67 & ~this.state.w28;
        this.state.w59 = this.state.w162 ^ this.state.w59;
        this.state.w59 = this.state.w59 & ~this.state.w36;
        // w67 & ~w6 equals w44 & ~w6. It is XORed into w163, w126 and w114.
        this.state.w87 = this.state.w67 & ~this.state.w6;
        this.state.w163 = this.state.w87 ^ this.state.w163;
        this.state.w126 = this.state.w87 ^ this.state.w126;
        this.state.w128 = this.state.w126 ^ this.state.w128;
        this.state.w126 = this.state.w36 & ~this.state.w126;
        this.state.w126 = this.state.w111 ^ this.state.w126;
        this.state.w111 = this.state.w28 | this.state.w87;
        this.state.w111 = this.state.w162 ^ this.state.w111;
        this.state.w134 = this.state.w111 ^ this.state.w134;
        this.state.w114 = this.state.w87 ^ this.state.w114;
        this.state.w114 = this.state.w36 | this.state.w114;
        this.state.w114 = this.state.w13 ^ this.state.w114;
        this.state.w67 = this.state.w28 | this.state.w67;
        this.state.w67 = this.state.w103 ^ this.state.w67;
        this.state.w59 = this.state.w67 ^ this.state.w59;
        // w48 is rebuilt as w69 ^ (w78 & w48), with w69 and w78 read from entry and w48 as updated
        // at the w18 step. w1 then receives w131 ^ (w48 | w86), where w86 comes from entry.
        this.state.w48 = this.state.w78 & this.state.w48;
        this.state.w48 = this.state.w69 ^ this.state.w48;
        this.state.w86 = this.state.w48 | this.state.w86;
        this.state.w86 = this.state.w131 ^ this.state.w86;
        this.state.w1 = this.state.w86 ^ this.state.w1;
        // With the updated w1: w86 = w17 & w1, and w131 = w33 & (w25 | (w17 & ~w1)), because w17 &
        // ~(w17 & w1) equals w17 & ~w1.
        this.state.w86 = this.state.w17 & this.state.w1;
        this.state.w131 = this.state.w17 & ~this.state.w86;
        this.state.w131 = this.state.w25 | this.state.w131;
        this.state.w131 = this.state.w33 & this.state.w131;
        this.state.w73 = this.state.w86 ^ this.state.w73;
        this.state.w73 = this.state.w33 & ~this.state.w73;
        this.state.w133 = this.state.w73 ^ this.state.w133;
        this.state.w133 = this.state.w63 | this.state.w133;
        // w86 ^ (w86 & ~w25) equals w86 & w25, that is w17 & w1 & w25. Its w33 and ~w33 masks are
        // stored in w86 and w73.
        this.state.w73 = this.state.w86 & ~this.state.w25;
        this.state.w73 = this.state.w86 ^ this.state.w73;
        this.state.w86 = this.state.w33 & this.state.w73;
        this.state.w73 = this.state.w33 & ~this.state.w73;
        // w48 = w1 ^ w17. w69 and w78 both take w25 | w48, and w78 reduces to w33 & ~(w25 & ~w48).
        // w67 = (w48 & ~w25) ^ w48 equals w48 & w25.
        this.state.w48 = this.state.w1 ^ this.state.w17;
        this.state.w69 = this.state.w25 | this.state.w48;
        this.state.w78 = this.state.w25 | this.state.w48;
        this.state.w78 = this.state.w48 ^ this.state.w78;
        this.state.w78 = this.state.w33 & ~this.state.w78;
        this.state.w67 = this.state.w48 & ~this.state.w25;
        this.state.w67 = this.state.w48 ^ this.state.w67;
        this.state.w86 = this.state.w67 ^ this.state.w86;
        this.state.w131 = this.state.w67 ^ this.state.w131;
        this.state.w85 = this.state.w48 ^ this.state.w85;
        this.state.w78 = this.state.w85 ^ this.state.w78;
        this.state.w78 = this.state.w9 | this.state.w78;
        this.state.w78 = this.state.w131 ^ this.state.w78;
        this.state.w78 = this.state.w63 | this.state.w78;
        this.state.w131 = this.state.w33 & this.state.w85;
        this.state.w85 = this.state.w85 & ~this.state.w33;
        this.state.w48 = this.state.w25 | this.state.w48;
        this.state.w48 = this.state.w1 ^ this.state.w48;
        this.state.w67 = this.state.w1 & ~this.state.w17;
        this.state.w67 = this.state.w67 ^ this.state.w25;
        this.state.w85 = this.state.w67 ^ this.state.w85;
        this.state.w103 = this.state.w25 | this.state.w1;
        this.state.w103 = this.state.w33 & ~this.state.w103;
        this.state.w103 = this.state.w48 ^ this.state.w103;
        this.state.w103 = this.state.w103 & ~this.state.w9;
        this.state.w48 = this.state.w1 | this.state.w17;
        this.state.w13 = this.state.w33 & this.state.w48;
        this.state.w13 = this.state.w67 ^ this.state.w13;
        this.state.w103 = this.state.w13 ^ this.state.w103;
        this.state.w48 = this.state.w48 & ~this.state.w17;
        this.state.w131 = this.state.w48 ^ this.state.w131;
        this.state.w131 = this.state.w9 | this.state.w131;
        this.state.w131 = this.state.w86 ^ this.state.w131;
        this.state.w131 = this.state.w63 & this.state.w131;
        // w60 receives w97 ^ (w1 | w65), both from entry. The updated w60 then selects among the
        // w44 terms, and the results update w3, w23 and w5, so those three updates must follow the
        // w44 section.
        this.state.w65 = this.state.w1 | this.state.w65;
        this.state.w65 = this.state.w97 ^ this.state.w65;
        this.state.w60 = this.state.w65 ^ this.state.w60;
        this.state.w65 = this.state.w38 | this.state.w60;
        this.state.w128 = this.state.w60 & ~this.state.w128;
        this.state.w128 = this.state.w75 ^ this.state.w128;
        this.state.w71 = this.state.w60 & this.state.w71;
        this.state.w71 = this.state.w108 ^ this.state.w71;
        this.state.w71 = this.state.w71 | this.state.w52;
        this.state.w108 = this.state.w60 & ~this.state.w22;
        this.state.w75 = this.state.w22 | this.state.w108;
        this.state.w94 = this.state.w60 & ~this.state.w94;
        this.state.w94 = this.state.w134 ^ this.state.w94;
        this.state.w115 = this.state.w60 & ~this.state.w115;
        this.state.w115 = this.state.w163 ^ this.state.w115;
        this.state.w115 = this.state.w52 | this.state.w115;
        this.state.w163 = this.state.w22 | this.state.w60;
        this.state.w92 = this.state.w60 & this.state.w92;
        this.state.w92 = this.state.w125 ^ this.state.w92;
        this.state.w71 = this.state.w92 ^ this.state.w71;
        // Later reads of w3, in the w57 products at the end, see this value.
        this.state.w3 = this.state.w71 ^ this.state.w3;
        this.state.w59 = this.state.w60 & ~this.state.w59;
        this.state.w59 = this.state.w126 ^ this.state.w59;
        // w115 ends as w17 ^ w59 ^ (w52 | (w163 ^ (w60 & ~w115))) and is kept for the w89 and w134
        // pairings further down.
        this.state.w115 = this.state.w59 ^ this.state.w115;
        this.state.w115 = this.state.w115 ^ this.state.w17;
        // w126 = w22 & ~w60, so w92 = w22 & ~w126 equals w22 & w60. w71 is w38 & ~w126.
        this.state.w59 = this.state.w60 & this.state.w22;
        this.state.w126 = this.state.w22 & ~this.state.w60;
        this.state.w71 = this.state.w38 & ~this.state.w126;
        this.state.w92 = this.state.w22 & ~this.state.w126;
        this.state.w72 = this.state.w60 & this.state.w72;
        this.state.w72 = this.state.w123 ^ this.state.w72;
        this.state.w72 = this.state.w52 | this.state.w72;
        this.state.w72 = this.state.w94 ^ this.state.w72;
        this.state.w23 = this.state.w72 ^ this.state.w23;
        this.state.w160 = this.state.w60 & this.state.w160;
        this.state.w160 = this.state.w114 ^ this.state.w160;
        this.state.w160 = this.state.w160 & ~this.state.w52;
        this.state.w160 = this.state.w128 ^ this.state.w160;
        this.state.w5 = this.state.w160 ^ this.state.w5;
        // w160 is left as w60 ^ w22.
        this.state.w160 = this.state.w60 ^ this.state.w22;
        // w10 receives w80 ^ (w1 | w127), both from entry. w127 is then rebuilt as w17 ^ (w1 &
        // ~w25), folded into w73, and rebuilt again as (w25 | w1) ^ w1, which equals w25 & ~w1.
        this.state.w127 = this.state.w1 | this.state.w127;
        this.state.w127 = this.state.w80 ^ this.state.w127;
        this.state.w10 = this.state.w127 ^ this.state.w10;
        this.state.w127 = this.state.w1 & ~this.state.w25;
        this.state.w127 = this.state.w17 ^ this.state.w127;
        this.state.w73 = this.state.w127 ^ this.state.w73;
        this.state.w127 = this.state.w25 | this.state.w1;
        this.state.w127 = this.state.w1 ^ this.state.w127;
        this.state.w80 = this.state.w33 & ~this.state.w127;
        this.state.w80 = this.state.w69 ^ this.state.w80;
        this.state.w80 = this.state.w9 | this.state.w80;
        // w8 receives w152 ^ (w1 | w137), both from entry. Most of the following pairs take w8 & x
        // or w8 & ~x, XOR a partner, and mask or OR with w62. The sums update w41, w27, w31 and
        // w84.
        this.state.w137 = this.state.w1 | this.state.w137;
        this.state.w137 = this.state.w152 ^ this.state.w137;
        this.state.w8 = this.state.w137 ^ this.state.w8;
        this.state.w151 = this.state.w8 & this.state.w151;
        this.state.w151 = this.state.w116 ^ this.state.w151;
        this.state.w151 = this.state.w62 & this.state.w151;
        this.state.w157 = this.state.w8 & this.state.w157;
        this.state.w157 = this.state.w79 ^ this.state.w157;
        this.state.w157 = this.state.w157 | this.state.w62;
        this.state.w76 = this.state.w8 & this.state.w76;
        this.state.w76 = this.state.w139 ^ this.state.w76;
        this.state.w76 = this.state.w62 | this.state.w76;
        this.state.w120 = this.state.w8 & this.state.w120;
        this.state.w120 = this.state.w91 ^ this.state.w120;
        this.state.w120 = this.state.w120 & ~this.state.w62;
        this.state.w161 = this.state.w8 & this.state.w161;
        this.state.w161 = this.state.w113 ^ this.state.w161;
        this.state.w76 = this.state.w161 ^ this.state.w76;
        this.state.w41 = this.state.w76 ^ this.state.w41;
        // w164 is read unchanged at both folds below, so the same w142 ^ (w8 & ~w164) term reaches
        // both w27 and w31.
        this.state.w164 = this.state.w8 & ~this.state.w164;
        this.state.w164 = this.state.w142 ^ this.state.w164;
        this.state.w157 = this.state.w164 ^ this.state.w157;
        this.state.w27 = this.state.w157 ^ this.state.w27;
        // From the new w27 and w5: w157 = w5 ^ (w5 & ~w27) equals w5 & w27, w142 = w27 | w5, w76 =
        // w5 ^ w27, and w161 = w5 & ~w27.
        this.state.w157 = this.state.w5 & ~this.state.w27;
        this.state.w157 = this.state.w5 ^ this.state.w157;
        this.state.w142 = this.state.w27 | this.state.w5;
        this.state.w76 = this.state.w5 ^ this.state.w27;
        this.state.w161 = this.state.w5 & ~this.state.w27;
        this.state.w151 = this.state.w164 ^ this.state.w151;
        this.state.w31 = this.state.w151 ^ this.state.w31;
        this.state.w110 = this.state.w8 & this.state.w110;
        this.state.w110 = this.state.w150 ^ this.state.w110;
        this.state.w120 = this.state.w110 ^ this.state.w120;
        this.state.w84 = this.state.w120 ^ this.state.w84;
        // w120 = w5 | w84 and w110 = w5 & ~w84 use the w84 just updated. The w21 section later
        // reads w110.
        this.state.w120 = this.state.w5 | this.state.w84;
        this.state.w110 = this.state.w5 & ~this.state.w84;
        // w58 receives w145 ^ (w64 & ~w1), both from entry.
        this.state.w64 = this.state.w64 & ~this.state.w1;
        this.state.w64 = this.state.w145 ^ this.state.w64;
        this.state.w58 = this.state.w64 ^ this.state.w58;
        this.state.w64 = this.state.w42 & this.state.w58;
        // From w58 and w34: w145 = w34 ^ w58, w151 = w34 & ~w58, w164 = w58 | w151 (equal to w58 |
        // w34), w113 = w34 | w58, w91 = w58 & ~w34, and w139 = w58 & ~w91 (equal to w58 & w34).
        // w42 and w50 then select these for the w7, w21, w57 and w47 updates.
        this.state.w145 = this.state.w34 ^ this.state.w58;
        this.state.w150 = this.state.w42 & this.state.w145;
        this.state.w151 = this.state.w34 & ~this.state.w58;
        this.state.w164 = this.state.w58 | this.state.w151;
        this.state.w113 = this.state.w34 | this.state.w58;
        this.state.w91 = this.state.w58 & ~this.state.w34;
        this.state.w139 = this.state.w58 & ~this.state.w91;
        this.state.w79 = this.state.w50 & ~this.state.w91;
        // w116 = w1 & ~w25 feeds w137 = w85 ^ (w9 | (w116 & ~w33)). Together with w133 from the w1
        // lines it updates w40. w40 then selects the terms that update w15, w37 and w19, and the
        // term that gets w1 XORed into w89.
        this.state.w116 = this.state.w1 & ~this.state.w25;
        this.state.w137 = this.state.w116 & ~this.state.w33;
        this.state.w137 = this.state.w9 | this.state.w137;
        this.state.w137 = this.state.w85 ^ this.state.w137;
        this.state.w133 = this.state.w137 ^ this.state.w133;
        this.state.w40 = this.state.w133 ^ this.state.w40;
        this.state.w140 = this.state.w40 & ~this.state.w140;
        this.state.w140 = this.state.w136 ^ this.state.w140;
        this.state.w15 = this.state.w140 ^ this.state.w15;
        // w140 = w15 & ~w23 and w133 = w15 & w23 take the new w15. w136 = w31 | w15 is later
        // masked by the second update of w7.
        this.state.w140 = this.state.w15 & ~this.state.w23;
        this.state.w136 = this.state.w31 | this.state.w15;
        this.state.w133 = this.state.w15 & this.state.w23;
        this.state.w89 = this.state.w40 & ~this.state.w89;
        this.state.w89 = this.state.w158 ^ this.state.w89;
        this.state.w89 = this.state.w89 ^ this.state.w1;
        this.state.w158 = this.state.w89 & this.state.w115;
        this.state.w95 = this.state.w40 & ~this.state.w95;
        this.state.w95 = this.state.w107 ^ this.state.w95;
        this.state.w37 = this.state.w95 ^ this.state.w37;
        // w95 = w37 & ~w5 and w107 = w5 | w37 capture the new w37 before the w21 section.
        this.state.w95 = this.state.w37 & ~this.state.w5;
        this.state.w107 = this.state.w5 | this.state.w37;
        this.state.w93 = this.state.w40 & this.state.w93;
        this.state.w93 = this.state.w159 ^ this.state.w93;
        this.state.w19 = this.state.w93 ^ this.state.w19;
        this.state.w93 = this.state.w19 & ~this.state.w27;
        this.state.w159 = this.state.w27 | this.state.w19;
        // w26 receives w131 ^ w73 ^ (w9 | (w127 ^ (w33 & w116))). Here w131 is the w63-masked term
        // from the w1 lines, and w127 is w25 & ~w1.
        this.state.w116 = this.state.w33 & this.state.w116;
        this.state.w116 = this.state.w127 ^ this.state.w116;
        this.state.w116 = this.state.w9 | this.state.w116;
        this.state.w116 = this.state.w73 ^ this.state.w116;
        this.state.w131 = this.state.w116 ^ this.state.w131;
        this.state.w26 = this.state.w131 ^ this.state.w26;
        // w131 becomes w42 & w26 & ~(w34 | w58). w113 is then rebuilt as (w34 | w58) ^ w26 and
        // combined with it.
        this.state.w131 = this.state.w26 & ~this.state.w113;
        this.state.w131 = this.state.w42 & this.state.w131;
        this.state.w73 = this.state.w26 & ~this.state.w58;
        this.state.w73 = this.state.w42 | this.state.w73;
        this.state.w113 = this.state.w113 ^ this.state.w26;
        this.state.w131 = this.state.w113 ^ this.state.w131;
        this.state.w127 = this.state.w26 & this.state.w34;
        this.state.w127 = this.state.w58 ^ this.state.w127;
        this.state.w127 = this.state.w42 & this.state.w127;
        this.state.w137 = this.state.w26 & ~this.state.w91;
        this.state.w137 = this.state.w151 ^ this.state.w137;
        this.state.w85 = this.state.w42 & this.state.w137;
        this.state.w85 = this.state.w139 ^ this.state.w85;
        this.state.w152 = this.state.w26 & this.state.w164;
        this.state.w152 = this.state.w34 ^ this.state.w152;
        this.state.w64 = this.state.w152 ^ this.state.w64;
        this.state.w64 = this.state.w50 & this.state.w64;
        this.state.w152 = this.state.w135 | this.state.w26;
        // w69 = w2 | w152, where w152 = w135 | w26. The next two lines turn w152 into (w2 | w135 |
        // w26) ^ w26, which equals (w2 | w135) & ~w26.
        this.state.w69 = this.state.w2 | this.state.w152;
        this.state.w152 = this.state.w2 | this.state.w152;
        this.state.w152 = this.state.w26 ^ this.state.w152;
        this.state.w128 = this.state.w26 & ~this.state.w34;
        this.state.w128 = this.state.w145 ^ this.state.w128;
        this.state.w114 = this.state.w42 & this.state.w128;
        this.state.w128 = this.state.w128 & ~this.state.w42;
        this.state.w72 = this.state.w26 & ~this.state.w139;
        this.state.w72 = this.state.w58 ^ this.state.w72;
        this.state.w94 = this.state.w26 & this.state.w135;
        this.state.w123 = this.state.w94 & ~this.state.w34;
        this.state.w123 = this.state.w118 ^ this.state.w123;
        this.state.w123 = this.state.w123 & ~this.state.w105;
        this.state.w125 = this.state.w94 & ~this.state.w2;
        this.state.w134 = this.state.w94 ^ this.state.w2;
        this.state.w134 = this.state.w134 | this.state.w34;
        this.state.w134 = this.state.w94 ^ this.state.w134;
        this.state.w134 = this.state.w105 | this.state.w134;
        this.state.w97 = this.state.w26 & ~this.state.w91;
        this.state.w97 = this.state.w91 ^ this.state.w97;
        this.state.w97 = this.state.w97 & ~this.state.w42;
        this.state.w97 = this.state.w137 ^ this.state.w97;
        this.state.w79 = this.state.w97 ^ this.state.w79;
        // w97 = w135 ^ w26 keeps this value to the end, where w67 reads it. w69 ^ w97 gives the
        // mask for w137 = w105 | (w34 & w69).
        this.state.w97 = this.state.w135 ^ this.state.w26;
        this.state.w69 = this.state.w97 ^ this.state.w69;
        this.state.w137 = this.state.w34 & this.state.w69;
        this.state.w137 = this.state.w105 | this.state.w137;
        this.state.w69 = this.state.w34 & ~this.state.w69;
        this.state.w86 = this.state.w2 | this.state.w97;
        this.state.w48 = this.state.w86 | this.state.w34;
        this.state.w48 = this.state.w152 ^ this.state.w48;
        this.state.w134 = this.state.w48 ^ this.state.w134;
        this.state.w134 = this.state.w10 & this.state.w134;
        this.state.w86 = this.state.w86 & ~this.state.w34;
        // w48 = w26 & ~w135 goes into w96, which still holds w118 & ~w34, and into w152 = w48 ^
        // w2. Two lines on, w26 & ~w48 equals w26 & w135, the same value as w94.
        this.state.w48 = this.state.w26 & ~this.state.w135;
        this.state.w96 = this.state.w48 ^ this.state.w96;
        this.state.w96 = this.state.w96 & ~this.state.w105;
        this.state.w152 = this.state.w48 ^ this.state.w2;
        this.state.w48 = this.state.w26 & ~this.state.w48;
        this.state.w48 = this.state.w2 | this.state.w48;
        this.state.w48 = this.state.w94 ^ this.state.w48;
        this.state.w48 = this.state.w34 & ~this.state.w48;
        this.state.w48 = this.state.w97 ^ this.state.w48;
        this.state.w13 = this.state.w26 & this.state.w91;
        this.state.w13 = this.state.w91 ^ this.state.w13;
        this.state.w13 = this.state.w42 & ~this.state.w13;
        this.state.w13 = this.state.w113 ^ this.state.w13;
        this.state.w64 = this.state.w13 ^ this.state.w64;
        this.state.w13 = this.state.w26 & ~this.state.w34;
        this.state.w13 = this.state.w58 ^ this.state.w13;
        this.state.w128 = this.state.w13 ^ this.state.w128;
        this.state.w128 = this.state.w50 & ~this.state.w128;
        this.state.w113 = this.state.w42 & ~this.state.w13;
        this.state.w113 = this.state.w72 ^ this.state.w113;
        this.state.w113 = this.state.w50 & this.state.w113;
        this.state.w72 = this.state.w26 & ~this.state.w145;
        this.state.w72 = this.state.w145 ^ this.state.w72;
        this.state.w150 = this.state.w72 ^ this.state.w150;
        this.state.w150 = this.state.w50 & ~this.state.w150;
        this.state.w150 = this.state.w85 ^ this.state.w150;
        this.state.w150 = this.state.w4 | this.state.w150;
        this.state.w72 = this.state.w42 & ~this.state.w72;
        this.state.w85 = this.state.w26 & ~this.state.w151;
        this.state.w85 = this.state.w145 ^ this.state.w85;
        this.state.w85 = this.state.w42 | this.state.w85;
        this.state.w85 = this.state.w13 ^ this.state.w85;
        this.state.w113 = this.state.w85 ^ this.state.w113;
        this.state.w150 = this.state.w113 ^ this.state.w150;
        // This is the second update of w7. Every earlier read of w7 saw its first update, and the
        // next line already masks w136 with this one.
        this.state.w7 = this.state.w150 ^ this.state.w7;
        this.state.w136 = this.state.w7 & this.state.w136;
        this.state.w150 = this.state.w26 & ~this.state.w34;
        this.state.w150 = this.state.w139 ^ this.state.w150;
        this.state.w139 = this.state.w42 & ~this.state.w150;
        this.state.w139 = this.state.w150 ^ this.state.w139;
        this.state.w150 = this.state.w26 & this.state.w58;
        this.state.w150 = this.state.w145 ^ this.state.w150;
        this.state.w145 = this.state.w42 & this.state.w150;
        this.state.w145 = this.state.w34 ^ this.state.w145;
        this.state.w145 = this.state.w50 & this.state.w145;
        this.state.w145 = this.state.w127 ^ this.state.w145;
        this.state.w145 = this.state.w4 | this.state.w145;
        this.state.w73 = this.state.w150 ^ this.state.w73;
        this.state.w128 = this.state.w73 ^ this.state.w128;
        this.state.w145 = this.state.w128 ^ this.state.w145;
        // w21 receives w145 ^ w128 ^ w73. Here w145 = w4 | (w127 ^ (w50 & (w34 ^ (w42 & w150)))),
        // and w128 and w73 are the w50 and w42 terms built just above.
        this.state.w21 = this.state.w145 ^ this.state.w21;
        // From the new w21 with w37: w145 = w37 & ~w21, and w128 = w37 & ~w145 equals w37 & w21.
        // The following AND, OR and XOR combinations with w5 and w84 complete w107, w73, w85,
        // w110, w113, w95 and w120.
        this.state.w145 = this.state.w37 & ~this.state.w21;
        this.state.w128 = this.state.w37 & ~this.state.w145;
        this.state.w107 = this.state.w145 ^ this.state.w107;
        this.state.w107 = this.state.w107 & ~this.state.w84;
        this.state.w107 = this.state.w21 ^ this.state.w107;
        this.state.w73 = this.state.w5 | this.state.w145;
        this.state.w73 = this.state.w37 ^ this.state.w73;
        this.state.w73 = this.state.w84 | this.state.w73;
        this.state.w150 = this.state.w5 | this.state.w145;
        this.state.w127 = this.state.w145 & ~this.state.w5;
        this.state.w113 = this.state.w21 & ~this.state.w37;
        this.state.w85 = this.state.w5 | this.state.w113;
        this.state.w13 = this.state.w5 | this.state.w113;
        this.state.w13 = this.state.w128 ^ this.state.w13;
        this.state.w128 = this.state.w37 | this.state.w113;
        this.state.w85 = this.state.w128 ^ this.state.w85;
        this.state.w85 = this.state.w84 | this.state.w85;
        this.state.w128 = this.state.w128 & ~this.state.w5;
        this.state.w128 = this.state.w21 ^ this.state.w128;
        this.state.w85 = this.state.w128 ^ this.state.w85;
        this.state.w113 = this.state.w113 & ~this.state.w5;
        this.state.w113 = this.state.w145 ^ this.state.w113;
        this.state.w110 = this.state.w113 ^ this.state.w110;
        // w37 | w21 is folded into w95, which holds w37 & ~w5. w113 = w21 ^ (w84 & ~w95) then
        // takes the result.
        this.state.w113 = this.state.w37 | this.state.w21;
        this.state.w95 = this.state.w113 ^ this.state.w95;
        this.state.w113 = this.state.w84 & ~this.state.w95;
        this.state.w113 = this.state.w21 ^ this.state.w113;
        this.state.w73 = this.state.w95 ^ this.state.w73;
        this.state.w95 = this.state.w21 ^ this.state.w5;
        this.state.w145 = this.state.w95 | this.state.w84;
        this.state.w145 = this.state.w127 ^ this.state.w145;
        this.state.w95 = this.state.w95 | this.state.w84;
        this.state.w95 = this.state.w13 ^ this.state.w95;
        this.state.w13 = this.state.w21 ^ this.state.w37;
        this.state.w150 = this.state.w13 ^ this.state.w150;
        this.state.w120 = this.state.w150 ^ this.state.w120;
        // w26 & w164, with w164 = w58 | w34, is XORed with w72 = w42 & ~w72 and masked by w50. It
        // then takes w131, loses the bits set in w4 and takes w79 before it is folded into w57.
        this.state.w150 = this.state.w26 & this.state.w164;
        this.state.w72 = this.state.w150 ^ this.state.w72;
        this.state.w72 = this.state.w50 & this.state.w72;
        this.state.w72 = this.state.w131 ^ this.state.w72;
        this.state.w72 = this.state.w72 & ~this.state.w4;
        this.state.w72 = this.state.w79 ^ this.state.w72;
        this.state.w57 = this.state.w72 ^ this.state.w57;
        // These are the final values of w72, w79, w131, w150, w13, w127 and w128, all products of
        // the updated w57 with w41 and w3. w72 and w79 are both w57 & ~w41, w131, w150 and w128
        // are all w57 & w41, and w127 is w3 & (w41 ^ w57).
        this.state.w72 = this.state.w57 & ~this.state.w41;
        this.state.w79 = this.state.w57 & ~this.state.w41;
        this.state.w131 = this.state.w57 & this.state.w41;
        this.state.w150 = this.state.w57 & this.state.w41;
        this.state.w13 = this.state.w57 & this.state.w3;
        this.state.w127 = this.state.w41 ^ this.state.w57;
        this.state.w127 = this.state.w3 & this.state.w127;
        this.state.w128 = this.state.w57 & this.state.w41;
        // w164 = w151 ^ (w26 & (w58 | w34)) goes through w114, w50, w139 and w4 and is XORed with
        // w64 to update w47.
        this.state.w164 = this.state.w26 & this.state.w164;
        this.state.w164 = this.state.w151 ^ this.state.w164;
        this.state.w114 = this.state.w164 ^ this.state.w114;
        this.state.w114 = this.state.w50 & ~this.state.w114;
        this.state.w114 = this.state.w139 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w4;
        this.state.w114 = this.state.w64 ^ this.state.w114;
        this.state.w47 = this.state.w114 ^ this.state.w47;
        // w114 = w135 & ~w26, so w64 = w114 | w26 equals w135 | w26. w139 = w135 ^ (w64 & ~w2)
        // then completes w86, w137 and w134 in turn.
        this.state.w114 = this.state.w135 & ~this.state.w26;
        this.state.w64 = this.state.w114 | this.state.w26;
        this.state.w139 = this.state.w64 & ~this.state.w2;
        this.state.w139 = this.state.w135 ^ this.state.w139;
        this.state.w86 = this.state.w139 ^ this.state.w86;
        this.state.w137 = this.state.w86 ^ this.state.w137;
        this.state.w134 = this.state.w137 ^ this.state.w134;
        this.state.w134 = this.state.w134 ^ this.state.w25;
        // w134 now includes w25. w137 and w164 both hold w115 | w134, and w86 and w151 both hold
        // w134 & ~w115.
        this.state.w137 = this.state.w115 | this.state.w134;
        this.state.w86 = this.state.w134 & ~this.state.w115;
        this.state.w164 = this.state.w115 | this.state.w134;
        this.state.w151 = this.state.w134 & ~this.state.w115;
        this.state.w69 = this.state.w139 ^ this.state.w69;
        this.state.w64 = this.state.w64 & ~this.state.w2;
        this.state.w64 = this.state.w64 & ~this.state.w34;
        this.state.w64 = this.state.w125 ^ this.state.w64;
        this.state.w64 = this.state.w10 & ~this.state.w64;
        this.state.w141 = this.state.w114 ^ this.state.w141;
        this.state.w141 = this.state.w141 | this.state.w34;
        this.state.w141 = this.state.w2 ^ this.state.w141;
        this.state.w141 = this.state.w105 | this.state.w141;
        this.state.w125 = this.state.w2 | this.state.w114;
        this.state.w125 = this.state.w135 ^ this.state.w125;
        this.state.w91 = this.state.w34 & this.state.w125;
        this.state.w91 = this.state.w152 ^ this.state.w91;
        this.state.w91 = this.state.w91 & ~this.state.w105;
        this.state.w91 = this.state.w48 ^ this.state.w91;
        this.state.w125 = this.state.w125 & ~this.state.w34;
        this.state.w125 = this.state.w97 ^ this.state.w125;
        this.state.w141 = this.state.w125 ^ this.state.w141;
        // w114 ^ (w114 & ~w2) equals w114 & w2, that is w135 & w2 & ~w26. Masked by w34 and XORed
        // with w118 (still w2 & ~w135), it joins w123. w10 selects w123, and w91 completes it
        // before the sum updates w39.
        this.state.w125 = this.state.w114 & ~this.state.w2;
        this.state.w125 = this.state.w114 ^ this.state.w125;
        this.state.w125 = this.state.w34 & this.state.w125;
        this.state.w125 = this.state.w118 ^ this.state.w125;
        this.state.w123 = this.state.w125 ^ this.state.w123;
        this.state.w123 = this.state.w10 & ~this.state.w123;
        this.state.w123 = this.state.w91 ^ this.state.w123;
        this.state.w39 = this.state.w123 ^ this.state.w39;
        // These are the final products of the new w39 with w31. w123 and w125 both hold w39 &
        // ~w31, w118 and w48 both hold w39 & w31, and w91 holds w31 ^ w39.
        this.state.w123 = this.state.w39 & ~this.state.w31;
        this.state.w91 = this.state.w31 ^ this.state.w39;
        this.state.w125 = this.state.w39 & ~this.state.w31;
        this.state.w118 = this.state.w39 & this.state.w31;
        this.state.w48 = this.state.w39 & this.state.w31;
        // w67 ends as w97 ^ (w2 | w114), with w97 = w135 ^ w26 and w114 = w135 & ~w26.
        this.state.w67 = this.state.w2 | this.state.w114;
        this.state.w67 = this.state.w97 ^ this.state.w67;
    }
}
