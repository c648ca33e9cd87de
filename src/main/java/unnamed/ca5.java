package unnamed;

/** foundation's LazyItemScope under a second obfuscated name (va5 is the first). */
public interface ca5 extends va5 {
}
