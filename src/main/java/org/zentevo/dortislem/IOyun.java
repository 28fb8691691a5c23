/*
 * Contract for a game mode: reset, score each answer, report the end, score, level, lives and
 * remaining answers, and take time ticks.
 */
package org.zentevo.dortislem;

public interface IOyun {
		public void Sifirla();
		public void PuanIsle(int puan);
		public boolean OyunBittiMi();
		public boolean DusunceOlsunMu();
		public int Puan();
		public int Sonraki();
		public int Seviye();
		public int Can();
	    public void ZamanGecti(float pSecondsElapsed);
}
