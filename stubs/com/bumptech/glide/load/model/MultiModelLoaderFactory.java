// Stand-in for Glide's MultiModelLoaderFactory.
package com.bumptech.glide.load.model;

/**
 * Glide's is a class; this builds nothing.
 */
public interface MultiModelLoaderFactory {
}
