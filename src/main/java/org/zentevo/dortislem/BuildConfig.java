package org.zentevo.dortislem;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
