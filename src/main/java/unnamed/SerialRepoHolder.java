package unnamed;

/** The serial-number view model under the name the decompiled files give it (SerialNumberViewModel is one). */
public interface SerialRepoHolder {
}
