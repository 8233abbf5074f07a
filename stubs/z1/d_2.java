// Stand-in for the ad SDK's load request and its builder.
package z1;

public class d_2 {
    public final a_2 a;

    public d_2(a_2 builder) {
        a = builder;
    }

    public static class a_2 {
    }
}
