// Stand-in for the ad SDK's show error.
package adsdk;

public class ShowError extends Exception {
    public ShowError(String message) {
        super(message);
    }
}
