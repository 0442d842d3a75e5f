package com.garrolia.library.config;

/**
 * Glide model standing for an image URL that is only to be shown from the cache.
 */
public class CacheKey {
    private final String url;

    public CacheKey(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && (url == null ? ((CacheKey) o).url == null : url.equals(((CacheKey) o).url));
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
