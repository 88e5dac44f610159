// Stand-in for the base class of ImmutableResult; the library it comes from is not identified.
package unnamed;

public class BaseResult {
}
