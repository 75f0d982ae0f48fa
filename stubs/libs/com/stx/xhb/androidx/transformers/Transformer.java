// Stand-in for XBanner (not served by any registry): page transition styles; Default is the plain slide.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
