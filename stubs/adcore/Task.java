// Stand-in for the ad SDK's task.
package adcore;

public class Task {
}
