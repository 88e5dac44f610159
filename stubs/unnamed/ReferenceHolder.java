// Stand-in for the captured owner of an R8 merged lambda: holds the object the lambda works on.
package unnamed;

public class ReferenceHolder {
    public Object host;
}
