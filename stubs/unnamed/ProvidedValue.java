// Stand-in for Compose runtime's ProvidedValue, as a type.
package unnamed;

public class ProvidedValue {
}
