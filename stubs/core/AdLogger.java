// Stand-in for the ad SDK's log level.
package core;

public class AdLogger {
    public static int level;
}
