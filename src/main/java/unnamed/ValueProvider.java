/*
 * Returns a value from source.animatable chosen by mode: 0 the start value, 1 the end value, any
 * other mode the span between the bounds as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final AnimationSource source;
    public final byte mode;
    
    public ValueProvider(final AnimationSource source, final byte mode) {
        super();
        this.mode = mode;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return this.source.animatable.startValue();
            }
            case 1: {
                return this.source.animatable.endValue();
            }
            default: {
                // Subtracts before casting, so bounds 10 and 250 give 240.0f.
                return (float)(this.source.animatable.upperBound() - this.source.animatable.lowerBound());
            }
        }
    }
}
