package unnamed;

/** R8 merged lambda class, told apart by kind; MainHandler only builds kind 11 and keeps it. */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
