package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx-coroutines' BufferOverflow under its obfuscated name: a wrapper of the library's constant (the enum is final). */
public final class mj0 {
    public static final mj0 SUSPEND = new mj0(BufferOverflow.SUSPEND);
    public static final mj0 DROP_OLDEST = new mj0(BufferOverflow.DROP_OLDEST);
    public static final mj0 DROP_LATEST = new mj0(BufferOverflow.DROP_LATEST);

    public final BufferOverflow real;

    private mj0(BufferOverflow real) {
        this.real = real;
    }

    public static mj0 of(BufferOverflow overflow) {
        switch (overflow) {
            case DROP_OLDEST: return DROP_OLDEST;
            case DROP_LATEST: return DROP_LATEST;
            default: return SUSPEND;
        }
    }
}
