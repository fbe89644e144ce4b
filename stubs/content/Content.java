// Stand-in for Lottie's drawable content.
package content;

public interface Content {
}
