// Stand-in for a Glide model loader that hands its work to another loader factory.
package fetch;

import loaders.Loader;
import loaders.LoaderFactory;

public final class DelegatingLoader implements Loader {
    public final LoaderFactory delegate;

    public DelegatingLoader(LoaderFactory delegate) {
        this.delegate = delegate;
    }
}
