/*
 * Stand-in for the GDT ad SDK (com.qq.e): what an ad holds; blank ads are pictures (pattern 1).
 */
package com.qq.e.comm.pi;

public class AdData {

    public static final int PATTERN_PICTURE = 1;
    public static final int PATTERN_VIDEO = 2;

    public int getAdPatternType() {
        return PATTERN_PICTURE;
    }
}
