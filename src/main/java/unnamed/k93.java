package unnamed;

import androidx.compose.material3.internal.DateInputFormat;

/** material3's DateInputFormat (final in the library, so wrapped: real); c is its patternWithDelimiters. */
public final class k93 {
    public final DateInputFormat real;
    public final String c;

    public k93(DateInputFormat real) {
        this.real = real;
        this.c = real.getPatternWithDelimiters();
    }
}
