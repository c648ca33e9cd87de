package unnamed;

import androidx.navigation.NamedNavArgument;

/** A NamedNavArgument (made by ksa.d), as the project's code holds it. */
public final class o26 {
    public final NamedNavArgument a;

    public o26(NamedNavArgument argument) {
        this.a = argument;
    }
}
