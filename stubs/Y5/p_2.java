// Stand-in for the Kotlin Function2.
package Y5;

public interface p_2 {
    Object invoke(Object first, Object second);
}
