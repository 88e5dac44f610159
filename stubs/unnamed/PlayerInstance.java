// Stand-in for Media3's Player as listeners and the renderer event dispatch see it: it owns the analytics dispatcher.
package unnamed;

public class PlayerInstance {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
