/*
 * Base expression type, where sonuc gives 0 unless a subclass overrides it.
 */
package org.zentevo.dortislem;

public abstract class MatIslem {
	@Override
	public String toString(){
		return super.toString();
	}

	public long sonuc() {
		return 0;
	}
}
