// Stand-in for the ad SDK's client registry: f is the shared instance, b its client factory.
package b3;

public class el {
    public static final el f = new el();

    public final cl b = new cl();
}
