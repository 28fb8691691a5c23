/*
 * Binary node of an arithmetic expression tree. sonuc evaluates both operands recursively and
 * applies islec, and toString writes infix text that brackets any operand that is itself a node,
 * for example (12 / 3) + 5.
 */
package org.zentevo.dortislem;

public final class MatFonksiyon extends MatIslem {
	private MatIslem par1;
	private int islec;
	private MatIslem par2;
	
	public MatFonksiyon(MatIslem par1, int islec, MatIslem par2){
		this.par1 = par1;
		this.islec = islec;
		this.par2 = par2;
	}

	@Override
	public long sonuc() {
		long p1 = par1.sonuc();
		long p2 = par2.sonuc();
		// Codes 0 to 3 are +, -, X and /. Division is integer division and needs a non-zero p2,
		// and any other code gives 0.
		if(islec == 0)
			return p1 + p2;
		else if(islec == 1)
			return p1 - p2;
		else if(islec == 2)
			return p1 * p2;
		else if(islec == 3)
			return p1 / p2;
		else
			return 0;
	}

	@Override
	public String toString(){
		String par1sol = "";
		String par1sag = "";
		String par2sol = "";
		String par2sag = "";
		if(par1 instanceof MatFonksiyon){
			par1sol = "(";
			par1sag = ")";
		}
		if(par2 instanceof MatFonksiyon){
			par2sol = "(";
			par2sag = ")";
		}		
		return par1sol + par1.toString() + par1sag + " " + IslecStr()
				+ " " + par2sol + par2.toString() + par2sag;
	}

	private String IslecStr() {
		if(islec == 0)
			return "+";
		else if(islec == 1)
			return "-";
		else if(islec == 2)
			return "X";
		else if(islec == 3)
			return "/";
		else
			return "";
	}
}
