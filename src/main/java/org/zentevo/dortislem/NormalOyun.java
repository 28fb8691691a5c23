/*
 * Lives-based game mode with five lives and levels 1 to 12. Each answer's points adjust the score,
 * the lives and the count of correct answers left before the next level.
 */
package org.zentevo.dortislem;

public class NormalOyun implements IOyun {
	private static final int MAKS_CAN=5;
	@Override
	public void Sifirla() {
		Puan = 0;
		Seviye = 1;
		Sonraki=FormulUretec.SonrakiBul(DortIslemAct.dortIslemAct.ZORLUK,Seviye);
		Can=MAKS_CAN;
		DortIslemAct.dortIslemAct.hedef=0;
		DortIslemAct.dortIslemAct.BilgiGoster(true);
	}

	private int Can = MAKS_CAN;
	private int Seviye = 1;
	private int Puan = 0;
	private int Sonraki = 0;

	@Override
	public void PuanIsle(int puan) {
		// Every answer adds Seviye*2 plus puan, so level 3 with puan 5 gives 11. A puan above 3
		// counts toward the next level, a puan below 3 adds two back up to the level's
		// requirement, and a negative puan also costs a life.
		Puan += Seviye * 2 + puan;
		if (puan > 3) {
			Sonraki--;
			if (Sonraki<=0)
			{
				// At level 12 SonrakiBul returns 0, so each further answer above 3 calls
				// FuzeDegerAta again while the level stays at 12.
				DortIslemAct.dortIslemAct.FuzeDegerAta(DortIslemAct.dortIslemAct.fuzeSay+1);
				Seviye++;
				if (Seviye > 12) Seviye = 12;
				Sonraki = FormulUretec.SonrakiBul(DortIslemAct.dortIslemAct.ZORLUK,Seviye);
			}
		}
		else if (puan<3)
		{
			int sonrSev = FormulUretec.SonrakiBul(DortIslemAct.dortIslemAct.ZORLUK,Seviye);
			Sonraki+=2;
			if (Sonraki>sonrSev)
				Sonraki=sonrSev;
		}
		if (puan<0)	Can--;
	}

	@Override
	public boolean OyunBittiMi() {
		return (Can<1);
	}

	@Override
	public boolean DusunceOlsunMu() {
		return true;
	}

	@Override
	public int Puan() {
		return Puan;
	}

	@Override
	public int Sonraki() {
		return Sonraki;
	}

	@Override
	public int Seviye() {
		return Seviye;
	}

	@Override
	public int Can() {
		return Can;
	}

	@Override
	public void ZamanGecti(float pSecondsElapsed) {
		// Yapmayacak...
	}

}
