// Stand-in for the ad SDK's full-screen ad shower.
package ads.dispatch;

import android.content.Context;

public interface AdShower {
    void show(boolean immersive, Context context, ShowContext showContext) throws AdShowException;
}
