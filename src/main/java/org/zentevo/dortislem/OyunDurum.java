/*
 * Game states; both dialogs here set BASLAMABEKLE when they close.
 */
package org.zentevo.dortislem;

public enum OyunDurum {
	BASLAMABEKLE, OYNUYOR, ENIYIBILGIAL, BEKLEMEBEKLENIYOR, BEKLEMEDE, AYARAL;
}
