/*
 * Builds a filled rectangle with an inset one-unit border and splits its height into fixed text
 * rows, each holding at most one Text that is created lazily. The constructor sizes the row table
 * from the font's line height. SetText then fills or updates one row and re-applies left or right
 * alignment against the rectangle's width. Rows and the border are children of the rectangle, so
 * they move with it.
 */
package org.zentevo.dortislem;

import org.andengine.entity.primitive.DrawMode;
import org.andengine.entity.primitive.Mesh;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

public class RectangleMultiText {
	int offSet = 2;
	int genislik = 0;
	int yukseklik = 0;
	RectangleTextFormat format;
	DortIslemAct activity; 
	private Rectangle rect;
	
	float YaziYukseklik;
	int textAlanSay;
	Text[] yaziDizi;
		
	public RectangleMultiText(final DortIslemAct pActivity, Scene pScene, int pLeft, int pTop, int pWidth, int pHeight, RectangleTextFormat pFormat)
    {
		// The given left/top corner becomes the centre point the Rectangle is placed at, with y
		// growing upward: half the width is added and half the height subtracted.
		pLeft += pWidth / 2;
		pTop -= pHeight / 2;		
		
        this.format = pFormat;
		this.activity = pActivity; 
        genislik = pWidth;
        yukseklik  = pHeight ; 

        rect = new Rectangle(pLeft, pTop, pWidth, pHeight, activity.getVertexBufferObjectManager());
        rect.setColor(pFormat.fillColor.r, pFormat.fillColor.g, pFormat.fillColor.b, pFormat.fillColor.a);
        
        pScene.attachChild(rect);
        
        int offSet = 1;
		// The five vertices trace the rectangle one unit inside its edges, and the fifth repeats
		// the first so the LINE_STRIP closes the outline.
		float[] aCoordinates = new float[15];   // 5 satir olduğu için 5 * 3 = 15 yer ayiralim
		aCoordinates[0] = offSet;  aCoordinates[ 1] = offSet;   				aCoordinates[ 2] = 0.0f;
		aCoordinates[3] = pWidth - offSet;  aCoordinates[ 4] = offSet; 			aCoordinates[ 5] = 0.0f;
		aCoordinates[6] = pWidth - offSet;  aCoordinates[ 7] = pHeight - offSet; aCoordinates[ 8] = 0.0f;
		aCoordinates[9] = offSet; aCoordinates[10] = pHeight - offSet;   		aCoordinates[11] = 0.0f;
		aCoordinates[12] = offSet;  aCoordinates[13] = offSet;  			    aCoordinates[14] = 0.0f;
		Mesh meshBorder = new Mesh(0,0, aCoordinates, 5, DrawMode.LINE_STRIP, activity.getVertexBufferObjectManager());	
		meshBorder.setColor(pFormat.borderColor.r, pFormat.borderColor.g, pFormat.borderColor.b, pFormat.borderColor.a);        
        rect.attachChild(meshBorder);

        
        // Each row is two units taller than a font line. For height 100 and line height 23, rows
        // are 25 high and floor(100/25) gives 4 rows.
        YaziYukseklik = pFormat.mFont.getLineHeight() + 2;
        textAlanSay = (int)Math.round(Math.floor(pHeight/YaziYukseklik));
        yaziDizi = new Text[textAlanSay]; 
        for ( int ii = 0; ii < textAlanSay; ii++) { 
        	yaziDizi[ii] = null; 
        }
    }

	public void SetText(int yaziNo, String pAktifKlavye, TextOptions textOptions, RectangleTextRenk pRenk) {
		
		// A row index outside 0..textAlanSay-1 is ignored without any error.
		if ( yaziNo < 0 || yaziNo >= textAlanSay) return; 
				
		// An existing row only gets its string replaced, so its colour and options stay as first
		// given.
		if ( yaziDizi[yaziNo] != null )
			yaziDizi[yaziNo].setText(pAktifKlavye);
		else
		{
			// Row n is centred at yukseklik - (n*h + h/2) from the bottom: with height 100 and h
			// 25, row 0 sits at 87.5 and row 1 at 62.5. The Text holds at most 20 characters.
			yaziDizi[yaziNo] = new Text(
					genislik / 2, 
					yukseklik - (yaziNo * YaziYukseklik + YaziYukseklik / 2),
					format.mFont, pAktifKlavye, 20, textOptions, activity.getVertexBufferObjectManager());
			
			yaziDizi[yaziNo].setColor(pRenk.r, pRenk.g, pRenk.b, pRenk.a);
			rect.attachChild(yaziDizi[yaziNo]);
			
		}
		
		// Ayarlamalar
		HorizontalAlign ho = textOptions.getHorizontalAlign(); 
		// Alignment is redone on every call because the text width changes with the string. With
		// width 200 and text width 60, aralik is 65, so LEFT centres at 35 (spanning 5..65) and
		// RIGHT at 165 (spanning 135..195), a 5-unit margin.
		if ( ho != HorizontalAlign.CENTER ) {
			float yw = yaziDizi[yaziNo].getWidth(); 
			float aralik = ( genislik - yw ) / 2 - 5;
			if ( ho == HorizontalAlign.RIGHT )
				aralik = 0 - aralik; 
			yaziDizi[yaziNo].setX(genislik/2 - aralik);
		}
	}
}
