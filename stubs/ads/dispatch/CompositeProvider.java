// Stand-in for the ad SDK's provider composed of others: its value lists theirs, in order.
package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

public class CompositeProvider implements ValueProvider<List<Object>> {
    public final Object[] parts;
    public final int kind;

    public CompositeProvider(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public List<Object> get() {
        List<Object> values = new ArrayList<>();
        for (Object part : parts) {
            values.add(part instanceof ValueProvider ? ((ValueProvider<?>) part).get() : part);
        }
        return values;
    }
}
