// Stand-in for the ad SDK's key factory: it parses a key format of its format class, checks it and
// builds a key.
package ads.dispatch;

public abstract class ReferenceFactory {
    public final Class<?> formatClass;

    public ReferenceFactory(Class<?> formatClass) {
        this.formatClass = formatClass;
    }

    public abstract KeyMessage parse(ProtoBytes serialized);

    public abstract void validate(KeyMessage format);

    public abstract Object build(KeyMessage format);
}
