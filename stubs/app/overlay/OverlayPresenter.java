// Stand-in for the ad SDK's overlay presenter: its container and content view.
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

public class OverlayPresenter {
    public ViewGroup container;
    public View contentView;

    public void handleClose() {
    }

    public void cleanUp(boolean destroyed) {
    }
}
