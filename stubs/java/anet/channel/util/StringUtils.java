// Stand-in for the anet networking library's StringUtils, which is not served: the member the app calls.
package anet.channel.util;

public class StringUtils {
    /** Whether the text has a character other than whitespace. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
