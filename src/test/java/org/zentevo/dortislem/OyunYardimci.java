package org.zentevo.dortislem;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Plays the game as a player: taps on the render surface, time on the main looper, answers in the dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class OyunYardimci {
	/** SIL, on the answer display, lies under a new question's target. */
	static final float[] BASLA = { 382, 27 }, AYAR = { 465, 27 }, SIL = { 240, 710 };
	static final float[] YUKARI = { 17, 119 }, ASAGI = { 17, 41 }, ATES = { 95, 20 };

	ActivityController<DortIslemAct> kontrol;
	DortIslemAct act;

	void ac() {
		kontrol = Robolectric.buildActivity(DortIslemAct.class).setup();
		// The render surface comes up once the window has it.
		ShadowLooper.idleMainLooper();
		act = kontrol.get();
	}

	/** Launches and takes the settings dialog as it opens. */
	void acVeBasla(int oyunTur, int zorluk) {
		ac();
		ayarSec(oyunTur, zorluk);
		tikla(BASLA);
	}

	static void dosyaYaz(String ad, String icerik) throws Exception {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(ad, 0);
		out.write(icerik.getBytes("UTF-8"));
		out.close();
	}

	View yuzey() {
		ViewGroup icerik = act.findViewById(android.R.id.content);
		return ((ViewGroup) icerik.getChildAt(0)).getChildAt(0);
	}

	void dokun(float[] p, int eylem) {
		View v = yuzey();
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, eylem, p[0] * v.getWidth() / 480, (800 - p[1]) * v.getHeight() / 800, 0));
	}

	void tikla(float[] p) {
		dokun(p, MotionEvent.ACTION_DOWN);
		dokun(p, MotionEvent.ACTION_UP);
	}

	/** Keypad key 0 to 9, or 12 for the sign. */
	void tus(int sayi) {
		int n = (sayi == 0 ? 11 : sayi) - 1;
		tikla(new float[] { 3 + 105 * (n % 3) + 49, 641 - 161 * (n / 3) - 77 });
	}

	void cevapla() {
		for (char c : String.valueOf(act.mf.sonuc()).toCharArray())
			tus(c - '0');
	}

	static void bekle(double saniye) {
		ShadowLooper.idleMainLooper((long) (saniye * 1000), TimeUnit.MILLISECONDS);
	}

	String satir(int n) {
		return act.bilgiAlan.yaziDizi[n].getText().toString();
	}

	int skor() {
		return Integer.parseInt(satir(4));
	}

	String gosterge() {
		return ((Text) act.gosterge.rect.getChildByIndex(1)).getText().toString();
	}

	/** Every text on the scene, in the order it was built. */
	List<String> yazilar() {
		List<String> l = new ArrayList<String>();
		topla(act.mScene, l);
		return l;
	}

	private static void topla(Entity e, List<String> l) {
		if (e instanceof Text)
			l.add(((Text) e).getText().toString());
		for (int i = 0; i < e.getChildCount(); i++)
			topla(e.getChildByIndex(i), l);
	}

	/** The missile count, shown right after the up key. */
	String fuzeSayisi() {
		List<String> l = yazilar();
		return l.get(l.indexOf("↑") + 1);
	}

	static Dialog pencere() {
		return ShadowDialog.getLatestDialog();
	}

	static int secili(int grupId) {
		RadioGroup g = (RadioGroup) pencere().findViewById(grupId);
		return g.indexOfChild(g.findViewById(g.getCheckedRadioButtonId()));
	}

	static void ayarSec(int oyunTur, int zorluk) {
		Dialog d = pencere();
		((ViewGroup) d.findViewById(R.id.oyuntur)).getChildAt(oyunTur).performClick();
		((ViewGroup) d.findViewById(R.id.zorluk)).getChildAt(zorluk).performClick();
		tamam(d);
	}

	/** OK, and the dismiss message that the dialog posts. */
	static void tamam(Dialog d) {
		d.findViewById(R.id.btnOk).performClick();
		ShadowLooper.idleMainLooper();
	}
}
