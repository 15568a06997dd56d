/*
 * Stand-in for Matisse (com.zhihu.matisse): what draws the thumbnails; the system picker draws its
 * own.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
