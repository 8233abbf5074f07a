// Stand-in for the ad SDK's string concatenation helper.
package text;

public class Concat {
    public static String append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
