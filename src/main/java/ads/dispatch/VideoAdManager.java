/*
 * Android IInterface for controlling a video ad. Through it a caller attaches assets and
 * listeners, starts and stops playback, reads and sets volume and mute, sets the user id and ad
 * unit name, and loads from a URL with a wrapped reference. It declares signatures only, so call
 * order and threading rest with its implementations.
 */
package ads.dispatch;

import android.os.IInterface;

import java.util.List;

import wrapper.WrappedObject;

public interface VideoAdManager extends IInterface {
    public void attachAsset(String assetName, WrappedObject description);
    public boolean isMuted();

    public float getVolume();

    public void setUserId(String userId);
    public void setVideoListener(VideoEventListener videoListener);

    public void attachListener(AdListenerStub adListener);

    public void setEventListener(com.google.android.gms.internal.ads.e0_2 eventListener);

    public void play();

    public void stop();

    public List<AdAsset> getAssets();

    public void setVolume(float volume);

    public void setMuted(boolean muted);

    public String getAdUnitId();
    public void setAdUnitName(String name);
    public void loadWithUrl(WrappedObject reference, String url);
    public void setPlaybackListener(RemoteCallback playbackListener);
}
