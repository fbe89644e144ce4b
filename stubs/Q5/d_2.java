// Stand-in for the Kotlin Continuation.
package Q5;

public interface d_2 {
}
