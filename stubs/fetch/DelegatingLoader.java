// Stand-in for a Glide model loader that hands its work to another loader factory.
package fetch;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class DelegatingLoader implements ModelLoader {
    public final ModelLoaderFactory delegate;

    public DelegatingLoader(ModelLoaderFactory delegate) {
        this.delegate = delegate;
    }
}
