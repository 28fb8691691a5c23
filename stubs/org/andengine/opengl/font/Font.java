/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.opengl.font;

/** A font with no glyphs: it keeps its size, which is also its line height. */
public class Font {
	private final float mSize;

	Font(final float pSize) {
		mSize = pSize;
	}

	public void load() {
		// No texture to upload.
	}

	public float getLineHeight() {
		return mSize;
	}
}
