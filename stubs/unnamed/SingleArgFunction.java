// Stand-in for Kotlin's Function1 under the name the drag-and-drop visitor uses: the same one-argument function as
// Saver.
package unnamed;

public interface SingleArgFunction extends Saver {
}
