// Stand-in for the Compose runtime's MutableState under the name MainTabContent uses.
package unnamed;

public interface MutableEntry extends MutableState {
}
