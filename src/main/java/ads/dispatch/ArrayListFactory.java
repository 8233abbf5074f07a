/*
 * Supplies a new ArrayList with initial capacity 2 on each get call.
 */
package ads.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListFactory<V> implements Serializable, ObjectSupplier {
    @Override
    public final Object get() {
        return new ArrayList<>(2);
    }
}
