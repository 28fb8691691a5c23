/*
 * Runs the game for two seconds of looper time and prints every text on the scene, then walks the
 * views of any dialog still showing.
 */
package org.zentevo.dortislem;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start: Robolectric hosts DortIslemAct, the engine runs two seconds of frames, and what a
 * player would see is printed.
 */
public class Baslatici extends OyunYardimci {
	@Test
	public void baslat() {
		ac();
		bekle(2);
		System.out.println("== Sahne ==");
		for (String yazi : yazilar())
			System.out.println("[" + yazi + "]");
		Dialog dlg = pencere();
		if (dlg != null && dlg.isShowing()) {
			System.out.println("== Acik pencere ==");
			GorunumYaz(dlg.getWindow().getDecorView());
		}
	}

	/**
	 * Depth-first over the view tree. CompoundButton is tested before TextView because it is one,
	 * so a check box or radio button prints with its (x) or ( ) mark. Other leaf views print
	 * nothing.
	 */
	private static void GorunumYaz(View v) {
		if (v instanceof CompoundButton)
			System.out.println((((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + ((TextView) v).getText());
		else if (v instanceof TextView)
			System.out.println("[" + ((TextView) v).getText() + "]");
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				GorunumYaz(((ViewGroup) v).getChildAt(i));
	}
}
