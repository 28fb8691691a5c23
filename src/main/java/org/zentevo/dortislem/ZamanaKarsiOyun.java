/*
 * Runs a timed game of 20 questions in which the score is elapsed time in tenths of a second. Each
 * answered question counts the remaining total down, and the game ends at zero. Sifirla must run
 * first, since Sonraki starts at 0 and the game would already count as over.
 */
package org.zentevo.dortislem;

public class ZamanaKarsiOyun implements IOyun {

	// Oyun degiskenleri
	private static int SORUSAY = 20;
	private int Puan = 0;
	private int Sonraki = 0;
	private float kusurluPuan = 0;

	@Override
	public int Can() {
		return 0; // Can kavrami yok oyunda
	}

	@Override
	public int Sonraki() {
		return Sonraki;
	}

	@Override
	public int Puan() {
		return Puan;
	}

	@Override
	public int Seviye() {
		// Farkli zorluk derecelerine gore farkli seviyeli soru uretilecek
		int bol = 3;
		if ( DortIslemAct.dortIslemAct.ZORLUK != 0)
			bol = 2;
		int basla = 1;
		if ( DortIslemAct.dortIslemAct.ZORLUK == 1)
			basla = 2;
		else if ( DortIslemAct.dortIslemAct.ZORLUK > 1)
			basla = 3;
		// The level rises as questions are used up. With ZORLUK 0 and Sonraki 2, the level is
		// 18/3+1 = 7. With ZORLUK 2, it is 18/2+3 = 12.
		return (SORUSAY - Sonraki) / bol + basla;
	}

	@Override
	public void PuanIsle(int soruPuan) {
		// The question's points are ignored; only the remaining count drops.
		Sonraki--;
	}

	@Override
	public boolean OyunBittiMi() {
		return Sonraki <= 0;
	}

	@Override
	public void Sifirla() {
		Puan = 0;
		kusurluPuan = Puan;
		Sonraki = SORUSAY;
		DortIslemAct.dortIslemAct.hedef = 0;
		DortIslemAct.dortIslemAct.BilgiGoster(true);
	}

	@Override
	public boolean DusunceOlsunMu() {
		return false;
	}

	@Override
	public void ZamanGecti(float pSecondsElapsed) {
		// Zamana karsi oyunda puan, akan zamendir
		kusurluPuan += pSecondsElapsed;
		// Fractional seconds build up in kusurluPuan, and the display refreshes only when the
		// whole tenths value changes, for example 1.23 s gives 12.
		int yeniPuan = (int)(kusurluPuan * 10);
		if ( yeniPuan != Puan ) {
			Puan = yeniPuan;
			DortIslemAct.dortIslemAct.BilgiGoster(false);
		}
	}

}
