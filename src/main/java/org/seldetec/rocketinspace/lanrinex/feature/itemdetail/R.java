package org.seldetec.rocketinspace.lanrinex.feature.itemdetail;

public final class R {
    private R() {}
}
