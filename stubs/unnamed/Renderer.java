// Stand-in for a renderer that SwitchingFunction kind 24 flushes.
package unnamed;

public abstract class Renderer {
    public Driver driver;

    public abstract boolean isActive();
}
