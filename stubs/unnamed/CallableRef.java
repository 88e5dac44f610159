// Stand-in for Kotlin's CallableReference: a function reference, called as a no-argument function.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CallableRef implements Function0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected CallableRef(Object receiver, Class owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
