// Stand-in for Material TabLayout.OnTabSelectedListener (obfuscated name M3.e_2): a(tab) is told
// when a tab becomes the selected one.
package M3;

public interface e_2 {
    void a(i tab);
}
