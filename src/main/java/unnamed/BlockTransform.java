package unnamed;

/**
 * One fixed step of a bitsliced circuit over a shared CipherState; the circuits here read and
 * write only the state's words, not the arrays.
 */
interface BlockTransform {
    void transformBlock(byte[] in, byte[] out);
}
