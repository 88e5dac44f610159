/*
 * Maps a key to a provided value and redeclares hashCode.
 */
package unnamed;

public interface Provider {
    ProvidedValue provide(ProviderKey key);

    @Override
    int hashCode();

}
