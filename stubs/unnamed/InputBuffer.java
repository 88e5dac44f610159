// Stand-in for the input-buffer type of Media3's Decoder interface.
package unnamed;

public interface InputBuffer {
}
