// Stand-in for Media3's decoder Buffer: flags (4 marks the end of the stream) and a time.
package unnamed;

public class TimedBuffer {
    public int flags;
    public long timeUs;

    public void addFlag(int flag) {
        flags |= flag;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
    }
}
