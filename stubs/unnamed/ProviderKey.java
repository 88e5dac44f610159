// Stand-in for the key type Provider is asked with; the library it comes from is not identified.
package unnamed;

public interface ProviderKey {
}
