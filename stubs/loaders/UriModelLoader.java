// Stand-in for Glide's Uri loader: builds fetchers through its factory.
package loaders;

public final class UriModelLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
