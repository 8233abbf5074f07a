// Stand-in for the nullness annotation the ad SDK ships with its own classes.
package androidx.annotation;

public @interface RecentlyNonNull {
}
