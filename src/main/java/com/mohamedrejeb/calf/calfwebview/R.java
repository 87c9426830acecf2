package com.mohamedrejeb.calf.calfwebview;

public final class R {
    private R() {}
}
