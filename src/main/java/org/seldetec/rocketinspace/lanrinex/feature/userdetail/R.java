package org.seldetec.rocketinspace.lanrinex.feature.userdetail;

public final class R {
    private R() {}
}
