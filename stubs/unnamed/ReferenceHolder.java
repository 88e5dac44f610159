// Stand-in for the captured owner of an R8 merged lambda: holds the object the lambda works on (host), or the
// playlist reference the reorder callbacks read (id).
package unnamed;

public class ReferenceHolder {
    public Object host;
    public long id;
    /** The held value where the holder stands for a plain reference (a pointer event's MotionEvent). */
    public Object value;
}
