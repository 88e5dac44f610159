/*
 * Result that is already final: freezing returns the same instance, and it always reports resolved
 * and never local.
 */
package unnamed;

public final class ImmutableResult extends BaseResult implements ResultValue {
    @Override
    public final ImmutableResult freeze() {
        return this;
    }
    @Override
    public final boolean isResolved() {
        return true;
    }


    @Override
    public final boolean isLocal() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
