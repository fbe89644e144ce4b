// Stand-in for Play Core's OnSuccessListener (obfuscated name): h receives the task's result.
package m3;

public interface e_2 {
    void h(Object result);
}
