// Stand-in for the Compose runtime's ScopeUpdateScope under the name CompositePolicy uses: holds a restart block.
package unnamed;

public class ScopeUpdate {
    public Object block;
}
