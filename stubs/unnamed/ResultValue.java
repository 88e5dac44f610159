// Stand-in for the result interface ImmutableResult implements; the library it comes from is not identified.
package unnamed;

public interface ResultValue {
    ResultValue freeze();

    boolean isResolved();

    boolean isLocal();
}
