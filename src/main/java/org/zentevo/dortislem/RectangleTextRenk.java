package org.zentevo.dortislem;

/**
 * Colour of a RectangleText or RectangleMultiText part; r, g, b and a run from 0 to 1.
 */
public class RectangleTextRenk {
	public float r;
	public float g;
	public float b;
	public float a;

	// Opak renk
	public RectangleTextRenk(float r, float g, float b) {
		this(r, g, b, 1);
	}

	public RectangleTextRenk(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
