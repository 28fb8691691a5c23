/*
 * One high-score entry (kim, neZaman, skor, Seviye) with a tab-separated text form, which EnIyiler
 * writes and parses back in the same field order.
 */
package org.zentevo.dortislem;

public class EnIyi {
	public String kim; // Birisinin ismi
	public String neZaman; // ne zaman yapıldı
	public int skor;
	public int Seviye;

	/**
	 * Marks an empty slot. Seviye -1 makes it sort after every entry that has a positive level.
	 */
	public EnIyi() {
		this.kim = "";
		this.neZaman = "";
		this.skor = 0;
		this.Seviye = -1;
	}

	public EnIyi(String kim, String neZaman, int skor, int seviye) {
		super();
		this.kim = kim;
		this.neZaman = neZaman;
		this.skor = skor;
		Seviye = seviye;
	}
	
	public EnIyi(String kim, int skor, int seviye) {
		super();
		this.kim = kim;
		this.neZaman = "";
		this.skor = skor;
		Seviye = seviye;
	}

	// Dosyaya yazılacak satır
	@Override
	public String toString() {
		return kim + "\t" + neZaman + "\t" + String.valueOf(skor) + "\t"
				+ String.valueOf(Seviye);
	}
	
	/**
	 * A negative result means this ranks above rhs. A higher level comes first, and within one
	 * level a higher skor ranks first when buyukIyi is set and a lower one otherwise. For example,
	 * at the same level with buyukIyi, skor 50 against 40 gives compare(40,50) = -1.
	 */
	public int compareTo(EnIyi rhs,boolean buyukIyi)
	{
		int compareToVal = -1;
		if (this.Seviye== rhs.Seviye)
		{
			if (this.skor == 0 && rhs.skor == 0)
				compareToVal = 0;
			else {
				if (buyukIyi)
					compareToVal = Kiyasla(rhs.skor, this.skor);
				else compareToVal = Kiyasla(this.skor,rhs.skor);
			}

		}
		else if (rhs.Seviye > 0)
			compareToVal = Kiyasla(rhs.Seviye, this.Seviye);
		return compareToVal;
	}
	
	private static int Kiyasla(int varSkor, int skor) {
		return Integer.compare(varSkor, skor);
	}	

		public String OzetYazi()
		{
			return String.valueOf(skor)+"("+kim+")";
		}
		
	

}
