/*
 * Draws a filled, bordered rectangle that acts as an on-screen key, with optional centred text. A
 * touch-down sends the key number to the activity once, and if repeat is enabled it starts a timer
 * that keeps resending it. A touch-up stops that timer. The timer is static and shared by every
 * key, so only one key repeats at a time, and any new press cancels the previous repeat. Rotation
 * calls are passed straight to the rectangle.
 */
package org.zentevo.dortislem;

import java.util.Timer;
import java.util.TimerTask;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.DrawMode;
import org.andengine.entity.primitive.Mesh;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class RectangleText {

	DortIslemAct activity; 
	Integer tusNo;
	public Rectangle rect;
	
	public RectangleText(final DortIslemAct pActivity, final IEntity pScene, float pLeft, float pTop, float pWidth, float pHeight, String pText, RectangleTextFormat pFormat, Integer pTusNo)
    {
		this.activity = pActivity; 
		this.tusNo = pTusNo;
        // The position handed to Rectangle is the centre computed from the given left/top corner.
        rect = new Rectangle(pLeft + pWidth / 2, pTop - pHeight / 2, pWidth, pHeight, activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            	
            	if (pSceneTouchEvent.isActionDown())
                {
            		// Any repeat already running, even from another key, is cancelled before this
            		// press is reported as a single, non-repeat event.
            		TusaBasildiBitir();
	            	activity.TusGeldi(tusNo, false);
	            	if ( isTusTekrari() == true )
	            		TusaBasildiBaslat(activity, tusNo);
                }
                else if (pSceneTouchEvent.isActionUp())
                {
                	TusaBasildiBitir();
                }
                else if (pSceneTouchEvent.isActionMove())
                {                	
                }
            	
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        rect.setColor(pFormat.fillColor.r, pFormat.fillColor.g, pFormat.fillColor.b, pFormat.fillColor.a);
        // Only a Scene can register touch areas, so a rectangle attached to any other entity is
        // drawn but gets no touches.
        if ( pScene instanceof Scene )
        	((Scene)pScene).registerTouchArea(rect);
        pScene.attachChild(rect);
        
        
        int offSet = 1;
		float[] aCoordinates = new float[15];   // 5 satir olduğu için 5 * 3 = 15 yer ayiralim
		aCoordinates[0] = offSet;  aCoordinates[ 1] = offSet;   				aCoordinates[ 2] = 0.0f;
		aCoordinates[3] = pWidth - offSet;  aCoordinates[ 4] = offSet; 			aCoordinates[ 5] = 0.0f;
		aCoordinates[6] = pWidth - offSet;  aCoordinates[ 7] = pHeight - offSet; aCoordinates[ 8] = 0.0f;
		aCoordinates[9] = offSet; aCoordinates[10] = pHeight - offSet;   		aCoordinates[11] = 0.0f;
		aCoordinates[12] = offSet;  aCoordinates[13] = offSet;  			    aCoordinates[14] = 0.0f;
		Mesh meshBorder = new Mesh(0,0, aCoordinates, 5, DrawMode.LINE_STRIP, activity.getVertexBufferObjectManager());	
		meshBorder.setColor(pFormat.borderColor.r, pFormat.borderColor.g, pFormat.borderColor.b, pFormat.borderColor.a);        
        rect.attachChild(meshBorder);
        
        
        /* Text centered inside the rectangle, if one is given. */
		if (pText != null)
		{
	        float yaziX = pWidth / 2;
	        float yaziY = pHeight / 2;
	        TextOptions textOptions = new TextOptions();
	        textOptions.setHorizontalAlign(HorizontalAlign.CENTER);        
			// The label holds at most 10 characters.
			this.mText = new Text(yaziX, yaziY, pFormat.mFont, pText, 10, textOptions, activity.getVertexBufferObjectManager());
			this.mText.setColor(pFormat.textColor.r, pFormat.textColor.g, pFormat.textColor.b, pFormat.textColor.a);  
	        rect.attachChild(this.mText);
		}
    
	}
	
	private boolean tusTekrari = false;
	
	private static Timer timer = null;
	/**
	 * After a 100 ms delay, the key is reported with the repeat flag every 100 ms. This runs on
	 * the Timer's own thread, not the engine's update thread.
	 */
	static private void TusaBasildiBaslat(final DortIslemAct pAct, final Integer pTusNo) {
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				pAct.TusGeldi(pTusNo, true);
			}
		},100,100);
	}

	/**
	 * Clearing the static field lets the next press start a fresh Timer, because a cancelled Timer
	 * cannot be scheduled again.
	 */
	static void TusaBasildiBitir() {
		if ( timer != null ) {
			timer.cancel();
			timer = null;			
		}
	}

	/**
	 * Stays null when the constructor got no text, so SetText may be called only on keys built
	 * with a label.
	 */
	private Text mText;

	
	public void SetText(String pAktifKlavye) {
		this.mText.setText(pAktifKlavye);
	}

	public void setRotationCenter(float pX, float pY) {
		rect.setRotationCenter(pX, pY);
	}

    public void setRotation(float pRotation) {
    	rect.setRotation(pRotation);
    }

    public float getRotation() {
    	return rect.getRotation();
    }

    /**
     * Adds the delta to the current angle, so repeated calls accumulate.
     */
    public void IncRotation(float diffRotation) {
    	rect.setRotation(rect.getRotation()+diffRotation);
    }

	public boolean isTusTekrari() {
		return tusTekrari;
	}

	public void setTusTekrari(boolean tusTekrari) {
		this.tusTekrari = tusTekrari;
	}
	
}
