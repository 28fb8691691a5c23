/*
 * Generates random arithmetic questions as MatFonksiyon trees, using a static table of generators
 * for each level. SorulariYap fills twelve rows per difficulty, where row n is level n.
 * SoruUret(zorluk, seviye) looks up the row and builds a question, and SonrakiBul gives the number
 * of correct answers the level needs. Operation codes follow MatFonksiyon: 0 add, 1 subtract, 2
 * multiply, 3 divide.
 */
package org.zentevo.dortislem;

import java.util.ArrayList;

public class FormulUretec {
	public int islemTur;
	public int topla1Min;
	public int topla1Max;
	public int topla2Min;
	public int topla2Max;
	public int carp1Min;
	public int carp1Max;
	public int carp2Min;
	public int carp2Max;
	public int cikart1Min;
	public int cikart1Max;
	public int cikart2Min;
	public int cikart2Max;
	public int sonraki;

	/*
	 * topla* parametreleri toplama/çıkarma aralıkları, carp* parametreleri
	 * çarpma/bölme aralıkları. sonraki, bir sonraki seviyeye geçmek için
	 * gereken doğru cevap sayısı.
	 */
	public FormulUretec(int islemTur, int topla1Min, int topla1Max,
			int topla2Min, int topla2Max, int carp1Min, int carp1Max,
			int carp2Min, int carp2Max, int sonraki) {
		super();
		this.islemTur=islemTur;
		this.topla1Min = topla1Min;
		this.topla1Max = topla1Max;
		this.topla2Min = topla2Min;
		this.topla2Max = topla2Max;
		this.carp1Min = carp1Min;
		this.carp1Max = carp1Max;
		this.carp2Min = carp2Min;
		this.carp2Max = carp2Max;
		this.sonraki = sonraki;

	}

	// islemTur < 5 ise ilk islemTur işlemden biri seçilir, 5 ise alt soru ile sayı, 6 ise iki alt soru toplanır ya da çıkarılır
	private MatFonksiyon SoruUret(int zorluk) {
		int islemSay;
		if (islemTur<5)
			islemSay=islemTur;
		else islemSay=2;
		// Picks a code from 0 to islemSay-1, so islemTur 2 allows only add and subtract, while 4
		// allows all four operations.
		int islem = (int) SayiUret(islemSay);
		MatFonksiyon fonksiyon;
		if (islemTur<5) {
			long maks1;
			long min1;
			long maks2;
			long min2;
			if ((islem==0) ||(islem==1))
			{
				maks1=topla1Max;
				min1=topla1Min;
				maks2=topla2Max;
				min2=topla2Min;
			}
			else {
					maks1=carp1Max;
					min1=carp1Min;
					maks2=carp2Max;
					min2=carp2Min;
			}

			// Picks a value from min to max inclusive; for example, min 5 and max 9 give
			// SayiUret(5)+5, which is one of 5 to 9.
			long say1 = SayiUret(maks1-min1+1)+min1;
			long say2 = SayiUret(maks2-min2+1)+min2;
			// For subtraction the sum is stored as the first operand, so the answer is the
			// original say1 and is never negative for non-negative ranges. For division the
			// product is stored, so the division is exact: 4 and 3 become 12 / 3 = 4.
			if (islem==1) {
				say1+=say2;
			}
			else if (islem==3)
				say1*=say2;
			fonksiyon = new MatFonksiyon(new MatSayi(say1), islem,
					new MatSayi(say2));
			
		} else if (islemTur==5){  // Alt soru ile sayı
			// Here topla1Min holds a level number. The left operand is a full question from that
			// level, and the right is a number from topla2Min to topla2Max, for example 50 to 200
			// in difficulty 1.
			fonksiyon = new MatFonksiyon(SoruUret(zorluk,topla1Min), islem,
					new MatSayi(SayiUret(topla2Max-topla2Min+1)+topla2Min));
		} 
		else {
			// Both operands are questions from the levels held in topla1Min and topla2Min. Those
			// levels are plain two-number rows, so the nesting stops after one step.
			fonksiyon = new MatFonksiyon(SoruUret(zorluk,topla1Min), islem,
					SoruUret(zorluk,topla2Min));
		}
		return fonksiyon;
	}
    public static ArrayList <ArrayList<FormulUretec>> zorluklar = new ArrayList <ArrayList<FormulUretec>>(3);

	
	public static void UretecEkle(int zorluk,FormulUretec fu)
	{
		// Grows the outer list with empty lists as needed, so adding to difficulty 2 first creates
		// slots 0, 1 and 2.
		while (zorluk >= zorluklar.size())
			zorluklar.add(new ArrayList<FormulUretec>());
		ArrayList<FormulUretec> al = zorluklar.get(zorluk);
		al.add(fu);
	}
	
