// Stand-in for the ad SDK's overlay touch handler: the numbers and url it acts on, and the last
// touch it was handed.
package ads.tasks;

import android.content.Context;
import android.view.MotionEvent;

public class TouchHandler {
    public final Context context;
    public String phoneNumber;
    public String voiceNumber;
    public String url;
    public MotionEvent lastTouch;

    public TouchHandler(Context context) {
        this.context = context;
    }

    public void onTouch(MotionEvent event) {
        lastTouch = MotionEvent.obtain(event);
    }
}
