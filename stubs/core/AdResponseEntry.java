// Stand-in for the ad SDK's preloaded ad response entry.
package core;

public class AdResponseEntry {
}
