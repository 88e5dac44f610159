// Stand-in for the holder of Compose runtime's composer as its stack-trace lambda reads it.
package unnamed;

public final class RecorderHost {
    public Recorder recorder;
}
