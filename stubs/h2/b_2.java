// Stand-in for the ad SDK's full-screen ad load callback: a on failure, b with the loaded ad.
package h2;

public abstract class b_2 {
    public abstract void a(z1.j_2 error);

    public abstract void b(Object ad);
}
