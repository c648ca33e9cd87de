package unnamed;

/** foundation-layout's RowScopeInstance under its own name: the row scope bs7 is; INSTANCE is bs7.a. */
public interface RowScopeInstance extends as7 {
    RowScopeInstance INSTANCE = bs7.a;
}
