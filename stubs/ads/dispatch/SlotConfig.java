// Stand-in for the ad SDK's player, as the period tracking reads it.
package ads.dispatch;

import dispatch.MediaTimeline;

public interface SlotConfig {
    MediaTimeline getTimeline();

    int getPeriodIndex();

    boolean isPlayingAd();

    long getPosition();

    int getAdGroupIndex();

    int getAdIndexInGroup();
}
