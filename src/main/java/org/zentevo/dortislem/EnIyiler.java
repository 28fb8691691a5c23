/*
 * Keeps the ten best results for one game type and difficulty, saved as tab-separated lines in a
 * file named after that pair. Oku must run first, because it sets the pair that DosyaAd and
 * BuyukIyiMi use, then loads the file, pads the list up to ten and sorts it. EnIyiEkle tests a new
 * result against the last slot, replaces that slot, re-sorts, rewrites the file and asks the
 * activity to redraw. Higher scores rank first, except for game type 1, where lower is better.
 */
package org.zentevo.dortislem;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EnIyiler {
	private static final String ENIYIDOSYA = "EnIyi";
	private int oyunTur;
	private int zorluk;
	// sıralı tutulacak,sıralama burada
	ArrayList<EnIyi> list = null;

	public EnIyiler() {
		list = new ArrayList<EnIyi>();
	}
	
	public String DosyaAd()
	{
		// For oyunTur 2 and zorluk 1 this gives EnIyi2_1.txt.
		return ENIYIDOSYA+String.valueOf(oyunTur)+"_"+String.valueOf(zorluk)+".txt";
	}

	// Hangi İşlem ve zorlukla en iyiler
	public void Oku(int oyunTur,int zorluk) {
		this.zorluk=zorluk;
		this.oyunTur=oyunTur;
		list.clear();
		InputStream in = null;
		try {
			in = DortIslemAct.dortIslemAct
					.openFileInput(DosyaAd());
			if (in != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				String str;
				while ((str = reader.readLine()) != null) {
					Ekle(str);
				}
				in.close();
			}
		} catch (Exception e) {
			// A line that fails parseInt lands here with the file still open.
			try {
				if (in != null)
					in.close();
			} catch (Exception e2) {
			}
		}
		// After a missing, short or partly read file the list is filled up to ten, so EnIyiMi
		// always has a last slot to compare against.
		for (int i=list.size();i<10;i++)
			list.add(new EnIyi());
		
		Collections.sort(list, new EnIyiSirala(BuyukIyiMi()));
	}

	private void Ekle(String str) {
		String[] parcalar = str.split("\t");
		EnIyi eklenecek;
		// Lines after the tenth are ignored. A missing Seviye field becomes -1, while a missing
		// skor makes parseInt throw and ends the read.
		if (list.size()<10) {
			// kim, zaman, skor, seviye
			eklenecek = new EnIyi(ParcalAl(parcalar,0),ParcalAl(parcalar,1),
					Integer.parseInt(ParcalAl(parcalar,2)),
					Integer.parseInt(ParcalAl(parcalar,3,"-1")));
			list.add(eklenecek);
		}
	}

	// Parçalardan alırken dizi mutlaka bütün olsun
	private String ParcalAl(String[] parcalar, int i) {
		return ParcalAl(parcalar, i, "");
	}

	// Parçalardan alırken dizi mutlaka bütün olsun
	private String ParcalAl(String[] parcalar, int i, String def) {
		return i < parcalar.length ? parcalar[i] : def;
	}

	public void Yaz() {
		try {
			OutputStreamWriter out = new OutputStreamWriter(
					DortIslemAct.dortIslemAct.openFileOutput(DosyaAd(),
							Context.MODE_WORLD_READABLE));
			for (int i = 0; i < Math.min(list.size() , 10); i++)
				out.write(list.get(i).toString() + "\n");
			out.close();
		} catch (Throwable t) {
		}
	}

	public String OzetYazi(int i) {
		String s = "";
		try {
			s=list.get(i).OzetYazi();
		} catch (Exception e) {
		}
		return s;
	}

	class EnIyiSirala implements Comparator<EnIyi> {
		private boolean buyukIyi;
		
		public EnIyiSirala(boolean buyukIyi) {
			super();
			this.buyukIyi = buyukIyi;
		}
	@Override
		public int compare(EnIyi lhs, EnIyi rhs) {
			return lhs.compareTo(rhs, buyukIyi);
		}
	}
	
	public void EnIyiEkle(String kim,int skor,int seviye){

		EnIyi yeni=new EnIyi(kim,skor,seviye);
		if (EnIyiMi(yeni)) {
			// Drops the current worst entry so the list holds at most ten once the new one is
			// added.
			while (list.size()>9)
				list.remove(9);
		list.add(yeni);
		Collections.sort(list,new EnIyiSirala(BuyukIyiMi()));
		Yaz();
		DortIslemAct.dortIslemAct.EnIyileriYaz();
		}
	}
	
	/** 
	 * Skora bakarak en yüksek skoru anlayacağız, en büyük skor
	 * en iyi yerine geçebilsin diye rhs ve this ters olacak
	 * Yeni en iyi ise true dönecek
	 * */ 
	public boolean EnIyiMi(EnIyi gelen) {
		EnIyi ei = null;
		boolean ekle = false;
		try {
			ei = list.get(list.size() - 1);
		} catch (Exception e) {
		}
		if (ei != null) {
			// A negative result means the new entry outranks the last one. While padding slots
			// with Seviye -1 remain, any entry with a positive level qualifies.
			if (gelen.compareTo(ei,BuyukIyiMi())<0)
				ekle = true;
		} else
			ekle = true;
		return ekle;
	}

	private boolean BuyukIyiMi() {
		return (oyunTur!=1);
	}

}
