// Stand-in for a runnable block (SwitchingFunction kind 20).
package unnamed;

public interface Block {
    void execute();
}
