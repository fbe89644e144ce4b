// Stand-in for the Kotlin CoroutineScope.
package i6;

public interface C_2 {
}
