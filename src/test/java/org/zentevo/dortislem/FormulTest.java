/*
 * Checks that FormulUretec has twelve levels for each of three difficulties, and that each level's
 * random questions stay inside its operator count and operand ranges. It also checks how
 * MatFonksiyon computes and prints single and nested operations, including an unknown operator and
 * division by zero. The level tables are static, so the whole class shares one build of them.
 */
package org.zentevo.dortislem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** FormulUretec's levels and MatFonksiyon's expressions. */
public class FormulTest {
	@BeforeClass
	public static void sorular() {
		// Builds the shared static tables only when they are empty, so a class that runs after
		// another one that built them reuses the same lists.
		if (FormulUretec.zorluklar.isEmpty())
			FormulUretec.SorulariYap();
	}

	/** "a op b" uses one of the level's first islemTur operators, with operands in its ranges. */
	static void aralikta(FormulUretec fu, MatFonksiyon m) {
		// Only plain questions reach here. The printed form splits on spaces into a, the sign and
		// b, and indexOf maps + - X / to 0 to 3, or -1 for any other sign, which the next
		// assertion rejects.
		String s = m.toString();
		String[] p = s.split(" ");
		long a = Long.parseLong(p[0]), b = Long.parseLong(p[2]);
		int islem = "+-X/".indexOf(p[1]);
		assertTrue(s, islem >= 0 && islem < fu.islemTur);
		long ilk;
		if (islem < 2) {
			// The drawn first operand is a itself for + and X. For - it is rebuilt as a - b, so
			// "12 - 5" checks 7 against the addition ranges.
			ilk = islem == 0 ? a : a - b;
			assertTrue(s, fu.topla1Min <= ilk && ilk <= fu.topla1Max && fu.topla2Min <= b && b <= fu.topla2Max);
		} else {
			// Division must be exact before a / b is taken, e.g. "12 / 4" passes with 3 as the
			// drawn operand and "13 / 4" fails.
			assertTrue(s, islem == 2 || a % b == 0);
			ilk = islem == 2 ? a : a / b;
			assertTrue(s, fu.carp1Min <= ilk && ilk <= fu.carp1Max && fu.carp2Min <= b && b <= fu.carp2Max);
		}
		// Subtraction and division start from a product or sum, so they give the drawn operand back.
		if (islem == 1 || islem == 3)
			assertEquals(s, ilk, m.sonuc());
	}

	@Test
	public void herZorlugunOnIkiSeviyesi() {
		for (int zorluk = 0; zorluk < 3; zorluk++) {
			assertEquals(12, FormulUretec.zorluklar.get(zorluk).size());
			for (int seviye = 1; seviye <= 12; seviye++) {
				FormulUretec fu = FormulUretec.zorluklar.get(zorluk).get(seviye - 1);
				assertEquals(fu.sonraki, FormulUretec.SonrakiBul(zorluk, seviye));
				// sonraki is 0 only at the last level, 12.
				assertEquals(seviye == 12, fu.sonraki == 0);
				// 300 draws per level to sample the random operands.
				for (int i = 0; i < 300; i++) {
					MatFonksiyon m = FormulUretec.SoruUret(zorluk, seviye);
					if (fu.islemTur < 5)
						aralikta(fu, m);
					else
						// Sub-questions come in parentheses: on the left, and for type 6 on both sides.
						assertTrue(m.toString(), m.toString().startsWith("(") && m.toString().endsWith(")") == (fu.islemTur == 6));
				}
			}
		}
	}

	@Test
	public void bilinmeyenSeviyeZorluk1Seviye8Olur() {
		// Difficulty 0 has no level 13, and the test expects its questions to fall within
		// difficulty 1's eighth level (index 7). SonrakiBul still reports 0 for it.
		FormulUretec yedek = FormulUretec.zorluklar.get(1).get(7);
		for (int i = 0; i < 100; i++)
			aralikta(yedek, FormulUretec.SoruUret(0, 13));
		assertEquals(0, FormulUretec.SonrakiBul(0, 13));
	}

	static MatFonksiyon f(long a, int islec, long b) {
		return new MatFonksiyon(new MatSayi(a), islec, new MatSayi(b));
	}

	@Test
	public void dortIslemVeBilinmeyenIslec() {
		// Operator 4 is unknown: it yields 0 and an empty sign, which leaves two spaces between
		// the operands.
		long[] sonuc = { 9, 5, 14, 3, 0 };
		String[] yazi = { "7 + 2", "7 - 2", "7 X 2", "7 / 2", "7  2" };
		for (int islec = 0; islec < 5; islec++) {
			assertEquals(sonuc[islec], f(7, islec, 2).sonuc());
			assertEquals(yazi[islec], f(7, islec, 2).toString());
		}
	}

	@Test
	public void icIceIslemParantezli() {
		MatFonksiyon sol = new MatFonksiyon(f(2, 0, 3), 2, new MatSayi(4));
		assertEquals("(2 + 3) X 4", sol.toString());
		assertEquals(20, sol.sonuc());
		// A nested right operand is evaluated first: 4 - (2 + 3) = -1, not 4 - 2 + 3 = 5.
		MatFonksiyon sag = new MatFonksiyon(new MatSayi(4), 1, f(2, 0, 3));
		assertEquals("4 - (2 + 3)", sag.toString());
		assertEquals(-1, sag.sonuc());
	}

	@Test(expected = ArithmeticException.class)
	public void sifiraBolme() {
		f(7, 3, 0).sonuc();
	}
}
