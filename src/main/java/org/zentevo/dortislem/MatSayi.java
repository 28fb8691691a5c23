/*
 * Leaf expression holding one long, which serves as both its value and its text.
 */
package org.zentevo.dortislem;

public final class MatSayi extends MatIslem {
	private long par;
	
	public MatSayi(long par) {
		this.par = par;
	}
	
	@Override
	public long sonuc() {
		return par;
	}

	@Override
	public String toString(){
		return String.valueOf(par);
	}
}
