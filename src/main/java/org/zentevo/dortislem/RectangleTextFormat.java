/*
 * Holds a font and the border, fill and text colours that the rectangle classes read once while
 * building. Later changes to a format do not recolour rectangles already built.
 */
package org.zentevo.dortislem;

import org.andengine.opengl.font.Font;

public class RectangleTextFormat {
	public Font mFont;
	public RectangleTextRenk borderColor;
    public RectangleTextRenk fillColor;
    public RectangleTextRenk textColor;
	
	public RectangleTextFormat(
			RectangleTextRenk pBorderColor, RectangleTextRenk pFillColor, RectangleTextRenk pTextColor, Font mFont) {		
		this.borderColor = pBorderColor;
		this.fillColor = pFillColor;
        this.textColor = pTextColor;
		this.mFont = mFont;
	}
}
