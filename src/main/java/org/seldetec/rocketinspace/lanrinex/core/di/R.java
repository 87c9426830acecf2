package org.seldetec.rocketinspace.lanrinex.core.di;

public final class R {
    private R() {}
}
