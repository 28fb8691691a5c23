package org.zentevo.dortislem;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: Robolectric hosts DortIslemAct, the engine runs two seconds of frames, and what a
 * player would see is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Baslatici {
	@Test
	public void baslat() {
		DortIslemAct act = Robolectric.buildActivity(DortIslemAct.class).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		System.out.println("== Sahne ==");
		YazilariYaz(act.mScene);
		Dialog dlg = ShadowDialog.getLatestDialog();
		if (dlg != null && dlg.isShowing()) {
			System.out.println("== Acik pencere ==");
			GorunumYaz(dlg.getWindow().getDecorView());
		}
	}

	private static void YazilariYaz(Entity e) {
		if (e instanceof Text)
			System.out.println("[" + ((Text) e).getText() + "]");
		for (int i = 0; i < e.getChildCount(); i++)
			YazilariYaz(e.getChildByIndex(i));
	}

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
