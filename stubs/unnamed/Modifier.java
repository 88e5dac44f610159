// Stand-in for Compose UI's Modifier: an element chain joined with then(); every modifier here is a UiModifier.
package unnamed;

public interface Modifier {
    Modifier then(Modifier other);
}
