/*
 * Tests the scoring rules of both game types directly, calling PuanIsle and ZamanGecti on fresh
 * objects rather than through taps. It also covers how EnIyiler orders, trims, saves and rereads
 * best lists, and where RectangleMultiText places and filters its rows. Each test first launches
 * the activity and picks a game, because the rules reach the activity, for instance through
 * act.ZORLUK and the missile count on the scene.
 */
package org.zentevo.dortislem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The rules of NormalOyun, ZamanaKarsiOyun, EnIyi with EnIyiler, and RectangleMultiText's rows. */
public class KurallarTest extends OyunYardimci {
	@Before
	public void hazirla() {
		ac();
		ayarSec(0, 0);
	}

	@Test
	public void normalOyunPuanSeviyeVeCan() {
		NormalOyun o = new NormalOyun();
		o.Sifirla();
		// A call with 4 scores 6 at level 1. Of the calls that follow, only the one with 0 moves
		// Sonraki, from 4 to 5.
		o.PuanIsle(4);
		assertEquals(6, o.Puan());
		assertEquals(4, o.Sonraki());
		o.PuanIsle(3);
		assertEquals(4, o.Sonraki());
		o.PuanIsle(4);
		o.PuanIsle(4);
		o.PuanIsle(1);
		assertEquals(4, o.Sonraki());
		o.PuanIsle(0);
		assertEquals(5, o.Sonraki());
		assertEquals(5, o.Can());
		// Five calls with 5 reach level 2, which takes its next count from SonrakiBul and adds a
		// missile.
		for (int i = 0; i < 5; i++)
			o.PuanIsle(5);
		assertEquals(2, o.Seviye());
		assertEquals(FormulUretec.SonrakiBul(0, 2), o.Sonraki());
		assertEquals("3", fuzeSayisi());
		int puan = o.Puan();
		// A negative argument costs a life but no points. Four lives then fall to 0 over four more
		// calls, and only the last ends the game.
		o.PuanIsle(-4);
		assertEquals(puan, o.Puan());
		assertEquals(4, o.Can());
		for (int i = 0; i < 3; i++)
			o.PuanIsle(-1);
		assertFalse(o.OyunBittiMi());
		o.PuanIsle(-1);
		assertTrue(o.OyunBittiMi());
	}

	@Test
	public void normalOyunSeviye12VeFuze20deKalir() {
		NormalOyun o = new NormalOyun();
		o.Sifirla();
		// Level stops at 12 and missiles at 20, however many answers follow.
		for (int i = 0; i < 200; i++)
			o.PuanIsle(4);
		assertEquals(12, o.Seviye());
		assertEquals("20", fuzeSayisi());
	}

	@Test
	public void zamanaKarsiSeviyeSoruSayisindanPuanOndaBir() {
		ZamanaKarsiOyun o = new ZamanaKarsiOyun();
		// Each row gives the level at start, after two, after three and after twenty answers.
		// Difficulty 0 goes up one level every third answer, 1 to 7. Difficulties 1 and 2 go up
		// every second answer, from 2 and 3 respectively.
		int[][] seviye = { { 1, 1, 2, 7 }, { 2, 3, 3, 12 }, { 3, 4, 4, 13 } };
		for (int zorluk = 0; zorluk < 3; zorluk++) {
			act.ZORLUK = zorluk;
			o.Sifirla();
			assertEquals(seviye[zorluk][0], o.Seviye());
			o.PuanIsle(9);
			o.PuanIsle(9);
			assertEquals(seviye[zorluk][1], o.Seviye());
			o.PuanIsle(9);
			assertEquals(seviye[zorluk][2], o.Seviye());
			for (int i = 3; i < 19; i++)
				o.PuanIsle(9);
			assertFalse(o.OyunBittiMi());
			o.PuanIsle(9);
			assertTrue(o.OyunBittiMi());
			assertEquals(seviye[zorluk][3], o.Seviye());
		}
		o.Sifirla();
		// Time adds up across calls: 2.35 s shows 23 points, 2.39 s still 23, and 2.41 s shows 24.
		o.ZamanGecti(2.35f);
		assertEquals(23, o.Puan());
		o.ZamanGecti(0.04f);
		assertEquals(23, o.Puan());
		o.ZamanGecti(0.02f);
		assertEquals(24, o.Puan());
	}

