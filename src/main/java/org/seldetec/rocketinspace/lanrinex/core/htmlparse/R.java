package org.seldetec.rocketinspace.lanrinex.core.htmlparse;

public final class R {
    private R() {}
}
