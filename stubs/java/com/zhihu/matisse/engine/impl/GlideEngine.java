// Replaces Matisse's com.zhihu.matisse.engine.impl.GlideEngine (com.zhihu.android:matisse): the
// thumbnail loader setting of a pick.
package com.zhihu.matisse.engine.impl;

/**
 * The system picker that SelectionCreator opens draws its own thumbnails, so this engine only
 * names the choice the caller made.
 */
public class GlideEngine {
}
