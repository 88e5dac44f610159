// Stand-in for a DrawScope block (DrawScope.() -> Unit); the renderer draws none.
package unnamed;

public interface DrawCallback {
}
