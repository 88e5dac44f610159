// Stand-in for Media3's DeviceInfo as player listeners receive it: a type only.
package unnamed;

public interface DeviceDetails {
}
