// Stand-in for the ad SDK's mediation adapter listener.
package listeners;

public interface AdapterListener {
}
