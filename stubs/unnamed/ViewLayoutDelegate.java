// Stand-in for the type of MusicWidgetHelper's abstract getLayoutDelegate(), which nothing implements or calls.
package unnamed;

public class ViewLayoutDelegate {
}
