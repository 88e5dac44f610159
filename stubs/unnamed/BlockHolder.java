// Stand-in for the holder of a runnable block (SwitchingFunction kind 20).
package unnamed;

public final class BlockHolder {
    public Block block;
}
