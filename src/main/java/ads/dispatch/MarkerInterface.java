/*
 * Empty interface; implementing it adds no methods and serves only as a type.
 */
package ads.dispatch;

public interface MarkerInterface {}
