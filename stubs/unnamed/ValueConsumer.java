// Stand-in for Kotlin's Function1 under the name PlayerControls uses: the same one-argument function as Saver.
package unnamed;

public interface ValueConsumer extends Saver {
}
