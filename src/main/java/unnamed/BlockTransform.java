package unnamed;

/**
 * One step over a block; the bitsliced round classes implement it on their CipherState.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
