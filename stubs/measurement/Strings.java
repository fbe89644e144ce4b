// Stand-in for the measurement string helper.
package measurement;

public final class Strings {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
