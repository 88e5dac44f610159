// Stand-in for the captured owner of an R8 merged lambda: holds the object the lambda works on (host), or the
// playlist reference the reorder callbacks read (id).
package unnamed;

public class ReferenceHolder {
    public Object host;
    public long id;
}
