// Stand-in for the holder a computed result is stored in (a spilled local's type in SuspendContinuation2's frame).
package unnamed;

public class ResultHolder {
}
