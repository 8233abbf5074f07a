// Stand-in for the ad SDK's provider of the signal source from the SDK environment.
package ads.dispatch;

public class EnvironmentProvider implements ValueProvider<Object> {
    public final ValueProvider<SdkEnvironment> source;
    public final int kind;

    public EnvironmentProvider(ValueProvider<SdkEnvironment> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get().signals;
    }
}
