package com.leon.ang;

public final class BuildConfig {
}
