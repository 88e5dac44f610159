// Stand-in for the Compose runtime's Composer.Empty: the value of a remembered slot that was never filled.
package unnamed;

public final class EmptyMarker extends ValueToken {
    EmptyMarker() {
        super("Empty");
    }
}