	public static void SorulariYap()
	{
		// The arguments are islemTur, topla1Min, topla1Max, topla2Min, topla2Max, carp1Min,
		// carp1Max, carp2Min, carp2Max and sonraki. The last row of each difficulty has sonraki 0.
		UretecEkle(0,new FormulUretec(1,1,4,1,4,0,0,0,0,5));
		UretecEkle(0,new FormulUretec(2,5,9,1,4,0,0,0,0,5));
		UretecEkle(0,new FormulUretec(3,5,9,1,4,2,5,2,5,5));
		UretecEkle(0,new FormulUretec(3,10,15,5,9,6,9,2,5,5));
		UretecEkle(0,new FormulUretec(4,16,22,10,15,6,9,6,9,6));
		UretecEkle(0,new FormulUretec(4,23,30,16,22,6,9,6,9,7));
		UretecEkle(0,new FormulUretec(4,31,40,23,30,10,15,6,9,8));
		UretecEkle(0,new FormulUretec(4,41,60,31,40,10,15,6,9,9));
		UretecEkle(0,new FormulUretec(5,7,10,60,0,0,0,0,0,10));
		UretecEkle(0,new FormulUretec(5,8,10,60,0,0,0,0,0,11));
		UretecEkle(0,new FormulUretec(6,7,8,0,0,0,0,0,0,12));
		UretecEkle(0,new FormulUretec(6,8,8,0,0,0,0,0,0,0));
		
		UretecEkle(1,new FormulUretec(1,1,7,1,7,0,0,0,0,5));
		UretecEkle(1,new FormulUretec(2,8,16,1,7,0,0,0,0,5));
		UretecEkle(1,new FormulUretec(3,8,16,1,7,2,9,2,7,5));
		UretecEkle(1,new FormulUretec(3,17,30,8,16,2,9,2,7,5));
		UretecEkle(1,new FormulUretec(4,31,50,17,30,10,20,2,9,6));
		UretecEkle(1,new FormulUretec(4,51,80,31,50,10,20,2,9,7));
		UretecEkle(1,new FormulUretec(4,81,120,51,80,10,20,10,20,8));
		UretecEkle(1,new FormulUretec(4,121,200,81,120,10,20,10,20,9));
		UretecEkle(1,new FormulUretec(5,7,0,50,200,0,0,0,0,10));
		UretecEkle(1,new FormulUretec(5,8,0,50,200,0,0,0,0,11));
		UretecEkle(1,new FormulUretec(6,7,8,0,0,0,0,0,0,12));
		UretecEkle(1,new FormulUretec(6,8,8,0,0,0,0,0,0,0));

		
		UretecEkle(2,new FormulUretec(1,1,10,1,10,0,0,0,0,5));
		UretecEkle(2,new FormulUretec(2,11,20,1,10,0,0,0,0,5));
		UretecEkle(2,new FormulUretec(3,11,20,1,10,2,9,2,9,5));
		UretecEkle(2,new FormulUretec(3,21,50,11,20,2,9,2,9,5));
		UretecEkle(2,new FormulUretec(4,51,90,21,50,10,20,2,9,6));
		UretecEkle(2,new FormulUretec(4,91,150,51,90,10,20,10,20,7));
		UretecEkle(2,new FormulUretec(4,151,200,91,150,10,20,20,30,8));
		UretecEkle(2,new FormulUretec(4,201,500,151,200,20,30,20,30,9));
		UretecEkle(2,new FormulUretec(5,7,50,200,0,0,0,0,0,10));
		UretecEkle(2,new FormulUretec(5,8,50,200,0,0,0,0,0,11));
		UretecEkle(2,new FormulUretec(6,7,8,0,0,0,0,0,0,12));
		UretecEkle(2,new FormulUretec(6,8,8,0,0,0,0,0,0,0));
		
	}

	/**
	 * Returns a value from 0 to maks-1 for positive maks; for example, 4 gives 0 to 3.
	 */
	public static long SayiUret(long maks) {
		return (long) Math.floor(Math.random() * maks);
	}

	public static MatFonksiyon SoruUret(int zorluk,int seviye) {
		FormulUretec fu=UretecBul(zorluk,seviye);
		// An unknown difficulty or level falls back to difficulty 1, level 8.
		if (fu == null) fu=UretecBul(1,8); 
		return fu.SoruUret(zorluk);
	}

	public static int SonrakiBul(int zorluk, int seviye) {
		FormulUretec fu=UretecBul(zorluk,seviye);
		return fu==null?0:fu.sonraki;
	}

	private static FormulUretec UretecBul(int zorluk, int seviye) {
		FormulUretec uretec = null;
		try {
			ArrayList<FormulUretec> al = zorluklar.get(zorluk);
			// Levels are 1-based. An out-of-range difficulty or level throws inside the try and
			// yields null.
			uretec = al.get(seviye - 1);
		} catch (Exception e) {
		}
		return uretec;
	}

}
