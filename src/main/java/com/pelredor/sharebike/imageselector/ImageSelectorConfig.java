/*
 * Carries the selector's settings: single-picture mode, or a limit of maxCount pictures, nine by
 * default. Builder fills one instance, and build returns that same instance rather than a copy.
 */
package com.pelredor.sharebike.imageselector;

import java.io.Serializable;

/**
 * 图片选择配置: one picture (isSingle) or up to maxCount.
 */
public class ImageSelectorConfig implements Serializable {
    public boolean isSingle;
    public int maxCount = 9;

    public static class Builder {
        private final ImageSelectorConfig config = new ImageSelectorConfig();

        public Builder Single(boolean single) {
            config.isSingle = single;
            return this;
        }

        public ImageSelectorConfig build() {
            return config;
        }
    }
}
