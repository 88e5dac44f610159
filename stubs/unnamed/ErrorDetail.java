// Stand-in for an error detail as player listeners receive it: a type only.
package unnamed;

public interface ErrorDetail {
}
