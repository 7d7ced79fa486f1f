// Stand-in for Matisse's Glide image engine (com.zhihu.matisse.engine.impl.GlideEngine). The
// system picker draws its own thumbnails, so there is nothing for it to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
