// Stand-in for Compose runtime's ComposerImpl as its stack-trace lookup uses it: its slot table, source
// information and the trace of its parent composition.
package unnamed;

import java.util.List;

public abstract class Recorder {
    public Table table;
    public Object info;

    public abstract List trace();
}
