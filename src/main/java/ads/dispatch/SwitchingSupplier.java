/*
 * Produces a new object on every get call, chosen by the kind fixed at construction.
 */
package ads.dispatch;

import core.CoreModule;

public final class SwitchingSupplier implements ValueFactory {
    public final int kind;

    public SwitchingSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 yields a CoreModule built with 2, and any other value, including negatives, falls
        // through to a DefaultValue.
        switch (this.kind) {
            case 0:
                return new CoreModule(2);
            default:
                return new DefaultValue();
        }
    }
}
