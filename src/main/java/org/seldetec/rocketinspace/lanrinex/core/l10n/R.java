package org.seldetec.rocketinspace.lanrinex.core.l10n;

public final class R {
    private R() {}
}
