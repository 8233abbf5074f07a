// Stand-in for the ad SDK's marker that picks a constructor overload.
package util;

public class OverloadMarker {
}
