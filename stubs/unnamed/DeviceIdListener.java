// Stand-in for Media3's virtual-device id listener: gets the new device id.
package unnamed;

import java.util.function.IntConsumer;

public interface DeviceIdListener extends IntConsumer {
}
