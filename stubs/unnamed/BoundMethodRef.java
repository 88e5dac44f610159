// Stand-in for Kotlin's FunctionReferenceImpl bound to a receiver: calls the owner's method of that name on it.
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

public final class BoundMethodRef extends CallableRef {
    public final int arity;

    /**
     * The flags and kind arguments are dropped in this stub; Kotlin keeps flags.
     */
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature);
        this.arity = arity;
    }

    @Override
    public Object invoke() {
        try {
            Object result = owner.getMethod(name).invoke(receiver);
            return result != null ? result : Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
