// Stand-in for Media3's Player.Events: a type only.
package unnamed;

public interface PlayerEvents {
}
