package unnamed;

/** A one-argument function (Function1) under another name. */
public interface DaoQueryDispatcher extends Fn1 {
}
