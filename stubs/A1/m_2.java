// Stand-in for Glide's DiskCacheStrategy (obfuscated name A1.m_2). Nothing is cached on disk here,
// so a strategy is only a name carried by the request options.
package A1;

public class m_2 {
    public static final m_2 d = new m_2("ALL");
    public final String name;

    public m_2(String name) {
        this.name = name;
    }
}