	/**
	 * Reads the stored list for that game type at difficulty 0, then adds name, score and level
	 * triples. The file those adds write is what a later liste call reads back.
	 */
	static EnIyiler liste(int oyunTur, Object... kayit) {
		EnIyiler l = new EnIyiler();
		l.Oku(oyunTur, 0);
		for (int i = 0; i < kayit.length; i += 3)
			l.EnIyiEkle((String) kayit[i], (Integer) kayit[i + 1], (Integer) kayit[i + 2]);
		return l;
	}

	static String ozet(EnIyiler l, int kac) {
		String s = "";
		for (int i = 0; i < kac; i++)
			s += l.OzetYazi(i) + " ";
		return s.trim();
	}

	@Test
	public void enIyiSiralamasiIkiYonde() {
		// Type 0 ranks by level first, then by higher score; an empty slot prints 0(). Type 1
		// ranks lower scores first.
		assertEquals("5(b) 20(c) 10(a) 0()", ozet(liste(0, "a", 10, 1, "b", 5, 2, "c", 20, 1), 4));
		assertEquals("30(b) 50(a) 0()", ozet(liste(1, "a", 50, 7, "b", 30, 7), 3));
		// A zero score joins the first list, read back, behind 5 at its level.
		assertEquals("5(b) 0(d) 20(c)", ozet(liste(0, "d", 0, 2), 3));
	}

	@Test
	public void onKayitTutulurVeDosyadanGeriOkunur() throws Exception {
		// Only ten entries are kept, so k1 and k2 drop out, index 10 is empty, and a score of 2 no
		// longer qualifies.
		EnIyiler l = liste(0);
		for (int i = 1; i <= 12; i++)
			l.EnIyiEkle("k" + i, i, 1);
		assertEquals("12(k12) 11(k11)", ozet(l, 2));
		assertEquals("3(k3)", l.OzetYazi(9));
		assertEquals("", l.OzetYazi(10));
		assertFalse(l.EnIyiMi(new EnIyi("", 2, 1)));
		File dosya = act.getFileStreamPath("EnIyi0_0.txt");
		assertEquals(10, Files.readAllLines(dosya.toPath()).size());
		assertEquals(ozet(l, 10), ozet(liste(0), 10));
	}

	@Test
	public void kisaSatirSeviyesizBozukSatirOkumayiBitirir() throws Exception {
		// The line without a level is kept. The bad score on the next line stops the reading, so
		// the line after it is lost.
		dosyaYaz("EnIyi0_0.txt", "Ali\t\t12\nBozuk\t\tx\t3\nVeli\t\t5\t2\n");
		String okunan = ozet(liste(0), 10);
		assertTrue(okunan, okunan.contains("12(Ali)") && !okunan.contains("Veli"));
	}

	@Test
	public void bilgiAlaniSatirlariVeHizalama() {
		RectangleMultiText b = act.bilgiAlan;
		assertEquals(22, b.textAlanSay);
		b.SetText(4, "0", act.sagaDayaliYazi, act.bordo);
		Text baslik = b.yaziDizi[0], sol = b.yaziDizi[3], sag = b.yaziDizi[4];
		assertEquals(b.genislik / 2, baslik.getX(), 0);
		// A 5 px margin, give or take the half pixel of an odd width.
		assertEquals(5, sol.getX() - sol.getWidth() / 2, 0.5);
		assertEquals(b.genislik - 5, sag.getX() + sag.getWidth() / 2, 0.5);
		// Rows are 30 px apart, and each centre sits 15 px below its row's top.
		assertEquals(Arrays.asList(b.yukseklik - 15f, b.yukseklik - 3 * 30 - 15f), Arrays.asList(baslik.getY(), sol.getY()));
		b.SetText(4, "12345", act.sagaDayaliYazi, act.bordo);
		assertEquals(b.genislik - 5, sag.getX() + sag.getWidth() / 2, 0.5);
		// Indexes outside 0 to 21 are ignored.
		b.SetText(22, "yok", act.solaDayaliYazi, act.bordo);
		b.SetText(-1, "yok", act.solaDayaliYazi, act.bordo);
		assertFalse(yazilar().contains("yok"));
	}
}
