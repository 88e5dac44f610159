// Stand-in for the Compose runtime's ScopeUpdateScope under the name MusicWidgetHelper uses: holds a restart block.
package unnamed;

public class RestartScope extends ScopeUpdate {
    public Object updateBlock;
}
