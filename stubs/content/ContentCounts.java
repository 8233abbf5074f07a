// Stand-in for the ad SDK's content fetch counts.
package content;

public class ContentCounts {
    public int primaryCount;
    public int secondaryCount;
}
