package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.tasks.TouchHandler;

/**
 * Layout that passes touches to its handler while the children still receive them.
 */
public final class OverlayLayout extends RelativeLayout {

    /**
     * Receives the touch events intercepted by this layout.
     */
    public final TouchHandler touchHandler;

    /**
     * When set, intercepted touch events are not passed to the touch handler.
     */
    public boolean touchBlocked;

    /**
     * Constructor for the {@link OverlayLayout} that initializes touch handler for view
     */
    public OverlayLayout(Context context, String phoneNumber, String voiceNumber, String url) {
        super(context);

        TouchHandler touchHandler = new TouchHandler(context);

        touchHandler.phoneNumber = phoneNumber;
        this.touchHandler = touchHandler;

        touchHandler.voiceNumber = voiceNumber;
        touchHandler.url = url;
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When touchBlocked is set, the handler sees nothing, but the children are still
        // unaffected.
        if (!this.touchBlocked) {
            this.touchHandler.onTouch(motionEvent);
        }

        // Always returns false, so this layout never takes events from its children.
        return false;
    }
}
