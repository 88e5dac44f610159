/*
 * Writes a value into one of the view model's two snapshot states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the view model's library search text (0) or order (1). */
public final class RepositoryAction implements Function1 {
    public final RepositoryHolder viewModel;
    public final byte kind;

    public RepositoryAction(RepositoryHolder viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        (kind == 0 ? viewModel.searchQuery : viewModel.libraryOrder).setValue(value);
        // Kind 0 selects searchQuery and any other kind libraryOrder; the value is stored without
        // a type check.
        return Unit.INSTANCE;
    }
}
