// Stand-in for the ad SDK's message builder: once built, the next change works on a copy.
package ads.dispatch;

import java.util.function.UnaryOperator;

public class InfoBuilder {
    public Object instance;
    public boolean isBuilt;
    private final UnaryOperator<Object> copier;

    public InfoBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        instance = copier.apply(instance);
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
