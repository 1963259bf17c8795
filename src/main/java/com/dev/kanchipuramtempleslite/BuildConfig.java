package com.dev.kanchipuramtempleslite;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
