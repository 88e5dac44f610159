// Stand-in for the Compose runtime's RememberObserver.
package unnamed;

public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
