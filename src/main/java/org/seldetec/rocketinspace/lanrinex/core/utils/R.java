package org.seldetec.rocketinspace.lanrinex.core.utils;

public final class R {
    private R() {}
}
