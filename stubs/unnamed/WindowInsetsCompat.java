// Stand-in for androidx.core's WindowInsetsCompat: insets handed down the view tree.
package unnamed;

public class WindowInsetsCompat {
}
