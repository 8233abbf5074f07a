// Stand-in for a type whose canonical name ClassNames gives.
package types;

public class SecondTypeRef {
}
