/*
 * Drives the whole game through OyunYardimci's taps, looper time and dialog clicks, then checks
 * the scene texts, the info panel's rows and the activity's fields. Row 4 is the score, and rows
 * 6, 8 and 10 move as lives, level and the count to the next level do. Most tests start with
 * acVeBasla(0, 0). Some first write a best-list file so that the activity reads it while it
 * launches.
 */
package org.zentevo.dortislem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** One test a job of JOBS.md, J1 to J12, played as a player would. */
public class IslerTest extends OyunYardimci {
	@Test
	public void j1_ekranKurulurVeAyarPenceresiAcilir() {
		ac();
		assertTrue(pencere().isShowing());
		assertNotNull(pencere().findViewById(R.id.oyuntur));
		// Before a game type is chosen, Başla starts nothing and no question exists.
		tikla(BASLA);
		assertNull(act.mf);
		ayarSec(0, 0);
		// With no question running, a keypad tap leaves the display at 0.
		tus(5);
		assertEquals("0", gosterge());
		List<String> y = yazilar();
		assertTrue(y.containsAll(Arrays.asList("Dört", "İşlem", "Skor", "Can", "Seviye", "Sonraki", "En İyiler", "Başla", "Ayar")));
		assertTrue(y.containsAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "-", "↑", "↓")));
		assertEquals("0", gosterge());
		assertEquals("2", fuzeSayisi());
		assertEquals(-45, act.fuzeGosterge.getRotation(), 0);
	}

	@Test
	public void j2_ayarSecilenOyunuVeEnIyileriniYukler() throws Exception {
		// The file name carries game type and difficulty, so choosing type 1, difficulty 2 shows
		// this entry in row 13.
		dosyaYaz("EnIyi1_2.txt", "Ece\t\t123\t9\n");
		ac();
		assertEquals(0, secili(R.id.oyuntur));
		assertEquals(0, secili(R.id.zorluk));
		ayarSec(1, 2);
		assertEquals(OyunDurum.BASLAMABEKLE, act.getOyunDurum());
		assertEquals("123(Ece)", satir(13));
		tikla(AYAR);
		assertEquals(1, secili(R.id.oyuntur));
		assertEquals(2, secili(R.id.zorluk));
		// Cancelling the dialog instead of OK keeps the chosen game waiting to start.
		pencere().cancel();
		ShadowLooper.idleMainLooper();
		assertEquals(OyunDurum.BASLAMABEKLE, act.getOyunDurum());
		assertTrue(yazilar().contains("Başla"));
	}

	@Test
	public void j3_baslaSoruyuGetirirVeSoruDuser() {
		acVeBasla(0, 0);
		Text soru = act.oyunSoru;
		assertEquals(act.mf.toString(), soru.getText().toString());
		// A new question starts near the top of the 800-high camera and sinks about 48 px in one
		// second. It also stands about 112 px left or right of the centre line at 240.
		assertEquals(724, soru.getY(), 0.01);
		assertEquals(Arrays.asList("0", "5", "1", "5"), Arrays.asList(satir(4), satir(6), satir(8), satir(10)));
		assertTrue(yazilar().containsAll(Arrays.asList("Mola", "Bitir")));
		bekle(1);
		assertEquals(724 - 48, soru.getY(), 3);
		assertEquals(112, Math.abs(soru.getX() - 240), 6);
	}

	@Test
	public void j4_dogruCevapPuanVerirVeYeniSoruGelir() {
		acVeBasla(0, 0);
		Text soru = act.oyunSoru;
		cevapla();
		assertEquals(9, skor());
		assertNotSame(soru, act.oyunSoru);
		assertEquals("0", gosterge());
	}

	@Test
	public void j4_isaretTasanGirisVeSilme() {
		acVeBasla(0, 0);
		tus(9);
		assertEquals("9", gosterge());
		// Key 12 flips the sign. The next digit replaces 9 rather than being appended, and SIL
		// clears the entry without touching the score.
		tus(12);
		assertEquals("-9", gosterge());
		tus(7);
		assertEquals("-7", gosterge());
		tikla(SIL);
		assertEquals("0", gosterge());
		assertEquals(0, skor());
	}

	@Test
	public void j5_seviyeAtlayincaFuzeEklenirDusenSoruCanGoturur() {
		acVeBasla(0, 0);
		// Five answers at level 1 give 45 points and level 2, with a third missile.
		for (int i = 0; i < 5; i++)
			cevapla();
		assertEquals(Arrays.asList("45", "5", "2", "5"), Arrays.asList(satir(4), satir(6), satir(8), satir(10)));
		assertEquals("3", fuzeSayisi());
		Text soru = act.oyunSoru;
		// 15.5 s lets the unanswered question reach the bottom: a new one comes, a life goes and
		// the score stays.
		bekle(15.5);
		assertNotSame(soru, act.oyunSoru);
		assertEquals(Arrays.asList("45", "4"), Arrays.asList(satir(4), satir(6)));
	}

	@Test
	public void j6_bitirSoruyuBirakir() {
		acVeBasla(0, 0);
		Text soru = act.oyunSoru;
		// During play this key acts as Bitir: the question is dropped for -2 points and a life,
		// and play goes on.
		tikla(AYAR);
		assertNotSame(soru, act.oyunSoru);
		assertEquals(Arrays.asList("-2", "4"), Arrays.asList(satir(4), satir(6)));
		assertEquals(OyunDurum.OYNUYOR, act.getOyunDurum());
	}

	@Test
	public void j7_molaSoruBitinceBaslarDevamSifirlamaz() {
		acVeBasla(0, 0);
		// During play Başla acts as Mola. The current question keeps falling until it is answered,
		// and only then does the game pause, with no new question for as long as it waits.
		tikla(BASLA);
		assertTrue(yazilar().contains("Mola bekle"));
		float y = act.oyunSoru.getY();
		bekle(0.5);
		assertTrue(act.oyunSoru.getY() < y);
		cevapla();
		assertEquals(OyunDurum.BEKLEMEDE, act.getOyunDurum());
		assertTrue(yazilar().contains("Devam"));
		int puan = skor();
		Text soru = act.oyunSoru;
		bekle(2);
		assertSame(soru, act.oyunSoru);
		tikla(BASLA);
		assertEquals(OyunDurum.OYNUYOR, act.getOyunDurum());
		assertNotSame(soru, act.oyunSoru);
		assertEquals(puan, skor());
	}

	@Test
	public void j8_gostergeDonerFuzeAtilirVeCikinceSilinir() throws Exception {
		acVeBasla(0, 0);
		dokun(YUKARI, MotionEvent.ACTION_DOWN);
		// The hold is timed with Thread.sleep, not looper time, and keeps turning the gauge past
		// -47. A single tap on the down key then adds exactly 1 degree.
		Thread.sleep(350);
		dokun(YUKARI, MotionEvent.ACTION_UP);
		float aci = act.fuzeGosterge.getRotation();
		assertTrue(aci < -47);
		tikla(ASAGI);
		assertEquals(aci + 1, act.fuzeGosterge.getRotation(), 0);
		// Held, then lifted off the key in the top band, or cancelled: the repeat stops either way.
		for (int eylem : new int[] { MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL }) {
			dokun(ASAGI, MotionEvent.ACTION_DOWN);
			dokun(eylem == MotionEvent.ACTION_UP ? new float[] { 17, 780 } : ASAGI, eylem);
			aci = act.fuzeGosterge.getRotation();
			Thread.sleep(350);
			assertEquals(aci, act.fuzeGosterge.getRotation(), 0);
		}
		// Firing spends one of the two missiles, and after 1.5 s the missile has left the field
		// and the field is cleared.
		tikla(ATES);
		assertEquals("1", fuzeSayisi());
		assertNotNull(act.fuze);
		bekle(1.5);
		assertNull(act.fuze);
	}

	/** Missiles fired straight up 3 s apart meet on the way back unless the earlier one's body is gone. */
	@Test
	public void j8_gidenFuzeninGovdesiVurmaz() {
		acVeBasla(0, 0);
		for (int i = 0; i < 4; i++)
			cevapla();
		// From -45 degrees to straight up.
		for (int i = 0; i < 45; i++)
			tikla(YUKARI);
		tikla(ATES);
		// The first goes with its question; the level this brings adds the third missile.
		cevapla();
		Text soru = act.oyunSoru;
		int puan = skor();
		// Two more shots 3 s apart. Question and score unchanged afterwards show that no missile
		// hit or scored.
		for (int i = 0; i < 2; i++) {
			bekle(3);
			tikla(ATES);
		}
		// The second has left at the top by now.
		bekle(1);
		assertSame(soru, act.oyunSoru);
		assertEquals(puan, skor());
	}

	@Test
	public void j8_hedefiVuranFuzeYeniSoruGetirir() {
		acVeBasla(0, 0);
		Text soru = act.oyunSoru;
		// Fires at -45 degrees once the missile's path meets the target's within 10 px.
		float g = 19.6133f * 32 / 3600, v = 35 * 32 / 60f * (float) Math.sqrt(0.5);
		// Steps 16 ms frames, at most 900, until a missile exists.
		for (int kare = 0; act.fuze == null && kare < 900; kare++) {
			bekle(0.016);
			float hx = act.vurRTBody.getLinearVelocity().x * 32 / 60, hy = act.vurRTBody.getLinearVelocity().y * 32 / 60;
			// Predicts n frames ahead from the launch point (34, 81). The missile moves v*n in x,
			// and in y v*n less the summed gravity g*n(n+1)/2, while the target moves straight at
			// its current velocity. Squared distance under 100 means within 10 px.
			for (int n = 1; n < 40; n++) {
				float dx = 34 + v * n - (act.vurRT.rect.getX() + hx * n);
				float dy = 81 + v * n - g * n * (n + 1) / 2 - (act.vurRT.rect.getY() + hy * n);
				if (dx * dx + dy * dy < 100) {
					tikla(ATES);
					break;
				}
			}
		}
		bekle(1);
		assertNotSame(soru, act.oyunSoru);
		// The hit brings a new question and 4 points.
		assertEquals(4, skor());
	}

	@Test
	public void j9_zamanaKarsi() {
		acVeBasla(1, 0);
		assertEquals("0", satir(6));
		Text soru = act.oyunSoru;
		// In the timed game the score follows time: 10 s reads 100. After 17 s the first question
		// is still on screen, still above the bottom.
		bekle(10);
		assertEquals(100, skor());
		bekle(7);
		assertSame(soru, act.oyunSoru);
		assertTrue(soru.getY() > 0);
		// Twenty answers end the game, opening the name dialog at level 7.
		for (int i = 0; i < 20; i++)
			cevapla();
		assertTrue(pencere().isShowing());
		assertNotNull(pencere().findViewById(R.id.username));
		assertEquals("7", satir(8));
	}

	@Test
	public void j10_enIyiyeGirenIsmiYazilir() throws Exception {
		acVeBasla(0, 0);
		// Five Bitir taps cost 2 points and a life each, so the game ends at -10. The saved line
		// is name, two tabs, score and level.
		for (int i = 0; i < 5; i++)
			tikla(AYAR);
		Dialog d = pencere();
		assertTrue(d.isShowing());
		((EditText) d.findViewById(R.id.username)).setText("Ali");
		tamam(d);
		assertEquals("-10(Ali)", satir(13));
		File dosya = RuntimeEnvironment.getApplication().getFileStreamPath("EnIyi0_0.txt");
		assertEquals("Ali\t\t-10\t1", Files.readAllLines(dosya.toPath()).get(0));
		assertEquals(OyunDurum.BASLAMABEKLE, act.getOyunDurum());
	}

	@Test
	public void j11_enIyilerDosyadanOkunur() throws Exception {
		dosyaYaz("EnIyi0_0.txt", "Ayse\t\t50\t1\nVeli\t\t30\t2\n");
		ac();
		assertEquals("30(Veli)", satir(13));
		assertEquals("50(Ayse)", satir(14));
	}

	@Test
	public void j12_reklamEklenirVeEtkinlikleYasar() {
		ac();
		ViewGroup ust = (ViewGroup) yuzey().getParent();
		// The banner is the surface's parent's last child. The full pause, resume, stop, destroy
		// cycle clears the static adRequest.
		AdView reklam = (AdView) ust.getChildAt(ust.getChildCount() - 1);
		assertSame(AdSize.BANNER, reklam.getAdSize());
		assertNotNull(reklam.getAdUnitId());
		assertTrue(DortIslemAct.adRequest.getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
		kontrol.pause().resume().pause().stop().destroy();
		assertNull(DortIslemAct.adRequest);
	}
}
