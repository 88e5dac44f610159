/*
 * Checked exception holding an integer write error code and a recoverable flag; the message comes
 * from HashMix.format with a fixed prefix and the code.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public AudioWriteException(int errorCode, boolean isRecoverable) {
        super(HashMix.format("AudioOutput write failed: ", errorCode));
        this.errorCode = errorCode;
        this.isRecoverable = isRecoverable;
    }
}
