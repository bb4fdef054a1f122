/*
 * Stand-in for the image loading library's display options (not served by any registry): the image
 * shown while a URL loads (or when there is none) and the one shown when it fails. This stand-in
 * keeps no cache, so the cache flags change nothing.
 */
package com.alralix.export;

public class ImageOptions {

    final int loadingImageRes;
    final int failImageRes;

    ImageOptions(Builder builder) {
        loadingImageRes = builder.loadingImageRes;
        failImageRes = builder.failImageRes;
    }

    public static class Builder {

        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public int loadingImageRes;
        public int failImageRes;

        public Builder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder setLoadingImage(int res) {
            loadingImageRes = res;
            return this;
        }

        public Builder setErrorImage(int res) {
            failImageRes = res;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
