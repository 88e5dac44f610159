// Stand-in for protobuf-lite's ProtobufList of strings.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoStringList extends ArrayList<String> {
    public ProtoStringList(Collection<String> strings) {
        super(strings);
    }
}
