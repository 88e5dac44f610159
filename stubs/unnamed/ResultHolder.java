// Stand-in for Kotlin's Ref.LongRef: a mutable long a lambda writes its result into.
package unnamed;

public class ResultHolder {
    public long value;
}
