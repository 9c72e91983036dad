package unnamed;

/**
 * One pass of a block cipher over a CipherState.
 */
interface BlockCipherEngine {
    void process(byte[] first, byte[] second);
}
