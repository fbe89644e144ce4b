// Stand-in for the data transport's payload encoding, named like "json".
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
